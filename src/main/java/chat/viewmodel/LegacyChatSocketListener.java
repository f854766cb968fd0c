/*
 * Receives OkHttp WebSocket events for a LegacyChatViewModel. Each text frame goes to a
 * LegacyOnMessageCoroutine launched on the main dispatcher, which rebuilds the message list and
 * replies on the same socket. Opening the socket only prints a line to standard output.
 */
package chat.viewmodel;
import app.util.k_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class LegacyChatSocketListener extends WebSocketListener {
    public final LegacyChatViewModel viewModel;

    public LegacyChatSocketListener(LegacyChatViewModel legacyChatViewModel) {
        this.viewModel = legacyChatViewModel;
    }

    @Override
    public final void onMessage(WebSocket webSocket, String str) {
        k_2.f(webSocket, "webSocket");
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // OkHttp calls onMessage on its own thread, and this coroutine moves the list update onto
        // the main dispatcher.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LegacyOnMessageCoroutine(this.viewModel, str, null));
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        k_2.f(webSocket, "webSocket");
        System.out.print((Object) "ABRIU A CANEXÃO");
    }
}
