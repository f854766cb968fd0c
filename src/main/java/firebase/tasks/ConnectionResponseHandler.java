/*
 * Adapts a PersistentConnectionImpl response callback. When a response map arrives, it passes the
 * map and the TaskCompletionSource held since construction to a static method of
 * PersistentConnectionImpl.
 */
package firebase.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.connection.PersistentConnectionImpl;

import java.util.Map;

public final class ConnectionResponseHandler implements PersistentConnectionImpl.j_2 {
    public final TaskCompletionSource taskSource;

    public ConnectionResponseHandler(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override // com.google.firebase.database.connection.PersistentConnectionImpl.j_2
    public final void a(Map map) {
        PersistentConnectionImpl.c(this.taskSource, map);
    }
}
