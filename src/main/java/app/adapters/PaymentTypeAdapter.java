/*
 * Shows payment-type groups as single-choice rows in a RecyclerView. onCreateViewHolder inflates
 * the row layout and binds its children by hand, throwing when one is absent. onBindViewHolder
 * fills the image and name, hides the minimum-value text, and attaches a PaymentGroupClickListener
 * that forwards taps to onGroupSelected. It checks the row whose id matches selectedGroup.
 * selectedGroup starts null, so no row is checked until it is set and the rows are bound again.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.checkout2.PaymentGroupSelectedHandler;
import com.bumptech.glide.Glide;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PaymentTypeGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import views.binding.PaymentTypeGroupBinding;

import java.util.List;

public final class PaymentTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<PaymentTypeGroup> groups;
    public final Function1<PaymentTypeGroup, Unit> onGroupSelected;
    public PaymentTypeGroup selectedGroup = null;

    public PaymentTypeAdapter(List list, PaymentGroupSelectedHandler onGroupSelected) {
        this.groups = list;
        this.onGroupSelected = (Function1) onGroupSelected;
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows, and onBindViewHolder skips binding in that case too.
        List<PaymentTypeGroup> groups = this.groups;
        if (groups != null) {
            return groups.size();
        } else {
            return 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558672, parent, false);
        // id of the first required child that is missing, reported below
        int missingId = 2131362036;
        // missingId moves to each child before its lookup, so the exception names the first absent
        // child. If the checkbox is found but the display-name view is absent, the display-name
        // view's resource is reported.
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131362036);
        if (checkBox != null) {
            // The root view serves as both the binding's root and its layout field.
            // onBindViewHolder sets the click listener and background on that layout.
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = 2131362195;
            TextView displayNameText = (TextView) ViewBindings.findChildViewById(view, 2131362195);
            if (displayNameText != null) {
                missingId = 2131362525;
                TextView minOrderValueText = (TextView) ViewBindings.findChildViewById(view, 2131362525);
                if (minOrderValueText != null) {
                    missingId = 2131362699;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131362699);
                    if (image != null) {
                        PaymentTypeGroupBinding binding = new PaymentTypeGroupBinding(layout, checkBox, layout,
                                displayNameText, minOrderValueText, image);
                        return new PaymentTypeViewHolder2(binding, this.onGroupSelected);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentTypeGroup paymentTypeGroup;
        List<PaymentTypeGroup> groupList;
        // A holder of another type, a null list or a null entry leaves the row as it was last
        // bound.
        if (holder instanceof PaymentTypeViewHolder2 && (groupList = this.groups) != null && (paymentTypeGroup = groupList.get(position)) != null) {
            PaymentTypeViewHolder2 paymentTypeViewHolder2 = (PaymentTypeViewHolder2) holder;
            PaymentTypeGroup paymentTypeGroup2 = this.selectedGroup;
            PaymentTypeGroupBinding paymentTypeGroupBinding = paymentTypeViewHolder2.binding;

            String image = paymentTypeGroup.getImage();
            // A null or blank image clears any earlier load and hides the image view.
            if (image != null && !StringsKt.isBlank(image)) {
                Context context = CoreApplication.Companion.getInstance();
                Glide.with(context).load(paymentTypeGroup.getImage()).into(paymentTypeGroupBinding.image);
                View image2 = paymentTypeGroupBinding.image;
                Intrinsics.checkNotNullExpressionValue(image2, "paymentTypeImageView");
                image2.setVisibility(0);
            } else {
                Glide.with(CoreApplication.Companion.getInstance()).clear(paymentTypeGroupBinding.image);
                paymentTypeGroupBinding.image.setVisibility(8);
            }

            paymentTypeGroupBinding.displayNameText.setText(paymentTypeGroup.getDisplayName());

            View textView = paymentTypeGroupBinding.minOrderValueText;
            Intrinsics.checkNotNullExpressionValue(textView, "minOrderValueTextView");
            // The minimum-value text is hidden on every bind.
            textView.setVisibility(8);

            // Kind 1 sends the click to PaymentGroupClickListener's group branch, which calls the
            // holder's onGroupClick with this group.
            View.OnClickListener onClickListener = new PaymentGroupClickListener(paymentTypeViewHolder2, paymentTypeGroup, 1);
            View constraintLayout = paymentTypeGroupBinding.layout;
            constraintLayout.setOnClickListener(onClickListener);

            boolean z = false;
            // Ids are compared with ==. With a selectedGroup of id 5, only groups with id 5 are
            // checked.
            if (paymentTypeGroup2 != null && paymentTypeGroup.getId() == paymentTypeGroup2.getId()) {
                z = true;
            }
            CheckBox checkBox = paymentTypeGroupBinding.checkBox;
            checkBox.setChecked(z);

            // Checked rows get one background resource and unchecked rows another, the same pair
            // CardListAdapter uses.
            constraintLayout.setBackgroundResource(checkBox.isChecked() ? 2131230882 : 2131230880);
        }
    }

    public PaymentTypeAdapter() {
        throw null;
    }
}
