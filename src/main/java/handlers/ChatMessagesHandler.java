package handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.chat.activities.ChatActivity;

import java.util.List;

import app.adapters.ChatMessageAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.binding.ContentBinding;

/**
 * Shows the chat's messages each time the chat model publishes them (wrapped in MessagesObserver):
 * the list gets a new adapter holding the messages and scrolls to the newest one.
 */
public final class ChatMessagesHandler extends Lambda implements Function1 {
    public final ChatActivity activity;

    public ChatMessagesHandler(ChatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        List messages = (List) value;
        if (messages == null) {
            messages = CollectionsKt.emptyList();
        }
        ContentBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ContentBinding keeps the chat's RecyclerView in headerView.
        RecyclerView recyclerView = (RecyclerView) binding.headerView;
        recyclerView.setAdapter(new ChatMessageAdapter(messages));
        if (!messages.isEmpty()) {
            recyclerView.scrollToPosition(messages.size() - 1);
        }
        return Unit.INSTANCE;
    }
}
