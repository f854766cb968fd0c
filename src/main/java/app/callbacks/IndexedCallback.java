package app.callbacks;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the cart has taken the product. Kind 3: the purchase confirmation sheet that started
 * the add closes.
 */
public final class IndexedCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 3 && this.target instanceof DialogFragment) {
            DialogFragment sheet = (DialogFragment) this.target;
            if (sheet.isAdded()) {
                sheet.dismissAllowingStateLoss();
            }
        }
        return Unit.INSTANCE;
    }
}
