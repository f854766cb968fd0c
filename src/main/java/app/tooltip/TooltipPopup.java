package app.tooltip;

import android.view.View;

import app.ui.tooltip.Tooltip;

/**
 * The info tooltip of the product rows (price per kilo, wholesale price): the builder the
 * listeners fill field by field, the same bubble as {@link Tooltip}.
 */
public final class TooltipPopup {
    private TooltipPopup() {
    }

    public static final class Builder extends Tooltip.Builder {

        public Builder(View anchor) {
            super(anchor);
        }
    }
}
