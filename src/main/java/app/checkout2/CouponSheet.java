/*
 * Bottom sheet that lists coupons. onCreateDialog inflates the layout and checks that every
 * required child view exists. onStart then wraps each coupon in a CouponAdapterItem and keeps the
 * items in couponItems. If the current order has no coupon code, it preselects the first coupon's
 * code. It attaches a CouponAdapter whose select and toggle handlers share couponItems with this
 * sheet.
 */
package app.checkout2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CouponAdapter;
import app.adapters.CouponAdapterItem;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.fuel.retry.ScreenMetrics;
import kotlin.jvm.internal.Intrinsics;
import app.viewbinding.BindingUtils;
import views.binding.CouponSheetBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.List;

public final class CouponSheet extends BottomSheetDialogFragment {

    /**
     * Callback taking a coupon code; null until assigned.
     */
    public Function1<? super String, Unit> onCouponSelected;

    public CouponSheetBinding binding;

    /**
     * Starts empty rather than null, so onStart produces an empty list when no coupons were
     * assigned.
     */
    public List<Coupon> coupons = EmptyList.INSTANCE;
    /**
     * Passed to the adapter and read by position in CouponToggleHandler, so its order must match
     * the rows on screen.
     */
    public final ArrayList couponItems = new ArrayList();

    @Override
    public final int getTheme() {
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131558483, null, false);
        int i = 2131362137;
        RecyclerView recyclerView = (RecyclerView) BindingUtils.findChildViewById(inflate, i);
        if (recyclerView != null) {
            i = 2131362795;
            Button button = (Button) BindingUtils.findChildViewById(inflate, i);
            if (button != null) {
                i = 2131363000;
                if (((TextView) BindingUtils.findChildViewById(inflate, i)) != null) {
                    i = 2131363027;
                    if (((LinearLayout) BindingUtils.findChildViewById(inflate, i)) != null) {
                        this.binding = new CouponSheetBinding((ConstraintLayout) inflate, recyclerView, button);
                        // getScreenSize returns a pair; its second value is taken as the screen
                        // height for the show listener.
                        int screenHeight = ((Number) ScreenMetrics.getScreenSize(requireActivity()).getSecond()).intValue();
                        onCreateDialog.setOnShowListener(new PeekHeightOnShowListener(screenHeight));
                        onCreateDialog.setContentView((ConstraintLayout) this.binding.root);
                        return onCreateDialog;
                    }
                }
            }
        }
        String resources = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((Button) binding.closeButton).setOnClickListener(new DialogClickListener(this, 1));
        List list = coupons;
        ArrayList<CouponAdapterItem> arrayList = couponItems;
        Iterable<Coupon> iterable = list;
        // Capacity is the coupon count, or 10 when the source is not a Collection with a known
        // size.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Coupon coupon : iterable) {
            arrayList2.add(new CouponAdapterItem(coupon));
        }
        // Items replace what couponItems already holds.
        arrayList.clear();
        arrayList.addAll(arrayList2);
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        // Preselection happens only when the order has no code yet and at least one coupon exists,
        // so an existing choice is never replaced. For example, with coupons [A, B] and no code,
        // A's code is stored.
        if (companion.getInstance().getCouponCode() == null && arrayList.size() > 0) {
            companion.getInstance().setCouponCode(((CouponAdapterItem) CollectionsKt.first(arrayList)).coupon.getCode());
        }
        RecyclerView recyclerView = (RecyclerView) binding.couponsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "couponsRecyclerView");
        recyclerView.setAdapter(new CouponAdapter(arrayList, new CouponSelectHandler(this, recyclerView), new CouponToggleHandler(this, recyclerView)));
        requireContext();
        // 1 is RecyclerView.VERTICAL; false keeps items in normal, non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
    }
}
