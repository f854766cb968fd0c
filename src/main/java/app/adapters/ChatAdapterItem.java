/*
 * Value pairing an optional date string with an optional chat message; equality, hash and text
 * form all use both fields. The three-argument constructor takes a flag mask that can blank either
 * field. The no-argument constructor uses mask 3, which gives an item with both fields null.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapterItem {
    public final String date;
    public final com.caltanor.core.chat.model.ChatMessage message;


    public ChatAdapterItem() {
        this(null, null, 3);
    }

    /**
     * Two items are equal when their dates are equal and their messages are equal, with null
     * matching null.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatAdapterItem)) {
            return false;
        }
        ChatAdapterItem chatAdapterItem = (ChatAdapterItem) other;
        if (!Intrinsics.areEqual(this.date, chatAdapterItem.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, chatAdapterItem.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        int hashCode2;
        String str = this.date;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // The hash is 31 times the date hash plus the message hash, with a null field counting as
        // 0. An item with both fields null hashes to 0.
        int i = hashCode * 31;
        com.caltanor.core.chat.model.ChatMessage chatMessage = this.message;
        if (chatMessage == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = chatMessage.hashCode();
        }
        return i + hashCode2;
    }

    public final String toString() {
        return "ChatAdapterItem(date=" + this.date + ", message=" + this.message + ")";
    }

    // bit 1 of flags drops date, bit 2 drops message
    public ChatAdapterItem(String date, com.caltanor.core.chat.model.ChatMessage message, int flags) {
        String date2;
        com.caltanor.core.chat.model.ChatMessage message2;
        if ((flags & 1) != 0) {
            date2 = (String) null;
        } else {
            date2 = date;
        }
        if ((flags & 2) != 0) {
            message2 = (com.caltanor.core.chat.model.ChatMessage) null;
        } else {
            message2 = message;
        }
        this.date = date2;
        this.message = message2;
    }
}
