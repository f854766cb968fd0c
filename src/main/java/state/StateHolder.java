package state;

import android.widget.FrameLayout;

/**
 * View binding of an included layout whose root is a frame, such as the countdown shown on the
 * order finalization screen while a payment is authorized.
 */
public final class StateHolder {
    public final FrameLayout root;

    public StateHolder(FrameLayout root) {
        this.root = root;
    }
}
