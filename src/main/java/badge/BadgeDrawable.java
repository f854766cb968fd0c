package badge;

import android.content.Context;
import android.util.AttributeSet;

/** The cart badge of the search screen (the same cart counter). */
public class BadgeDrawable extends CartBadgeDrawable {
    public BadgeDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
