/*
 * Turns each Firebase snapshot of a chat's messages into adapter items. Rows that are maps are
 * collected, sorted by created_at and turned into ChatMessage objects with pt-BR time and date
 * strings. A date header (type 2) goes before the messages (type 1) each time the day changes. The
 * finished list is set on the view model's messages, and any unread market message starts the
 * mark-read coroutine.
 */
package chat.viewmodel;

import app.adapters.ChatAdapterItem;

import com.caltanor.core.chat.model.ChatMessage;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Listens to {chatId}/{chatKey}/messages of FirebaseChatViewModel: every change rebuilds the whole
 * message list (oldest first, by created_at, a date item before each new day, as the legacy chat
 * posts it) and, when the market wrote something not read yet,
 * marks the messages as read (MarkMessagesReadedCoroutine).
 */
public final class MessagesValueEventListener implements ValueEventListener {
    public final FirebaseChatViewModel viewModel;

    public MessagesValueEventListener(FirebaseChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        List<Map> rows = new ArrayList<>();
        boolean unreadFromMarket = false;
        for (DataSnapshot child : snapshot.getChildren()) {
            Object value = child.getValue();
            if (value instanceof Map) {
                Map row = (Map) value;
                rows.add(row);
                // A row counts as unread only when is_from_market is exactly Boolean true and
                // read_at is missing or null; one such row is enough to start marking.
                if (Boolean.TRUE.equals(row.get("is_from_market")) && row.get("read_at") == null) {
                    unreadFromMarket = true;
                }
            }
        }
        // Rows without a numeric created_at get time 0 and sort first; the sort is stable, so rows
        // with equal times keep snapshot order.
        Collections.sort(rows, (a, b) -> Long.compare(time(a), time(b)));
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("pt", "BR"));
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
        ArrayList<ChatAdapterItem> items = new ArrayList<>();
        String previousDate = null;
        for (Map row : rows) {
            Date createdAt = new Date(time(row));
            Object content = row.get("content");
            ChatMessage message = new ChatMessage(content != null ? content.toString() : "", timeFormat.format(createdAt),
                    dateFormat.format(createdAt), Boolean.TRUE.equals(row.get("is_from_market")));
            // previousDate starts null, so the first message always gets a header; messages dated
            // 01/02, 01/02, 02/02 give header, message, message, header, message.
            if (!message.getCreatedAtDate().equals(previousDate)) {
                items.add(new ChatAdapterItem(message.getCreatedAtDate(), null, 2));
            }
            items.add(new ChatAdapterItem(null, message, 1));
            previousDate = message.getCreatedAtDate();
        }
        viewModel.getMessages().setValue(items);
        if (unreadFromMarket) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                    new MarkMessagesReadedCoroutine(viewModel.messagesRef.get(), null));
        }
    }

    /**
     * A missing or non-numeric created_at falls back to 0 instead of failing.
     */
    private static long time(Map row) {
        Object createdAt = row.get("created_at");
        return createdAt instanceof Number ? ((Number) createdAt).longValue() : 0L;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
