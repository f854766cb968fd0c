package badge;

import android.view.View;

import com.google.android.material.badge.BadgeUtils;

/** Places the cart badge over its anchor (the cart button) after each layout. */
public final class CartBadgeBinder {
    private CartBadgeBinder() {
    }

    public static void bind(CartBadgeDrawable drawable, View anchor) {
        BadgeUtils.attachBadgeDrawable(drawable.badge, anchor);
    }
}
