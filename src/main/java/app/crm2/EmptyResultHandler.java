package app.crm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Result handler that ignores the request, response and result. It only rejects null arguments,
 * throwing before it returns Unit.
 */
public final class EmptyResultHandler extends Lambda implements Function3 {
    public static final EmptyResultHandler INSTANCE = new EmptyResultHandler(3);

    public EmptyResultHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Y3.w_2 request = (Y3.w_2) obj;
        Y3.A_2 response = (Y3.A_2) obj2;
        g4.a_2 result = (g4.a_2) obj3;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
