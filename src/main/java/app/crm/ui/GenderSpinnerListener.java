package app.crm.ui;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItem;

import java.util.List;

/**
 * Zoombox registration: the gender chosen in its spinner goes into the form as "genero" (the
 * option's id; the spinner lists the options in the same order).
 */
public final class GenderSpinnerListener extends ZoomboxFieldSpinnerListener {
    public GenderSpinnerListener(List<BasicItem> options, ZoomboxUserRegistrationActivity activity) {
        super(options, activity, "genero");
    }
}
