/*
 * Adapts a ChatMessagesHandler to a LiveData Observer: each onChanged passes the new value
 * straight to the handler's invoke. Equality and hash code follow the wrapped function, so two
 * adapters around the same handler compare equal.
 */
package com.caltanor.core.chat.activities;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import handlers.ChatMessagesHandler;

public final class MessagesObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public MessagesObserver(ChatMessagesHandler chatMessagesHandler) {
        this.function = chatMessagesHandler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter can match, not only this class, as long as
        // it wraps an equal function.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
