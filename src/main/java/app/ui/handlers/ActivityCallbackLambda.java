package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The button action of the notice ActivityActionLambda kind 3 shows on the list screen (target,
 * kind). Kind 3 is its neutral OK: the dialog closes by itself and nothing else runs.
 */
public final class ActivityCallbackLambda extends Lambda implements Function0 {
    public final Object target;
    public final int kind;

    public ActivityCallbackLambda(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
