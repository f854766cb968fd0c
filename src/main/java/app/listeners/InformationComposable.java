/*
 * Compose content lambda that draws an InfoCard at 16 sp text size. The card's action shows the
 * string resource resId as a toast over the information activity. Compose calls invoke with the
 * composer and a change bitmask, and the lambda skips the group when Compose allows it.
 */
package app.listeners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.components.InfoCard;

import com.caltanor.core.activities.InformationActivity;

public final class InformationComposable extends Lambda implements Function2 {
    public final InformationActivity activity;
    public final int resId;

    public InformationComposable(InformationActivity activity, int resId) {
        super(2);
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Nothing changed and the composer allows skipping: leave the group as it is.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each recomposition that is not skipped builds a new ShowToastAction holding the same
            // activity and resource id.
            InfoCard.Content(false, null, null, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, androidx.compose.ui.unit.TextUnitKt.getSp(16), new ShowToastAction(this.activity, this.resId), composer, 27654, 6);
        }
        return S9.q_2.a;
    }
}
