/*
 * No-argument callback whose action depends on kind. Kind 0 refreshes the delivery info of an
 * InformationActivity, and any other kind triggers back navigation on an OnBackPressedDispatcher.
 */
package app.listeners;

import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationCallbackLambda extends Lambda implements Function0 {
  public final int kind;
  public final Object target;

  public InformationCallbackLambda(Object obj, int kind) {
    super(
        0);
    this.kind = kind;
    target = obj;
  }

  @Override
  public final Object invoke() {
    // The type of target must match kind. Kind 0 expects an InformationActivity and every other
    // kind expects an OnBackPressedDispatcher; otherwise the cast throws ClassCastException.
    switch (kind) {
        case 0:
            int defaultFlag = InformationActivity.DEFAULT_FLAG;
            ((InformationActivity) target).updateDeliveryInfo();
            return Unit.INSTANCE;
        default:
            ((androidx.activity.OnBackPressedDispatcher) target).onBackPressed();
            return Unit.INSTANCE;
    }
  }
}
