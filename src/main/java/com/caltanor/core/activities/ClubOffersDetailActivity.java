/*
 * Shows the detail screen for one club offer or one product, passed in the launching intent under
 * "CHOSEN_OFFER". onCreate inflates the layout, checks that every required view exists, stores
 * them in a ProductPagerAdapter binding, and then fills image, description, prices, discount and
 * the buy action from whichever type the extra holds. showOfferPrice and showOriginalPrice format
 * price labels into that binding, so both helpers must run only after onCreate has assigned it.
 * onResume logs a screen-view analytics event each time the screen returns to the foreground.
 */
package com.caltanor.core.activities;

import app.format.CurrencyFormatter;

import app.checkout2.ClickHandler;
import app.viewbinding.BindingUtils;
import app.crm2.AnalyticsEvents;
import app.product.list.ItemClickListener;
import app.fuel.retry.TextSpans;
import currency.CurrencySettings;
import login2.BackAwareActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;
import com.caltanor.core.products.model.Product;

import java.io.Serializable;

import views.ProductPagerAdapter;

import kotlin.text.StringsKt;

public final class ClubOffersDetailActivity extends BackAwareActivity {
    public static final int $r8$clinit = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the views found in onCreate; it is null until onCreate succeeds, and both price
     * helpers read it.
     */
    public ProductPagerAdapter binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated with no parent and not attached, so the layout only becomes visible through the
        // setContentView call further down.
        View viewInflated = getLayoutInflater().inflate(2131558469, null, false);

        // id is updated before each lookup, so if a lookup fails, the exception at the end names
        // the first view that was not found.
        int id = R.id.amount_in_kilo_text_view;
        TextView amountInKiloTextView = (TextView) BindingUtils.findViewByIdDeep(viewInflated, R.id.amount_in_kilo_text_view);
        if (amountInKiloTextView != null) {
            id = R.id.buyNowButton;
            ImageButton buyNowButton = (ImageButton) BindingUtils.findViewByIdDeep(viewInflated, R.id.buyNowButton);
            if (buyNowButton != null) {
                id = R.id.buy_button_view;
                Button buyButtonView = (Button) BindingUtils.findViewByIdDeep(viewInflated, R.id.buy_button_view);
                if (buyButtonView != null) {
                    id = R.id.container_information;
                    LinearLayout containerInformation = (LinearLayout) BindingUtils.findViewByIdDeep(viewInflated, R.id.container_information);
                    if (containerInformation != null) {
                        id = R.id.discount_amount_textView;
                        TextView discountAmountTextView = (TextView) BindingUtils.findViewByIdDeep(viewInflated, R.id.discount_amount_textView);
                        if (discountAmountTextView != null) {
                            id = R.id.information_and_price_container_;
                            RelativeLayout informationAndPriceContainer = (RelativeLayout) BindingUtils.findViewByIdDeep(viewInflated, R.id.information_and_price_container_);
                            if (informationAndPriceContainer != null) {
                                id = R.id.legalBusiness;
                                TextView legalTextView = (TextView) BindingUtils.findViewByIdDeep(viewInflated, R.id.legalBusiness);
                                if (legalTextView != null) {
                                    id = R.id.legal_text;
                                    TextView legalText = (TextView) BindingUtils.findViewByIdDeep(viewInflated, R.id.legal_text);
                                    if (legalText != null) {
                                        id = R.id.offer1;
                                        TextView offer1 = (TextView) BindingUtils.findViewByIdDeep(viewInflated, R.id.offer1);
                                        if (offer1 != null) {
                                            id = R.id.offerImageView;
                                            ImageView offerImageView = (ImageView) BindingUtils.findViewByIdDeep(viewInflated, R.id.offerImageView);
                                            if (offerImageView != null) {
                                                id = R.id.offerInfoTextView;
                                                TextView offerInfoTextView = (TextView) BindingUtils.findViewByIdDeep(viewInflated, R.id.offerInfoTextView);
                                                if (offerInfoTextView != null) {
                                                    id = R.id.offerPriceTextView;
                                                    TextView offerPriceTextView = (TextView) BindingUtils.findViewByIdDeep(viewInflated, R.id.offerPriceTextView);
                                                    if (offerPriceTextView != null) {
                                                        id = R.id.originalPriceTextView;
                                                        TextView originalPriceTextView = (TextView) BindingUtils.findViewByIdDeep(viewInflated, R.id.originalPriceTextView);
                                                        if (originalPriceTextView != null) {
                                                            id = R.id.priceinKiloTextView;
                                                            TextView priceinKiloTextView = (TextView) BindingUtils.findViewByIdDeep(viewInflated, R.id.priceinKiloTextView);
                                                            if (priceinKiloTextView != null) {
                                                                id = R.id.messageTextView;
                                                                TextView productDetails = (TextView) BindingUtils.findViewByIdDeep(viewInflated, R.id.messageTextView);
                                                                if (productDetails != null) {
                                                                    id = R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) BindingUtils.findViewByIdDeep(viewInflated, R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        id = R.id.topBar;
                                                                        AppBarLayout topBar = (AppBarLayout) BindingUtils.findViewByIdDeep(viewInflated, R.id.topBar);
                                                                        if (topBar != null) {

                                                                            // Built only after every lookup has returned
                                                                            // non-null. Any failure skips this and falls through
                                                                            // to the exception after the nested blocks.
                                                                            binding = new ProductPagerAdapter((ConstraintLayout)viewInflated, amountInKiloTextView,
                                                                                    buyButtonView, containerInformation, discountAmountTextView,
                                                                                    legalText, offer1, offerImageView, offerInfoTextView,
                                                                                    offerPriceTextView, originalPriceTextView, priceinKiloTextView);

                                                                            // The binding is assigned before any field is
                                                                            // filled, because the price helpers below read it.
                                                                            setContentView(viewInflated);

                                                                            Bundle extras = getIntent().getExtras();
                                                                            // Boolean.valueOf never returns null, so this test
                                                                            // passes whenever extras exist. The instanceof
                                                                            // checks below then decide what is shown, and any
                                                                            // other value leaves the inflated defaults in place.
                                                                            if((extras != null ? Boolean.valueOf(extras.containsKey("CHOSEN_OFFER")) : null) != null){
                                                                                Serializable item = extras.getSerializable("CHOSEN_OFFER");

                                                                                if (item instanceof OfferCRM) {

                                                                                    OfferCRM offer = (OfferCRM)item;

                                                                                    Context context = CoreApplication.Companion.getContext();
                                                                                    // The image is loaded with the application context
                                                                                    // rather than this activity and scaled to fit
                                                                                    // centred in the offer image view.
                                                                                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context).load(offer.getImageCMR()).fitCenter();
                                                                                    ImageView imageView = (ImageView) binding.offerImageView;
                                                                                    request.into(imageView);

                                                                                    TextView descriptionView = (TextView) binding.product;
                                                                                    String description = offer.getDescription();
                                                                                    // The description is trimmed before display. A null
                                                                                    // description sets null text on the view instead of
                                                                                    // throwing.
                                                                                    descriptionView.setText(description != null ? StringsKt.trim(description).toString() : null);

                                                                                    // Stays 0.0 when a propz object exists but has no
                                                                                    // first product, which makes the computed discount
                                                                                    // 100.
                                                                                    double propzPrice = 0.0d;

                                                                                    // A propz block takes priority over the CRM price:
                                                                                    // its first product's final price is used, otherwise
                                                                                    // getPriceCRM.
                                                                                    if (offer.getOfferCRMPropz() != null) {
                                                                                        OfferCRMPropz offerCRMPropz = offer.getOfferCRMPropz();
                                                                                        if (offerCRMPropz != null) {
                                                                                            OfferProduct offerProduct = offerCRMPropz.getOfferProduct1();
                                                                                            if (offerProduct != null) {
                                                                                                propzPrice = offerProduct.getFinalPrice();
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        propzPrice = offer.getPriceCRM();
                                                                                    }

                                                                                    // Bulk offers overwrite the price label with two
                                                                                    // joined strings, minimum amount with unit and then
                                                                                    // original and current price. The discount and
                                                                                    // original-price views are left untouched in this
                                                                                    // branch.
                                                                                    if (offer.isBulk()) {
                                                                                        String string = getString(2131952328, offer.getMinAmount(), offer.getUnitName());
                                                                                        String string2 = getString(2131951705, offer.getOriginalPrice(), propzPrice);

                                                                                        ((TextView) binding.offerPriceTextView).setText(string + " " + string2);

                                                                                    } else {
                                                                                        // Writes the current price first. The original price
                                                                                        // is only formatted when there is a positive
                                                                                        // discount.
                                                                                        showOfferPrice(propzPrice);
                                                                                        // Discount percentage relative to the original price, truncated
                                                                                        int discount = (int) ((1 - propzPrice
                                                                                                / offer.getOriginalPrice()) * 100);

                                                                                        // Worked values: original 10.0 and price 7.5 give (1
                                                                                        // - 0.75) * 100 = 25. Original 10.0 and price 9.95
                                                                                        // give 0.5, which truncates to 0 and hides both
                                                                                        // views. An original of 0 gives a negative-infinite
                                                                                        // or NaN result, which casts to a non-positive int,
                                                                                        // so both views are hidden too.
                                                                                        if (discount <= 0) {
                                                                                            ((TextView) binding.originalPriceTextView).setVisibility(4);
                                                                                            // Visibility 4 (INVISIBLE) keeps the view's space in
                                                                                            // the layout, so the price row does not shift.
                                                                                            binding.discountAmountTextView.setVisibility(4);
                                                                                        } else {
                                                                                            // Sets the struck-through original price; the
                                                                                            // discount text takes the truncated percentage as
                                                                                            // its format argument.
                                                                                            showOriginalPrice(offer.getOriginalPrice());
                                                                                            binding.discountAmountTextView.setText(getString(2131951820, discount));
                                                                                            binding.discountAmountTextView.setVisibility(0);
                                                                                        }
                                                                                    }

                                                                                    ((TextView) binding.offerInfoTextView).setText(getString(2131951819, offer.getEndDate()));
                                                                                    binding.legalText.setText(getString(2131952029, offer.getEndDate()));
                                                                                    // The buy button gets a click listener built with
                                                                                    // the mode value 1, this activity and the offer.
                                                                                    binding.buyNowButton.setOnClickListener(new ItemClickListener(1, this, offer));
                                                                                } else if (item instanceof Product) {
                                                                                    // Product branch: same image, description and
                                                                                    // discount logic as a non-bulk offer, but it reads
                                                                                    // the product's own price fields.
                                                                                    Product product = (Product) item;
                                                                                    Context context = CoreApplication.Companion.getContext();
                                                                                    com.bumptech.glide.RequestBuilder request2 = com.bumptech.glide.Glide.with(context).load(product.getImageUrl()).fitCenter();
                                                                                    ImageView imageView2 = (ImageView) binding.offerImageView;
                                                                                    request2.into(imageView2);
                                                                                    TextView descriptionView2 = (TextView) binding.product;
                                                                                    String description2 = product.getDescription();
                                                                                    descriptionView2.setText(description2 != null ? StringsKt.trim(description2).toString() : null);
                                                                                    // As in the non-bulk offer branch, the current price
                                                                                    // is always written, before the discount check.
                                                                                    showOfferPrice(product.getPrice());

                                                                                    // The same truncating formula as the offer branch:
                                                                                    // price 8.0 against original 10.0 shows 20.
                                                                                    int discount = (int) ((1 - product.getPrice()
                                                                                            / product.getOriginalPrice()) * 100);


                                                                                    if (discount <= 0) {
                                                                                        ((TextView) binding.originalPriceTextView).setVisibility(4);
                                                                                        binding.discountAmountTextView.setVisibility(4);
                                                                                    } else {
                                                                                        showOriginalPrice(product.getOriginalPrice());
                                                                                        binding.discountAmountTextView.setText(getString(2131951820, discount));
                                                                                        binding.discountAmountTextView.setVisibility(0);
                                                                                    }

                                                                                    // The per-kilo views are shown only when an amount
                                                                                    // in kilos exists. Otherwise they keep their
                                                                                    // visibility from the layout.
                                                                                    if (product.getAmountInKilo() != null) {
                                                                                        binding.amountInKiloTextView.setVisibility(0);
                                                                                        binding.amountInKiloTextView.setText(product.getAmountInKiloString());
                                                                                        ((TextView) binding.priceinKiloTextView).setVisibility(0);
                                                                                        ((TextView) binding.priceinKiloTextView).setText(((ConstraintLayout) binding.informationAndPriceContainer).getContext().getString(2131952014, CurrencyFormatter.formatPrice(Double.valueOf(product.getKilogramPrice()))));
                                                                                    }

                                                                                    // Hides the original price with GONE, removing its
                                                                                    // space, only when it does not exceed the current
                                                                                    // price. With original 10.0 and price 9.95 the
                                                                                    // discount is 0 but this test fails, so the view
                                                                                    // stays INVISIBLE from the check above.
                                                                                    if (product.getOriginalPrice() <= product.getPrice()) {
                                                                                        ((TextView) binding.originalPriceTextView).setVisibility(8);
                                                                                    }

                                                                                    ((TextView) binding.offerInfoTextView).setVisibility(8);
                                                                                    // Offer-only texts (end-date info and legal text)
                                                                                    // are removed for plain products.
                                                                                    binding.legalText.setVisibility(8);
                                                                                    // The information container is made invisible rather
                                                                                    // than gone, so its space is kept.
                                                                                    binding.containerInformation.setVisibility(4);
                                                                                    // Products get a ClickHandler, while offers get an
                                                                                    // ItemClickListener, each built with 1, this
                                                                                    // activity and the item.
                                                                                    binding.buyNowButton.setOnClickListener(new ClickHandler(1, this, product));
                                                                                }
                                                                            }

                                                                            // Returns on success so that only a failed view
                                                                            // lookup reaches the exception below.
                                                                            return;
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of the
        // id recorded last.
        String str = "Missing required view with ID: ";
        String resourceName = viewInflated.getResources().getResourceName(id);
        throw new NullPointerException(str.concat(resourceName));
    }

    /**
     * Requires binding to be set. It writes the formatted price into the offer price label and
     * then resizes parts of that text.
     */
    public final void showOfferPrice(double price) {
        TextView textView = (TextView) binding.offerPriceTextView;

        // The price is formatted by CurrencyFormatter and inserted into the label's format string.
        String string = getString(2131951891, CurrencyFormatter.formatPrice(Double.valueOf(price)));
        textView.setText(string);

        TextView offerPriceTextView = (TextView) binding.offerPriceTextView;

        // Formatting the same string with an empty argument yields the label's fixed part, which
        // is passed with size 14. The currency symbol is then passed with 18.
        String string2 = getString(2131951891, "");
        TextSpans.applyTextSize(offerPriceTextView, string2, 14);
        TextSpans.applyTextSize(offerPriceTextView, CurrencySettings.getCurrencySymbol(), 18);
    }

    /**
     * Requires binding to be set. It writes the labelled original price and then strikes through
     * the bare formatted value inside it.
     */
    public final void showOriginalPrice(double price) {
        String string = getString(2131951704, CurrencyFormatter.formatPrice(Double.valueOf(price)));
        ((TextView) binding.originalPriceTextView).setText(string);

        TextView originalPriceTextView = (TextView) binding.originalPriceTextView;
        // formatPriceValue gives the number without the label text, so the strikethrough covers
        // only the value.
        String formatted = CurrencyFormatter.formatPriceValue(price);

        // A null formatted value is replaced by an empty string before it is passed to
        // applyStrikethrough.
        if(formatted == null){
            formatted = "";
        }

        TextSpans.applyStrikethrough(originalPriceTextView, formatted);
    }

    /**
     * Closes this screen. The View argument allows it to be used as a click handler.
     */
    public final void back(View view) {
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs another view of
        // "tela_detalhes_oferta_clube".
        AnalyticsEvents.logScreenView(this, "tela_detalhes_oferta_clube");
    }

}
