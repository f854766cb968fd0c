/*
 * Returns a (width, height) pair in pixels. On API 30 and up it reads the bounds of the activity's
 * current window metrics; below that it reads the default display's DisplayMetrics.
 */
package app.fuel.retry;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenMetrics {
    public static final Pair<Integer, Integer> getScreenSize(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
            return new Pair<>(Integer.valueOf(currentWindowMetrics.getBounds().width()), Integer.valueOf(currentWindowMetrics.getBounds().height()));
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        // If the window manager or its display is null, getMetrics is never called and the new
        // DisplayMetrics keeps its int fields at 0, so the result is (0, 0).
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getMetrics(displayMetrics);
            }
        }
        return new Pair<>(Integer.valueOf(displayMetrics.widthPixels), Integer.valueOf(displayMetrics.heightPixels));
    }
}
