/*
 * Connects a chat screen to a Firebase Realtime Database node and writes messages into it. The
 * constructor builds the path root/chatId/chatKey. chatKey is "order_" plus the order id when one
 * is given, and otherwise comes from the stored customer id and "customer_". It then attaches a
 * MessagesValueEventListener to the messages child, and only disconnect removes that listener.
 * sendMessage updates the chat node's summary fields and then pushes a new message.
 * SendMessageCompletionListener handles that push and later reads chatRef and chatKey again.
 */
package chat.viewmodel;
import app.util.k_2;

import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.ViewModel;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import chat.ChatModel;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ktx.DatabaseKt;
import com.google.firebase.ktx.Firebase;
import com.caltanor.core.chat.activities.SendResultHandler;
import com.caltanor.core.model.Customer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;


import text.StringUtils;

public final class FirebaseChatViewModel extends ViewModel implements ChatModel {
    public final Lazy messagesState;
    public String chatKey;
    public DatabaseReference chatRef;
    public final String chatId;
    public final String orderNumber;
    public final DatabaseReference messagesRef;
    public final MessagesValueEventListener messagesEventListener;

    public FirebaseChatViewModel(String str, String str2, Integer num) {
        this.chatId = str;
        this.orderNumber = str2;
        this.chatKey = "";
        this.messagesState = LazyKt.lazy(ChatMessagesLiveDataFactory.instance);
        Integer customerId = Customer.Companion.loadFromStorage().getId();
        // A missing stored customer id becomes 0, so the customer chat key is then built from 0.
        int intValue = customerId != null ? customerId.intValue() : 0;
        DatabaseReference reference = DatabaseKt.getDatabase(Firebase.INSTANCE).getReference();
        String str3 = str;
        // A null chatId is replaced by an empty string before child is called.
        if (str3 == null) {
            str3 = "";
        }
        DatabaseReference child = reference.child(str3);
        k_2.e(child, "child(...)");
        this.chatRef = child;
        // Example: num = 42 gives the key "order_42". num = null uses the customer id instead, so
        // each customer has a single non-order chat under chatId.
        String str4 = num == null ? StringUtils.concat(intValue, "customer_") : "order_" + num;
        this.chatKey = str4;
        DatabaseReference databaseReference = this.chatRef;
        if (databaseReference == null) {
            k_2.m("chatRef");
            throw null;
        }
        DatabaseReference child2 = databaseReference.child(str4);
        k_2.e(child2, "child(...)");
        this.chatRef = child2;
        // getRef returns the plain messages location behind this query, and the value listener
        // below is attached to that reference.
        DatabaseReference ref = child2.child("messages").orderByChild("created_at").getRef();
        k_2.e(ref, "getRef(...)");
        this.messagesRef = ref;
        // The listener is kept in a field so disconnect can remove this same instance.
        this.messagesEventListener = new MessagesValueEventListener(this);
        ref.addValueEventListener(this.messagesEventListener);
    }

    @Override // chat.ChatModel
    public final MutableLiveData getMessages() {
        return (MutableLiveData) this.messagesState.getValue();
    }

    @Override // chat.ChatModel
    public final void sendMessage(String str, SendResultHandler sendResultHandler) {
        k_2.f(str, "message");
        Customer.Companion.getClass();
        String name = Customer.Companion.loadFromStorage().getName();
        if (name == null) {
            name = "";
        }
        long time = new Date().getTime();
        DatabaseReference databaseReference = this.chatRef;
        if (databaseReference == null) {
            k_2.m("chatRef");
            throw null;
        }
        // The two flags mark the latest message as sent from the customer side:
        // no_customer_message is false and no_market_message is true.
        databaseReference.updateChildren(MapsKt.mapOf(new Pair("name", name), new Pair("updated_at", Long.valueOf(time)), new Pair("no_customer_message", Boolean.FALSE), new Pair("no_market_message", Boolean.TRUE), new Pair("order_number", this.orderNumber)));
        DatabaseReference databaseReference2 = this.messagesRef;
        if (databaseReference2 == null) {
            k_2.m("messagesRef");
            throw null;
        }
        // push adds a child under a generated key. read_at starts as null, which is the state
        // MarkMessagesReadedCoroutine treats as unread.
        databaseReference2.push().setValue(MapsKt.mapOf(new Pair("content", str), new Pair("created_at", Long.valueOf(time)), new Pair("is_from_market", Boolean.FALSE), new Pair("read_at", null)), new SendMessageCompletionListener(sendResultHandler, this, str));
    }

    @Override // chat.ChatModel
    public final String getOrderNumber() {
        return this.orderNumber;
    }

    @Override // chat.ChatModel
    public final void disconnect() {
        DatabaseReference databaseReference = this.messagesRef;
        if (databaseReference != null) {
            MessagesValueEventListener messagesValueEventListener = this.messagesEventListener;
            if (messagesValueEventListener != null) {
                databaseReference.removeEventListener(messagesValueEventListener);
            } else {
                k_2.m("messagesEventListener");
                throw null;
            }
        } else {
            k_2.m("messagesRef");
            throw null;
        }
    }
}
