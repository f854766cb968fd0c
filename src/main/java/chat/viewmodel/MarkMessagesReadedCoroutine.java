package chat.viewmodel;

import S9.k_2;
import S9.q_2;

import T9.C_2;

import Z9.i_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DataSnapshot;

import ga.p_2;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import app.util2.G_2;

@Z9.e_2(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$markMessagesAsReaded$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class MarkMessagesReadedCoroutine extends i_2 implements p_2 {
    public final Task<DataSnapshot> $task;

    public MarkMessagesReadedCoroutine(Task<DataSnapshot> task, X9.d_2<? super MarkMessagesReadedCoroutine> continuation) {
        super(2, (X9.d_2) continuation);
        this.$task = task;
    }

    @Override
    public final X9.d_2<q_2> create(Object obj, X9.d_2<?> continuation) {
        return (X9.d_2<q_2>) (X9.d_2) new MarkMessagesReadedCoroutine(this.$task, (X9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkMessagesReadedCoroutine) (Object) create((G_2) obj, (X9.d_2) obj2)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Long valueOf;
            Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
            k_2.b(obj);
            Task task = this.$task;
            // Tasks.await blocks this thread until the read completes and throws if it failed or
            // was interrupted; that exception is rethrown unchanged.
            Tasks.await(task);
            DataSnapshot dataSnapshot = (DataSnapshot) task.getResult();
            // An absent or null node means nothing is marked. Children that are not maps, or whose
            // read_at is missing or not a Long, are all stamped.
            if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                Iterator it = dataSnapshot.getChildren().iterator();
                while (it.hasNext()) {
                    DataSnapshot dataSnapshot2 = (DataSnapshot) it.next();
                    Object value = dataSnapshot2.getValue();
                    Map map = value instanceof Map ? (Map) value : null;
                    Object obj2 = map != null ? map.get("read_at") : null;
                    if (obj2 instanceof Long) {
                        valueOf = (Long) obj2;
                    } else {
                        valueOf = null;
                    }
                    if (valueOf == null) {
                        // Each child gets its own update, so children are marked one at a time
                        // rather than in one write.
                        dataSnapshot2.getRef().updateChildren(C_2.E(new S9.i_2<>("read_at", new Long(new Date().getTime()))));
                    }
                }
            }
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
