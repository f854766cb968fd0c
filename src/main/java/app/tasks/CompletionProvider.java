/*
 * Holds two untyped objects whose meaning depends on which constructor built the instance and
 * which method is called. cacheList expects the no-argument constructor's pair, and get expects
 * two R9.a_2 values whose results it passes to m4.k_2. onComplete expects an AppConstants paired
 * with a TaskCompletionSource. Calling a method whose expected types were not supplied fails with
 * ClassCastException.
 */
package app.tasks;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletionProvider implements OnCompleteListener, n4.b_2 {
    public final Object _currentValue;
    public final Object _delegate;

    public CompletionProvider(Object obj, Object obj2) {
        this._currentValue = obj;
        this._delegate = obj2;
    }

    public CompletionProvider() {
        this._currentValue = new AtomicReference<>();
        this._delegate = new w.a_2<>();
    }

    public void cacheList(Class cls, Class cls2, Class cls3, List list) {
        w.a_2 arrayMap = (w.a_2) this._delegate;
        // The put runs while holding the delegate's monitor, with a key built from all three
        // classes, so one list is stored per class triple.
        synchronized (arrayMap) {
            ((w.a_2) this._delegate).put(new k3.k_2(cls, cls2, cls3), list);
        }
    }

    @Override
    public Object get() {
        Context context = (Context) ((R9.a_2) this._currentValue).get();
        Object obj = ((R9.a_2) this._delegate).get();
        return new m4.k_2(context, (m4.i_2) obj);
    }

    @Override
    public void onComplete(Task task) {
        AppConstants constants = (AppConstants) this._currentValue;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this._delegate;
        // Removal happens under the shared lock, so code that also takes that lock never sees the
        // pending collection mid-change.
        synchronized (constants.lock) {
            constants.pendingTasks.remove(taskCompletionSource);
        }
    }
}
