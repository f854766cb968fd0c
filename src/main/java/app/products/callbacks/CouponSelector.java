/*
 * Picks the coupon to store as the automatic discount. It takes a coupon list and a second
 * argument that must be null. With one coupon it keeps that coupon; with several it walks the list
 * and keeps the best eligible one. The pick is written as JSON under DISCOUNTS in the preferences,
 * or an empty string is written when the pick cannot apply. A non-null second argument, or a null
 * or empty list, resets AutomaticDiscount instead. In every case the AutomaticDiscount instance,
 * if there is one, is saved last.
 */
package app.products.callbacks;

import com.google.gson.Gson;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.singletons.AutomaticDiscount;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import app.json.GsonFactory;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CouponSelector extends Lambda implements Function2 {
    public static final CouponSelector INSTANCE = new CouponSelector(2);

    public CouponSelector(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Coupon coupon;
        List list = (List) obj;
        String str = (String) obj2;
        if (str == null && list != null && !list.isEmpty()) {
            // The Gson instance is used only when the chosen coupon is written out below.
            Gson gson = GsonFactory.create();
            if (list.size() == 1) {
                coupon = (Coupon) CollectionsKt.first(list);
            } else {
                // The first coupon becomes the starting pick without any eligibility check, so it
                // stays chosen when no later coupon qualifies.
                Coupon coupon2 = (Coupon) CollectionsKt.first(list);
                // A coupon replaces the current pick when its minimum purchase is nearer to the cart total,
                // or farther away but with a larger discount, and it applies to the current delivery.
                for (Coupon coupon3 : (List<Coupon>) list) {
                    // Both differences are recomputed from the cart total on each pass. Example:
                    // with a total of 80, minimums of 100 and 90 give 20 and 10, so the second
                    // coupon wins if it is eligible; a minimum of 50 gives -30, which is smaller
                    // still. Equal differences never replace the pick, so comparing the first
                    // coupon with itself changes nothing.
                    double minPurchaseValue = coupon2.getMinPurchaseValue() - Cart.Companion.getInstance().getTotalPrice();
                    double minPurchaseValue2 = coupon3.getMinPurchaseValue() - Cart.Companion.getInstance().getTotalPrice();
                    if ((minPurchaseValue2 < minPurchaseValue || (minPurchaseValue < minPurchaseValue2 && coupon3.getDiscountValue() > coupon2.getDiscountValue()))
                            && (((coupon3.getDiscountType() == CouponType.PERCENTAGE || coupon3.getDiscountType() == CouponType.ABSOLUTE) && coupon3.getDiscountValue() > 0.0d)
                            || (coupon3.getDiscountType() == CouponType.FREE_DELIVERY_PLUS_PERCENTAGE && CurrentOrder.Companion.getInstance().getDeliveryMethod() != null && !CurrentOrder.Companion.getInstance().getDeliveryMethod().isDrivethru() && coupon3.getDiscountValue() > 0.0d)
                            || (coupon3.getDiscountType() == CouponType.FREE_DELIVERY && CurrentOrder.Companion.getInstance().getDeliveryMethod() != null && !CurrentOrder.Companion.getInstance().getDeliveryMethod().isDrivethru())))
                    {
                        coupon2 = coupon3;
                    }
                }
                coupon = coupon2;
            }
            // The chosen coupon is still dropped when it is free delivery with a drive-thru
            // delivery method, or when it is exclusive for products.
            if (!(coupon.getDiscountType() == CouponType.FREE_DELIVERY && CurrentOrder.Companion.getInstance().getDeliveryMethod() != null && CurrentOrder.Companion.getInstance().getDeliveryMethod().isDrivethru())
                    && !coupon.isExclusiveForProducts()) {
                CoreApplication.Companion.getClass();
                CoreApplication.Companion.getPreferences().putString("DISCOUNTS", gson.toJson(coupon));
            } else {
                CoreApplication.Companion.getClass();
                // The key is kept with an empty string as its value, not removed.
                CoreApplication.Companion.getPreferences().putString("DISCOUNTS", "");
            }
        } else {
            AutomaticDiscount.Companion.reset();
        }
        // This save runs after either branch, including after a reset.
        AutomaticDiscount automaticDiscountInstance = AutomaticDiscount.Companion.getInstance();
        if (automaticDiscountInstance != null) {
            automaticDiscountInstance.save();
        }
        return Unit.INSTANCE;
    }
}
