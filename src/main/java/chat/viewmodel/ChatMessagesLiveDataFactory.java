/*
 * Supplies the lazy initializer for the Firebase chat's message list: each invoke builds a new
 * MutableLiveData holding an empty ArrayList, and one shared instance serves every caller.
 */
package chat.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

public final class ChatMessagesLiveDataFactory extends Lambda implements Function0 {
    public static final ChatMessagesLiveDataFactory instance = new ChatMessagesLiveDataFactory(0);

    @Override
    public final Object invoke() {
        return new MutableLiveData(new ArrayList());
    }

    public ChatMessagesLiveDataFactory(int arity) {
        super(arity);
    }
}
