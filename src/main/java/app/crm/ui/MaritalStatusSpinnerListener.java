package app.crm.ui;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItem;

import java.util.List;

/**
 * Zoombox registration: the marital status chosen in its spinner goes into the form as "estadocivil" (the
 * option's id; the spinner lists the options in the same order).
 */
public final class MaritalStatusSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final List<BasicItem> options;
    public final ZoomboxUserRegistrationActivity activity;

    public MaritalStatusSpinnerListener(List<BasicItem> options, ZoomboxUserRegistrationActivity activity) {
        this.options = options;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (options != null && position >= 0 && position < options.size()) {
            activity.fieldMap.put("estadocivil", options.get(position).getId());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNothingSelected(AdapterView<?> parent) {
        activity.fieldMap.remove("estadocivil");
    }
}
