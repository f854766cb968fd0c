package chat;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.chat.activities.SendResultHandler;

/**
 * The chat behind ChatActivity: the legacy REST + websocket chat or the Realtime Database chat.
 */
public interface ChatModel {
    String getOrderNumber();

    /** The messages shown, as a list of ChatMessage. */
    MutableLiveData getMessages();

    void sendMessage(String message, SendResultHandler sendResultHandler);

    void disconnect();
}
