package app.fuel.retry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Token-refresh callback. It builds the request using the first string and registers it with the
 * raw handler only.
 */
public final class BearerAuthLambda extends Lambda implements Function2 {
    public final Function3<Y3.w_2, Y3.A_2, g4.a_2<byte[], ? extends Y3.o_2>, Unit> handler;
    public final Y3.w_2 request;

    public BearerAuthLambda(Y3.w_2 request2, Function3<? super Y3.w_2, ? super Y3.A_2, ? super g4.a_2<byte[], ? extends Y3.o_2>, Unit> handler2) {
        super(2);
        this.request = request2;
        this.handler = (Function3) handler2;
    }

    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // Registering with registerRawHandler rather than registerHandler means a second failure
        // on the retried call is not refreshed or retried again.
        RequestHandlersKt.registerRawHandler(this.request.n("Bearer " + str, "Authorization"), this.handler);
        return Unit.INSTANCE;
    }
}
