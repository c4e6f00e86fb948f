import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Writes an R class for each unpacked AAR that has resources, in the AAR's own package, holding the
 * names of the AAR's R.txt with the values that aapt gave them in the app's R.txt.
 * Arguments: the app's R.txt, the folder of unpacked AARs, the output source folder.
 */
public class LibraryRGenerator {
  public static void main(String[] args) throws IOException {
    Map<String, String> values = new HashMap<>();
    for (String line : Files.readAllLines(Path.of(args[0]))) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
    }
    Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
    try (Stream<Path> dirs = Files.list(Path.of(args[1]))) {
      for (Path dir : (Iterable<Path>) dirs::iterator) {
        Path rTxt = dir.resolve("R.txt");
        Path manifest = dir.resolve("AndroidManifest.xml");
        if (!Files.exists(rTxt) || Files.size(rTxt) == 0 || !Files.exists(manifest)) continue;
        Matcher m = pkg.matcher(Files.readString(manifest));
        if (!m.find()) continue;
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
          String[] p = line.split(" ", 4);
          if (p.length < 3) continue;
          String value = values.get(p[1] + " " + p[2]);
          if (value == null) continue;
          classes.computeIfAbsent(p[1], k -> new StringBuilder())
              .append("    public static ").append(p[0]).append(' ').append(p[2])
              .append(" = ").append(value.startsWith("{") ? "new int[]" + value : value).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + m.group(1) + ";\n\npublic final class R {\n");
        classes.forEach((type, body) ->
            out.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
        out.append("}\n");
        Path file = Path.of(args[2], m.group(1).replace('.', '/'), "R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out);
      }
    }
  }
}
