package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The colour lookup UiActionRunnable calls under this name: ContextCompat.getColor. */
final class ColorStateListCompat {
    private ColorStateListCompat() {
    }

    static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
