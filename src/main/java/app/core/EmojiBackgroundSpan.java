/*
 * Draws an emoji as a replacement span: it works out the paint that the character styles over the
 * span's range would produce, fills the background color if one is set, then draws two characters
 * from the rasterizer's repository in the repository's typeface. The background width comes from
 * the inherited getSize, which the text layout calls before draw; until then the width is -1.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class EmojiBackgroundSpan extends EmojiSpan {
    /**
     * Scratch paint, created on first need and reused, so drawing with several styles does not
     * allocate a new TextPaint each time.
     */
    public TextPaint workPaint;

    public EmojiBackgroundSpan(EmojiRasterizer rasterizer) {
        super(rasterizer);
    }

    @Override
    public final void draw(
            Canvas canvas,
            @SuppressLint("UnknownNullness") CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint) {
        TextPaint actualPaint = null;
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            CharacterStyle[] spans = spanned.getSpans(start, end, CharacterStyle.class);
            if (spans.length != 0) {
                // When this span is the only style on the range, no other style can change the
                // paint, so the passed paint is used as is.
                if (spans.length == 1 && spans[0] == this) {
                } else {
                    TextPaint tp = workPaint;
                    if (tp == null) {
                        tp = new TextPaint();
                        workPaint = tp;
                    }
                    // Copies the incoming paint first, then lets every style found apply its
                    // changes on top, in the order getSpans returned them.
                    tp.set(paint);
                    for (CharacterStyle span : spans) {
                        span.updateDrawState(tp);
                    }
                    actualPaint = tp;
                }
            }
            if (actualPaint == null && (paint instanceof TextPaint)) {
                actualPaint = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            actualPaint = (TextPaint) paint;
        }
        // A bgColor of 0 means no background; otherwise color and style are saved and put back so
        // the paint is left unchanged for later text.
        if (actualPaint != null && actualPaint.bgColor != 0) {
            int color = actualPaint.getColor();
            Paint.Style style = actualPaint.getStyle();
            actualPaint.setColor(actualPaint.bgColor);
            actualPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, x + width, bottom, actualPaint);
            actualPaint.setStyle(style);
            actualPaint.setColor(color);
        }
        androidx.emoji2.text.d_2.a();
        float baselineY = y;
        Paint paintToUse = actualPaint != null ? actualPaint : paint;
        EmojiRasterizer rasterizer = this.rasterizer;
        androidx.emoji2.text.h_2 metadataRepo = rasterizer.metadataRepo;
        Typeface typefaceCompat = metadataRepo.d;
        Typeface oldTypeface = paintToUse.getTypeface();
        paintToUse.setTypeface(typefaceCompat);
        // Uses the char-array overload to draw two chars starting at rasterizer.index * 2, so
        // index 3 draws chars 6 and 7; the old typeface is restored afterwards.
        canvas.drawText(metadataRepo.b, rasterizer.index * 2, 2, x, baselineY, paintToUse);
        paintToUse.setTypeface(oldTypeface);
    }
}
