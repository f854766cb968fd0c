/*
 * Callback fired when an operating time is picked. It records the time as the activity's selected
 * time. When the time list holds an OperatingTimeAdapter, it also sets the time there and redraws
 * the list.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OperatingTimeAdapter;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.OperatingTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.binding.ActivityInformationBinding;

public final class OperatingTimeSelectedLambda extends Lambda implements Function1 {
  public final InformationActivity activity;

  public OperatingTimeSelectedLambda(InformationActivity informationActivity) {
    super(
        1);
    activity = informationActivity;
  }

  @Override
  public final Object invoke(Object p1) {
    OperatingTime operatingTime = (OperatingTime) p1;
    Intrinsics.checkNotNullParameter(operatingTime, "it");
    InformationActivity informationActivity = this.activity;
    ActivityInformationBinding activityInformationBinding = informationActivity.binding;
    OperatingTimeAdapter operatingTimeAdapter = null;
    // Throws if binding is unset. This check runs before the selection is stored, so nothing
    // changes in that case.
    if (activityInformationBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RecyclerView.Adapter adapter = activityInformationBinding.timeRecyclerView.getAdapter();
    if (adapter instanceof OperatingTimeAdapter) {
      operatingTimeAdapter = (OperatingTimeAdapter) adapter;
    }
    // The activity keeps the selection even when the adapter is of another type. The full-list
    // redraw below lets every row reflect the new selectedTime.
    informationActivity.selectedOperatingTime = operatingTime;
    if (operatingTimeAdapter != null) {
      operatingTimeAdapter.selectedTime = operatingTime;
    }
    if (operatingTimeAdapter != null) {
      operatingTimeAdapter.notifyDataSetChanged();
    }
    return Unit.INSTANCE;
  }
}
