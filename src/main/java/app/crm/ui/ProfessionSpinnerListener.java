package app.crm.ui;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItem;

import java.util.List;

/**
 * Zoombox registration: the profession chosen in its spinner goes into the form as "profissao" (the
 * option's id; the spinner lists the options in the same order).
 */
public final class ProfessionSpinnerListener extends ZoomboxFieldSpinnerListener {
    public ProfessionSpinnerListener(List<BasicItem> options, ZoomboxUserRegistrationActivity activity) {
        super(options, activity, "profissao");
    }
}
