package badge;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.badge.BadgeDrawable;

/**
 * The cart counter shown over the cart button: a Material badge with the number of items in the
 * cart, hidden while the cart is empty.
 */
public class CartBadgeDrawable {
    public final BadgeDrawable badge;

    public CartBadgeDrawable(Context context, AttributeSet attrs) {
        this.badge = BadgeDrawable.create(context);
        this.badge.setVisible(false);
    }

    public void setCount(int count) {
        if (count > 0) {
            badge.setNumber(count);
            badge.setVisible(true);
        } else {
            badge.clearNumber();
            badge.setVisible(false);
        }
    }

    /** Draws the badge again after it was placed over its anchor. */
    public void refresh() {
        badge.invalidateSelf();
    }
}
