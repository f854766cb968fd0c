package app.listeners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.activities.InformationActivity;

import java.util.List;

import app.adapters.CustomBagAdapter;
import views.binding.ActivityInformationBinding;

public final class CustomBagsListHandler extends Lambda implements Function2 {
    public final InformationActivity $activity;

    public CustomBagsListHandler(InformationActivity informationActivity) {
        super(2);
        this.$activity = informationActivity;
    }

    /**
     * The first argument is the list of bags and the second an error message; an error, a null
     * list or an empty list all take the hiding branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        InformationActivity informationActivity = this.$activity;
        if (str != null || list == null || list.isEmpty()) {
            ActivityInformationBinding activityInformationBinding = informationActivity.binding;
            if (activityInformationBinding == null) {
                ha.k_2.m("binding");
                throw null;
            }
            View textView = activityInformationBinding.customBagsTitle;
            ha.k_2.e(textView, "customBagsTitle");
            // 8 is View.GONE, so the hidden title takes no layout space.
            textView.setVisibility(8);
            ActivityInformationBinding activityInformationBinding2 = informationActivity.binding;
            if (activityInformationBinding2 == null) {
                ha.k_2.m("binding");
                throw null;
            }
            View textView2 = activityInformationBinding2.customBagsRecyclerView;
            ha.k_2.e(textView2, "customBagsRecyclerView");
            textView2.setVisibility(8);
        } else {
            ActivityInformationBinding activityInformationBinding3 = informationActivity.binding;
            if (activityInformationBinding3 == null) {
                ha.k_2.m("binding");
                throw null;
            }
            // Orientation 1 is vertical, and false keeps items in normal rather than reversed
            // order.
            activityInformationBinding3.customBagsRecyclerView.setLayoutManager(new LinearLayoutManager(informationActivity, 1, false));
            ActivityInformationBinding activityInformationBinding4 = informationActivity.binding;
            if (activityInformationBinding4 == null) {
                ha.k_2.m("binding");
                throw null;
            }
            // The adapter gets the list as received and a select callback bound to this activity,
            // which updates CurrentOrder on each tap.
            CustomBagAdapter customBagAdapter = new CustomBagAdapter(list, new CustomBagSelectListener(informationActivity));
            activityInformationBinding4.customBagsRecyclerView.setAdapter(customBagAdapter);
            // 0 is View.VISIBLE, so the list shows even if an earlier result hid it.
            activityInformationBinding4.customBagsRecyclerView.setVisibility(0);
        }
        return S9.q_2.a;
    }
}
