package app.crm.ui;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItem;

import java.util.List;

/**
 * Zoombox registration: the option chosen in a spinner goes into the form under the field's key
 * (the option's id; the spinner lists the options in the same order).
 */
public class ZoomboxFieldSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final List<BasicItem> options;
    public final ZoomboxUserRegistrationActivity activity;
    public final String key;

    public ZoomboxFieldSpinnerListener(List<BasicItem> options, ZoomboxUserRegistrationActivity activity, String key) {
        this.options = options;
        this.activity = activity;
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (options != null && position >= 0 && position < options.size()) {
            activity.fieldMap.put(key, options.get(position).getId());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNothingSelected(AdapterView<?> parent) {
        activity.fieldMap.remove(key);
    }
}
