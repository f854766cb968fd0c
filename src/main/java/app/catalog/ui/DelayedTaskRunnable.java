/*
 * Runs one of two delayed UI jobs, chosen by kind. Kind 0 advances the OrderFragment pager by one
 * page and reposts itself, which gives an endless carousel. Any other kind recomputes an editing
 * order's checkout totals on OrderEditingCheckoutActivity and refreshes its list. The target must
 * be of the class that matches the kind, or the cast throws ClassCastException.
 */
package app.catalog.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.CheckoutBinding;
import app.format.CurrencyFormatter;
import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.singletons.Cart;
import views.binding.OrderFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedTaskRunnable implements Runnable {

    /**
     * 0 selects the pager rotation, and every other value selects the checkout refresh.
     */
    public final int kind;
    public final Object target;


    public DelayedTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                OrderFragment fragment = (OrderFragment) target;
                ha.k_2.f(fragment, "this$0");
                // A null view means the fragment's view is gone, and breaking here without
                // reposting is what stops the rotation.
                if (fragment.getView() == null) {
                    break;
                }
                OrderFragmentBinding binding = fragment.binding;
                if (binding == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                RecyclerView.Adapter pagerAdapter = binding.pager.getAdapter();
                // wraps around to the first page after the last one
                if (pagerAdapter != null && fragment.pendingIndex >= pagerAdapter.getItemCount() - 1) {
                    fragment.pendingIndex = 0;
                } else {
                    fragment.pendingIndex++;
                }

                OrderFragmentBinding vb = fragment.binding;
                if (vb == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                // The second argument animates the scroll to the new page.
                vb.pager.setCurrentItem(fragment.pendingIndex, true);

                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);

                // Each run posts a fresh runnable 5000 ms later on a new main-looper Handler, so
                // the rotation repeats until the fragment's view is destroyed, which ends the
                // chain.
                DelayedTaskRunnable delayedTask = new DelayedTaskRunnable(fragment, 0);
                handler.postDelayed(delayedTask, 5000L);
                break;
            }
            default: {
                // The totals need an editing order in the Cart, but the list refresh below happens
                // with or without one.
                OrderEditingCheckoutActivity activity = (OrderEditingCheckoutActivity) this.target;
                ha.k_2.f(activity, "this$0");
                Cart.Companion companionObj = Cart.Companion;
                Order editingOrder = Cart.getEditingOrder();
                if (editingOrder != null) {
                    // Total = cart total + delivery tax + service tax + custom bag total −
                    // discounts, e.g. 100 + 8 + 2 + 1 − 11 = 100.
                    double sum = companionObj.getInstance().getTotalPrice();
                    sum += editingOrder.getDeliveryTax();
                    sum += editingOrder.getServiceTax();
                    sum += editingOrder.getCustomBagValueTotal();
                    sum -= editingOrder.getTotalDiscounts();
                    CheckoutBinding binding = activity.binding;

                    if (binding == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }

                    // The price line shows the cart total used in the sum above. The total line
                    // below shows the sum computed above.
                    String priceText = CurrencyFormatter.format(companionObj.getInstance().getTotalPrice());
                    TextView priceView = (TextView) binding.priceView;
                    priceView.setText(priceText);

                    binding = activity.binding;
                    if (binding == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }

                    String totalText = CurrencyFormatter.format(sum);
                    TextView totalView = (TextView) binding.totalView;
                    totalView.setText(totalText);

                    binding = activity.binding;
                    if (binding == null) {
                        ha.k_2.m("binding");
                        throw null;
                    }

                    // The formatted total fills the string resource's format argument to give the
                    // total view a content description for screen readers.
                    Object[] params = new Object[]{
                            CurrencyFormatter.format(Double.valueOf(sum))
                    };

                    String text = activity.getString(2131951651, params);
                    TextView cardView = (TextView) binding.totalView;
                    cardView.setContentDescription(text);
                }

                CheckoutBinding listBinding = activity.binding;
                if (listBinding == null) {
                    ha.k_2.m("binding");
                    throw null;
                }

                // notifyDataSetChanged redraws every row, and a missing adapter is skipped.
                RecyclerView.Adapter adapter = ((RecyclerView) listBinding.recyclerView).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
