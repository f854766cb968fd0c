package app.handlers;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Failure side of ResultDispatcherTwo, paired with FlagCallback. Kind 1 answers Boolean.FALSE, the
 * counterpart of FlagCallback's TRUE; every other kind passes the localized error message.
 */
public final class FailureCallback extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public FailureCallback(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        FuelError it = (FuelError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        if (this.kind == 1) {
            this.callback.invoke(Boolean.FALSE);
        } else {
            this.callback.invoke(it.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
