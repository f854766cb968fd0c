/*
 * Handles one WebSocket text frame for LegacyChatViewModel on the main dispatcher. Gson parses the
 * frame as a JSON array of ChatMessage, and the messages become adapter rows with a date row
 * before each new date. The rows replace the existing list's contents in place, and the list is
 * posted to the LiveData. A read acknowledgement then goes back over the socket. The list is
 * rebuilt from each frame, so it shows only what the latest frame contained.
 */
package chat.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.adapters.ChatAdapterItem;

import kotlin.coroutines.Continuation;

import com.caltanor.core.chat.model.ChatMessage;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import okio.ByteString;

@DebugMetadata(c = "com.caltanor.core.chat.viewmodel.LegacyChatViewModel$startListeningToWebSocket$1$onMessage$1", f = "LegacyChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class LegacyOnMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LegacyChatViewModel this$0;
    public final String $text;

    public LegacyOnMessageCoroutine(LegacyChatViewModel legacyChatViewModel, String str, Continuation<? super LegacyOnMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = legacyChatViewModel;
        this.$text = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LegacyOnMessageCoroutine(this.this$0, this.$text, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LegacyOnMessageCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body never suspends, so invokeSuspend runs once, and this line only rethrows a
        // failure passed in as the result.
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = (MutableLiveData) this.this$0.messagesState.getValue();
        List list = (List) ((MutableLiveData) this.this$0.messagesState.getValue()).getValue();
        // If the LiveData holds no list, nothing is parsed and null is posted. The factory always
        // seeds an ArrayList, so this path needs a null value set from elsewhere.
        if (list != null) {
            LegacyChatViewModel viewModel = this.this$0;
            String text = this.$text;
            // The same list object is cleared and refilled, so observers get the same reference
            // posted again.
            list.clear();
            ChatMessage.Companion.getClass();
            ha.k_2.f(text, "json");
            // Malformed JSON makes fromJson throw after the list was cleared, so the coroutine
            // fails before refilling or posting it.
            Object parsed = new com.google.gson.GsonBuilder().create().fromJson(text, new com.caltanor.core.chat.model.ChatMessageListType().getType());
            ha.k_2.e(parsed, "fromJson(...)");
            List messages = (List) parsed;
            viewModel.getClass();
            ArrayList items = new ArrayList<>();
            String previousDate = "";
            int index = 0;
            for (Object element : messages) {
                int nextIndex = index + 1;
                // index turns negative only after Integer.MAX_VALUE elements, and the guard then
                // throws instead of continuing.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ChatMessage message = (ChatMessage) element;
                // An item carrying the date goes before the first message and before each change of date
                if (!ha.k_2.a(message.getCreatedAtDate(), previousDate) || index == 0) {
                    // Example: messages dated A, A, B give the rows date A, message, message, date
                    // B, message. The index check forces a date row even when the first date
                    // equals the empty starting value.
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
        // postValue hands the list to the main thread asynchronously, and several posts made
        // before delivery collapse to the last one.
        liveData.postValue(list);
        okhttp3.WebSocket webSocket = this.this$0.webSocket;
        if (webSocket == null) {
            ha.k_2.m("webSocket");
            throw null;
        }
        // The acknowledgement is sent after every frame, including one whose list is empty.
        ByteString payload = ByteString.encodeUtf8("market_messages_readed");
        // Queues the text frame; closes the socket with code 1001 when the queue would exceed 16 MiB
        webSocket.send(payload);
        return Unit.INSTANCE;
    }
}
