// Stand-in for AndRatingBar (per.wsj.library, com.github.wsj1024:AndRatingBar, JitPack only): a RatingBar, as the library's is.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** The library draws its own star images; this one is the platform RatingBar with the same listener. */
public class AndRatingBar extends RatingBar {
    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
