package chat.viewmodel;

import S9.k_2;
import S9.q_2;

import Z9.i_2;

import ga.l_2;
import ga.p_2;

import app.util2.G_2;

@Z9.e_2(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$sendMessage$1$1$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendMessageNotifyCoroutine extends i_2 implements p_2 {
    public final l_2<Boolean, q_2> $sentCallBack;

    public SendMessageNotifyCoroutine(l_2<? super Boolean, q_2> function1, X9.d_2<? super SendMessageNotifyCoroutine> continuation) {
        super(2, (X9.d_2) continuation);
        this.$sentCallBack = (l_2<Boolean, q_2>) function1;
    }

    @Override
    public final X9.d_2<q_2> create(Object obj, X9.d_2<?> continuation) {
        return (X9.d_2<q_2>) (X9.d_2) new SendMessageNotifyCoroutine(this.$sentCallBack, (X9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendMessageNotifyCoroutine) (Object) create((G_2) obj, (X9.d_2) obj2)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        k_2.b(obj);
        this.$sentCallBack.invoke(Boolean.TRUE);
        return q_2.a;
    }
}
