/*
 * Converts a FuelError into a call on a four-argument callback whose last argument carries the
 * localized message. Index 0 leaves the first three arguments null. Every other index fills them
 * with an empty list, false and an empty string, so those receivers get non-null placeholders.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class FailureCallbackAdapter extends Lambda implements Function1 {
    public final int caseIndex;
    public final Function4 callback;

    public FailureCallbackAdapter(int i, Function4 function4) {
        super(1);
        this.caseIndex = i;
        this.callback = function4;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.caseIndex;
        FuelError it = (FuelError) p0;
        switch (i) {
            case 0:
                this.callback.invoke(null, null, null, it.getLocalizedMessage());
                return Unit.INSTANCE;
            default:
                this.callback.invoke((List) EmptyList.INSTANCE, false, "", it.getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }
}
