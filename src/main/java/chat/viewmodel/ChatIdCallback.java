package chat.viewmodel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function2;

/**
 * The chat's answer (a JSON object, as the API delivers POST /chats and /chats/create_order_chat) handed to
 * the legacy chat's callbacks in the form they read: the chat's id as a number and the error text.
 */
final class ChatIdCallback implements Function2<Object, String, Object> {
    private final Function2<Object, Object, Object> callback;

    @SuppressWarnings("unchecked")
    ChatIdCallback(Function2<?, ?, ?> callback) {
        this.callback = (Function2<Object, Object, Object>) callback;
    }

    @Override
    public Object invoke(Object chat, String error) {
        JsonElement id = chat instanceof JsonObject ? ((JsonObject) chat).get("id") : null;
        return callback.invoke(id != null && !id.isJsonNull() ? id.getAsInt() : 0, error);
    }
}
