/*
 * Builds a popup tooltip from a mutable Builder. Builder.show constructs the Tooltip, which wraps
 * a padded TextView on a rounded GradientDrawable in a focusable wrap-content PopupWindow, then
 * drops it below the anchor. Tapping the bubble dismisses it, and cancelable decides whether an
 * outside touch does too.
 */
package app.ui.tooltip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The tooltip the order screens show next to an info icon: a rounded bubble with the text, in a
 * popup anchored to the view. Builder fields as the callers set them (the com.tooltip Builder).
 */
public final class Tooltip {
    public final PopupWindow popup;

    private Tooltip(Builder builder) {
        Context context = builder.anchor.getContext();
        TextView textView = new TextView(context);
        textView.setText(builder.text);
        if (builder.textColor != null) {
            textView.setTextColor(builder.textColor);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
        if (builder.maxWidth > 0) {
            textView.setMaxWidth(builder.maxWidth);
        }
        // 12 dp in pixels, truncated: at density 2.0 that is 24 px of padding on every side, and
        // the corner radius is half of it, 12 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(padding / 2f);
        textView.setBackground(background);
        // -2 is WRAP_CONTENT for both sizes; true makes the popup focusable.
        popup = new PopupWindow(textView, -2, -2, true);
        popup.setOutsideTouchable(builder.cancelable);
        textView.setOnClickListener(v -> popup.dismiss());
    }

    public void show(View anchor, int gravity) {
        // Only Gravity.START is passed through; any other gravity, including the default BOTTOM,
        // becomes NO_GRAVITY for showAsDropDown.
        popup.showAsDropDown(anchor, 0, 0, gravity == Gravity.START ? Gravity.START : Gravity.NO_GRAVITY);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public static class Builder {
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
            Tooltip tooltip = new Tooltip(this);
            tooltip.show(anchor, gravity);
            return tooltip;
        }
    }
}
