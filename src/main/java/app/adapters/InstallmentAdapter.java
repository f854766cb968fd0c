/*
 * Lists payment installments as checkable rows and marks the one held in selectedInstallment. Each
 * bind first resets the row to its unlocked state. When the installment has a minimum value, bind
 * then compares it with the current order's total and locks the row if the total is at or below
 * that minimum, showing the minimum formatted as a price. The click listener differs in each of
 * three cases: locked, unlocked with a minimum, and no minimum. A null list counts as empty.
 */
package app.adapters;

import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.checkout2.InstallmentSelectedHandler;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import app.capture.CaptureClickListener;
import app.format.CurrencyFormatter;
import app.layout.ViewInflater;
import app.pix.PixCopyClickListener;
import app.product.list.ItemClickListener;
import app.viewbinding.BindingUtils;
import views.binding.InstallmentItemBinding;

public final class InstallmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<PaymentType.Installment> installments;
    public final Function1<PaymentType.Installment, Unit> onInstallmentSelected;
    /**
     * Null means nothing is checked. Bind compares each installment's id against this one, so
     * after it changes, rows must be rebound for their checks to follow.
     */
    public PaymentType.Installment selectedInstallment;

    public InstallmentAdapter(List list, InstallmentSelectedHandler installmentSelectedHandler) {
        this.installments = list;
        this.onInstallmentSelected = installmentSelectedHandler;
        this.selectedInstallment = null;
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero rows; onBindViewHolder guards the same null.
        List<PaymentType.Installment> list = this.installments;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only InstallmentViewHolder rows are bound; any other holder, and any null entry, is
        // skipped.
        if (viewHolder instanceof InstallmentViewHolder) {
            List<PaymentType.Installment> list = this.installments;
            PaymentType.Installment installment = list != null ? list.get(i) : null;
            if (installment != null) {
                InstallmentViewHolder holder = (InstallmentViewHolder) viewHolder;
                PaymentType.Installment installment2 = this.selectedInstallment;
                InstallmentItemBinding installmentItemBinding = holder.binding;
                // Shows the parcel count with an x suffix, for example 3 parcels as 3x.
                installmentItemBinding.parcelsText.setText(installment.getNumberOfParcels() + "x");
                Context context = installmentItemBinding.root.getContext();
                // The checkbox, lock, minimum-value text and click listener are reset to their
                // unlocked defaults first (0 is VISIBLE, 8 is GONE), because a recycled holder may
                // still show a previously locked row.
                CheckBox checkBox = installmentItemBinding.checkBox;
                ha.k_2.e(checkBox, "checkBox");
                checkBox.setVisibility(0);
                View lock = installmentItemBinding.lock;
                ha.k_2.e(lock, "lock");
                lock.setVisibility(8);
                TextView minOrderValueTextView = installmentItemBinding.minOrderValueText;
                ha.k_2.e(minOrderValueTextView, "minOrderValueTextView");
                minOrderValueTextView.setVisibility(8);
                View container = installmentItemBinding.container;
                container.setOnClickListener(null);
                Double minValue = installment.getMinValue();
                TextView parcelsText = installmentItemBinding.parcelsText;
                if (minValue != null) {
                    // Installments with a minimum above the order total are shown locked.
                    if (CurrentOrder.Companion.getInstance().getTotalPrice() <= installment.getMinValue()) {
                        checkBox.setVisibility(8);
                        lock.setVisibility(0);
                        minOrderValueTextView.setVisibility(0);
                        // The minimum is formatted as a price and passed as the format argument of
                        // the string resource.
                        minOrderValueTextView.setText(context.getString(2131952101, CurrencyFormatter.formatPrice(installment.getMinValue())));
                        parcelsText.setTextColor(ContextCompat.getColor(context, 2131099836));
                        // The locked row's listener is given the installment and the context, but
                        // not the holder.
                        container.setOnClickListener(new PixCopyClickListener(3, installment, context));
                    } else {
                        container.setOnClickListener(new CaptureClickListener(3, holder, installment));
                    }
                } else {
                    // Installments without a minimum are never locked, and their listener gets the
                    // holder and the installment.
                    container.setOnClickListener(new ItemClickListener(2, holder, installment));
                }
                boolean isSelected = false;
                // Selection compares the two ids rather than the installment objects themselves.
                if (installment2 != null && installment.getId() == installment2.getId()) {
                    isSelected = true;
                }
                checkBox.setChecked(isSelected);
                // A locked row keeps the grey set in the lock branch; the others follow the check.
                if (checkBox.getVisibility() == 0) parcelsText.setTextColor(ContextCompat.getColor(context, isSelected ? 2131099804 : 2131099690));
                // The background switches between two drawables according to selection, and this
                // applies to locked rows as well.
                container.setBackgroundResource(isSelected ? 2131230882 : 2131230880);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = ViewInflater.inflate(parent, "parent", 2131558556, parent, false);
        // i2 names the lookup in progress, so the exception reports the first missing view: the
        // checkbox, then a LinearLayout that must exist but is not kept, the image, and then the
        // two text views.
        int i2 = 2131362036;
        CheckBox checkBox = (CheckBox) BindingUtils.findViewByIdDeep(inflate, i2);
        if (checkBox != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i2 = 2131362444;
            LinearLayout linearLayout = (LinearLayout) BindingUtils.findViewByIdDeep(inflate, i2);
            if (linearLayout != null) {
                i2 = 2131362466;
                AppCompatImageView appCompatImageView = (AppCompatImageView) BindingUtils.findViewByIdDeep(inflate, i2);
                if (appCompatImageView != null) {
                    i2 = 2131362525;
                    TextView textView = (TextView) BindingUtils.findViewByIdDeep(inflate, i2);
                    if (textView != null) {
                        i2 = 2131362606;
                        TextView textView2 = (TextView) BindingUtils.findViewByIdDeep(inflate, i2);
                        if (textView2 != null) {
                            // The root ConstraintLayout is passed twice and the LinearLayout not
                            // at all; the holder also receives the selection handler given to the
                            // constructor.
                            return new InstallmentViewHolder(new InstallmentItemBinding(constraintLayout, checkBox, constraintLayout, appCompatImageView, textView, textView2), this.onInstallmentSelected);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    // Not meant to be called; it always fails.
    public InstallmentAdapter() {
        throw null;
    }
}
