/*
 * Runnable whose action depends on an integer kind: kind 0 clears the stored PIX order state and
 * closes a web socket, and any other kind completes a task with a data snapshot.
 */
package app.impulse;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import okhttp3.WebSocket;

public final class CloseOrResultTask implements Runnable {

    /**
     * Selects the branch in run: 0 means target is a PreferencesStore and value a WebSocket;
     * anything else means target is a TaskCompletionSource and value a DataSnapshot.
     */
    public final int kind;

    public final Object target;

    public final Object value;

    public CloseOrResultTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Log.i("PixWebSocket", "CLOSED CONNECTION");
                PreferencesStore preferencesStore = (PreferencesStore) target;
                preferencesStore.putInt(0, "LAST_PIX_ORDER_ID");
                preferencesStore.putString("PIX_CREATED_AT", "");
                ((WebSocket) value).close(1000, "Closed");
                return;
            default:
                ((TaskCompletionSource) target).trySetResult((DataSnapshot) value);
                return;
        }
    }
}
