// Stand-in for AnyViewIndicator (EasyViewIndicator, com.github.kingfisherphuoc:EasyViewIndicator, JitPack only): the members the app calls.
package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of circles, one per page, with the current page filled. */
public class AnyViewIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemCount;
    private int currentPosition;

    public AnyViewIndicator(Context context) {
        this(context, null);
    }

    public AnyViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnyViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItemCount(int count) {
        itemCount = Math.max(0, count);
        if (currentPosition >= itemCount) {
            currentPosition = Math.max(0, itemCount - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setCurrentPosition(int position) {
        if (position < 0 || position >= itemCount) {
            return;
        }
        currentPosition = position;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private float radius() {
        return 4f * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = radius();
        int width = (int) (itemCount * r * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (r * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        float step = r * 4;
        float start = (getWidth() - itemCount * step) / 2f + step / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < itemCount; i++) {
            if (i == currentPosition) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.DKGRAY);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(r / 3f);
                paint.setColor(Color.GRAY);
            }
            canvas.drawCircle(start + i * step, cy, r, paint);
        }
    }
}
