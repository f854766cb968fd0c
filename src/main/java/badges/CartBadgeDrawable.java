package badges;

import android.content.Context;
import android.util.AttributeSet;

/** The cart badge of the home screen (the same cart counter as badge.CartBadgeDrawable). */
public class CartBadgeDrawable extends badge.CartBadgeDrawable {
    public CartBadgeDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
