/*
 * Completes a sent Firebase chat message by asking the API to send a push notification. It waits
 * for the chat-node read that SendMessageCompletionListener started and takes market_player_id
 * from the result. It then calls sendChatPushNotification with chatKey, the message text, chatId
 * and that id. On success it launches SendMessageNotifyCoroutine on the main dispatcher to report
 * true. An exception before that point reports false on the main dispatcher instead.
 */
package chat.viewmodel;
import S9.q_2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import api.ApiService;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DataSnapshot;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import services.AppServices;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$sendMessage$1$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Task<DataSnapshot> $task;
    public final FirebaseChatViewModel this$0;
    public final String $message;
    // This is the send callback from FirebaseChatViewModel.sendMessage, and it receives true or
    // false on the main dispatcher.
    public final Function1<Boolean, Unit> $sentCallBack;

    public SendMessageCoroutine(Task<DataSnapshot> task, FirebaseChatViewModel firebaseChatViewModel, String str, Function1<? super Boolean, Unit> function1, Continuation<? super SendMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$task = task;
        this.this$0 = firebaseChatViewModel;
        this.$message = str;
        this.$sentCallBack = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each coroutine start gets a fresh copy that carries the same task, view model, text and
        // callback.
        return (Continuation<Unit>) (Continuation) new SendMessageCoroutine(this.$task, this.this$0, this.$message, this.$sentCallBack, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendMessageCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String str;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Task task = this.$task;
            // Blocks this default-dispatcher thread until the read finishes. A failed read throws
            // and goes to the catch.
            Tasks.await(task);
            DataSnapshot dataSnapshot = (DataSnapshot) task.getResult();
            // A missing node, a non-map value or a non-string market_player_id all end as an empty
            // id. Example: market_player_id stored as the number 55 arrives as a Long and gives
            // "", not "55".
            Object value = dataSnapshot != null ? dataSnapshot.getValue() : null;
            Map map = value instanceof Map ? (Map) value : null;
            Object obj2 = map != null ? map.get("market_player_id") : null;
            if (obj2 instanceof String) {
                str = (String) obj2;
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
            FirebaseChatViewModel firebaseChatViewModel = this.this$0;
            String str2 = this.$message;
            Objects.requireNonNull(firebaseChatViewModel);
            ApiService api = AppServices.INSTANCE.getApiService();
            String str3 = firebaseChatViewModel.chatKey;
            String str4 = firebaseChatViewModel.chatId;
            // A null chatId is sent as an empty string.
            if (str4 == null) {
                str4 = "";
            }
            // An exception thrown by this call skips the success report, and false is reported
            // instead.
            api.sendChatPushNotification(str3, str2, str4, str);
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The callback runs on the main dispatcher, so handler code can touch the UI.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SendMessageNotifyCoroutine(this.$sentCallBack, null));
            return q_2.a;
        } catch (Throwable e) {
            // The failure path also reports on the main dispatcher, and the caught exception is
            // not kept or logged.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope2, continuation) -> this.$sentCallBack.invoke(false));
            return q_2.a;
        }
    }

    // Rethrows checked exceptions from Tasks.await without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
