package app.checkout2;

import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the address sheet opened from InformationActivity closes (kind 1): the activity shows
 * the delivery information of the address now stored.
 */
public final class InformationSheetAction extends Lambda<Unit> implements Function0<Unit> {
    public final InformationActivity activity;
    public final int kind;

    public InformationSheetAction(InformationActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        activity.updateDeliveryInfo();
        return Unit.INSTANCE;
    }
}
