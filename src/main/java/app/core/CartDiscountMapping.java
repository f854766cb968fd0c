package app.core;

import com.caltanor.core.enums.CouponType;

/**
 * The when-mapping of the cart's discount bar (UiActionRunnable kind 2): a CouponType ordinal to
 * its branch, 1 percentage plus free shipping, 2 free shipping, 3 percentage, 4 fixed value.
 */
final class CartDiscountMapping {
    static final int[] $SwitchMap$com$caltanor$core$enums$CouponType;

    static {
        int[] map = new int[CouponType.values().length];
        map[CouponType.FREE_DELIVERY_PLUS_PERCENTAGE.ordinal()] = 1;
        map[CouponType.FREE_DELIVERY.ordinal()] = 2;
        map[CouponType.PERCENTAGE.ordinal()] = 3;
        map[CouponType.ABSOLUTE.ordinal()] = 4;
        $SwitchMap$com$caltanor$core$enums$CouponType = map;
    }

    private CartDiscountMapping() {
    }
}
