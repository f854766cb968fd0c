package chat.viewmodel;

import androidx.lifecycle.u_2;

import app.util.l_2;

import java.util.ArrayList;

/**
 * Supplies the initial messages holder, wrapping a new empty list on every call.
 */
public final class ChatMessagesLiveDataFactory extends l_2 implements ga.a_2 {
    public static final ChatMessagesLiveDataFactory instance = new ChatMessagesLiveDataFactory(0);

    @Override
    public final Object invoke() {
        return new u_2(new ArrayList());
    }

    public ChatMessagesLiveDataFactory(int arity) {
        super(arity);
    }
}
