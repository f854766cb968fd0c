/*
 * Checks the cart with the server and applies the server's corrections to the local cart and
 * mixes. checkCart sends an availability request for the current market and delivery method, with
 * an AdultCartCheckout holding the caller's callback as the handler, unless a check is already
 * marked in progress. collectCartErrors takes the list of cart problems, removes or replaces the
 * affected products in the Cart singleton and in MixRepository.mixesBySection, and returns the
 * problems' error messages.
 */
package app.crm2;

import com.caltanor.core.enums.CartCheckingActionType;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callbacks.ActivityBoundCallback;
import app.impulse.BrandSession;
import app.impulse.MixRepository;
import services.AppServices;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CartChecker {
    /**
     * While true, checkCart calls its callback at once with null and sends no request.
     */
    public static boolean cartCheckInProgress;

    public static void checkCart(Function1 callback, AppCompatActivity activity, boolean fromCheckout) {
        if (cartCheckInProgress) {
            callback.invoke(null);
        } else {
            AdultCartCheckout value = new AdultCartCheckout(callback, activity, fromCheckout);
            // An absent market or market id is sent as an empty id, and an absent delivery method
            // as a null delivery id.
            Market market = BrandSession.getMarket();
            String marketId;
            if (market == null || (marketId = market.getId()) == null) {
                marketId = "";
            }
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            Integer deliveryId = deliveryMethod != null ? Integer.valueOf(deliveryMethod.getId()) : null;
            // The response goes to the AdultCartCheckout built above, wrapped with the activity in
            // an ActivityBoundCallback.
            AppServices.instance.api().checkCartAvailability(marketId, deliveryId,
                    new ActivityBoundCallback(1, value, activity));
        }
    }

    /**
     * Returns one error message per problem, in input order, whatever its action; null input gives
     * an empty list. The cart and mix changes happen as a side effect before each message is
     * added.
     */
    public static List collectCartErrors(List errorMessages) {
        List arrayList = EmptyList.INSTANCE;
        if (errorMessages != null) {
            Iterable problems = (Iterable) errorMessages;
            ArrayList res = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(problems, 10));
            for (CartCheckingProblem assignedProduct : (Iterable<CartCheckingProblem>) problems) {
                CartCheckingActionType action = assignedProduct.getAction();
                // Switching on the action throws if getAction returns null, so every problem needs
                // an action; types other than REMOVE and REPLACE change nothing.
                switch (action) {
                    case REMOVE:
                        {
                            Cart.Companion companion = Cart.Companion;
                            Cart cart = companion.getInstance();
                            Integer idToRemove = assignedProduct.getItemIdToRemove();
                            // A problem without an item id looks up id 0; if no cart product
                            // matches, nothing is removed from the cart or the mixes.
                            Product productInCart = cart.getProductById(idToRemove != null ? idToRemove.intValue() : 0L);
                            if (productInCart != null) {
                                companion.getInstance().removeProduct(productInCart);
                                MixRepository.removeProductFromMixes(productInCart);
                            }
                            break;
                        }
                    case REPLACE:
                        {
                            int[] sectionIds = new int[2];
                            // The fixed item is dereferenced without a check, so a REPLACE problem
                            // must carry one; the cart's copy is updated before the mixes.
                            Product fixedProduct = assignedProduct.getFixedItem();
                            Cart.Companion.getInstance().updateProduct(fixedProduct);
                            sectionIds[0] = fixedProduct.getSectionId();
                            // When the product's own section is 0, section 0 is handled twice; the
                            // second pass redoes the same replacement.
                            sectionIds[1] = 0;
                            // Swaps the fixed product into the mixes of its section and of section 0
                            for (int i = 0; i < 2; i++) {
                                int sectionId = sectionIds[i];
                                List sectionMixes = (List) MixRepository.mixesBySection.get(sectionId);
                                if (sectionMixes != null) {
                                    Mix mix = null;
                                    for (Object candidate : (Iterable) sectionMixes) {
                                        // Only the first mix containing the product is edited. The
                                        // rebuild below keeps every other mix in its place. For
                                        // example, [A(p), B, C(p)] becomes [A', B, C(p)].
                                        if (((Mix) candidate).getProducts().contains(fixedProduct)) {
                                            mix = (Mix) candidate;
                                            break;
                                        }
                                    }
                                    if (mix != null) {
                                        Iterable<Product> products = (Iterable) mix.getProducts();
                                        ArrayList<Product> updatedProducts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                                        for (Product product : products) {
                                            // Entries that pass this check against the fixed
                                            // product are swapped for it; all other products keep
                                            // their position.
                                            if (ha.k_2.a(fixedProduct, product)) {
                                                product = fixedProduct;
                                            }
                                            updatedProducts.add(product);
                                        }
                                        // The mix object is changed in place, so any other holder
                                        // of it sees the new product list too.
                                        mix.setProducts(updatedProducts);
                                        Map mixesBySection = MixRepository.mixesBySection;
                                        List currentMixes = (List) MixRepository.mixesBySection.get(sectionId);
                                        Object updatedMixes;
                                        // The section's list is rebuilt as a new list holding the
                                        // same mixes in the same order and put back under the
                                        // section id.
                                        if (currentMixes != null) {
                                            Iterable mixes = (Iterable) currentMixes;
                                            ArrayList replaced = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mixes, 10));
                                            updatedMixes = replaced;
                                            for (Mix other : (Iterable<Mix>) mixes) {
                                                if (other == mix) {
                                                    other = mix;
                                                }
                                                replaced.add(other);
                                            }
                                        } else {
                                            updatedMixes = EmptyList.INSTANCE;
                                        }
                                        mixesBySection.put(sectionId, updatedMixes);
                                    }
                                }
                            }
                            break;
                        }
                    default:
                        break;
                }
                res.add(assignedProduct.getErrorMessage());
            }
            arrayList = res;
        }
        return arrayList;
    }
}
