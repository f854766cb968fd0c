package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.chat.activities.ChatActivity;

import views.binding.ContentBinding;

/**
 * Posted by the chat list's layout listener when the list got shorter (the keyboard opened):
 * kind 0 scrolls the chat list to its last message so it stays in view.
 */
public final class ChatScrollTask implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public ChatScrollTask(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ContentBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) binding.headerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
