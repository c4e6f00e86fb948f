// Stand-in for AndroidX's viewbinding library (not served): the interface of the binding classes.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
