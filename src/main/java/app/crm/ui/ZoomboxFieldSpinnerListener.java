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
    public final List<?> options;
    public final ZoomboxUserRegistrationActivity activity;
    public final String key;

    public ZoomboxFieldSpinnerListener(List<?> options, ZoomboxUserRegistrationActivity activity, String key) {
        this.options = options;
        this.activity = activity;
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (options != null && position >= 0 && position < options.size()) {
            activity.fieldMap.put(key, idOf(options.get(position)));
        }
    }

    /** The id sent for one option; the options are BasicItem unless a subclass says otherwise. */
    protected Integer idOf(Object option) {
        return ((BasicItem) option).getId();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNothingSelected(AdapterView<?> parent) {
        activity.fieldMap.remove(key);
    }
}
