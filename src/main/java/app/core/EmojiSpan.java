/*
 * Base replacement span that sizes an emoji to the current font: getSize scales the width stored
 * in the rasterizer's metadata item by the ratio of font height to stored height. It keeps scale
 * and width in fields for a subclass's draw, and reports the paint's own font metrics so the line
 * height stays the same.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import checks.CpfValidator;
import metadata.MetadataItem;

public abstract class EmojiSpan extends ReplacementSpan {
    public final EmojiRasterizer rasterizer;

    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Holds -1 until getSize has run once.
     */
    public short width = -1;
    public float scale = 1.0f;

    public EmojiSpan(EmojiRasterizer rasterizer) {
        CpfValidator.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final int getSize(
            Paint paint,
            @SuppressLint("UnknownNullness") CharSequence text,
            int start,
            int end,
            Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt mFontMetrics = fontMetrics;
        paint.getFontMetricsInt(mFontMetrics);
        int descent = mFontMetrics.descent;
        int ascent = mFontMetrics.ascent;
        // Font height spans ascent to descent; for example, ascent -30 and descent 8 give 38.
        int fontHeight = Math.abs(descent - ascent);
        float canvasEmojiSize = 1.0f * fontHeight;
        // Field 14 of the metadata item holds the height, field 12 the width.
        MetadataItem heightItem = rasterizer.getMetadataItem();
        int heightOffset = heightItem.offset(14);
        // Worked example: font height 38, stored height 136 and stored width 128 give a scale of
        // 0.279 and a width of (int) 35.76 = 35; an absent field, at offset 0, reads as 0.
        scale = canvasEmojiSize
                / (heightOffset != 0 ? heightItem.buffer.getShort(heightOffset + heightItem.position) : (short) 0);
        // The height is read once more; the value is not used.
        MetadataItem repeatedItem = rasterizer.getMetadataItem();
        int repeatedOffset = repeatedItem.offset(14);
        if (repeatedOffset != 0) {
            repeatedItem.buffer.getShort(repeatedOffset + repeatedItem.position);
        }
        MetadataItem widthItem = rasterizer.getMetadataItem();
        int widthOffset = widthItem.offset(12);
        this.width = (short) (int) ((widthOffset != 0
                ? widthItem.buffer.getShort(widthOffset + widthItem.position)
                : (short) 0) * scale);
        // fm may be null when only the width is wanted; when it is given, it receives the paint's
        // metrics unchanged.
        if (fm != null) {
            fm.ascent = mFontMetrics.ascent;
            fm.descent = mFontMetrics.descent;
            fm.top = mFontMetrics.top;
            fm.bottom = mFontMetrics.bottom;
        }
        return this.width;
    }
}
