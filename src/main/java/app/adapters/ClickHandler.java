/*
 * Routes a click to one of two callbacks chosen by an integer type fixed at construction. Type 0
 * reports a coupon holder's adapter position to an expand callback, and every other type hands a
 * privacy menu item to its holder's selection callback. The owner and payload are untyped, so each
 * must match the cast its branch applies, or the click throws ClassCastException.
 */
package app.adapters;

import android.view.View;

import com.caltanor.core.enums.PrivacyMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Only 0 is handled apart; any other value takes the privacy menu branch.
     */
    public final int type;
    public final Object owner;
    public final Object payload;

    public ClickHandler(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // The type selects which owner and payload this listener was built with.
        switch (type) {
            case 0 -> {
                Function1 onExpandCallback = (Function1) owner;
                CouponViewHolder holder = (CouponViewHolder) payload;
                // The expand callback is required, so a null here throws rather than being skipped
                // as in the other branch.
                Intrinsics.checkNotNullParameter(onExpandCallback, "$onExpandCallback");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // getBindingAdapterPosition may return RecyclerView.NO_POSITION if the holder is
                // no longer bound when the click lands.
                onExpandCallback.invoke(holder.getBindingAdapterPosition());
            }
            default -> {
                PrivacyMenuItemViewHolder holder = (PrivacyMenuItemViewHolder) owner;
                PrivacyMenuItem privacyMenuItem = (PrivacyMenuItem) payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(privacyMenuItem, "$privacyMenuItem");


                Function1<PrivacyMenuItem, Unit> onItemSelected = holder.onItemSelected;

                // A holder without a selection callback makes the click do nothing.
                if (onItemSelected != null) {
                    onItemSelected.invoke(privacyMenuItem);
                }
            }
        }

    }
}
