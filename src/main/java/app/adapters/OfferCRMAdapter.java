/*
 * Binds CRM offers into product cards with a Glide image, description, final price, an optional
 * struck-through original price with a percentage badge, and the offer end date. The final price
 * comes from the first product of a Propz offer when one exists, otherwise from the offer's own
 * CRM price. Comparing it with the original price decides whether the strike and badge show. Each
 * bind attaches a ClickHandler2 to the add button and a ProductClickListener2 to the whole card.
 */
package app.adapters;

import android.view.ViewGroup;
import views.binding.ProductCardBinding;
import app.format.CurrencyFormatter;
import app.product.list.ProductClickListener2;
import app.checkout2.ClickHandler2;
import kotlin.jvm.functions.Function1;
import app.fuel.retry.TextSpans;
import app.ui.ViewHelpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class OfferCRMAdapter extends RecyclerView.Adapter {
    public final Function1<OfferCRM, Unit> onOfferClick;
    public final List<OfferCRM> offers;

    public OfferCRMAdapter(ArrayList<OfferCRM> arrayList, Function1<OfferCRM, Unit> function1) {
        super();
        this.offers = arrayList;
        this.onOfferClick = function1;
    }

    @Override
    public final int getItemCount() {
        return this.offers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OfferCRMViewHolder viewHolder = (OfferCRMViewHolder) holder;
        double finalPrice;
        OfferCRM offerCRM = this.offers.get(i);
        Context context = CoreApplication.Companion.getContext();
        // Images load through the application context from CoreApplication, not through the
        // holder's view context.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).load(offerCRM.getImageCMR()).fitCenter();
        ProductCardBinding productCardBinding = viewHolder.binding;
        requestBuilder.into(productCardBinding.imageView);
        // Propz offers take the final price of their first product
        if (offerCRM.getOfferCRMPropz() != null) {
            OfferCRMPropz offerCRMPropz = offerCRM.getOfferCRMPropz();
            if (offerCRMPropz != null) {
                OfferProduct offerProduct1 = offerCRMPropz.getOfferProduct1();
                // A Propz offer with no first product falls back to a price of 10000.0.
                finalPrice = offerProduct1 != null ? offerProduct1.getFinalPrice() : 10000.0d;
            } else {
                finalPrice = 10000.0d;
            }
        } else {
            finalPrice = offerCRM.getPriceCRM();
        }
        TextView textView = productCardBinding.offerPriceTextView;
        textView.setVisibility(0);
        productCardBinding.descriptionTextView.setText(offerCRM.getDescription());
        // The int cast truncates toward zero: a final price of 7.5 against an original of 10 gives
        // (1 - 0.75) * 100 = 25. An original price of 0 with a zero or positive final price gives
        // NaN or negative infinity, which cast to 0 or Integer.MIN_VALUE and so take the hidden
        // branch.
        final int intValue = Integer.valueOf((int) ((1 - (finalPrice / offerCRM.getOriginalPrice())) * 100)).intValue();
        final TextView textView2 = productCardBinding.originalPriceTextView;
        final TextView textView3 = productCardBinding.discountAmountTextView;
        // Both branches set visibility because holders are recycled between offers; INVISIBLE
        // keeps the hidden views' space in the layout.
        if (intValue <= 0) {
            textView2.setVisibility(4);
            textView3.setVisibility(4);
        } else {
            textView2.setVisibility(0);
            textView3.setVisibility(0);
            double originalPrice = offerCRM.getOriginalPrice();
            Context context2 = CoreApplication.Companion.getContext();
            // The original price is written through a string resource template, then the formatted
            // price is passed on to be struck through; a null formatter result becomes an empty
            // string first.
            textView2.setText(context2.getString(2131951704, CurrencyFormatter.format(Double.valueOf(originalPrice))));
            String format = CurrencyFormatter.format(Double.valueOf(originalPrice));
            if (format == null) {
                format = "";
            }
            TextSpans.strikeText(textView2, format);
            textView3.setText(context.getString(2131951820, Integer.valueOf(intValue)));
        }
        Context context3 = CoreApplication.Companion.getContext();
        // The price line is the template filled with the formatted final price; the same template
        // with an empty argument, and the currency symbol, are then passed to TextSpans.sizeText
        // with sizes 12 and 14.
        textView.setText(context3.getString(2131951891, CurrencyFormatter.format(Double.valueOf(finalPrice))));
        String string = context3.getString(2131951891, "");
        TextSpans.sizeText(textView, string, 12);
        TextSpans.sizeText(textView, ViewHelpers.getCurrencySymbol(), 14);
        ClickHandler2 clickHandler2 = new ClickHandler2(offerCRM, 2);
        productCardBinding.addButton.setOnClickListener(clickHandler2);
        TextView offerInfoTextView = productCardBinding.offerInfoTextView;
        offerInfoTextView.setVisibility(0);
        // The offer info line is always made visible here and shows the offer's end date through a
        // resource template.
        offerInfoTextView.setText(context.getString(2131951819, offerCRM.getEndDate()));
        ProductClickListener2 itemClick = new ProductClickListener2(viewHolder, offerCRM, 1);
        productCardBinding.rootView.setOnClickListener(itemClick);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ProductCardBinding inflate = ProductCardBinding.inflate(from, viewGroup);
        return new OfferCRMViewHolder(inflate, this.onOfferClick);
    }
}
