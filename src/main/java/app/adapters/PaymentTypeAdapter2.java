/*
 * Shows payment types as checkable rows with an optional image and an optional maximum order
 * value. onCreateViewHolder builds a PaymentTypeViewHolder3 that carries the selection callback.
 * onBindViewHolder fills each row and attaches a PaymentTypeClickListener, and it marks as checked
 * the row whose id matches the public selectedPaymentType field. A tap only invokes the callback;
 * this class never changes selectedPaymentType itself, so the owner must set that field and rebind
 * for the check mark to move.
 */
package app.adapters;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.bumptech.glide.Glide;
import app.checkout2.PaymentTypeSelectedHandler;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PaymentType;

import java.util.List;

import app.format.CurrencyFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.storage.LocalStorage;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.viewbinding.BindingUtils;
import views.binding.PaymentTypeBinding;

public final class PaymentTypeAdapter2 extends RecyclerView.Adapter {
    public final Function1<PaymentType, Unit> onPaymentTypeSelected;
    /**
     * May be null, in which case the list shows no rows.
     */
    public final List<PaymentType> paymentTypes;
    /**
     * Starts as null, so no row is checked until the field is set from outside. Rows are matched
     * against it by getId(), not by reference.
     */
    public PaymentType selectedPaymentType;

    public PaymentTypeAdapter2(List paymentTypes, PaymentTypeSelectedHandler onPaymentTypeSelected) {
        this.paymentTypes = paymentTypes;
        this.onPaymentTypeSelected = onPaymentTypeSelected;
        selectedPaymentType = null;

    }

    @Override
    public final int getItemCount() {
        return paymentTypes != null ? paymentTypes.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds PaymentTypeViewHolder3, so
        // this cast holds.
        PaymentTypeViewHolder3 viewHolder = (PaymentTypeViewHolder3) holder;
        PaymentType paymentType = paymentTypes != null ? paymentTypes.get(position) : null;
        if (paymentType != null) {
            // Read once per bind. A later change to the field shows only after the rows are
            // rebound.
            PaymentType selected = this.selectedPaymentType;
            PaymentTypeBinding binding = viewHolder.binding;
            // The image is loaded only for a non-blank value; a null or blank image clears and
            // hides the view.
            if (paymentType.getImage() != null && !StringsKt.isBlank(paymentType.getImage())) {
                CoreApplication.Companion.getClass();
                // Glide loads the image with the application context rather than the view's
                // context.
                Context context = CoreApplication.Companion.getContext();
                Glide.with(context).load(paymentType.getImage()).into(binding.paymentTypeImageView);
                View imageView = binding.paymentTypeImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "paymentTypeImageView");
                imageView.setVisibility(0);
            } else {
                // Clearing cancels any Glide load still pending for this recycled view, so an
                // image requested for an earlier row cannot appear here.
                Glide.with(binding.paymentTypeImageView).clear(binding.paymentTypeImageView);
                binding.paymentTypeImageView.setVisibility(8);
            }

            binding.nameTextView.setText((CharSequence) paymentType.getDisplayName());
            Double maxOrderValue = paymentType.getMaxOrderValue();
            TextView minOrderValueTextView = binding.minOrderValueTextView;
            // Trace: when getMaxOrderValue() is null the label is hidden. A value such as 150.0
            // shows "Valor máximo " followed by CurrencyFormatter.format(150.0). Any non-null
            // value, including 0.0, takes the shown branch.
            maxValueText: {
                if (maxOrderValue == null) {
                    Double currentMaxOrderValue = paymentType.getMaxOrderValue();
                    // A null value counts as 0, and 0 > 0.0 is false, so this branch hides the
                    // label.
                    if (!((currentMaxOrderValue == null ? 0 : (int) currentMaxOrderValue.doubleValue()) > 0.0)) {
                        Intrinsics.checkNotNullExpressionValue(minOrderValueTextView, "minOrderValueTextView");
                        minOrderValueTextView.setVisibility(8);
                        break maxValueText;
                    }
                }
                Double currentMaxOrderValue = paymentType.getMaxOrderValue();
                minOrderValueTextView.setVisibility(0);
                minOrderValueTextView.setText("Valor m\u00e1ximo " + (currentMaxOrderValue != null ? CurrencyFormatter.format(currentMaxOrderValue) : null));
            }

            // A new listener per bind ties the tap to the payment type now at this position rather
            // than a recycled one.
            PaymentTypeClickListener clickListener = new PaymentTypeClickListener(viewHolder, paymentType);
            View container = binding.container;
            container.setOnClickListener((View.OnClickListener) clickListener);
            boolean isSelected = false;
            // The match is by id, so a different PaymentType object with an equal id still counts
            // as selected.
            if (selected != null && paymentType.getId() == selected.getId()) {
                isSelected = true;
            }

            CompoundButton checkBox = binding.checkBox;
            checkBox.setChecked(isSelected);
            // Uses the same pair of backgrounds as the coupon list's footer, chosen by the checked
            // state.
            container.setBackgroundResource(checkBox.isChecked() ? 2131230882 : 2131230880);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558674, parent, false);
        // Same pattern as the other adapters: missingId is updated before each lookup, so the
        // exception names the first view that is absent.
        int missingId = 2131362036;
        CheckBox checkBox = (CheckBox) BindingUtils.findViewByIdDeep(view, 2131362036);
        if (checkBox != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = 2131362195;
            TextView nameTextView = (TextView) BindingUtils.findViewByIdDeep(view, 2131362195);
            if (nameTextView != null) {
                missingId = 2131362525;
                TextView minOrderValueTextView = (TextView) BindingUtils.findViewByIdDeep(view, 2131362525);
                if (minOrderValueTextView != null) {
                    missingId = 2131362699;
                    ImageView paymentTypeImageView = (ImageView) BindingUtils.findViewByIdDeep(view, 2131362699);
                    if (paymentTypeImageView != null) {
                        // The root ConstraintLayout fills both the root slot and the container
                        // slot of the binding.
                        PaymentTypeBinding binding = new PaymentTypeBinding(layout, checkBox, layout, nameTextView,
                                minOrderValueTextView, paymentTypeImageView);
                        return new PaymentTypeViewHolder3(binding, onPaymentTypeSelected);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Not meant to be called; always throws.
    public PaymentTypeAdapter2() {
        throw null;
    }
}
