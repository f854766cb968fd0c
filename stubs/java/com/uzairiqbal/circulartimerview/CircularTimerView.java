// Stand-in for CircularTimerView (com.github.uzairiqbal:CircularTimerView, JitPack only): the members the app calls.
package com.uzairiqbal.circulartimerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle with an arc for the progress (0 to 100) and a text in the middle; a countdown started
 * with startTimer() writes the listener's text on every tick and calls it when the time is up.
 */
public class CircularTimerView extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float progress;
    private float maxValue = 100f;
    private float strokeWidthDimension = 10f;
    private String text = "";
    private CountDownTimer countDownTimer;

    public CircularTimerView(Context context) {
        this(context, null, 0);
    }

    public CircularTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.BLUE);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = strokeWidthDimension * getResources().getDisplayMetrics().density;
        backgroundPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        float inset = stroke / 2f;
        arcBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arcBounds, 0f, 360f, false, backgroundPaint);
        canvas.drawArc(arcBounds, 270f, progress / maxValue * 360f, false, progressPaint);
        if (text != null && !text.isEmpty()) {
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, getWidth() / 2f, y, textPaint);
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setStrokeWidthDimension(float width) {
        this.strokeWidthDimension = width;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    /** Prepares a countdown of time (in the given unit) that ticks every second. */
    public void setCircularTimerListener(CircularTimerListener listener, long time, TimeFormatEnum timeFormatEnum) {
        setCircularTimerListener(listener, time, timeFormatEnum, 1000L);
    }

    /** Prepares a countdown of time (in the given unit) that ticks every interval milliseconds. */
    public void setCircularTimerListener(final CircularTimerListener listener, long time, TimeFormatEnum timeFormatEnum, long interval) {
        long millis;
        switch (timeFormatEnum) {
            case SECONDS:
                millis = time * 1000L;
                break;
            case MINUTES:
                millis = time * 60_000L;
                break;
            case HOUR:
                millis = time * 3_600_000L;
                break;
            case DAY:
                millis = time * 86_400_000L;
                break;
            default:
                millis = time;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(listener.updateDataOnTick(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                listener.onTimerFinished();
                invalidate();
            }
        };
    }

    /** Starts the countdown prepared by setCircularTimerListener; false when there is none. */
    public boolean startTimer() {
        if (countDownTimer == null) {
            return false;
        }
        countDownTimer.start();
        return true;
    }
}
