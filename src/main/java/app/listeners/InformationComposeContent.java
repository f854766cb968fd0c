/*
 * Compose content lambda for the information screen. It renders a ScreenScaffold whose body is a
 * ThunkLambda bound to the activity.
 */
package app.listeners;

import androidx.compose.runtime.Composer;

import app.compose.ScreenScaffoldKt;
import app.textlayout.ThunkLambda;
import app.viewbinding.BindingUtils;
import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InformationComposeContent extends Lambda implements Function2 {
  public final InformationActivity activity;

  public InformationComposeContent(InformationActivity informationActivity) {
    super(
        2);
    activity = informationActivity;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // Compose passes change flags as the second argument. When those flags show that no input
    // changed and the composer is skipping, the group is skipped and the previous output is kept
    // instead of being recomposed.
    if (((((Number) p2).intValue() & 0xb) == 2) && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ScreenScaffoldKt.ScreenScaffold(true, null, null, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, BindingUtils.packInt(16), new ThunkLambda(activity, 2), composer, 27654, 6);
    }
    return Unit.INSTANCE;
  }
}
