/*
 * Converts a dp count to whole pixels using the display's metrics; dp, toPx, toPixels and
 * toPixelSize all forward to dpToPx unchanged.
 */
package app.ui.components;

import android.content.Context;
import android.util.TypedValue;

/** Converts density-independent pixels to pixels for the device's screen. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        // applyDimension scales by the display density and Math.round rounds to the nearest pixel:
        // 10 dp at density 2.625 is 26.25, giving 26 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int dp(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int toPixelSize(Context context, int dp) {
        return dpToPx(context, dp);
    }
}
