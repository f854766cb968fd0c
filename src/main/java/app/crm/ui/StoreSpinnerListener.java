package app.crm.ui;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.TypeStore;

import java.util.List;

/**
 * Zoombox registration: the store chosen in its spinner goes into the form as "loja" (the
 * option's id; the spinner lists the options in the same order).
 */
public final class StoreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final List<TypeStore> options;
    public final ZoomboxUserRegistrationActivity activity;

    public StoreSpinnerListener(List<TypeStore> options, ZoomboxUserRegistrationActivity activity) {
        this.options = options;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (options != null && position >= 0 && position < options.size()) {
            activity.fieldMap.put("loja", options.get(position).getId());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNothingSelected(AdapterView<?> parent) {
        activity.fieldMap.remove("loja");
    }
}
