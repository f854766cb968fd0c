/*
 * Reports a successful send by calling the stored callback with true. SendMessageCoroutine
 * launches it on the main dispatcher after the push notification request, so the callback runs on
 * the main thread. It never suspends: invokeSuspend runs once, rethrows any failure passed in as
 * the result, then calls the callback.
 */
package chat.viewmodel;
import S9.q_2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$sendMessage$1$1$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendMessageNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Boolean, Unit> $sentCallBack;

    public SendMessageNotifyCoroutine(Function1<? super Boolean, Unit> function1, Continuation<? super SendMessageNotifyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$sentCallBack = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start creates a new instance with the same callback, so starting it twice calls the
        // callback twice.
        return (Continuation<Unit>) (Continuation) new SendMessageNotifyCoroutine(this.$sentCallBack, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendMessageNotifyCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$sentCallBack.invoke(Boolean.TRUE);
        return q_2.a;
    }
}
