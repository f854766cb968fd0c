package capture;

import android.view.View;

import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;

/**
 * Click on the "accept a higher charge" check box of the order finalization screen (kind 1): the
 * limit input is shown or hidden and the limit recomputed for the new state.
 */
public final class HigherValueCheckListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HigherValueCheckListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((OrderFinalizationActivity) this.target).updateHigherValueInput();
    }
}
