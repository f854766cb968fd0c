/*
 * Tints a drawable with one color in SRC_ATOP mode, so only its drawn pixels take the color; from
 * API 29 it uses BlendModeColorFilter, and below that the PorterDuff overload of setColorFilter.
 */
package app.fuel.retry;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawableTint {
    public static final void tint(Drawable drawable, int i) {
        if (Build.VERSION.SDK_INT >= 29) {
            drawable.setColorFilter(new BlendModeColorFilter(i, BlendMode.SRC_ATOP));
        } else {
            drawable.setColorFilter(i, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
