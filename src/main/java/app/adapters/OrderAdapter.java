/*
 * Renders orders as cards. onCreateViewHolder inflates the row, checks nine child views one after
 * another, and creates an OrderViewHolder holding the binding, the rate, details and chat
 * callbacks, and the chat flag. onBindViewHolder fills in the number, the address or pickup text,
 * the total, the delivery dates and the status text and color from the order. It then wires the
 * card, the rate button and the chat button to listeners built from the holder and the order. Both
 * buttons have their visibility set on every bind, so a recycled row does not keep the previous
 * order's buttons.
 */
package app.adapters;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.OrderItemBinding;
import com.caltanor.core.orders.model.Order;
import common.IndexedClickListener;
import app.order.detail.AcceptOrOrderClickListener;
import app.order.detail.DenyOrOrderClickListener;
import app.orders.list.OpenOrderChatAction;
import app.orders.list.OpenOrderDetailAction;
import app.orders.list.OpenReviewDialogAction;

import java.util.List;
import java.util.Locale;

public final class OrderAdapter extends RecyclerView.Adapter {
    /**
     * Unlike the other adapters here, getItemCount reads this list's size with no null guard.
     */
    public final List<Order> orders;
    public final Function1<Order, Unit> onRateClick;
    public final Function1<Order, Unit> onDetailsClick;
    public final Function1<Order, Unit> onChatClick;
    /**
     * Handed to each OrderViewHolder at creation; binding reads the holder's showActions, not this
     * field.
     */
    public final boolean chatEnabled;

    public OrderAdapter(List orders, OpenReviewDialogAction onRateClick, OpenOrderDetailAction onDetailsClick, OpenOrderChatAction onChatClick, boolean chatEnabled) {
        super();
        ha.k_2.f(orders, "orders");
        this.orders = orders;
        this.onRateClick = onRateClick;
        this.onDetailsClick = onDetailsClick;
        this.onChatClick = onChatClick;
        this.chatEnabled = chatEnabled;
    }

    @Override
    public final int getItemCount() {
        return this.orders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder viewHolder;
        Order order;

        viewHolder = (OrderViewHolder) holder;
        order = orders.get(position);

        ha.k_2.f(order, "order");

        OrderItemBinding binding = (OrderItemBinding) viewHolder.binding;

        // The order number is appended to the prefix, so order 42 reads "Pedido Nº 42".
        binding.orderNumberText.setText("Pedido Nº " + order.getNumber());

        boolean drivethru = order.isDrivethru();
        // Drive-thru orders show the fixed pickup text in place of an address.
        binding.addressText.setText(drivethru ? "Retirada em loja" : order.getAddress());

        String price = app.format.CurrencyFormatter.format(order.getTotalPrice());

        binding.totalPriceText.setText(price);
        binding.deliveryDateText.setText(order.getDeliveryDateTimeRangeString());

        String deliveryDate = order.getDeliveryMonthTimeRangeString();

        Locale locale = Locale.getDefault();
        ha.k_2.e(locale, "getDefault(...)");

        // The month range is upper-cased with the device's default locale, so "abc" becomes "ABC";
        // the locale matters for letters such as the Turkish dotless i.
        String deliveryDateUpper = deliveryDate.toUpperCase(locale);
        ha.k_2.e(deliveryDateUpper, "toUpperCase(...)");

        binding.deliveryMonthText.setText(deliveryDateUpper);

        binding.statusText.setText(order.getStatus().getDisplayName());

        String color = order.getStatus().getColor();
        TextView statusTextView = binding.statusText;

        // Color.parseColor throws IllegalArgumentException for a status color string it cannot
        // parse, which stops the binding of this row.
        statusTextView.setTextColor(Color.parseColor(color));

        boolean canRate = order.getCanRate();
        View rateOrderButton = binding.rateOrderButton;

        // The rate button gets a listener only when the order can be rated and its rating has not
        // expired; in every case its visibility is set in one branch or the other.
        if (canRate && order.getHasNotExpiratedRate()) {
            ha.k_2.e(rateOrderButton, "rateOrderButton");
            rateOrderButton.setVisibility(0);
            rateOrderButton.setOnClickListener(new DenyOrOrderClickListener(1, viewHolder, order));
        } else {
            ha.k_2.e(rateOrderButton, "rateOrderButton");
            rateOrderButton.setVisibility(8);
        }

        // The rate button, the card and the chat button each get a listener built from this holder
        // and order plus a leading number (1 for rate, 2 for card and chat), and every bind
        // replaces them.
        AcceptOrOrderClickListener l = new AcceptOrOrderClickListener(2, viewHolder, order);

        binding.card.setOnClickListener(l);

        View chatButton = binding.chatButton;
        ha.k_2.e(chatButton, "chatButton");

        // Chat needs both the holder's showActions flag and the order's canChat; visibility is set
        // in both branches because holders are reused.
        if (viewHolder.showActions && order.getCanChat()) {
            chatButton.setVisibility(0);
            chatButton.setOnClickListener(
                    new IndexedClickListener(2, viewHolder, order)
            );
        } else {
            chatButton.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View orderItem = LayoutInflater.from(parent.getContext()).inflate(2131558668, parent, false);

        // r follows the lookup chain, so the exception names the first absent view: if the first
        // six views are found and the second ImageButton is not, r holds that button's id.
        int r = 2131361891;
        TextView textView = (TextView) ViewBindings.findChildViewById(orderItem, 2131361891);
        if (textView != null) {

            r = 2131362003;
            CardView cardView = (CardView) ViewBindings.findChildViewById(orderItem, 2131362003);
            if (cardView != null) {

                r = 2131362034;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(orderItem, 2131362034);
                if (imageButton != null) {

                    r = 2131362169;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(orderItem, 2131362169);
                    if (textView2 != null) {

                        r = 2131362175;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(orderItem, 2131362175);
                        if (textView3 != null) {

                            r = 2131362658;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(orderItem, 2131362658);
                            if (textView4 != null) {

                                r = 2131362780;
                                ImageButton imageButton1 = (ImageButton) ViewBindings.findChildViewById(orderItem, 2131362780);
                                if (imageButton1 != null) {

                                    r = 2131362917;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(orderItem, 2131362917);
                                    if (textView5 != null) {

                                        r = 2131363034;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(orderItem, 2131363034);
                                        if (textView6 != null) {

                                            ConstraintLayout constraintLayout = (ConstraintLayout) orderItem;

                                            OrderItemBinding binding = new OrderItemBinding(
                                                    constraintLayout,
                                                    textView,
                                                    cardView,
                                                    imageButton,
                                                    textView2,
                                                    textView3,
                                                    textView4,
                                                    imageButton1,
                                                    textView5,
                                                    textView6
                                            );

                                            // The adapter's callbacks and chat flag are passed to
                                            // each new holder, so every holder shares the same
                                            // callback objects.
                                            Function1<Order, Unit> localOnChatClick = onChatClick;
                                            boolean localChatEnabled = chatEnabled;
                                            Function1<Order, Unit> localOnRateClick = onRateClick;
                                            Function1<Order, Unit> localOnDetailsClick = onDetailsClick;

                                            return new OrderViewHolder(
                                                    binding,
                                                    localOnRateClick,
                                                    localOnDetailsClick,
                                                    localOnChatClick,
                                                    localChatEnabled
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any of the lookups above returns null.
        throw new NullPointerException("Missing required view with ID: " + orderItem.getResources().getResourceName(r));
    }
}
