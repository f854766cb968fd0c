/*
 * Marks every message under a Firebase snapshot as read. It blocks on a pending Task for a
 * DataSnapshot and then walks the snapshot's direct children. Each child whose read_at is not a
 * Long gets the current time written into read_at on that child's own reference. Tasks.await
 * blocks the thread and throws when called on the main thread, so this must run on a background
 * dispatcher.
 */
package chat.viewmodel;
import S9.q_2;

import kotlin.Pair;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DataSnapshot;

import kotlin.coroutines.Continuation;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$markMessagesAsReaded$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class MarkMessagesReadedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The task may already be complete, and await then returns at once.
    public final Task<DataSnapshot> $task;

    public MarkMessagesReadedCoroutine(Task<DataSnapshot> task, Continuation<? super MarkMessagesReadedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$task = task;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MarkMessagesReadedCoroutine(this.$task, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkMessagesReadedCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Long valueOf;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Task task = this.$task;
            Tasks.await(task);
            DataSnapshot dataSnapshot = (DataSnapshot) task.getResult();
            // An absent node, whose value is null, ends the work with nothing written.
            if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                Iterator it = dataSnapshot.getChildren().iterator();
                while (it.hasNext()) {
                    DataSnapshot dataSnapshot2 = (DataSnapshot) it.next();
                    Object value = dataSnapshot2.getValue();
                    // A child whose value is not a map yields null here and is written like an
                    // unread message.
                    Map map = value instanceof Map ? (Map) value : null;
                    Object obj2 = map != null ? map.get("read_at") : null;
                    // Firebase returns whole numbers as Long, so a stored timestamp passes this
                    // check. A null, missing or non-integer read_at leads to a write.
                    if (obj2 instanceof Long) {
                        valueOf = (Long) obj2;
                    } else {
                        valueOf = null;
                    }
                    if (valueOf == null) {
                        // Each unread child gets its own update with its own clock reading, so
                        // timestamps can differ slightly between children. These writes are not
                        // awaited.
                        dataSnapshot2.getRef().updateChildren(MapsKt.mapOf(new Pair<>("read_at", new Long(new Date().getTime()))));
                    }
                }
            }
            return q_2.a;
        } catch (Throwable e) {
            // Any failure, including a failed or interrupted await, is rethrown unchecked and
            // fails the coroutine.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions from Tasks.await without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
