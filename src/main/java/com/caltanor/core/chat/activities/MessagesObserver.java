package com.caltanor.core.chat.activities;

import androidx.lifecycle.v_2;

import ga.l_2;

import app.util.g_2;
import app.util.k_2;

import handlers.ChatMessagesHandler;

/**
 * Passes each update to ChatMessagesHandler. equals compares the wrapped function, so two
 * observers wrapping the same handler count as equal.
 */
public final class MessagesObserver implements v_2, g_2 {
    public final l_2 function;

    public MessagesObserver(ChatMessagesHandler chatMessagesHandler) {
        this.function = chatMessagesHandler;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void b(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof v_2) && (obj instanceof g_2)) {
            return k_2.a(this.function, ((g_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
