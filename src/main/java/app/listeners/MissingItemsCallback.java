package app.listeners;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import app.adapters.MissingItemAdapter;
import views.binding.ActivityInformationBinding;

public final class MissingItemsCallback extends Lambda implements Function2 {
    public final InformationActivity $activity;

    public MissingItemsCallback(InformationActivity informationActivity) {
        super(2);
        this.$activity = informationActivity;
    }

    /**
     * The first argument is the list of options and the second an error message; an error, a null
     * list or an empty list each take the hiding branch.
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
            View textView = activityInformationBinding.missingProductsTitle;
            ha.k_2.e(textView, "missingProductsTitle");
            // 8 is View.GONE, so neither the title nor the list occupies space.
            textView.setVisibility(8);
            ActivityInformationBinding activityInformationBinding2 = informationActivity.binding;
            if (activityInformationBinding2 == null) {
                ha.k_2.m("binding");
                throw null;
            }
            RecyclerView recyclerView = activityInformationBinding2.missingItemsOptionsRecyclerView;
            ha.k_2.e(recyclerView, "missingItemsOptionsRecyclerView");
            recyclerView.setVisibility(8);
        } else {
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            // Preselects the first option. With options [A, B], CurrentOrder holds A's id and
            // description until the user taps B, which then overwrites both fields.
            MissingItemOption missingItemOption = (MissingItemOption) CollectionsKt.firstOrNull(list);
            companion.getInstance().setMissingItemsOptionId(missingItemOption != null ? Integer.valueOf(missingItemOption.getId()) : null);
            companion.getInstance().setMissingItemsOption(missingItemOption != null ? missingItemOption.getDescription() : null);
            // The adapter gets the list unchanged and a select callback bound to this activity.
            MissingItemAdapter missingItemAdapter = new MissingItemAdapter(list, new MissingItemSelectListener(informationActivity));
            ActivityInformationBinding activityInformationBinding3 = informationActivity.binding;
            if (activityInformationBinding3 == null) {
                ha.k_2.m("binding");
                throw null;
            }
            // Orientation 1 is vertical, and false means items are not laid out in reverse.
            activityInformationBinding3.missingItemsOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(informationActivity, 1, false));
            ActivityInformationBinding activityInformationBinding4 = informationActivity.binding;
            if (activityInformationBinding4 == null) {
                ha.k_2.m("binding");
                throw null;
            }
            activityInformationBinding4.missingItemsOptionsRecyclerView.setAdapter(missingItemAdapter);
        }
        return S9.q_2.a;
    }
}
