/*
 * A TextView that, after applying a text appearance, can also take a line height from that
 * appearance style. This happens only when a boolean theme attribute, which defaults to true when
 * unset, allows it. The line height is applied only when one of the two attributes gives a value.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import compat.CompatTextView;
import styleable.Styleables;
import theme.AttrResolver;
import theme.StyledValues;

public final class AppearanceTextView extends CompatTextView {
    public AppearanceTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // The base appearance is applied first, so a line height found below overrides it.
        super.setTextAppearance(context, resId);
        if (AttrResolver.resolveBoolean(context, 2130969921, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, Styleables.TEXT_APPEARANCE);
            Context viewContext = getContext();
            // Positions within Styleables.TEXT_APPEARANCE, tried in this order.
            int[] indices = {1, 2};
            int lineHeight = -1;
            // take the first of the two attributes that yields a line height
            for (int index = 0; index < 2 && lineHeight < 0; index++) {
                // -1 is the "not set" result, which keeps the loop going.
                lineHeight = StyledValues.getDimensionPixelSize(viewContext, obtainStyledAttributes, indices[index], -1);
            }
            // Recycling returns the TypedArray, so it must come after the last read.
            obtainStyledAttributes.recycle();
            // Negative means neither attribute gave a size, and the current line height is left as
            // it is.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
