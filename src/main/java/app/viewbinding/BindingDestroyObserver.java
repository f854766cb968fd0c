package app.viewbinding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.form.ViewBindingHolder;

/**
 * Lifecycle observer that BindingUtils creates for each ViewBindingHolder and registers once the
 * binding block has run.
 */
public final class BindingDestroyObserver implements LifecycleObserver {

    public final ViewBindingHolder holder;

    public BindingDestroyObserver(ViewBindingHolder holder) {
        this.holder = holder;
    }

    // Drops the holder's references once the owner is destroyed.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        holder.items.clear();
        holder.source = null;
    }
}
