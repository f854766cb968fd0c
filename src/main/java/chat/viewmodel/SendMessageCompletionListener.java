/*
 * Receives the result of the message push in FirebaseChatViewModel.sendMessage. On a database
 * error it reports false to the send callback at once. On success it starts a one-time read of the
 * chat node and launches SendMessageCoroutine on the default dispatcher to finish the notification
 * step.
 */
package chat.viewmodel;
import app.util.k_2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.caltanor.core.chat.activities.SendResultHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class SendMessageCompletionListener implements DatabaseReference.CompletionListener {
    public final Function1 sentCallback;
    public final FirebaseChatViewModel viewModel;
    public final String message;

    public SendMessageCompletionListener(SendResultHandler sendResultHandler, FirebaseChatViewModel firebaseChatViewModel, String message) {
        // The SendResultHandler is kept as a Function1, which later receives a Boolean result.
        this.sentCallback = sendResultHandler;
        this.viewModel = firebaseChatViewModel;
        this.message = message;
    }

    @Override // com.google.firebase.database.DatabaseReference.CompletionListener
    public final void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
        Function1 sentCallback = this.sentCallback;
        k_2.f(sentCallback, "$sentCallBack");
        FirebaseChatViewModel viewModel = this.viewModel;
        k_2.f(viewModel, "this$0");
        String message = this.message;
        k_2.f(message, "$message");
        k_2.f(databaseReference, "<anonymous parameter 1>");
        // A failed write stops here, so no read or push notification follows.
        if (databaseError != null) {
            sentCallback.invoke(Boolean.FALSE);
            return;
        }
        DatabaseReference databaseReference2 = viewModel.chatRef;
        if (databaseReference2 == null) {
            k_2.m("chatRef");
            throw null;
        }
        // The read starts here, but SendMessageCoroutine awaits it on a background thread, because
        // Tasks.await cannot run on the main thread.
        Task<DataSnapshot> task = databaseReference2.get();
        k_2.e(task, "get(...)");
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SendMessageCoroutine(task, viewModel, message, sentCallback, null));
    }
}
