/*
 * Adjusts a cart-check message before passing it on. With adultOnly set, it finds each cart
 * product whose category id equals the id of an adult-restricted subcategory of any repository
 * category. It removes those products from the mixes and from the cart, and puts a comma-joined
 * description of them in front of the incoming message. Without adultOnly the message goes to the
 * callback unchanged. Either way the wrapped callback receives a String or null, and invoke
 * returns Unit.
 */
package app.crm2;

import login2.BackAwareActivity;
import app.impulse.MixRepository;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdultCartCheckout extends Lambda implements Function1 {
    /**
     * Receives the merged message, or null when nothing is left to report.
     */
    public final Function1 callback;
    /**
     * Only used to build the ProductDescriptionFormatter for the removed products.
     */
    public final BackAwareActivity activity;

    public final boolean adultOnly;

    public AdultCartCheckout(Function1 callback, BackAwareActivity activity, boolean adultOnly) {
        super(1);
        this.adultOnly = adultOnly;
        this.callback = callback;
        this.activity = activity;
    }

    /** CartChecker hands the cart screen as an AppCompatActivity; the cart screens are BackAwareActivity. */
    public AdultCartCheckout(Function1 callback, androidx.appcompat.app.AppCompatActivity activity, boolean adultOnly) {
        // An activity that is not a BackAwareActivity fails here with a ClassCastException.
        this(callback, (BackAwareActivity) activity, adultOnly);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (this.adultOnly) {
            ArrayList restrictedProducts = new ArrayList();
            ArrayList cartProducts = Cart.Companion.getInstance().getProducts();
            // Collect cart products whose category has an adult-restricted subcategory
            for (Object next : cartProducts) {
                Product product = (Product) next;
                Object restrictedCategory = null;
                // restrictedCategory only serves as a found flag: the first top-level category
                // holding a matching subcategory ends the search for this product.
                for (Object category : MixRepository.categories) {
                    List<Category> subcategories = ((Category) category).getSubcategories();
                    Category match = null;
                    if (subcategories != null) {
                        Iterator iterator = subcategories.iterator();
                        while (iterator.hasNext()) {
                            Category subcategory = (Category) iterator.next();
                            // areEqual against TRUE makes a null adultRestricted count as not
                            // restricted.
                            if (subcategory.getId() == product.getCategoryId() && Intrinsics.areEqual(subcategory.getAdultRestricted(), Boolean.TRUE)) {
                                match = subcategory;
                                break;
                            }
                        }
                    }
                    if (match != null) {
                        restrictedCategory = category;
                        break;
                    }
                }
                if (restrictedCategory != null) {
                    restrictedProducts.add(next);
                }
            }
            // Removal is a second pass over the collected list, and each product leaves the mixes
            // before it leaves the cart.
            List<Product> products = (List) restrictedProducts;
            for (Product product : products) {
                MixRepository mixRepository = MixRepository.INSTANCE;
                MixRepository.removeProductFromMixes(product);
                Cart.Companion.getInstance().removeProduct(product);
            }
            // Two-item list of the joined descriptions and the incoming message; with no limit
            // (-1) nothing is truncated. Example: products described as "A" and "B" with message
            // "X" give "A,B,X", and no restricted products with message "X" give just "X".
            Iterable allOf = CollectionsKt.listOf(CollectionsKt.joinToString(products, ",", "", "", -1, "...", new ProductDescriptionFormatter(activity)), str);
            ArrayList destination = new ArrayList();
            for (Object element : allOf) {
                String item = (String) element;
                // A null message counts as empty, so it is dropped like an empty description
                // string.
                String text = item != null ? item : "";
                if (text.length() > 0) {
                    destination.add(element);
                }
            }
            String mergedString = CollectionsKt.joinToString(destination, ",", "", "", -1, "...", null);
            // Empty becomes null: no restricted products and a null or empty message give the
            // callback null.
            if (mergedString.length() == 0) {
                mergedString = null;
            }
            this.callback.invoke(mergedString);
        } else {
            this.callback.invoke(str);
        }

        return Unit.INSTANCE;
    }
}
