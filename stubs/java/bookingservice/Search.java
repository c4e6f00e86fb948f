// Stand-in for the booking web service's product side (productservice, logservice and
// contentmanagementservice): auto-complete, check-in dates, price search over the flight schedules
// and hotels of data.json, paging with filter facets, hotel info and offers, stored search criteria.
package bookingservice;

import static bookingservice.BookingServer.TIME;
import static bookingservice.BookingServer.arr;
import static bookingservice.BookingServer.bool;
import static bookingservice.BookingServer.date;
import static bookingservice.BookingServer.dbl;
import static bookingservice.BookingServer.find;
import static bookingservice.BookingServer.fold;
import static bookingservice.BookingServer.list;
import static bookingservice.BookingServer.now;
import static bookingservice.BookingServer.num;
import static bookingservice.BookingServer.o;
import static bookingservice.BookingServer.obj;
import static bookingservice.BookingServer.objs;
import static bookingservice.BookingServer.price;
import static bookingservice.BookingServer.round;
import static bookingservice.BookingServer.str;

import bookingservice.BookingServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Search {
    // Filter types per flight route: airline, stop count, class, departure time, from, to, price.
    private static final int[] OUTBOUND = {19, 14, 15, 16, 20, 21, 29}, RETURN = {27, 25, 26, 17, 23, 24, 30};
    private static final int TRAVEL_TIME = 18, PRICE = 8, STAR = 2, BOARD = 6, FACILITY = 7;

    private final BookingServer server;
    private final JsonObject d;
    private final Map<String, JsonObject> searches = new ConcurrentHashMap<>();
    final Map<String, JsonObject> offers = new ConcurrentHashMap<>();

    Search(BookingServer server) {
        this.server = server;
        this.d = server.data;
    }

    // Places

    private static Set<String> ids(JsonArray locations) {
        Set<String> ids = new HashSet<>();
        for (JsonElement e : locations) {
            if (e.isJsonPrimitive()) ids.add(e.getAsString());
            else if (e.isJsonObject()) {
                for (String key : new String[]{"id", "locationId", "code"}) {
                    if (str(e.getAsJsonObject(), key) != null) {
                        ids.add(str(e.getAsJsonObject(), key));
                        break;
                    }
                }
            }
        }
        return ids;
    }

    private JsonObject city(String id) {
        return find(d, "cities", "id", id);
    }

    private JsonObject country(JsonObject city) {
        return find(d, "countries", "id", str(city, "countryId"));
    }

    private Set<String> airportsAt(Set<String> ids) {
        Set<String> result = new HashSet<>();
        for (JsonObject a : objs(d, "airports")) {
            JsonObject c = city(str(a, "cityId"));
            if (ids.contains(str(a, "id")) || ids.contains(str(c, "id")) || ids.contains(str(c, "countryId"))) result.add(str(a, "id"));
        }
        return result;
    }

    private boolean hotelIn(JsonObject h, Set<String> ids) {
        return ids.contains(str(h, "id")) || ids.contains(str(h, "cityId")) || ids.contains(str(city(str(h, "cityId")), "countryId"));
    }

    private static JsonObject geo(JsonObject x) {
        return o("longitude", dbl(x, "lon", 0), "latitude", dbl(x, "lat", 0));
    }

    private static JsonObject idName(JsonObject x) {
        return o("id", str(x, "id"), "name", str(x, "name"));
    }

    private static JsonObject location(JsonObject x, String countryId) {
        return o("name", str(x, "name"), "countryId", countryId, "internationalName", str(x, "name"), "provider", 1, "isTopRegion", false, "id", str(x, "id"));
    }

    private static boolean matches(String query, String... texts) {
        String q = fold(query);
        for (String t : texts) if (fold(t).contains(q)) return true;
        return false;
    }

    // Auto-complete

    JsonElement departureAutoComplete(JsonObject r) {
        return o("items", places(str(r, "query"), null));
    }

    JsonElement arrivalAutoComplete(JsonObject r) {
        if (num(r, "productType", 3) == 2) return o("items", hotelPlaces(str(r, "query")));
        Set<String> origin = airportsAt(ids(list(r, "departureLocations"))), reach = null;
        if (!origin.isEmpty()) {
            reach = new HashSet<>();
            for (JsonObject f : objs(d, "flights")) if (origin.contains(from(f))) reach.add(to(f));
        }
        return o("items", places(str(r, "query"), reach));
    }

    private JsonArray places(String query, Set<String> reach) {
        JsonArray items = new JsonArray();
        for (JsonObject c : objs(d, "cities")) {
            JsonObject country = country(c);
            List<JsonObject> ports = new ArrayList<>();
            for (JsonObject a : objs(d, "airports")) {
                if (str(c, "id").equals(str(a, "cityId")) && (reach == null || reach.contains(str(a, "id")))) ports.add(a);
            }
            if (ports.isEmpty()) continue;
            if (matches(query, str(c, "name"))) items.add(cityItem(c, country));
            for (JsonObject a : ports) {
                if (!matches(query, str(a, "name"), str(a, "id"), str(c, "name"))) continue;
                items.add(o("type", 3, "geolocation", geo(a), "provider", 1, "parentId", str(c, "id"), "name", str(a, "name"), "id", str(a, "id"),
                        "airport", o("name", str(c, "name") + "," + str(a, "name") + "," + str(country, "name"), "id", str(a, "id"), "code", str(a, "id"), "geolocation", geo(a)),
                        "city", idName(c), "country", idName(country)));
            }
        }
        return items;
    }

    private JsonArray hotelPlaces(String query) {
        JsonArray items = new JsonArray();
        for (JsonObject c : objs(d, "cities")) {
            JsonObject country = country(c);
            List<JsonObject> hotels = new ArrayList<>();
            for (JsonObject h : objs(d, "hotels")) if (str(c, "id").equals(str(h, "cityId"))) hotels.add(h);
            if (hotels.isEmpty()) continue;
            if (matches(query, str(c, "name"), str(country, "name"))) items.add(cityItem(c, country));
            for (JsonObject h : hotels) {
                if (!matches(query, str(h, "name"), str(c, "name"))) continue;
                items.add(o("type", 2, "geolocation", geo(h), "provider", 2, "parentId", str(c, "id"), "id", str(h, "id"),
                        "name", str(h, "name") + ", " + str(c, "name") + ", " + str(country, "name"),
                        "hotel", idName(h), "city", idName(c), "state", idName(c), "country", idName(country)));
            }
        }
        return items;
    }

    private static JsonObject cityItem(JsonObject c, JsonObject country) {
        return o("type", 1, "geolocation", geo(c), "provider", 1, "parentId", str(c, "countryId"), "id", str(c, "id"),
                "name", str(c, "name") + ", " + str(country, "name"), "city", idName(c), "country", idName(country));
    }

    // Schedules and seasons

    private static JsonObject leg(JsonObject f, int i) {
        JsonArray legs = list(f, "legs");
        return legs.get(i < 0 ? legs.size() + i : i).getAsJsonObject();
    }

    private static String from(JsonObject f) {
        return str(leg(f, 0), "from");
    }

    private static String to(JsonObject f) {
        return str(leg(f, -1), "to");
    }

    private static boolean runs(JsonObject f, LocalDate day) {
        return str(f, "days").contains(String.valueOf(day.getDayOfWeek().getValue()));
    }

    private static boolean open(JsonObject h, LocalDate day, int nights) {
        MonthDay first = MonthDay.parse("--" + list(h, "open").get(0).getAsString()), last = MonthDay.parse("--" + list(h, "open").get(1).getAsString());
        for (int n = 0; n < nights; n++) {
            MonthDay md = MonthDay.from(day.plusDays(n));
            if (md.isBefore(first) || md.isAfter(last)) return false;
        }
        return true;
    }

    JsonElement checkInDates(JsonObject r) {
        boolean hotel = num(r, "productType", 3) == 2;
        Set<String> dep = ids(list(r, "departureLocations")), arr = ids(list(r, "arrivalLocations"));
        Set<String> depPorts = airportsAt(dep), arrPorts = airportsAt(arr);
        JsonArray dates = new JsonArray();
        LocalDate first = LocalDate.now().plusDays(1);
        for (int i = 0; i < num(d, "bookingWindowDays", 180); i++) {
            LocalDate day = first.plusDays(i);
            boolean any = false;
            if (hotel) {
                for (JsonObject h : objs(d, "hotels")) any |= (arr.isEmpty() || hotelIn(h, arr)) && open(h, day, 1);
            } else {
                for (JsonObject f : objs(d, "flights")) {
                    any |= (dep.isEmpty() || depPorts.contains(from(f))) && (arr.isEmpty() || arrPorts.contains(to(f))) && runs(f, day);
                }
            }
            if (any) dates.add(day + "T00:00:00");
        }
        return o("dates", dates);
    }

    // Price search

    JsonElement priceSearch(JsonObject r, JsonObject session) {
        String currency = server.currency(r, session);
        LocalDate in = date(str(r, "checkIn"));
        if (in == null) throw new Fail("InvalidRequest", "Please choose a date.");
        if (in.isBefore(LocalDate.now())) throw new Fail("InvalidRequest", "The chosen date is in the past.");
        int type = num(r, "productType", 3);
        String id = UUID.randomUUID().toString();
        String expires = LocalDateTime.now().plusMinutes(num(d, "searchLifetimeMinutes", 20)).format(TIME);
        List<JsonObject> results = type == 2 ? hotels(r, in, currency, id, expires) : flights(r, in, currency, id, expires);
        if (results.isEmpty()) {
            throw new Fail("ResultNotFound", type == 2 ? "No hotels are available for this search." : "No flights were found for this route and date.");
        }
        searches.put(id, o("request", r, "productType", type, "currency", currency, "expiresOn", expires, "created", now(),
                "agency", str(session, "agency"), "user", str(session, "user"), "results", arr(results)));
        return o("searchId", id, "expiresOn", expires);
    }

    private List<JsonObject> flights(JsonObject r, LocalDate in, String currency, String searchId, String expires) {
        int pax = 0;
        for (JsonObject p : objs(r, "passengers")) pax += num(p, "count", 0);
        if (pax < 1 || pax > 9) throw new Fail("InvalidRequest", "Please choose between 1 and 9 passengers.");
        Set<String> from = airportsAt(ids(list(r, "departureLocations"))), to = airportsAt(ids(list(r, "arrivalLocations")));
        if (from.isEmpty() || to.isEmpty()) throw new Fail("InvalidRequest", "Please choose where you fly from and to.");
        Set<String> classes = classes(r.get("flightClasses"));
        boolean nonStop = bool(r, "showOnlyNonStopFlight");
        List<JsonObject> result = route(r, from, to, in, 1, pax, classes, nonStop, currency, searchId, expires);
        if (list(r, "serviceTypes").contains(new JsonPrimitive(2))) {
            int night = num(r, "night", 1);
            if (night < 0) throw new Fail("InvalidRequest", "The return date is before the departure date.");
            List<JsonObject> back = route(r, to, from, in.plusDays(night), 2, pax, classes, nonStop, currency, searchId, expires);
            if (result.isEmpty() || back.isEmpty()) return List.of();
            result.addAll(back);
        }
        return result;
    }

    private Set<String> classes(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        JsonArray wanted = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        if (!e.isJsonArray()) wanted.add(e);
        Set<String> codes = new HashSet<>();
        List<JsonObject> all = objs(d, "fareClasses");
        for (JsonElement w : wanted) {
            String v = w.getAsString();
            for (int i = 0; i < all.size(); i++) {
                JsonObject c = all.get(i);
                if (v.equals(String.valueOf(i)) || v.equalsIgnoreCase(str(c, "enum")) || v.equalsIgnoreCase(str(c, "code"))) codes.add(str(c, "code"));
            }
        }
        return codes.isEmpty() ? null : codes;
    }

    private List<JsonObject> route(JsonObject r, Set<String> from, Set<String> to, LocalDate day, int route, int pax, Set<String> classes,
                                   boolean nonStop, String currency, String searchId, String expires) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject f : objs(d, "flights")) {
            int legCount = list(f, "legs").size();
            if (!from.contains(from(f)) || !to.contains(to(f)) || !runs(f, day) || (nonStop && legCount > 1)) continue;
            LocalDateTime start = day.atTime(LocalTime.parse(str(leg(f, 0), "dep"))), arrival = null;
            if (start.isBefore(LocalDateTime.now())) continue;
            List<JsonObject> offerList = new ArrayList<>();
            for (JsonObject c : objs(d, "fareClasses")) {
                String code = str(c, "code");
                int seats = num(obj(f, "seats"), code, 0);
                if ((classes != null && !classes.contains(code)) || seats < pax) continue;
                offerList.add(c);
            }
            if (offerList.isEmpty()) continue;
            JsonObject cheapest = offerList.get(0);
            JsonObject cls = o("name", str(cheapest, "name"), "id", str(cheapest, "code"), "code", str(cheapest, "code"));
            JsonArray segments = new JsonArray();
            Set<String> countries = new HashSet<>();
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < legCount; i++) {
                JsonObject l = leg(f, i);
                LocalDateTime dep = start;
                if (arrival != null) {
                    dep = arrival.toLocalDate().atTime(LocalTime.parse(str(l, "dep")));
                    if (dep.isBefore(arrival)) dep = dep.plusDays(1);
                }
                arrival = dep.plusMinutes(num(l, "dur", 0));
                countries.add(str(city(str(find(d, "airports", "id", str(l, "from")), "cityId")), "countryId"));
                countries.add(str(city(str(find(d, "airports", "id", str(l, "to")), "cityId")), "countryId"));
                key.append(str(l, "no")).append('-');
                segments.add(o("id", str(l, "no") + "-" + dep.toLocalDate(), "flightNo", str(l, "no"), "pnlName", "", "flightDate", dep.toLocalDate() + "T00:00:00",
                        "airline", airline(str(l, "airline")), "duration", num(l, "dur", 0), "dayChange", ChronoUnit.DAYS.between(dep.toLocalDate(), arrival.toLocalDate()),
                        "departure", flightLocation(str(l, "from"), dep), "arrival", flightLocation(str(l, "to"), arrival), "flightClass", cls, "route", route,
                        "baggageInformations", arr(List.of(baggage(cheapest))), "services", new JsonArray(), "aircraft", "", "departureTerminal", ""));
            }
            String id = key.toString() + day;
            JsonObject first = segments.get(0).getAsJsonObject(), last = segments.get(legCount - 1).getAsJsonObject();
            JsonObject item = o("flightNo", str(first, "flightNo"), "pnlName", "", "flightDate", day + "T00:00:00", "airline", first.get("airline"),
                    "duration", Duration.between(start, arrival).toMinutes(), "dayChange", ChronoUnit.DAYS.between(day, arrival.toLocalDate()),
                    "departure", first.get("departure"), "arrival", last.get("arrival"), "flightClass", cls, "route", route, "segments", segments,
                    "stopCount", legCount - 1, "flightProvider", o("displayName", str(first, "flightNo"), "id", "1", "name", "Own stock"),
                    "baggageInformations", arr(List.of(baggage(cheapest))), "passengers", list(r, "passengers"), "flightType", 1, "provider", 1);
            double tax = server.convert(dbl(f, "tax", 0), currency), fee = server.convert(dbl(d, "serviceFee", 0), currency);
            JsonArray flightOffers = new JsonArray();
            for (JsonObject c : offerList) {
                double fare = server.convert(dbl(f, "fare", 0) * dbl(c, "factor", 1), currency), perPerson = round(fare + tax + fee);
                String offerId = UUID.randomUUID().toString();
                JsonObject fc = o("name", str(c, "name"), "id", str(c, "code"), "code", str(c, "code"));
                JsonObject offer = o("singleAdultPrice", price(perPerson, currency), "serviceFee", price(fee, currency),
                        "seatInfo", o("availableSeatCount", num(obj(f, "seats"), str(c, "code"), 0), "availableSeatCountType", 1), "flightClassInformations", arr(List.of(fc)),
                        "baggageInformations", arr(List.of(baggage(c))), "services", new JsonArray(), "reservableInfo", o("reservable", true),
                        "hasBrand", false, "route", route, "flightBrandInfo", o("features", new JsonArray(), "id", str(c, "code"), "name", str(c, "name")),
                        "expiresOn", expires, "offerId", offerId, "offerIds", arr(List.of(o("offerId", offerId))), "price", price(perPerson * pax, currency), "provider", 1);
                flightOffers.add(offer);
                offers.put(offerId, o("searchId", searchId, "productType", 3, "currency", currency, "flight", item, "classCode", str(c, "code"),
                        "className", str(c, "name"), "baggage", baggage(c), "fare", fare, "tax", tax, "fee", fee, "passengers", list(r, "passengers"),
                        "international", countries.size() > 1, "begin", start.format(TIME), "end", arrival.format(TIME)));
            }
            result.add(o("provider", 1, "id", id, "items", arr(List.of(item)), "offers", flightOffers, "reservableInfo", o("reservable", true), "groupKey", id));
        }
        result.sort(Comparator.comparing(x -> str(obj(first(x), "departure"), "date")));
        return result;
    }

    private JsonObject airline(String id) {
        String logo = "images/airlines/" + id + ".png";
        return o("internationalCode", id, "thumbnail", logo, "logo", logo, "id", id, "name", str(find(d, "airlines", "id", id), "name"));
    }

    private static JsonObject baggage(JsonObject c) {
        return o("weight", num(c, "weight", 0), "piece", num(c, "piece", 0), "baggageType", 1, "unitType", 1, "passengerType", 1);
    }

    private JsonObject flightLocation(String airportId, LocalDateTime time) {
        JsonObject a = find(d, "airports", "id", airportId), c = city(str(a, "cityId")), country = country(c);
        return o("country", location(country, str(country, "id")), "city", location(c, str(c, "countryId")),
                "airport", o("name", str(a, "name"), "id", airportId, "code", airportId, "geolocation", geo(a)), "date", time.format(TIME), "geoLocation", geo(a));
    }

    private static JsonObject first(JsonObject flight) {
        return list(flight, "items").get(0).getAsJsonObject();
    }

    private List<JsonObject> hotels(JsonObject r, LocalDate in, String currency, String searchId, String expires) {
        Set<String> where = ids(list(r, "products"));
        if (where.isEmpty()) where = ids(list(r, "arrivalLocations"));
        if (where.isEmpty()) throw new Fail("InvalidRequest", "Please choose a destination.");
        int nights = num(r, "night", 1);
        if (nights < 1 || nights > 30) throw new Fail("InvalidRequest", "Please choose between 1 and 30 nights.");
        List<JsonObject> rooms = objs(r, "roomCriteria");
        if (rooms.isEmpty()) rooms = List.of(o("adult", 2));
        if (rooms.size() > 4) throw new Fail("InvalidRequest", "Please choose at most 4 rooms.");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject h : objs(d, "hotels")) {
            if (!hotelIn(h, where) || !open(h, in, nights)) continue;
            JsonArray hotelOffers = hotelOffers(h, rooms, in, nights, currency, searchId, expires);
            if (hotelOffers.isEmpty()) continue;
            JsonObject hotel = hotel(h);
            hotel.add("offers", hotelOffers);
            result.add(hotel);
        }
        result.sort(Comparator.comparingDouble(Search::bestPrice));
        return result;
    }

    private static double bestPrice(JsonObject item) {
        return dbl(obj(list(item, "offers").get(0).getAsJsonObject(), "price"), "amount", 0);
    }

    private JsonArray hotelOffers(JsonObject h, List<JsonObject> rooms, LocalDate in, int nights, String currency, String searchId, String expires) {
        List<JsonObject> result = new ArrayList<>();
        LocalDate due = in.minusDays(num(h, "freeCancelDays", 0));
        for (JsonObject room : objs(h, "rooms")) {
            for (JsonObject board : objs(h, "boards")) {
                double total = 0;
                boolean fits = true;
                JsonArray offerRooms = new JsonArray();
                for (JsonObject crit : rooms) {
                    int adult = num(crit, "adult", 1), child = Math.max(num(crit, "child", 0), list(crit, "childAges").size()), paying = child;
                    for (JsonElement age : list(crit, "childAges")) if (age.getAsInt() < num(d, "freeChildAge", 2)) paying--;
                    fits &= adult >= 1 && adult <= num(room, "maxAdult", 2) && child <= num(room, "maxChild", 0);
                    total += (dbl(room, "price", 0) + dbl(board, "price", 0) * (adult + dbl(h, "childRate", 1) * paying)) * nights;
                    offerRooms.add(o("roomId", str(room, "id"), "roomName", str(room, "name"), "boardId", str(board, "id"), "boardName", str(board, "name"),
                            "boardGroups", new JsonArray(), "travellers", new JsonArray()));
                }
                if (!fits) continue;
                double amount = server.convert(total, currency);
                String offerId = UUID.randomUUID().toString();
                JsonObject offer = o("night", nights, "isAvailable", true, "availability", 1, "rooms", offerRooms, "isRefundable", !due.isBefore(LocalDate.now()),
                        "cancellationPolicies", arr(List.of(o("description", "Free cancellation until " + due + "; later cancellations are charged the first night.",
                                "dueDate", due + "T00:00:00", "price", price(amount / nights, currency)))),
                        "expiresOn", expires, "offerId", offerId, "checkIn", in + "T00:00:00", "price", price(amount, currency), "provider", 2);
                result.add(offer);
                offers.put(offerId, o("searchId", searchId, "productType", 2, "currency", currency, "offer", offer, "hotel", str(h, "id"),
                        "rooms", rooms, "room", room, "board", board, "amount", amount, "begin", in + "T00:00:00", "end", in.plusDays(nights) + "T00:00:00"));
            }
        }
        result.sort(Comparator.comparingDouble(x -> dbl(obj(x, "price"), "amount", 0)));
        return arr(result);
    }

    JsonObject hotel(JsonObject h) {
        JsonObject c = city(str(h, "cityId"));
        JsonArray media = new JsonArray(), facilities = new JsonArray(), texts = new JsonArray();
        for (int i = 1; i <= num(h, "photos", 1); i++) media.add(o("fileType", 1, "url", "images/hotels/" + str(h, "id") + "/" + i + ".png"));
        for (JsonElement f : list(h, "facilities")) facilities.add(idName(find(d, "facilities", "id", f.getAsString())));
        for (JsonObject t : objs(h, "texts")) {
            JsonObject p = o("orderNumber", 1, "text", str(t, "text"), "textType", 1);
            texts.add(o("name", str(t, "name"), "presentations", arr(List.of(p)), "firstPresentation", p));
        }
        return o("geolocation", geo(h), "stars", dbl(h, "stars", 0), "rating", dbl(h, "rating", 0), "themes", new JsonArray(), "facilities", facilities,
                "location", location(c, str(c, "countryId")), "city", location(c, str(c, "countryId")), "boardGroups", new JsonArray(),
                "badges", bool(h, "specialOffer") ? arr(List.of(o("id", "specialoffer", "name", "Special offer"))) : new JsonArray(),
                "provider", 2, "thumbnail", str(media.get(0).getAsJsonObject(), "url"), "description", o("text", str(objs(h, "texts").get(0), "text")),
                "id", str(h, "id"), "name", str(h, "name"),
                "seasons", arr(List.of(o("name", "All year", "mediaFiles", media, "textCategories", texts,
                        "facilityCategories", arr(List.of(o("name", "Facilities", "facilities", facilities)))))));
    }

    // Paging, filters and facets

    JsonObject live(String searchId) {
        JsonObject s = searchId == null ? null : searches.get(searchId);
        if (s == null) throw new Fail("SearchNotFound", "This search is no longer available, please search again.");
        if (LocalDateTime.parse(str(s, "expiresOn"), TIME).isBefore(LocalDateTime.now())) {
            throw new Fail("SearchExpired", "The search results have expired, please search again.");
        }
        return s;
    }

    JsonElement pagingData(JsonObject r) {
        JsonObject s = live(str(r, "searchId"));
        JsonObject paging = objs(r, "pagingOptions").isEmpty() ? new JsonObject() : objs(r, "pagingOptions").get(0);
        boolean hotel = num(s, "productType", 3) == 2;
        int page = Math.max(1, num(paging, "currentPage", 1)), rows = num(paging, "pageRowCount", 0);
        if (rows <= 0) rows = hotel ? 50 : 1000;
        Map<Integer, JsonObject> filters = new HashMap<>();
        for (JsonObject f : objs(paging, "filters")) filters.put(num(f, "type", 0), f);
        List<JsonObject> all = objs(s, "results"), hits = new ArrayList<>();
        for (JsonObject e : all) {
            JsonObject hit = hotel ? hotelHit(e, filters) : flightHit(e, filters);
            if (hit != null) hits.add(hit);
        }
        List<JsonObject> pageItems = hits.subList(Math.min(hits.size(), (page - 1) * rows), Math.min(hits.size(), page * rows));
        JsonObject body = o("searchId", str(r, "searchId"), "expiresOn", str(s, "expiresOn"), "productCount", hits.size(),
                "details", o("enablePaging", true, "flightResponseListType", 2), "criterias", s.get("request"), "currency", str(s, "currency"));
        body.add(hotel ? "hotels" : "flights", arr(pageItems));
        if (!paging.has("getFilters") || bool(paging, "getFilters")) {
            body.add("filters", hotel ? o("hotel", hotelFacets(all, filters)) : o("flight", flightFacets(all, filters)));
        }
        return body;
    }

    private static boolean accepts(Map<Integer, JsonObject> filters, int type, String value) {
        JsonObject f = filters.get(type);
        if (f == null || !f.has("values")) return true;
        for (JsonElement v : list(f, "values")) if (v.getAsString().equals(value)) return true;
        return false;
    }

    private static boolean inRange(Map<Integer, JsonObject> filters, int type, double value) {
        JsonObject f = filters.get(type);
        return f == null || ((!f.has("from") || value >= dbl(f, "from", 0)) && (!f.has("to") || value <= dbl(f, "to", 0)));
    }

    private static boolean inTime(Map<Integer, JsonObject> filters, int type, String dateTime) {
        JsonObject f = filters.get(type);
        String time = dateTime.substring(11, 16);
        return f == null || ((str(f, "fromDate") == null || time.compareTo(str(f, "fromDate").substring(11, 16)) >= 0)
                && (str(f, "toDate") == null || time.compareTo(str(f, "toDate").substring(11, 16)) <= 0));
    }

    private static String classOf(JsonObject offer) {
        return str(list(offer, "flightClassInformations").get(0).getAsJsonObject(), "code");
    }

    private static double amount(JsonObject offer) {
        return dbl(obj(offer, "price"), "amount", 0);
    }

    private static JsonObject flightHit(JsonObject e, Map<Integer, JsonObject> f) {
        JsonObject item = first(e);
        int[] t = num(item, "route", 1) == 2 ? RETURN : OUTBOUND;
        JsonArray kept = new JsonArray();
        double cheapest = Double.MAX_VALUE;
        for (JsonObject offer : objs(e, "offers")) {
            if (!accepts(f, t[2], classOf(offer))) continue;
            kept.add(offer);
            cheapest = Math.min(cheapest, amount(offer));
        }
        boolean ok = !kept.isEmpty() && accepts(f, t[0], str(obj(item, "airline"), "id")) && accepts(f, t[1], str(item, "stopCount"))
                && accepts(f, t[4], str(obj(obj(item, "departure"), "airport"), "id")) && accepts(f, t[5], str(obj(obj(item, "arrival"), "airport"), "id"))
                && inTime(f, t[3], str(obj(item, "departure"), "date")) && inRange(f, TRAVEL_TIME, num(item, "duration", 0))
                && inRange(f, t[6], cheapest) && inRange(f, PRICE, cheapest);
        if (!ok) return null;
        JsonObject copy = e.deepCopy();
        copy.add("offers", kept);
        return copy;
    }

    private static JsonObject hotelHit(JsonObject e, Map<Integer, JsonObject> f) {
        if (!accepts(f, STAR, String.valueOf(num(e, "stars", 0)))) return null;
        JsonObject best = null;
        for (JsonObject offer : objs(e, "offers")) {
            if (accepts(f, BOARD, str(list(offer, "rooms").get(0).getAsJsonObject(), "boardId"))) {
                best = offer;
                break;
            }
        }
        boolean facility = !f.containsKey(FACILITY) || !f.get(FACILITY).has("values");
        for (JsonObject fac : objs(e, "facilities")) facility |= accepts(f, FACILITY, str(fac, "id"));
        if (best == null || !facility || !inRange(f, PRICE, amount(best))) return null;
        JsonObject copy = e.deepCopy();
        copy.add("offers", arr(List.of(best)));
        return copy;
    }

    // Collects the options of one filter type: id, name and how many results carry it.
    private static final class Facet {
        final int type;
        final Map<String, String> names = new LinkedHashMap<>();
        final Map<String, Integer> counts = new HashMap<>();
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        String first, last;

        Facet(int type) {
            this.type = type;
        }

        void add(String id, String name) {
            names.putIfAbsent(id, name);
            counts.merge(id, 1, Integer::sum);
        }

        void range(double v) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }

        void time(String dateTime) {
            if (first == null || dateTime.compareTo(first) < 0) first = dateTime;
            if (last == null || dateTime.compareTo(last) > 0) last = dateTime;
        }

        JsonObject json(Map<Integer, JsonObject> filters) {
            JsonObject item = o("type", type, "selected", filters.containsKey(type));
            if (first != null) {
                item.addProperty("fromDate", first);
                item.addProperty("toDate", first.equals(last) ? LocalDateTime.parse(last, TIME).plusMinutes(1).format(TIME) : last);
            } else if (names.isEmpty()) {
                item.addProperty("from", (int) Math.floor(min));
                item.addProperty("to", Math.max((int) Math.ceil(max), (int) Math.floor(min) + 1));
            } else {
                JsonArray options = new JsonArray();
                names.forEach((id, name) -> options.add(o("count", counts.get(id), "id", id, "name", name, "isChecked", accepts(filters, type, id))));
                item.add("options", options);
            }
            return item;
        }
    }

    private static JsonArray flightFacets(List<JsonObject> all, Map<Integer, JsonObject> filters) {
        JsonArray result = new JsonArray();
        Facet travel = new Facet(TRAVEL_TIME);
        for (int route = 1; route <= 2; route++) {
            int[] t = route == 2 ? RETURN : OUTBOUND;
            Facet[] facets = new Facet[t.length];
            for (int i = 0; i < t.length; i++) facets[i] = new Facet(t[i]);
            boolean any = false;
            for (JsonObject e : all) {
                JsonObject item = first(e);
                if (num(item, "route", 1) != route) continue;
                any = true;
                JsonObject dep = obj(item, "departure"), arrival = obj(item, "arrival");
                int stops = num(item, "stopCount", 0);
                facets[0].add(str(obj(item, "airline"), "id"), str(obj(item, "airline"), "name"));
                facets[1].add(String.valueOf(stops), stops == 0 ? "Non-stop" : stops + (stops == 1 ? " stop" : " stops"));
                Set<String> seen = new HashSet<>();
                double cheapest = Double.MAX_VALUE;
                for (JsonObject offer : objs(e, "offers")) {
                    if (seen.add(classOf(offer))) facets[2].add(classOf(offer), str(list(offer, "flightClassInformations").get(0).getAsJsonObject(), "name"));
                    cheapest = Math.min(cheapest, amount(offer));
                }
                facets[3].time(str(dep, "date"));
                facets[4].add(str(obj(dep, "airport"), "id"), str(obj(dep, "airport"), "name"));
                facets[5].add(str(obj(arrival, "airport"), "id"), str(obj(arrival, "airport"), "name"));
                facets[6].range(cheapest);
                travel.range(num(item, "duration", 0));
            }
            if (any) for (Facet facet : facets) result.add(facet.json(filters));
        }
        result.add(travel.json(filters));
        return result;
    }

    private static JsonArray hotelFacets(List<JsonObject> all, Map<Integer, JsonObject> filters) {
        Facet star = new Facet(STAR), board = new Facet(BOARD), facility = new Facet(FACILITY), price = new Facet(PRICE);
        for (JsonObject e : all) {
            int stars = num(e, "stars", 0);
            star.add(String.valueOf(stars), stars + (stars == 1 ? " star" : " stars"));
            Set<String> seen = new HashSet<>();
            for (JsonObject offer : objs(e, "offers")) {
                JsonObject room = list(offer, "rooms").get(0).getAsJsonObject();
                if (seen.add(str(room, "boardId"))) board.add(str(room, "boardId"), str(room, "boardName"));
            }
            for (JsonObject fac : objs(e, "facilities")) facility.add(str(fac, "id"), str(fac, "name"));
            price.range(bestPrice(e));
        }
        return arr(List.of(star.json(filters), board.json(filters), facility.json(filters), price.json(filters)));
    }

    // Hotel info, offers, criteria

    JsonElement productInfo(JsonObject r) {
        JsonObject h = find(d, "hotels", "id", str(r, "product"));
        if (h == null) throw new Fail("ProductNotFound", "This hotel could not be found.");
        return o("hotel", hotel(h));
    }

    JsonElement offersOf(JsonObject r) {
        JsonObject s = live(str(r, "searchId"));
        for (JsonObject e : objs(s, "results")) {
            if (!str(e, "id").equals(str(r, "productId"))) continue;
            List<JsonObject> all = objs(e, "offers");
            return o("offers", arr(all.subList(0, Math.min(all.size(), num(r, "offerCount", 10)))));
        }
        throw new Fail("ProductNotFound", "This product is not part of the search results.");
    }

    JsonElement criterias(JsonObject r) {
        JsonObject s = searches.get(String.valueOf(str(r, "searchId")));
        if (s == null) throw new Fail("SearchNotFound", "This search could not be found.");
        return o("criterias", arr(List.of(s.get("request"))));
    }

    JsonElement recentCriterias(JsonObject session) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject s : searches.values()) {
            if (str(s, "agency").equals(str(session, "agency")) && str(s, "user").equals(str(session, "user"))) mine.add(s);
        }
        mine.sort(Comparator.comparing((JsonObject s) -> str(s, "created")).reversed());
        List<JsonElement> requests = new ArrayList<>();
        for (JsonObject s : mine) requests.add(s.get("request"));
        return o("criterias", arr(requests));
    }
}
