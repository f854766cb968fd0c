/*
 * Shows payment options as one flat list that mixes section headers with payment-type rows.
 * getItemViewType returns the header type for items with a title and the payment type otherwise,
 * and onCreateViewHolder inflates the matching layout and builds its binding by hand.
 * onBindViewHolder dispatches on the holder's class: headers map their title to a label, and
 * payment rows get an image, a display name, an optional maximum order value and a
 * SelectionClickListener.
 */
package app.adapters;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import views.binding.TwoLabelBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.model.PaymentType;
import app.format.CurrencyFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import payment.PaymentHeaderBinding;
import app.order.detail.SelectionClickListener;

import java.util.ArrayList;
import java.util.List;

public final class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<PaymentTypeItem> items;
    public final Function1<PaymentType, Unit> onPaymentTypeClick;
    public final int headerViewType = 1;
    public final int paymentViewType = 2;

    public PaymentAdapter(ArrayList<PaymentTypeItem> arrayList) {
        this.items = arrayList;
        // The callback is fixed to null here, so every PaymentTypeViewHolder is built with a null
        // callback.
        this.onPaymentTypeClick = null;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // Items with a title are section headers
    @Override
    public final int getItemViewType(int i) {
        // An item that has both a title and a paymentType is treated as a header, and its
        // paymentType is not shown.
        return this.items.get(i).title != null ? this.headerViewType : this.paymentViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String format;
        PaymentTypeItem paymentTypeItem = this.items.get(i);
        if (viewHolder instanceof PaymentHeaderViewHolder) {
            final PaymentHeaderViewHolder paymentHeaderViewHolder = (PaymentHeaderViewHolder) viewHolder;
            String str = paymentTypeItem.title;
            if (str != null) {
                // The hash branches each confirm the title with equals, mapping "credit", "debit"
                // and "online" to Portuguese labels; any other non-null title, including one whose
                // hash matches but whose text differs, shows "Vale".
                int hashCode = str.hashCode();
                if (hashCode == -1352291591) {
                    if (str.equals("credit")) {
                        format = "Crédito";
                    } else {
                        format = "Vale";
                    }
                } else if (hashCode != -1012222381) {
                    if (hashCode == 95458540 && str.equals("debit")) {
                        format = "Débito";
                    } else {
                        format = "Vale";
                    }
                } else {
                    if (str.equals("online")) {
                        format = "Pagamento Online";
                    } else {
                        format = "Vale";
                    }
                }
            } else {
                // A null title clears the label, so a recycled header shows no stale text.
                format = "";
            }
            ((TextView) paymentHeaderViewHolder.binding.labelText).setText(format);
            return;
        }
        if (viewHolder instanceof PaymentTypeViewHolder) {
            PaymentType paymentType = paymentTypeItem.paymentType;
            if (paymentType != null) {
                PaymentTypeViewHolder paymentTypeViewHolder = (PaymentTypeViewHolder) viewHolder;
                Context context = CoreApplication.Companion.getContext();
                // The payment icon loads through Glide using the application context.
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(paymentType.getImage());
                TwoLabelBinding twoLabelBinding = paymentTypeViewHolder.binding;
                requestBuilder.into((ImageView) twoLabelBinding.dividerView);
                twoLabelBinding.subtitleText.setText(paymentType.getDisplayLabelName());
                TextView titleText = twoLabelBinding.titleText;
                // A null maximum hides the line with GONE so the row collapses; otherwise it reads
                // "Pedido máximo: " followed by the formatted value.
                if (paymentType.getMaxOrderValue() != null) {
                    titleText.setVisibility(0);
                    titleText.setText("Pedido máximo: " + CurrencyFormatter.format(paymentType.getMaxOrderValue()));
                } else {
                    titleText.setVisibility(8);
                }
                // Set on the row's root group on every bind, replacing the listener left by any
                // earlier item this holder showed.
                SelectionClickListener selectionClickListener = new SelectionClickListener(3, paymentTypeViewHolder, paymentType);
                ((LinearLayout) twoLabelBinding.rootGroup).setOnClickListener(selectionClickListener);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any view type other than the header type, not only paymentViewType, gets the payment-row
        // layout.
        if (i != this.headerViewType) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558660, viewGroup, false);
            LinearLayout linearLayout = (LinearLayout) inflate;
            // i2 tracks the id being looked up, so when a lookup fails the exception names the
            // first missing child view.
            int i2 = R.id.dividerView;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.dividerView);
            if (textView != null) {
                i2 = R.id.subtitleText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitleText);
                if (textView2 != null) {
                    i2 = R.id.titleText;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.titleText);
                    if (imageView != null) {
                        return new PaymentTypeViewHolder(new TwoLabelBinding(linearLayout, textView, textView2, imageView), this.onPaymentTypeClick);
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Header rows use a CardView root with one labelText child; if that child is missing, the
        // same kind of NullPointerException names its resource.
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558673, viewGroup, false);
        CardView cardView = (CardView) inflate2;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.labelText);
        if (textView3 != null) {
            return new PaymentHeaderViewHolder(new PaymentHeaderBinding(cardView, textView3));
        }
        String resourceName2 = inflate2.getResources().getResourceName(R.id.labelText);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
