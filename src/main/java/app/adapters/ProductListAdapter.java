/*
 * Binds products into the same card layout that CRM offers use: image, description, price, an
 * optional price per kilo, and a struck-through original price with a discount percentage. The
 * current price line is written on every bind. Whether the original price and the discount badge
 * show depends first on comparing the original and current prices, then on whether the brand's CRM
 * company, read from BrandSession, is IZIO. Each bind attaches a ProductActionListener to the add
 * button and a ProductClickListener to the card.
 */
package app.adapters;

import android.view.ViewGroup;
import actions.ProductActionListener;
import views.binding.ProductCardBinding;
import app.format.CurrencyFormatter;
import app.product.list.ProductClickListener;
import kotlin.jvm.functions.Function1;
import app.impulse.BrandSession;
import app.fuel.retry.TextSpans;
import app.ui.ViewHelpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ProductListAdapter extends RecyclerView.Adapter {
    public final Function1<Product, Unit> onProductClick;
    public final List<Product> products;

    public ProductListAdapter(ArrayList<Product> arrayList, Function1<Product, Unit> function1) {
        super();
        this.products = arrayList;
        this.onProductClick = function1;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        Product product = this.products.get(i);
        Context context = CoreApplication.Companion.getContext();
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).load(product.getImageUrl()).fitCenter();
        ProductCardBinding productCardBinding = viewHolder.binding;
        requestBuilder.into(productCardBinding.imageView);
        double price = product.getPrice();
        ProductActionListener productActionListener = new ProductActionListener(product, 4);
        productCardBinding.addButton.setOnClickListener(productActionListener);
        TextView textView = productCardBinding.offerPriceTextView;
        textView.setVisibility(0);
        productCardBinding.descriptionTextView.setText(product.getDescription());
        Double amountInKilo = product.getAmountInKilo();
        View rootView = productCardBinding.rootView;
        TextView priceInKiloTextView = productCardBinding.priceInKiloTextView;
        final TextView amountInKiloTextView = productCardBinding.amountInKiloTextView;
        // A product with a kilo amount shows its amount string and its per-kilogram price through
        // a resource template; otherwise both kilo views are GONE so recycled cards drop them.
        if (amountInKilo != null) {
            amountInKiloTextView.setVisibility(0);
            amountInKiloTextView.setText(product.getAmountInKiloString());
            priceInKiloTextView.setVisibility(0);
            priceInKiloTextView.setText(rootView.getContext().getString(2131952014, CurrencyFormatter.format(Double.valueOf(product.getKilogramPrice()))));
        } else {
            amountInKiloTextView.setVisibility(8);
            priceInKiloTextView.setVisibility(8);
        }
        // setOriginalPrice runs for every product, so the struck text is filled even when the view
        // ends up hidden below.
        viewHolder.setOriginalPrice(product.getOriginalPrice());
        Context context2 = CoreApplication.Companion.getContext();
        textView.setText(context2.getString(2131951891, CurrencyFormatter.format(Double.valueOf(price))));
        String string = context2.getString(2131951891, "");
        TextSpans.sizeText(textView, string, 12);
        TextSpans.sizeText(textView, ViewHelpers.getCurrencySymbol(), 14);
        double originalPrice = product.getOriginalPrice();
        double price2 = product.getPrice();
        final TextView textView2 = productCardBinding.originalPriceTextView;
        // An original price equal to or below the current price hides the struck price with GONE;
        // the non-IZIO branch below may then change it to INVISIBLE.
        if (originalPrice <= price2) {
            textView2.setVisibility(8);
        } else {
            textView2.setVisibility(0);
        }
        CRMModule crmModule = BrandSession.getCrmModule();
        // A null CRM module leaves company null, which takes the non-IZIO branch.
        CRMCompany company = crmModule != null ? crmModule.getCompany() : null;
        CRMCompany cRMCompany = CRMCompany.IZIO;
        final TextView textView3 = productCardBinding.discountAmountTextView;
        // Discount shown as a percentage of the original price
        if (company == cRMCompany) {
            // For IZIO the badge text is written whatever the sign of the percentage, and this
            // branch leaves the visibility of the badge and discountDescription unchanged.
            textView3.setText(context.getString(2131951820, Integer.valueOf((int) ((1 - (price / product.getOriginalPrice())) * 100))));
        } else {
            // Same truncating formula: a price of 9 against an original of 12 gives (1 - 0.75) *
            // 100 = 25, while 99.5 against 100 gives about 0.5, which truncates to 0 and hides the
            // badge, description and struck price with INVISIBLE even though the original is
            // higher.
            final int intValue2 = Integer.valueOf((int) ((1 - (price / product.getOriginalPrice())) * 100)).intValue();
            if (intValue2 <= 0) {
                textView2.setVisibility(4);
                textView3.setVisibility(4);
                View view = productCardBinding.discountDescription;
                view.setVisibility(4);
            } else {
                viewHolder.setOriginalPrice(product.getOriginalPrice());
                textView3.setText(context.getString(2131951820, Integer.valueOf(intValue2)));
                textView3.setVisibility(0);
                productCardBinding.discountDescription.setVisibility(0);
            }
        }
        TextView offerInfoTextView = productCardBinding.offerInfoTextView;
        // The offer-end line is always GONE for plain products, so a recycled card shows none.
        offerInfoTextView.setVisibility(8);
        rootView.setOnClickListener(new ProductClickListener(viewHolder, product, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ProductCardBinding inflate = ProductCardBinding.inflate(inflater, viewGroup);
        return new ProductViewHolder(inflate, this.onProductClick);
    }
}
