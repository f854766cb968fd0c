package app.listeners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.singletons.CurrentOrder;

import views.binding.ActivityInformationBinding;

public final class CustomBagSelectListener extends Lambda implements Function1 {
    public final InformationActivity $activity;

    public CustomBagSelectListener(InformationActivity informationActivity) {
        super(1);
        this.$activity = informationActivity;
    }

    /**
     * Matching is by id, not identity. With bag 3 selected, tapping bag 3 sets null and tapping
     * bag 5 sets bag 5; with none selected, any tap selects.
     */
    @Override
    public final Object invoke(Object obj) {
        CustomBag customBag;
        CustomBag customBag3 = (CustomBag) obj;
        ha.k_2.f(customBag3, "it");
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        CustomBag customBag4 = companion.getInstance().getCustomBag();
        if (customBag4 == null || customBag4.getId() != customBag3.getId()) {
            customBag = customBag3;
        } else {
            customBag = null;
        }
        companion.getInstance().setCustomBag(customBag);
        ActivityInformationBinding activityInformationBinding = this.$activity.binding;
        if (activityInformationBinding == null) {
            ha.k_2.m("binding");
            throw null;
        }
        // The whole list is refreshed because both the previously selected row and the new one
        // change.
        RecyclerView.Adapter adapter = activityInformationBinding.customBagsRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return S9.q_2.a;
    }
}
