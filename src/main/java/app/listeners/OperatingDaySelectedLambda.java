/*
 * Callback fired when an operating day is picked; it receives the day and its index. It stores the
 * day on the InformationActivity and asks the activity to pick an enabled operating time for it.
 * It then updates the selection in the day list adapter. Finally it fills the time list adapter
 * with that day's times and the activity's selected time. Adapters of any other type are skipped,
 * but a missing binding throws.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OperatingDayAdapter2;
import app.adapters.OperatingTimeAdapter;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.OperatingDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.binding.ActivityInformationBinding;

public final class OperatingDaySelectedLambda extends Lambda implements Function2 {
  public final InformationActivity activity;

  public OperatingDaySelectedLambda(InformationActivity informationActivity) {
    super(
        2);
    activity = informationActivity;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    OperatingDay operatingDay = (OperatingDay) p1;
    int intValue = ((Number) p2).intValue();
    Intrinsics.checkNotNullParameter(operatingDay, "operatingDay");
    OperatingDayAdapter2 operatingDayAdapter;
    InformationActivity informationActivity = this.activity;
    ActivityInformationBinding activityInformationBinding = informationActivity.binding;
    OperatingTimeAdapter operatingTimeAdapter = null;
    // The binding is checked before any state changes, so a missing binding aborts without
    // touching the activity.
    if (activityInformationBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RecyclerView.Adapter dayAdapter = activityInformationBinding.dayRecyclerView.getAdapter();
    if (dayAdapter instanceof OperatingDayAdapter2) {
      operatingDayAdapter = (OperatingDayAdapter2) dayAdapter;
    } else {
      operatingDayAdapter = null;
    }
    // The day is stored before selectEnabledOperatingTime runs and before the adapters are
    // updated. The time adapter below reads the activity's selectedOperatingTime only after that
    // call.
    informationActivity.operatingDay = operatingDay;
    InformationActivity.selectEnabledOperatingTime(informationActivity);
    if (operatingDayAdapter != null) {
      operatingDayAdapter.selectedDay = informationActivity.operatingDay;
    }
    if (operatingDayAdapter != null) {
      operatingDayAdapter.notifyDataSetChanged();
    }
    ActivityInformationBinding activityInformationBinding2 = informationActivity.binding;
    if (activityInformationBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RecyclerView.Adapter timeAdapter = activityInformationBinding2.timeRecyclerView.getAdapter();
    if (timeAdapter instanceof OperatingTimeAdapter) {
      operatingTimeAdapter = (OperatingTimeAdapter) timeAdapter;
    }
    if (operatingTimeAdapter != null) {
      // The times come from items at the passed index, not from operatingDay, so the index must
      // point at the same day in items. An out-of-range index throws.
      operatingTimeAdapter.times = ((OperatingDay) informationActivity.items.get(intValue)).getOperatingTimes();
    }
    if (operatingTimeAdapter != null) {
      operatingTimeAdapter.selectedTime = informationActivity.selectedOperatingTime;
    }
    if (operatingTimeAdapter != null) {
      operatingTimeAdapter.notifyDataSetChanged();
    }
    return Unit.INSTANCE;
  }
}
