/*
 * Styles part of a TextView's text in place. Each method copies the current text, spans included,
 * into a SpannableString and finds the first case-sensitive match of the given string from index
 * 0. It puts one span over that match and sets the copy back as SPANNABLE. Text without a match is
 * set back unchanged, except in sizeText, which then leaves the view untouched. An empty string
 * matches at 0, so its span is empty. Example: in "Pay 10 now" with "10", the span covers indices
 * 4 to 6.
 */
package app.fuel.retry;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;

import app.ui.components.DimensionUtils;

import java.util.List;

import androidx.core.content.res.ResourcesCompat;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TextSpans {
    /**
     * Bolds the first occurrence of each listed word; a repeated word is bolded only once, and
     * overlapping words get overlapping spans.
     */
    public static final void boldWords(TextView textView, List<String> path) {
        SpannableString text = new SpannableString(textView.getText());
        for (String str : path) {
            String spannableString = text.toString();
            Intrinsics.checkNotNullExpressionValue(spannableString, "toString(...)");
            int index = StringsKt.indexOf(spannableString, str, 0, false);
            if (index >= 0) {
                // The font is loaded only as a gate: a span is added when it loads, but the span
                // itself uses Typeface.BOLD.
                Typeface fontFamily = ResourcesCompat.getFont(CoreApplication.Companion.getContext(), R.font.montserrat_medium);
                if (fontFamily != null) {
                    text.setSpan(new StyleSpan(Typeface.BOLD), index, str.length() + index, 0);
                }
            }
        }
        textView.setText(text, TextView.BufferType.SPANNABLE);
    }

    public static final void applyCustomSpan(TextView textView) {
        // Bolds the whole text; an empty text gets a span from 0 to 0.
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        SpannableString spannable = new SpannableString(textView.getText());
        spannable.setSpan(span, 0, spannable.length(), 33);
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    public static final void boldText(TextView textView, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        SpannableString text = new SpannableString(textView.getText());
        String spannableString = text.toString();
        Intrinsics.checkNotNullExpressionValue(spannableString, "toString(...)");
        int index = StringsKt.indexOf(spannableString, path, 0, false);
        if (index >= 0) {
            // StyleSpan gets the style bits that the loaded font reports through getStyle, not the
            // font face itself; nothing is added when the font fails to load.
            Typeface fontFamily = ResourcesCompat.getFont(CoreApplication.Companion.getContext(), R.font.montserrat_semibold);
            if (fontFamily != null) {
                text.setSpan(new StyleSpan(fontFamily.getStyle()), index, path.length() + index, 0);
            }
        }
        textView.setText(text, TextView.BufferType.SPANNABLE);
    }

    public static final void colorText(TextView textView, String path, int i) {
        Intrinsics.checkNotNullParameter(path, "path");
        SpannableString text = new SpannableString(textView.getText());
        String spannableString = text.toString();
        Intrinsics.checkNotNullExpressionValue(spannableString, "toString(...)");
        int index = StringsKt.indexOf(spannableString, path, 0, false);
        if (index >= 0) {
            // i is an ARGB color int, given straight to ForegroundColorSpan.
            text.setSpan(new ForegroundColorSpan(i), index, path.length() + index, 0);
        }
        textView.setText(text, TextView.BufferType.SPANNABLE);
    }

    public static final void sizeText(TextView textView, String path, int i) {
        CharSequence text = textView.getText();
        SpannableString spannable = new SpannableString(text);
        String spannableString = spannable.toString();
        Intrinsics.checkNotNullExpressionValue(spannableString, "toString(...)");
        int index = StringsKt.indexOf(spannableString, path, 0, false);
        if (index >= 0) {
            // i is turned into pixels by DimensionUtils.toPixelSize with the application context,
            // and the one-argument AbsoluteSizeSpan takes pixels.
            int dimensionApply = DimensionUtils.toPixelSize(CoreApplication.Companion.getContext(), i);
            spannable.setSpan(new AbsoluteSizeSpan(dimensionApply), index, path.length() + index, 0);
            // setText sits inside the match branch, so a string that is not found leaves the
            // view's text object as it was.
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
        }
    }

    public static final void strikeText(TextView textView, String path) {
        SpannableString text = new SpannableString(textView.getText());
        String spannableString = text.toString();
        Intrinsics.checkNotNullExpressionValue(spannableString, "toString(...)");
        int index = StringsKt.indexOf(spannableString, path, 0, false);
        if (index >= 0) {
            text.setSpan(new StrikethroughSpan(), index, path.length() + index, 0);
        }
        textView.setText(text, TextView.BufferType.SPANNABLE);
    }

    /** sizeText under the name ClubOffersDetailActivity calls. */
    public static final void applyTextSize(TextView textView, String path, int i) {
        sizeText(textView, path, i);
    }

    /** strikeText under the name ClubOffersDetailActivity calls. */
    public static final void applyStrikethrough(TextView textView, String path) {
        strikeText(textView, path);
    }
}
