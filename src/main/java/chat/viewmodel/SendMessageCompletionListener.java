package chat.viewmodel;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.caltanor.core.chat.activities.ChatActivity;

import ga.l_2;

import app.util.k_2;

import app.util2.W_2;
import app.util2.j0_2;

/**
 * Runs once the pushed message is written. On a database error it reports false and stops;
 * otherwise it reads the chat node and continues in SendMessageCoroutine.
 */
public final class SendMessageCompletionListener implements DatabaseReference.CompletionListener {
    public final l_2 sentCallback;
    public final FirebaseChatViewModel viewModel;
    public final String message;

    public SendMessageCompletionListener(ChatActivity.SendResultHandler sendResultHandler, FirebaseChatViewModel firebaseChatViewModel, String message) {
        this.sentCallback = sendResultHandler;
        this.viewModel = firebaseChatViewModel;
        this.message = message;
    }

    @Override // com.google.firebase.database.DatabaseReference.CompletionListener
    public final void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
        l_2 sentCallback = this.sentCallback;
        k_2.f(sentCallback, "$sentCallBack");
        FirebaseChatViewModel viewModel = this.viewModel;
        k_2.f(viewModel, "this$0");
        String message = this.message;
        k_2.f(message, "$message");
        k_2.f(databaseReference, "<anonymous parameter 1>");
        if (databaseError != null) {
            sentCallback.invoke(Boolean.FALSE);
            return;
        }
        DatabaseReference databaseReference2 = viewModel.chatRef;
        // chatRef is a non-final field, so it is checked again here; a null reference ends this
        // path with an exception.
        if (databaseReference2 == null) {
            k_2.m("chatRef");
            throw null;
        }
        Task<DataSnapshot> task = databaseReference2.get();
        k_2.e(task, "get(...)");
        // The snapshot read is awaited inside the coroutine, so this callback returns at once.
        sa.g_2.b(j0_2.a, W_2.a, null, new SendMessageCoroutine(task, viewModel, message, sentCallback, null), 2);
    }
}
