package chat.viewmodel;

import S9.k_2;
import S9.q_2;

import Z9.i_2;

import api.ApiService;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DataSnapshot;

import ga.l_2;
import ga.p_2;

import java.util.Map;
import java.util.Objects;

import app.util2.G_2;
import app.util2.W_2;
import app.util2.j0_2;

import services.AppServices;

import xa.s_2;

@Z9.e_2(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$sendMessage$1$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendMessageCoroutine extends i_2 implements p_2 {
    public final Task<DataSnapshot> $task;
    public final FirebaseChatViewModel this$0;
    public final String $message;
    public final l_2<Boolean, q_2> $sentCallBack;

    public SendMessageCoroutine(Task<DataSnapshot> task, FirebaseChatViewModel firebaseChatViewModel, String str, l_2<? super Boolean, q_2> function1, X9.d_2<? super SendMessageCoroutine> continuation) {
        super(2, (X9.d_2) continuation);
        this.$task = task;
        this.this$0 = firebaseChatViewModel;
        this.$message = str;
        this.$sentCallBack = (l_2<Boolean, q_2>) function1;
    }

    @Override
    public final X9.d_2<q_2> create(Object obj, X9.d_2<?> continuation) {
        return (X9.d_2<q_2>) (X9.d_2) new SendMessageCoroutine(this.$task, this.this$0, this.$message, this.$sentCallBack, (X9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendMessageCoroutine) (Object) create((G_2) obj, (X9.d_2) obj2)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String str;
            Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
            k_2.b(obj);
            Task task = this.$task;
            Tasks.await(task);
            DataSnapshot dataSnapshot = (DataSnapshot) task.getResult();
            Object value = dataSnapshot != null ? dataSnapshot.getValue() : null;
            Map map = value instanceof Map ? (Map) value : null;
            // A missing node, a non-map value or a non-string id all fall back to an empty string,
            // so notifyNewMessage never receives a null player id.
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
            ApiService api = AppServices.Companion.getApi();
            String str3 = firebaseChatViewModel.chatKey;
            // chatId may be null when the view model was built without one; it is then sent as an
            // empty string.
            String str4 = firebaseChatViewModel.chatId;
            if (str4 == null) {
                str4 = "";
            }
            // This call runs on the coroutine's thread; if it throws, the success callback below
            // is never launched.
            api.notifyNewMessage(str3, str2, str4, str);
            j0_2 scope = j0_2.a;
            za.c_2 dispatcher = W_2.a;
            // The callback is launched on s_2.a rather than in this coroutine's context, and from
            // here it only ever receives true.
            sa.g_2.b(scope, s_2.a, null, new SendMessageNotifyCoroutine(this.$sentCallBack, null), 2);
            return q_2.a;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions from Tasks.await without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
