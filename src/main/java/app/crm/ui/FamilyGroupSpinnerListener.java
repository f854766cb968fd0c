package app.crm.ui;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItem;

import java.util.List;

/**
 * Zoombox registration: the family group chosen in its spinner goes into the form as "grupofamiliar" (the
 * option's id; the spinner lists the options in the same order).
 */
public final class FamilyGroupSpinnerListener extends ZoomboxFieldSpinnerListener {
    public FamilyGroupSpinnerListener(List<BasicItem> options, ZoomboxUserRegistrationActivity activity) {
        super(options, activity, "grupofamiliar");
    }
}
