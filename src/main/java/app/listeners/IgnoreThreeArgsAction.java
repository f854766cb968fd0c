package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * No-op three-argument callback: it only checks that no argument is null and returns Unit. Share
 * the single instance.
 */
public final class IgnoreThreeArgsAction extends Lambda implements Function3<Y3.w_2, Y3.A_2, g4.a_2, Unit> {
    public static final IgnoreThreeArgsAction instance = new IgnoreThreeArgsAction(3);

    public IgnoreThreeArgsAction(int i) {
        super(i);
    }

    @Override
    public Unit invoke(Y3.w_2 request, Y3.A_2 response, g4.a_2 result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
