/*
 * Lists delivery methods as cards and fills each card's texts and visibilities from one
 * DeliveryMethod. onCreateViewHolder inflates the card, checks every required view and builds a
 * DeliveryMethodViewHolder carrying the adapter's sheet, click callback and market.
 * onBindViewHolder then sets tax, item limits, minimum order, timing, note, hours, restriction and
 * availability, and attaches listeners built from the holder and the method. Because holders are
 * reused for other rows, several views are first reset to visible and then hidden only when their
 * condition applies.
 */
package app.adapters;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.checkout2.DeliveryMethodSheet;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.format.CurrencyFormatter;
import app.impulse.BrandSession;
import app.catalog.ui.ActionClickListener;
import app.catalog.ui.ClickHandler;
import app.fuel.retry.TextSpans;
import app.storage.LocalStorage;
import app.text.StringUtils;
import app.format.MinutesFormat;
import app.viewbinding.BindingUtils;
import androidx.core.content.ContextCompat;
import views.binding.DeliveryMethodItemBinding;

import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;

import java.util.List;

public final class DeliveryMethodAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference and read at count and bind time; the adapter makes no copy.
     */
    public final List<DeliveryMethod> methods;
    public final DeliveryMethodSheet dialog;
    public final Function2<DeliveryMethod, DeliveryMethodSheet, Unit> onMethodClick;
    /**
     * Handed to each holder, whose service tax is the amount that onBindViewHolder shows or adds.
     */
    public final Market market;

    @Override
    public final int getItemCount() {
        return (this.methods.size());
    }

    /**
     * Casts without a type check, so only holders made by this adapter's onCreateViewHolder may be
     * bound here.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeliveryMethodViewHolder viewHolder = (DeliveryMethodViewHolder) holder;
        DeliveryMethod deliveryMethod = methods.get(position);
        // The service tax amount comes from the market stored in the holder, while the choice to
        // merge it into the delivery fee reads the market from BrandSession, and the two can be
        // different objects.
        double serviceTax = viewHolder.market.getServiceTax();
        Double tax = deliveryMethod.getTax();
        Double minOrderPrice = deliveryMethod.getMinOrderPrice();
        Integer maxItemsAmount = deliveryMethod.getMaxItemsAmount();
        int maxItems;
        // A missing limit becomes 0, which the items text below treats as no limit.
        maxItems = maxItemsAmount == null ? 0 : maxItemsAmount;
        Integer maxDistinctItemsAmount = deliveryMethod.getMaxDistinctItemsAmount();
        int maxDistinctItems;
        maxDistinctItems = maxDistinctItemsAmount == null ? 0 : maxDistinctItemsAmount;
        String taxLabel;
        // The fee label uses isDrivethru(), whereas the timing text further down compares
        // getType() with DeliveryType.DRIVETHRU.
        if (deliveryMethod.isDrivethru()) {
            taxLabel = "Taxa de Retirada";
        } else {
            taxLabel = "Taxa de entrega";
        }

        DeliveryMethodItemBinding binding = viewHolder.binding;
        // A preparation time marks the method as express for accessibility; without one, it is
        // described as scheduled.
        binding.root.setContentDescription(deliveryMethod.getPreparationTime() != null ? "Entrega express" : "Entrega agendada");
        binding.nameTextView.setText(deliveryMethod.getDisplayName());
        TextView taxTextView = binding.deliveryTaxTextView;
        // With no tax yet, the fee reads as still to be calculated, and this branch does not touch
        // the service tax view.
        if(tax == null){
            taxTextView.setText(taxLabel + ": à calcular");
            TextSpans.boldText(taxTextView, taxLabel + ":");
        }else {
            Market market = BrandSession.getMarket();
            TextView serviceTaxTextView = binding.serviceTaxTextView;
            // When the current market merges the fees, the service tax line is hidden and one
            // summed amount is shown. For example, a tax of 5.0 with a service tax of 1.5 displays
            // CurrencyFormatter.format(6.5).
            if(market != null && market.getShouldSumServiceWithDeliveryTax()) {

                ha.k_2.e(serviceTaxTextView, "serviceTaxTextView");
                serviceTaxTextView.setVisibility(8);
                taxTextView.setText(taxLabel + ": " +
                        CurrencyFormatter.format((tax + serviceTax)));
            }else {
                serviceTaxTextView.setText("Taxa de serviço: " + CurrencyFormatter.format(serviceTax));
                TextSpans.boldText(serviceTaxTextView, "Taxa de serviço:");
                taxTextView.setText(taxLabel + ": " +
                        CurrencyFormatter.format(tax));
            }
            // Applied after either tax branch, so the label stays bold whatever amount follows it.
            TextSpans.boldText(taxTextView, taxLabel + ":");
        }
        String itemsText;
        TextView itemsLimitTextView = binding.itemsLimitTextView;
        // Zero in both limits means no restriction. A distinct limit alone gives the
        // distinct-items text, and both limits go through MinutesFormat.format with both numbers.
        // Anything else falls to the last branch: for example, maxItems 5 with no distinct limit
        // gives "Compre até 5 itens".
        if (maxItems == 0 && maxDistinctItems == 0) {
            itemsText = "Compre quantos itens quiser";
        } else if (maxDistinctItems > 0 && maxItems == 0) {
            itemsText = "Compre até " + maxDistinctItems + " itens distintos";
        } else if (maxDistinctItems > 0 && maxItems > 0) {
            itemsText = MinutesFormat.format("Compre até ", maxItems, " unidades de ", " itens distintos", maxDistinctItems);
        } else {
            itemsText = "Compre até " + maxItems + " itens";
        }
        itemsLimitTextView.setText(itemsText);
        TextView minOrderTextView = binding.minOrderTextView;
        if (minOrderPrice == null) {
            minOrderTextView.setText("Pedidos de qualquer valor");
        } else {
            minOrderTextView.setText("Pedido mínimo: " + CurrencyFormatter.format(minOrderPrice));
            TextSpans.boldText(minOrderTextView, "Pedido mínimo:");
        }
        Integer preparationTime = deliveryMethod.getPreparationTime();
        View nextHoursButton = binding.nextHoursButton;
        String deliveryTimeText;
        // Made visible first so that a reused card which hid it shows it again; it is hidden only
        // when the method has a preparation time.
        nextHoursButton.setVisibility(0);
        if (preparationTime != null) {
            ha.k_2.e(nextHoursButton, "nextHoursButton");
            nextHoursButton.setVisibility(8);
            if (deliveryMethod.getType() == DeliveryType.DRIVETHRU) {
                deliveryTimeText = StringUtils.concat("Retire na loja em ", deliveryMethod.getPreparationTimeDescription());
            } else {
                deliveryTimeText = StringUtils.concat("Receba em casa em ", deliveryMethod.getPreparationTimeDescription());
            }
        } else if (deliveryMethod.getType() == DeliveryType.DRIVETHRU) {
            deliveryTimeText = "Retire na loja mediante agendamento";
        } else {
            deliveryTimeText = "Receba em casa mediante agendamento";
        }
        // The shared prefix is added after the timing text is chosen, so it can precede any of the
        // four variants.
        if (deliveryMethod.isShared()) {
            deliveryTimeText = StringUtils.concat("Entrega compartilhada | ", deliveryTimeText);
        }
        TextView deliveryTimeTextView = binding.deliveryTimeTextView;
        deliveryTimeTextView.setText(deliveryTimeText);
        View root = binding.root;
        int colorPrimary = ContextCompat.getColor(root.getContext(), 2131099804);
        // Called for every row, whether or not the shared prefix was added above.
        TextSpans.colorText(deliveryTimeTextView, "Entrega compartilhada | ", colorPrimary);
        String note = deliveryMethod.getNote();
        TextView noteTextView = binding.noteTextView;
        int noteVisibility;
        // A null or empty note hides the note view; any other note is shown as it is.
        if (note != null && note.length() > 0) {
            noteTextView.setText(deliveryMethod.getNote());
            noteVisibility = 0;
        } else {
            ha.k_2.e(noteTextView, "noteTextView");
            noteVisibility = 8;
        }
        noteTextView.setVisibility(noteVisibility);
        // Both listeners are built fresh on every bind, so they capture this row's method rather
        // than the one the reused holder showed before.
        root.setOnClickListener(new ClickHandler(1, deliveryMethod, viewHolder));

        nextHoursButton.setOnClickListener(new ActionClickListener(1, viewHolder, deliveryMethod));
        // The hours description is dereferenced directly, so it must not be null; an empty string
        // hides the hours line.
        int hoursLength = deliveryMethod.getAvailableHoursDescription().length();
        TextView hoursTextView = binding.hoursTextView;
        ha.k_2.e(hoursTextView, "hoursTextView");
        if (hoursLength > 0) {
            hoursTextView.setVisibility(0);
            hoursTextView.setText(deliveryMethod.getAvailableHoursDescription());
            TextSpans.boldText(hoursTextView, "Horários:");
        } else {
            hoursTextView.setVisibility(8);
        }
        // The restriction text is hidden only when getHasRestrictions() is explicitly false. A
        // null value shows it.
        binding.restrictionTextView.setVisibility(0);
        if (deliveryMethod.getHasRestrictions() != null && !deliveryMethod.getHasRestrictions()) {
            View restrictionTextView = binding.restrictionTextView;
            ha.k_2.e(restrictionTextView, "restrictionTextView");
            restrictionTextView.setVisibility(8);
        }
        // When unavailable is false, the availability line is hidden. When it is true and a next
        // express hour exists, the line is shown with the next-hour description.
        boolean unavailable = ha.k_2.a(deliveryMethod.getAvailable(), Boolean.FALSE);
        TextView avaiabiltyTextView = binding.avaiabiltyTextView;
        if (!unavailable) {
            ha.k_2.e(avaiabiltyTextView, "avaiabiltyTextView");
            avaiabiltyTextView.setVisibility(8);
        } else if (deliveryMethod.getNextAvailableExpressHour() != null) {
            ha.k_2.e(avaiabiltyTextView, "avaiabiltyTextView");
            avaiabiltyTextView.setVisibility(0);
            avaiabiltyTextView.setText("* Disponível a partir de " + deliveryMethod.getNextHourDescription());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, because RecyclerView
        // attaches holder views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558494, parent, false);
        // id of the first required view that is missing from the inflated layout
        int missingId = 2131361929;

        // Thirteen views are looked up in a fixed order. Eleven of them go into the binding, and
        // two are only required to exist.
        TextView avaiabiltyTextView = (TextView) BindingUtils.findViewByIdDeep(inflate, 2131361929);
        if (avaiabiltyTextView != null) {
            missingId = 2131362055;
            if ((TextView) BindingUtils.findViewByIdDeep(inflate, 2131362055) != null) {
                missingId = 2131362186;
                TextView deliveryTaxTextView = (TextView) BindingUtils.findViewByIdDeep(inflate, 2131362186);
                if (deliveryTaxTextView != null) {
                    missingId = 2131362216;
                    TextView nameTextView = (TextView) BindingUtils.findViewByIdDeep(inflate, 2131362216);
                    if (nameTextView != null) {
                        missingId = 2131362361;
                        TextView hoursTextView = (TextView) BindingUtils.findViewByIdDeep(inflate, 2131362361);
                        if (hoursTextView != null) {
                            missingId = 2131362437;
                            TextView itemsLimitTextView = (TextView) BindingUtils.findViewByIdDeep(inflate, 2131362437);
                            if (itemsLimitTextView != null) {
                                missingId = 2131362527;
                                TextView minOrderTextView = (TextView) BindingUtils.findViewByIdDeep(inflate, 2131362527);
                                if (minOrderTextView != null) {
                                    missingId = 2131362588;
                                    Button nextHoursButton = (Button) BindingUtils.findViewByIdDeep(inflate, 2131362588);
                                    if (nextHoursButton != null) {
                                        missingId = 2131362596;
                                        TextView noteTextView = (TextView) BindingUtils.findViewByIdDeep(inflate, 2131362596);
                                        if (noteTextView != null) {
                                            missingId = 2131362738;
                                            TextView deliveryTimeTextView = (TextView) BindingUtils.findViewByIdDeep(inflate, 2131362738);
                                            if (deliveryTimeTextView != null) {
                                                missingId = 2131362805;
                                                TextView restrictionTextView = (TextView) BindingUtils.findViewByIdDeep(inflate, 2131362805);
                                                if (restrictionTextView != null) {
                                                    missingId = 2131362865;
                                                    TextView serviceTaxTextView = (TextView) BindingUtils.findViewByIdDeep(inflate, 2131362865);
                                                    if (serviceTaxTextView != null) {
                                                        missingId = 2131362970;
                                                        if ((LinearLayout) BindingUtils.findViewByIdDeep(inflate, 2131362970) != null) {
                                                            // The holder also receives this adapter's sheet,
                                                            // click callback and market, and onBindViewHolder
                                                            // reads the market back from it.
                                                            return new DeliveryMethodViewHolder(new DeliveryMethodItemBinding((CardView) inflate,
                                                                    avaiabiltyTextView, deliveryTaxTextView, nameTextView, hoursTextView,
                                                                    itemsLimitTextView, minOrderTextView, nextHoursButton, noteTextView,
                                                                    deliveryTimeTextView, restrictionTextView, serviceTaxTextView),
                                                                    this.dialog, this.onMethodClick, this.market);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, with missingId holding that lookup's id. For
        // example, a card without the name view fails with missingId 2131362216.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Only the sheet goes through ha.k_2.f here; DeliveryMethodViewHolder later passes the
     * callback and market through the same call.
     */
    public DeliveryMethodAdapter(List<DeliveryMethod> deliveryMethods, DeliveryMethodSheet dialog,
            Function2<? super DeliveryMethod, ? super DeliveryMethodSheet, Unit> onMethodClick, Market market) {
        super();
        ha.k_2.f(dialog, "dialog");
        this.methods = deliveryMethods;
        this.dialog = dialog;
        this.onMethodClick = (Function2<DeliveryMethod, DeliveryMethodSheet, Unit>) onMethodClick;
        this.market = market;
    }
}
