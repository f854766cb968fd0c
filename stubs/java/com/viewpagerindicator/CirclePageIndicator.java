// Stand-in for com.viewpagerindicator.CirclePageIndicator (JakeWharton ViewPagerIndicator 2.4.1, served by no registry):
// the app only inflates it from activity_flipbook_vizualization.xml and never attaches a pager, so, as in the library,
// it draws nothing while it has no pager.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View {
    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** As the library measures it without a pager: the width it is given, the height of its dots (radius 3 dp). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dots = (int) (2 * 3 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom() + 1;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(dots, heightMeasureSpec));
    }
}
