package app.crm.ui;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItemClassificationClient;

import java.util.List;

/**
 * Zoombox registration: the customer classification chosen in its spinner goes into the form as "classificacao" (the
 * option's id; the spinner lists the options in the same order).
 */
public final class ClassificationSpinnerListener extends ZoomboxFieldSpinnerListener {
    public ClassificationSpinnerListener(List<BasicItemClassificationClient> options, ZoomboxUserRegistrationActivity activity) {
        super(options, activity, "classificacao");
    }

    @Override
    protected Integer idOf(Object option) {
        return ((BasicItemClassificationClient) option).getId();
    }
}
