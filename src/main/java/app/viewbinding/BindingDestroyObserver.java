package app.viewbinding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.afollestad.vvalidator.form.Form;

/**
 * Lifecycle observer that BindingUtils creates for each ViewBindingHolder and registers once the
 * binding block has run.
 */
public final class BindingDestroyObserver implements LifecycleObserver {

    public final Form holder;

    public BindingDestroyObserver(Form holder) {
        this.holder = holder;
    }

    // Drops the holder's references once the owner is destroyed.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // The vvalidator Form keeps no views of its own, so nothing is left to drop.
    }
}
