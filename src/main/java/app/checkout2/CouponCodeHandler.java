/*
 * Receives a coupon code typed into a text dialog, stores it on the current order, then forwards
 * it to CouponSheet's onCouponSelected when one is set. A null code is stored and forwarded as is.
 */
package app.checkout2;

import com.caltanor.core.singletons.CurrentOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponCodeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final CouponSheet this$0;

    public CouponCodeHandler(CouponSheet couponSheet) {
        super(1);
        this.this$0 = couponSheet;
    }

    @Override
    public final Unit invoke(String str) {
        Function1 function1;
        CurrentOrder.Companion.getInstance().setCouponCode(str);
        function1 = this.this$0.onCouponSelected;
        if (function1 != null) {
            function1.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
