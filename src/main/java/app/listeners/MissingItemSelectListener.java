package app.listeners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.singletons.CurrentOrder;

import views.binding.ActivityInformationBinding;

public final class MissingItemSelectListener extends Lambda implements Function1 {
    public final InformationActivity $activity;

    public MissingItemSelectListener(InformationActivity informationActivity) {
        super(1);
        this.$activity = informationActivity;
    }

    /**
     * Both the id and the description are written, keeping the order's two fields for this choice
     * in step; tapping the option already chosen writes the same values again rather than clearing
     * them.
     */
    @Override
    public final Object invoke(Object obj) {
        MissingItemOption missingItemOption = (MissingItemOption) obj;
        ha.k_2.f(missingItemOption, "it");
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        companion.getInstance().setMissingItemsOptionId(missingItemOption.getId());
        companion.getInstance().setMissingItemsOption(missingItemOption.getDescription());
        ActivityInformationBinding activityInformationBinding = this.$activity.binding;
        if (activityInformationBinding == null) {
            ha.k_2.m("binding");
            throw null;
        }
        // A full refresh is used because both the old and the new selected rows need redrawing.
        RecyclerView.Adapter adapter = activityInformationBinding.missingItemsOptionsRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return S9.q_2.a;
    }
}
