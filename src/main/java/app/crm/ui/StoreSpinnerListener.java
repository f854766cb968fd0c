package app.crm.ui;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.TypeStore;

import java.util.List;

/**
 * Zoombox registration: the store chosen in its spinner goes into the form as "loja" (the
 * option's id; the spinner lists the options in the same order).
 */
public final class StoreSpinnerListener extends ZoomboxFieldSpinnerListener {
    public StoreSpinnerListener(List<TypeStore> options, ZoomboxUserRegistrationActivity activity) {
        super(options, activity, "loja");
    }

    @Override
    protected Integer idOf(Object option) {
        return ((TypeStore) option).getId();
    }
}
