package handlers;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Failure side of ResponseResultHandler: passes the localized error message to the callback.
 * The kind (1 to 4) mirrors the success handler it is paired with.
 */
public final class FailureMessageHandler extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public FailureMessageHandler(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        FuelError it = (FuelError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
