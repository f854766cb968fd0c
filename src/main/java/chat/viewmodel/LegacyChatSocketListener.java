package chat.viewmodel;

import La.A_2;
import La.v_2;

import app.util.k_2;

import app.util2.W_2;
import app.util2.j0_2;

import xa.s_2;

/**
 * Every incoming text frame is handed to LegacyOnMessageCoroutine on s_2.a, which rebuilds the
 * whole message list.
 */
public final class LegacyChatSocketListener extends A1.c_2 {
    public final LegacyChatViewModel viewModel;

    public LegacyChatSocketListener(LegacyChatViewModel legacyChatViewModel) {
        super(false);
        this.viewModel = legacyChatViewModel;
    }

    @Override
    public final void l(A_2 webSocket, String str) {
        k_2.f(webSocket, "webSocket");
        j0_2 scope = j0_2.a;
        za.c_2 dispatcher = W_2.a;
        sa.g_2.b(scope, s_2.a, null, new LegacyOnMessageCoroutine(this.viewModel, str, null), 2);
    }

    @Override
    public final void m(Xa.d_2 webSocket, v_2 response) {
        k_2.f(webSocket, "webSocket");
        System.out.print((Object) "ABRIU A CANEXÃO");
    }
}
