package events;

import androidx.lifecycle.MutableLiveData;

/**
 * Tells open screens that the saved shopping lists changed (a list was created or saved), so they
 * can reload them. The value is the time of the last change.
 */
public final class ProductListEvents {
    public static final MutableLiveData<Long> changes = new MutableLiveData<>();

    private ProductListEvents() {
    }

    public static void notifyChanged() {
        changes.postValue(System.currentTimeMillis());
    }
}
