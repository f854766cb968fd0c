package app.listeners;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import types.DialogType;
import app.checkout2.ActionDialog;
import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;

public final class OperatingDaysCallback extends Lambda implements Function3 {
    public final InformationActivity $activity;

    public OperatingDaysCallback(InformationActivity informationActivity) {
        super(3);
        this.$activity = informationActivity;
    }

    /**
     * Arguments are the list of days, an optional warning message and an error message; only a
     * null error enters the success branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        Dialog dialog = LoadingDialogManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = LoadingDialogManager.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        InformationActivity informationActivity = this.$activity;
        if (str2 == null) {
            checkTimes:
            if (list != null) {
                // The activity's items are cleared even when the new list is empty, so old days do
                // not survive a refresh; the first day and a time are chosen only when there is at
                // least one day.
                informationActivity.items.clear();
                if (!list.isEmpty()) {
                    informationActivity.items.addAll(list);
                    informationActivity.operatingDay = (OperatingDay) CollectionsKt.first(list);
                    InformationActivity.selectEnabledOperatingTime(informationActivity);
                }
                // Shipping options are rebuilt only after the items and the selection are in
                // place.
                informationActivity.setupShippingOptions();
                Date time = Calendar.getInstance().getTime();
                OperatingDay operatingDay = (OperatingDay) CollectionsKt.firstOrNull(informationActivity.items);
                int messageId = 2131952354;
                if (operatingDay != null) {
                    // Picks the last time slot of the first day; with no slots the index is -1,
                    // the bounds check yields null, and the default message is shown.
                    int lastIndex = operatingDay.getOperatingTimes().size() - 1;
                    List operatingTimes = operatingDay.getOperatingTimes();
                    ha.k_2.f(operatingTimes, "<this>");
                    OperatingTime operatingTime = (OperatingTime) (lastIndex >= 0 && lastIndex <= CollectionsKt.getLastIndex(operatingTimes)
                            ? operatingTimes.get(lastIndex) : null);
                    // Example: with slots ending at 12:00 and 18:00 and the time now 15:00, the
                    // last end has not passed, so the enabled check runs; at 19:00 the default
                    // message is used instead.
                    if (operatingTime != null && !time.after(operatingTime.getEndTime())) {
                        boolean hasPreparationTime = false;
                        if (list.isEmpty()) {
                            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                            hasPreparationTime = (deliveryMethod != null ? deliveryMethod.getPreparationTime() : null) != null;
                        }
                        // Breaking out of the labelled block skips showMessage entirely; the
                        // second message is shown only when every slot on every day is disabled.
                        if (!hasPreparationTime) {
                            // An enabled operating time on any day means no message is shown.
                            for (OperatingDay day : (Iterable<OperatingDay>) list) {
                                for (OperatingTime dayTime : (Iterable<OperatingTime>) day.getOperatingTimes()) {
                                    if (dayTime.getEnabled()) {
                                        break checkTimes;
                                    }
                                }
                            }
                            messageId = 2131951874;
                        }
                    }
                }
                InformationActivity.showMessage(informationActivity, messageId);
            }
            int i = InformationActivity.DEFAULT_VALUE;
            // The warning dialog is shown independently of the list, even when the list was null.
            if (str != null) {
                String string = informationActivity.getString(2131951683);
                ha.k_2.e(string, "getString(...)");
                DialogType alertType = DialogType.WARNING;
                new ActionDialog(informationActivity, string, alertType, str, null, null, 2032).show();
            }
        } else {
            ha.k_2.f(informationActivity, "context");
            Log.d("A", str2);
            // The error replaces any toast still held, so only the newest message is displayed; it
            // is also logged under tag "A".
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(informationActivity, str2, 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return S9.q_2.a;
    }
}
