// Stand-in for ScrollingPagerIndicator (ru.tinkoff.scrollingpagerindicator:scrollingpagerindicator, not served): the members the app calls.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of dots, one per page, with the current page's dot highlighted. */
public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotCount;
    private int currentPosition;
    private int dotColor = Color.parseColor("#B0B0B0");
    private int selectedDotColor = Color.parseColor("#404040");
    private RecyclerViewAttacher attacher;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Follows the pages of the given list: one dot per item, the current one as it scrolls. */
    public void attachToPager(RecyclerView pager, RecyclerViewAttacher attacher) {
        if (this.attacher != null) {
            this.attacher.detachFromPager();
        }
        this.attacher = attacher;
        attacher.attachToPager(this, pager);
    }

    public void setDotCount(int count) {
        if (dotCount != count) {
            dotCount = count;
            if (currentPosition >= count) {
                currentPosition = Math.max(0, count - 1);
            }
            requestLayout();
            invalidate();
        }
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setCurrentPosition(int position) {
        if (position < 0 || (dotCount > 0 && position >= dotCount)) {
            return;
        }
        if (currentPosition != position) {
            currentPosition = position;
            invalidate();
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private float dotSize() {
        return 6f * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float size = dotSize();
        // This stub measures and draws every dot in one fixed row, so its width grows with
        // dotCount. The library's indicator instead shows at most its visible dot count and
        // scrolls the dots as the current page moves.
        int width = (int) (dotCount * size * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (size * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotCount <= 1) {
            return;
        }
        float size = dotSize();
        float step = size * 2;
        float start = (getWidth() - dotCount * step) / 2f + step / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < dotCount; i++) {
            paint.setColor(i == currentPosition ? selectedDotColor : dotColor);
            canvas.drawCircle(start + i * step, cy, i == currentPosition ? size / 2f : size / 2.6f, paint);
        }
    }
}
