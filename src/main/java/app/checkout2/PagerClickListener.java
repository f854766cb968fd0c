/*
 * Handles two clicks by mode. Mode 0 moves a CustomReviewDialog's pager one page forward. Any
 * other mode, from an InformationActivity, either opens a CustomerInfoSheet or calls proceed
 * directly, depending on whether ProfileCompleteness is enabled.
 */
package app.checkout2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.orders.list.SwitchAction;
import app.callbacks.ActivityCallback;
import app.crm2.ProfileCompleteness;
import com.caltanor.core.activities.InformationActivity;
import views.binding.CustomReviewDialogBinding;

public final class PagerClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public PagerClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            case 0:{
                CustomReviewDialog reviewDialog = (CustomReviewDialog) target;
                ha.k_2.f(reviewDialog, "this$0");
                CustomReviewDialogBinding binding = reviewDialog.binding;
                if (binding == null) {
                    ha.k_2.m("binding");
                    throw null;
                } else {
                    ViewPager2 pager = binding.viewPager;
                    // ViewPager2 clamps the index to the last page, so on the last of three pages
                    // the request for index 3 leaves it at 2.
                    int nextItem = pager.getCurrentItem() + 1;
                    pager.setCurrentItem(nextItem);
                    return;
                }
            }
            default:{
                InformationActivity activity = (InformationActivity) target;
                ha.k_2.f(activity, "this$0");
                if (ProfileCompleteness.isEnabled()) {
                    CustomerInfoSheet dialog = new CustomerInfoSheet();
                    // Cancel runs ActivityCallback mode 0 and confirm runs SwitchAction mode 2,
                    // both on this activity.
                    dialog.onCancel = new ActivityCallback(activity, 0);
                    dialog.onConfirm =
                            new SwitchAction(activity, 2);
                    androidx.fragment.app.FragmentManager fragmentManager =
                            activity.getSupportFragmentManager();
                    ha.k_2.e(fragmentManager, "getSupportFragmentManager(...)");
                    // Showing a dialog fragment after the manager's state is saved would throw, so
                    // the click is dropped here and proceed is not called either.
                    if (fragmentManager.isStateSaved()) {
                        return;
                    }

                    dialog.show(fragmentManager, "InformationBottomSheet");
                } else {
                    activity.proceed();
                }

                return;
            }
        }
    }

}
