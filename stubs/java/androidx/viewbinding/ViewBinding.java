// Stand-in for androidx.viewbinding (view binding runtime, served only by Google's Maven repository).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
