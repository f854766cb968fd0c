// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, JitPack only): the members the app calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** An image view that fits its picture and zooms it with a pinch, between 1x and the maximum scale. */
public class PhotoView extends ImageView {
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float maximumScale = 3.0f;
    private float scale = 1.0f;
    private float lastX;
    private float lastY;
    private float translateX;
    private float translateY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(1.0f, Math.min(maximumScale, scale * detector.getScaleFactor()));
                float factor = next / scale;
                translateX = detector.getFocusX() - (detector.getFocusX() - translateX) * factor;
                translateY = detector.getFocusY() - (detector.getFocusY() - translateY) * factor;
                scale = next;
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * PhotoView throws when the maximum is not above the medium scale; here any value is accepted,
     * raised to at least 1, and a larger current scale is pulled down.
     */
    public void setMaximumScale(float maximumScale) {
        this.maximumScale = Math.max(1.0f, maximumScale);
        if (scale > this.maximumScale) {
            scale = this.maximumScale;
            applyMatrix();
        }
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public float getScale() {
        return scale;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only pinch zoom and one-finger dragging are handled; PhotoView also zooms on a double
        // tap and flings, which this stub does not.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(scale > 1.0f);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > 1.0f) {
                    translateX += event.getX() - lastX;
                    translateY += event.getY() - lastY;
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    private void resetMatrix() {
        scale = 1.0f;
        translateX = 0f;
        translateY = 0f;
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && width > 0 && height > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float fit = Math.min((float) width / drawable.getIntrinsicWidth(), (float) height / drawable.getIntrinsicHeight());
            baseMatrix.postScale(fit, fit);
            baseMatrix.postTranslate((width - drawable.getIntrinsicWidth() * fit) / 2f,
                    (height - drawable.getIntrinsicHeight() * fit) / 2f);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        if (scale <= 1.0f) {
            translateX = 0f;
            translateY = 0f;
        } else {
            float width = getWidth();
            float height = getHeight();
            translateX = Math.min(0f, Math.max(width - width * scale, translateX));
            translateY = Math.min(0f, Math.max(height - height * scale, translateY));
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate(translateX, translateY);
        setImageMatrix(drawMatrix);
    }
}
