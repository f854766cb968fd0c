/*
 * Binds a list of products to product tiles in a RecyclerView, with one category shared by all
 * tiles. onCreateViewHolder inflates the tile layout, resolves each required child view by ID into
 * a ProductItemBinding, and wraps it in a ProductViewHolder2. onBindViewHolder then fills that
 * binding from the product at the position. Because holders are recycled, each bind sets the shown
 * or hidden state of every optional part (unit label, wholesale block, badges, free-delivery icon,
 * per-kilo block, promotion block) rather than only the parts that apply. Per-kilo products get a
 * question-mark button wired to one of the two tooltip listeners.
 */
package app.product.list;

import android.view.LayoutInflater;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.format.CurrencyFormatter;
import app.fuel.retry.DrawableTint;
import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.TextSpans;
import androidx.core.graphics.BlendModeCompat;
import app.storage.LocalStorage;
import app.impulse.BrandSession;
import app.ui.ViewHelpers;
import app.ui.handlers.ActivityClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.request.target.ViewTarget;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.KindForPromotionCalculation;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Offer;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import views.binding.ProductItemBinding;

/**
 * Adapter listing the products of a category, one {@link ProductViewHolder2} per product.
 */
public final class ProductAdapter2 extends RecyclerView.Adapter {

    /**
     * getItemCount and onBindViewHolder read this list directly, and it is the caller's list, not
     * a copy, so a change to it reaches the screen only after the adapter is notified.
     */
    public final List<Product> products;

    /**
     * Tints the per-kilo amount badge. It is not checked at construction, but every bind throws a
     * NullPointerException if it is null.
     */
    public final Category category;

    public ProductAdapter2(ArrayList products, Category category) {
        super();
        Intrinsics.checkNotNullParameter(products, "products");
        this.products = products;
        this.category = category;
    }

    @Override
    public final int getItemCount() {
        // One tile per product, so an empty list shows no tiles.
        return this.products.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder, which only returns ProductViewHolder2.
        ProductViewHolder2 holder = (ProductViewHolder2) viewHolder;
        Unit crmBadgeResult;
        Product product = this.products.get(position);
        Intrinsics.checkNotNullParameter(product, "product");
        Category category = this.category;
        Intrinsics.checkNotNullParameter(category, "category");
        // Sets the unit label only for products with an amount in kilo and clears it otherwise, so
        // a recycled tile never keeps the previous product's label.
        if (product.getAmountInKilo() != null) {
            holder.binding.unitTextView.setText(holder.binding.root.getContext().getString(2131952242));
        } else {
            holder.binding.unitTextView.setText("");
        }
        // The accessibility description uses the plain formatted price, while the visible price
        // text with its HTML suffix is set further down.
        holder.binding.priceTextView.setContentDescription(CurrencyFormatter.format(product.getPrice()));
        TextView priceTextView = holder.binding.priceTextView;
        Intrinsics.checkNotNullExpressionValue(priceTextView, "priceTextView");
        // Set on every bind, so a recycled tile never shows an earlier product's description.
        holder.binding.descriptionTextView.setText(product.getDescription());
        Integer wholesalePackAmount = product.getWholesalePackAmount();
        // A null pack amount counts as 1, which never shows the wholesale block. For example, a
        // pack amount of 6 with a promotion id shows the block, and 6 is passed to the amount
        // string.
        int intValue = wholesalePackAmount != null ? wholesalePackAmount.intValue() : 1;
        View view = holder.binding.wholesalePriceContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.binding.root;
        if (intValue > 1 && product.getPromotionId() != null) {
            String string = constraintLayout.getContext().getString(2131951696, Integer.valueOf(intValue));
            holder.binding.wholesaleAmountTextView.setText(string);
            String labelText = constraintLayout.getContext().getString(2131951695);
            Intrinsics.checkNotNullExpressionValue(labelText, "getString(...)");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // toLowerCase uses the device's default locale, so the lowered label follows that
            // locale's case rules.
            String lowerCase = labelText.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Both wholesale texts go through TextSpans.sizeText with 12: the amount text with the
            // lowered label, and the pack price with the currency symbol.
            TextSpans.sizeText(holder.binding.wholesaleAmountTextView, lowerCase, 12);
            String format = CurrencyFormatter.format(product.getWholesalePackPrice());
            holder.binding.wholesalePriceTextView.setText(format);
            TextSpans.sizeText(holder.binding.wholesalePriceTextView, ViewHelpers.getCurrencySymbol(), 12);
            if (product.getPromotionId() != null) {
                Intrinsics.checkNotNullExpressionValue(view, "wholesalePriceContainer");
                view.setVisibility(0);
            } else {
                Intrinsics.checkNotNullExpressionValue(view, "wholesalePriceContainer");
                view.setVisibility(8);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(view, "wholesalePriceContainer");
            view.setVisibility(8);
        }
        // Loads with a context taken from CoreApplication rather than the tile's own context.
        // fitCenter scales the image to fit inside the view without cropping.
        Context context = CoreApplication.Companion.getContext();
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).load(product.getImageUrl()).fitCenter();
        ImageView imageView = holder.binding.productImageView;
        requestBuilder.into(imageView);
        holder.binding.productImageView.setOnClickListener(new ActivityClickListener(holder, 2));
        if (product.isOffer()) {
            // Only the highest-priority offer picks the badge image. When no brand is set, Glide
            // is given null as the model.
            Offer highestPriorityOffer = product.getHighestPriorityOffer();
            ViewTarget<ImageView, Drawable> offerImageTarget = null;
            if (highestPriorityOffer != null) {
                Brand brand = BrandSession.getBrand();
                offerImageTarget = Glide.with(constraintLayout).load(brand != null ? brand.offerImageForKind(highestPriorityOffer.getKind()) : null).into(holder.binding.offerBadgeImageView);
            }
            // offerImageTarget stays null only when the product has no highest-priority offer, and
            // the badge then gets a fixed drawable instead of a loaded image.
            if (offerImageTarget == null) {
                TextView originalPriceTextView = holder.binding.originalPriceTextView;
                Intrinsics.checkNotNullExpressionValue(originalPriceTextView, "originalPriceTextView");
                originalPriceTextView.setVisibility(8);
                holder.binding.offerBadgeImageView.setImageDrawable(ContextCompat.getDrawable(constraintLayout.getContext(), 2131231162));
            }
            // An original price at or below the current price is made INVISIBLE (4), which keeps
            // its space in the layout, unlike GONE (8). For example, an original price of 3.99
            // against a price of 3.99 is hidden.
            if (product.getOriginalPrice() <= product.getPrice()) {
                TextView originalPriceTextView = holder.binding.originalPriceTextView;
                Intrinsics.checkNotNullExpressionValue(originalPriceTextView, "originalPriceTextView");
                originalPriceTextView.setVisibility(4);
            } else {
                // The old price gets the per-amount suffix when the kilogram price is positive and
                // soldInKg equals 1, and '/un' otherwise, the same rule the current price follows
                // below.
                holder.binding.originalPriceTextView.setText(PhoneFormatter.fromHtml(product.getKilogramPrice() > 0.0 && product.getSoldInKg() != null && product.getSoldInKg().intValue() == 1 ? CurrencyFormatter.format(Double.valueOf(product.getOriginalPrice())) + "<small>/" + product.getAmountInKiloString() + "</small>" : CurrencyFormatter.format(Double.valueOf(product.getOriginalPrice())) + "<small>/un</small>"));
                TextView originalPriceTextView = holder.binding.originalPriceTextView;
                Intrinsics.checkNotNullExpressionValue(originalPriceTextView, "originalPriceTextView");
                originalPriceTextView.setVisibility(0);
            }
            // OR-ing in 16, Paint.STRIKE_THRU_TEXT_FLAG, strikes the old price through while
            // keeping any flags already set.
            holder.binding.originalPriceTextView.setPaintFlags(holder.binding.originalPriceTextView.getPaintFlags() | 16);
            TextSpans.sizeText(holder.binding.originalPriceTextView, ViewHelpers.getCurrencySymbol(), 12);
            ImageView offerBadgeImageView = holder.binding.offerBadgeImageView;
            Intrinsics.checkNotNullExpressionValue(offerBadgeImageView, "offerBadgeImageView");
            // The offer badge is made visible here, but the CRM check below can hide it again.
            offerBadgeImageView.setVisibility(0);
        } else {
            // Products without an offer hide both the old price and the offer badge.
            TextView originalPriceTextView = holder.binding.originalPriceTextView;
            Intrinsics.checkNotNullExpressionValue(originalPriceTextView, "originalPriceTextView");
            originalPriceTextView.setVisibility(8);
            ImageView offerBadgeImageView = holder.binding.offerBadgeImageView;
            Intrinsics.checkNotNullExpressionValue(offerBadgeImageView, "offerBadgeImageView");
            offerBadgeImageView.setVisibility(8);
        }
        // A CRM offer takes precedence: its badge is shown and the offer badge is hidden, even
        // when the offer branch above has just shown it.
        OfferCRM offerCRM = product.getOfferCRM();
        if (offerCRM != null) {
            ImageView crmBadgeImageView = holder.binding.crmBadgeImageView;
            Intrinsics.checkNotNullExpressionValue(crmBadgeImageView, "crmBadgeImageView");
            crmBadgeImageView.setVisibility(0);
            ImageView offerBadgeImageView = holder.binding.offerBadgeImageView;
            Intrinsics.checkNotNullExpressionValue(offerBadgeImageView, "offerBadgeImageView");
            offerBadgeImageView.setVisibility(8);
            crmBadgeResult = Unit.INSTANCE;
        } else {
            // crmBadgeResult serves only as a flag: null means there is no CRM offer, so the CRM
            // badge is hidden next.
            crmBadgeResult = null;
        }
        if (crmBadgeResult == null) {
            ImageView crmBadgeImageView = holder.binding.crmBadgeImageView;
            Intrinsics.checkNotNullExpressionValue(crmBadgeImageView, "crmBadgeImageView");
            crmBadgeImageView.setVisibility(8);
        }
        // The free-delivery icon is set in both states so recycled tiles stay correct.
        if (product.getHasFreeDelivery()) {
            ImageView freeDeliveryImageView = holder.binding.freeDeliveryImageView;
            Intrinsics.checkNotNullExpressionValue(freeDeliveryImageView, "freeDeliveryImageView");
            freeDeliveryImageView.setVisibility(0);
        } else {
            ImageView freeDeliveryImageView = holder.binding.freeDeliveryImageView;
            Intrinsics.checkNotNullExpressionValue(freeDeliveryImageView, "freeDeliveryImageView");
            freeDeliveryImageView.setVisibility(8);
        }
        // A positive kilogram price turns on the per-kilo block and the question-mark button. A
        // zero or negative value hides them and prices per unit.
        if (product.getKilogramPrice() > 0.0) {
            Integer soldInKg = product.getSoldInKg();
            holder.binding.questionMark.setVisibility(0);
            // soldInKg must be exactly 1 to price per amount; null or any other value prices per
            // unit. Each case gets the listener whose tooltip text matches that pricing, both with
            // action 0.
            if (soldInKg == null || soldInKg.intValue() != 1) {
                priceTextView.setText(PhoneFormatter.fromHtml(CurrencyFormatter.format(Double.valueOf(product.getPrice())) + "<small>/un</small>"));
                holder.binding.questionMark.setOnClickListener(new WholesaleInfoClickListener(holder, product, 0));
            } else {
                priceTextView.setText(PhoneFormatter.fromHtml(CurrencyFormatter.format(Double.valueOf(product.getPrice())) + "<small>/" + product.getAmountInKiloString() + "</small>"));
                holder.binding.questionMark.setOnClickListener(new PriceInfoClickListener(holder, product, 0));
            }
            TextView amountInKiloTextView = holder.binding.amountInKiloTextView;
            Intrinsics.checkNotNullExpressionValue(amountInKiloTextView, "amountInKiloTextView");
            amountInKiloTextView.setVisibility(0);
            TextView priceInKiloTextView = holder.binding.priceInKiloTextView;
            Intrinsics.checkNotNullExpressionValue(priceInKiloTextView, "priceInKiloTextView");
            priceInKiloTextView.setVisibility(0);
            // The amount badge and the per-kilo price are filled only after both views are made
            // visible in this branch.
            holder.binding.amountInKiloTextView.setText(product.getAmountInKiloString());
            holder.binding.priceInKiloTextView.setText(CurrencyFormatter.format(Double.valueOf(product.getKilogramPrice())) + "/Kg");
            // The accessibility text appends a fixed phrase to the formatted kilo price.
            holder.binding.priceInKiloTextView.setContentDescription(CurrencyFormatter.format(product.getKilogramPrice()) + " o Kilograma");
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // which aborts this bind.
            if (category.getColor() != null) {
                Drawable background = holder.binding.amountInKiloTextView.getBackground();
                Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
                int parsedColor = Color.parseColor(category.getColor());
                BlendModeCompat[] tintModes = BlendModeCompat.values();
                DrawableTint.tint(background, parsedColor);
                Drawable currentBackground = holder.binding.amountInKiloTextView.getBackground();
                Intrinsics.checkNotNullExpressionValue(currentBackground, "getBackground(...)");
                DrawableTint.tint(currentBackground, Color.parseColor(category.getColor()));
            } else {
                Drawable background = holder.binding.amountInKiloTextView.getBackground();
                Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
                // Without a category color, the badge is tinted with a color resource read through
                // the tile's context.
                int defaultColor = ContextCompat.getColor(constraintLayout.getContext(), 2131099684);
                BlendModeCompat[] tintModes = BlendModeCompat.values();
                DrawableTint.tint(background, defaultColor);
            }
        } else {
            // Non-per-kilo products hide the question mark, so neither tooltip listener can be
            // reached for them.
            View questionMark = holder.binding.questionMark;
            Intrinsics.checkNotNullExpressionValue(questionMark, "questionMark");
            questionMark.setVisibility(8);
            holder.binding.priceTextView.setText(PhoneFormatter.fromHtml(CurrencyFormatter.format(Double.valueOf(product.getPrice())) + "<small>/un</small>"));
            TextView amountInKiloTextView = holder.binding.amountInKiloTextView;
            Intrinsics.checkNotNullExpressionValue(amountInKiloTextView, "amountInKiloTextView");
            // Both per-kilo views are GONE here, so they take no space on per-unit tiles.
            amountInKiloTextView.setVisibility(8);
            TextView priceInKiloTextView = holder.binding.priceInKiloTextView;
            Intrinsics.checkNotNullExpressionValue(priceInKiloTextView, "priceInKiloTextView");
            priceInKiloTextView.setVisibility(8);
        }
        // Runs after either branch has set the price text, passing the currency symbol and 16.
        TextSpans.sizeText(priceTextView, ViewHelpers.getCurrencySymbol(), 16);
        // The promotion block shows only when there is a promotion id and the calculation kind is
        // null or FULL_PRICE. A promotion with any other kind hides the block and returns early.
        if (product.getPromotionId() == null || !(product.getKindForPromotionCalculation() == null || product.getKindForPromotionCalculation() == KindForPromotionCalculation.FULL_PRICE)) {
            LinearLayout promotionContainer = holder.binding.promotionContainer;
            Intrinsics.checkNotNullExpressionValue(promotionContainer, "promotionContainer");
            promotionContainer.setVisibility(8);
            return;
        }
        LinearLayout promotionContainer = holder.binding.promotionContainer;
        Intrinsics.checkNotNullExpressionValue(promotionContainer, "promotionContainer");
        promotionContainer.setVisibility(0);
        // Listed as labels 1 to 4, so list index i receives the i-th promotion label. All four are
        // hidden first so a recycled tile keeps none of its earlier labels.
        List labelViews = CollectionsKt.listOf(new TextView[]{holder.binding.promotionLabel1, holder.binding.promotionLabel2, holder.binding.promotionLabel3, holder.binding.promotionLabel4});
        for (Object labelView : labelViews) {
            ((View) labelView).setVisibility(8);
        }
        List<String> promotionLabels = product.getPromotionLabels();
        // With no labels, the container stays visible but every label in it stays hidden.
        if (promotionLabels == null) {
            return;
        }
        int index = 0;
        for (Object obj : promotionLabels) {
            int nextIndex = index + 1;
            // The index goes negative only after an int overflow, which reaches throwIndexOverflow
            // instead of a view lookup.
            if (index >= 0) {
                String label = (String) obj;
                // Only four label views exist. A fifth or later label fails the list lookup, which
                // the catch drops, so extra labels are not shown.
                try {
                    View labelView = (View) labelViews.get(index);
                    Intrinsics.checkNotNullExpressionValue(labelView, "get(...)");
                    // Only labels that have text become visible; unused slots stay hidden from the
                    // reset above.
                    labelView.setVisibility(0);
                    if (index < 4) {
                        ((TextView) labelViews.get(index)).setText(label);
                    }
                } catch (ArrayIndexOutOfBoundsException ignored) {
                }
                // The index advances even when the lookup failed, so it keeps counting labels.
                index = nextIndex;
                continue;
            }
            CollectionsKt.throwIndexOverflow();
            throw null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent only
        // supplies the layout params.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(2131558700, parent, false);
        // Each lookup first sets missingId to the ID it is about to search for, so when any lookup
        // returns null, the exception below names that view.
        int missingId = 2131361906;
        TextView amountInKiloTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131361906);
        if (amountInKiloTextView != null) {
            missingId = 2131361958;
            if (((ImageView) ViewBindings.findChildViewById(rootView, 2131361958)) != null) {
                missingId = 2131362144;
                ImageView crmBadgeImageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362144);
                if (crmBadgeImageView != null) {
                    missingId = 2131362312;
                    ImageView freeDeliveryImageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362312);
                    if (freeDeliveryImageView != null) {
                        missingId = 2131362373;
                        ImageView productImageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362373);
                        if (productImageView != null) {
                            missingId = 2131362421;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362421)) != null) {
                                missingId = 2131362610;
                                ImageView offerBadgeImageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362610);
                                if (offerBadgeImageView != null) {
                                    missingId = 2131362667;
                                    TextView originalPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362667);
                                    if (originalPriceTextView != null) {
                                        missingId = 2131362742;
                                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362742)) != null) {
                                            missingId = 2131362743;
                                            TextView priceInKiloTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362743);
                                            if (priceInKiloTextView != null) {
                                                missingId = 2131362745;
                                                TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362745);
                                                if (priceTextView != null) {
                                                    missingId = 2131362764;
                                                    LinearLayout promotionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362764);
                                                    if (promotionContainer != null) {
                                                        missingId = 2131362776;
                                                        CheckBox questionMark = (CheckBox) ViewBindings.findChildViewById(rootView, 2131362776);
                                                        if (questionMark != null) {
                                                            missingId = 2131362875;
                                                            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362875);
                                                            if (descriptionTextView != null) {
                                                                missingId = 2131363058;
                                                                TextView promotionLabel2 = (TextView) ViewBindings.findChildViewById(rootView, 2131363058);
                                                                if (promotionLabel2 != null) {
                                                                    missingId = 2131363061;
                                                                    TextView promotionLabel4 = (TextView) ViewBindings.findChildViewById(rootView, 2131363061);
                                                                    if (promotionLabel4 != null) {
                                                                        missingId = 2131363063;
                                                                        TextView promotionLabel3 = (TextView) ViewBindings.findChildViewById(rootView, 2131363063);
                                                                        if (promotionLabel3 != null) {
                                                                            missingId = 2131363065;
                                                                            TextView promotionLabel1 = (TextView) ViewBindings.findChildViewById(rootView, 2131363065);
                                                                            if (promotionLabel1 != null) {
                                                                                missingId = 2131363072;
                                                                                TextView unitTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131363072);
                                                                                if (unitTextView != null) {
                                                                                    missingId = 2131363117;
                                                                                    LinearLayout wholesalePriceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363117);
                                                                                    if (wholesalePriceContainer != null) {
                                                                                        missingId = 2131363118;
                                                                                        TextView wholesalePriceTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131363118);
                                                                                        if (wholesalePriceTextView != null) {
                                                                                            missingId = 2131363119;
                                                                                            TextView wholesaleAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131363119);
                                                                                            if (wholesaleAmountTextView != null) {
                                                                                                // Arguments are positional. The label views go in
                                                                                                // the order 2, 4, 3, 1, and swapping them would bind
                                                                                                // labels to the wrong fields.
                                                                                                ProductItemBinding binding = new ProductItemBinding((ConstraintLayout) rootView, amountInKiloTextView, crmBadgeImageView, freeDeliveryImageView, productImageView, offerBadgeImageView, originalPriceTextView, priceInKiloTextView, priceTextView, promotionContainer, questionMark, descriptionTextView, promotionLabel2, promotionLabel4, promotionLabel3, promotionLabel1, unitTextView, wholesalePriceContainer, wholesalePriceTextView, wholesaleAmountTextView);
                                                                                                return new ProductViewHolder2(binding);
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
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent from the inflated layout. The message
        // carries the resource name for missingId.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
