/*
 * Holds the coupon sheet's root, coupon list and close button, passed in by whoever looked them
 * up. It has no ViewBinding interface or inflate method, so callers read root directly to show the
 * sheet.
 */
package views.binding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the coupon sheet (CouponSheet).
 */
public final class CouponSheetBinding {
    public final ConstraintLayout root;

    public final RecyclerView couponsRecyclerView;

    public final Button closeButton;

    public CouponSheetBinding(ConstraintLayout root, RecyclerView couponsRecyclerView, Button closeButton) {
        this.root = root;
        this.couponsRecyclerView = couponsRecyclerView;
        this.closeButton = closeButton;
    }
}
