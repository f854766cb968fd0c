package app.tooltip;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;

import app.ui.tooltip.Tooltip;

/**
 * The info tooltip of the product rows (price per kilo, wholesale price): the builder the
 * listeners fill field by field. It shows the same bubble as {@link Tooltip}.
 */
public final class TooltipPopup {
    private TooltipPopup() {
    }

    public static final class Builder {
        public final View anchor;
        public CharSequence text;
        public ColorStateList textColor;
        public int backgroundColor;
        public int gravity = Gravity.BOTTOM;
        public int maxWidth;
        public float textSize = 13f;
        public boolean arrow = true;
        public boolean cancelable = true;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public Tooltip show() {
            Tooltip.Builder builder = new Tooltip.Builder(anchor);
            builder.text = text;
            builder.textColor = textColor;
            builder.backgroundColor = backgroundColor;
            builder.gravity = gravity;
            builder.maxWidth = maxWidth;
            builder.textSize = textSize;
            builder.arrow = arrow;
            builder.cancelable = cancelable;
            return builder.show();
        }
    }
}
