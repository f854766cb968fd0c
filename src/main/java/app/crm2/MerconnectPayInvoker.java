/*
 * Failure handler for the authorize request: it launches MerconnectPayCoroutine with the FuelError
 * in GlobalScope on the default dispatcher and returns at once. The error body is therefore read
 * off the calling thread, and the callback is reached later from that coroutine.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class MerconnectPayInvoker extends Lambda implements Function1 {
    public final Function3 callback;

    public MerconnectPayInvoker(Function3 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError it = (FuelError) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new MerconnectPayCoroutine(it, callback, null));
        return Unit.INSTANCE;
    }
}
