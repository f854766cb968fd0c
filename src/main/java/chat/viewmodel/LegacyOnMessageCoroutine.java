package chat.viewmodel;

import S9.k_2;
import S9.q_2;

import T9.o_2;

import Z9.i_2;

import app.adapters.ChatAdapterItem;

import androidx.lifecycle.u_2;

import com.caltanor.core.chat.model.ChatMessage;
import com.caltanor.core.chat.model.ChatMessage$Companion$fromJson$type$1;

import ga.p_2;

import java.util.ArrayList;
import java.util.List;

import app.util2.G_2;

@Z9.e_2(c = "com.caltanor.core.chat.viewmodel.LegacyChatViewModel$startListeningToWebSocket$1$onMessage$1", f = "LegacyChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class LegacyOnMessageCoroutine extends i_2 implements p_2 {
    public final LegacyChatViewModel this$0;
    public final String $text;

    public LegacyOnMessageCoroutine(LegacyChatViewModel legacyChatViewModel, String str, X9.d_2<? super LegacyOnMessageCoroutine> continuation) {
        super(2, (X9.d_2) continuation);
        this.this$0 = legacyChatViewModel;
        this.$text = str;
    }

    @Override
    public final X9.d_2<q_2> create(Object obj, X9.d_2<?> continuation) {
        return (X9.d_2<q_2>) (X9.d_2) new LegacyOnMessageCoroutine(this.this$0, this.$text, (X9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LegacyOnMessageCoroutine) (Object) create((G_2) obj, (X9.d_2) obj2)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        k_2.b(obj);
        u_2 liveData = (u_2) this.this$0.messagesState.getValue();
        List list = (List) ((u_2) this.this$0.messagesState.getValue()).d();
        // If the holder has no list yet, the frame is not parsed and null is posted.
        if (list != null) {
            LegacyChatViewModel viewModel = this.this$0;
            String text = this.$text;
            list.clear();
            ChatMessage.Companion.getClass();
            ha.k_2.f(text, "json");
            // The list is already cleared, so if parsing throws, the holder keeps an empty list.
            Object parsed = new com.google.gson.d_2().a().e(text, new ChatMessage$Companion$fromJson$type$1().b());
            ha.k_2.e(parsed, "fromJson(...)");
            List messages = (List) parsed;
            viewModel.getClass();
            ArrayList items = new ArrayList<>();
            String previousDate = "";
            int index = 0;
            // Example: messages dated A, A, B give the items date A, message, message, date B,
            // message.
            for (Object element : messages) {
                int nextIndex = index + 1;
                if (index < 0) {
                    o_2.A();
                    throw null;
                }
                ChatMessage message = (ChatMessage) element;
                // An item carrying the date goes before the first message and before each change of date
                if (!ha.k_2.a(message.getCreatedAtDate(), previousDate) || index == 0) {
                    items.add(new ChatAdapterItem(message.getCreatedAtDate(), null, 2));
                }
                items.add(new ChatAdapterItem(null, message, 1));
                previousDate = message.getCreatedAtDate();
                index = nextIndex;
            }
            list.addAll(items);
        } else {
            list = null;
        }
        // The same list instance is posted again after being changed in place.
        liveData.k(list);
        Xa.d_2 webSocket = this.this$0.webSocket;
        if (webSocket == null) {
            ha.k_2.m("webSocket");
            throw null;
        }
        Ya.h_2 empty = Ya.h_2.d;
        Ya.h_2 payload = Ya.h_2.a_2.b("market_messages_readed");
        // Queues the text frame; closes the socket with code 1001 when the queue would exceed 16 MiB
        synchronized (webSocket) {
            if (!webSocket.o && !webSocket.l) {
                long queueSize = webSocket.k;
                byte[] data = payload.c;
                if (data.length + queueSize > 16777216L) {
                    webSocket.d(1001, null);
                } else {
                    webSocket.k = queueSize + data.length;
                    webSocket.j.add(new Xa.d_2.b_2(payload));
                    webSocket.k();
                }
            }
        }
        return q_2.a;
    }
}
