/*
 * Shows a bottom sheet with a three-column grid of product mixes taken from items. From the grid
 * the user can open a mix's detail screen, add a product to the cart or remove one. onCreateDialog
 * inflates and checks the layout, builds the binding, and wires the grid adapter with three inner
 * handlers and two buttons. The handlers call back into this fragment for its activity and
 * binding. onDismiss is filled from onComplete at that point only when it is still null.
 */
package app.checkout2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.crm2.AnalyticsEvents;
import app.impulse.BrandSession;
import app.listeners.DialogClickAction;
import app.listeners.SheetClickListener;
import app.product.list.MixAdapter;
import app.product.list.OrderStatusUi;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.views.SpinnerView;
import views.binding.SeeMoreDialogBinding;

import java.util.ArrayList;

public final class SeeMoreBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    @Override
    public final int getTheme() {
        return 2132017164;
    }
    public SeeMoreDialogBinding binding;
    /**
     * The mixes shown in the grid; this same list object is passed to MixAdapter in
     * onCreateDialog.
     */
    public final ArrayList<Mix> items = new ArrayList<>();
    public final java.util.List emptyValue = kotlin.collections.CollectionsKt.emptyList();
    public final java.util.List defaultValue = this.emptyValue;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;
    /**
     * What the checkout does after this sheet, under the name RecommendedProductsCallback sets;
     * onCreateDialog hands it to onDismiss, which the sheet's buttons run.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // A caller-set onDismiss is kept, and only a null one is replaced. It stays null if
        // onComplete is also null.
        if (onDismiss == null) {
            onDismiss = onComplete;
        }
        View baseView = getLayoutInflater().inflate(2131558717, null, false);
        // id of the view reported when the layout lacks it
        int missingId = 2131361879;
        // Each lookup first stores its id in missingId, so the final throw names whichever view is
        // absent. A spinner and three text views are only checked for presence and are not kept in
        // the binding.
        if ((SpinnerView) androidx.viewbinding.ViewBindings.findChildViewById(baseView, 2131361879) != null) {
            missingId = 2131362069;
            Button firstButtonView = (Button) androidx.viewbinding.ViewBindings.findChildViewById(baseView, 2131362069);
            if (firstButtonView != null) {
                missingId = 2131362117;
                Button secondButtonView = (Button) androidx.viewbinding.ViewBindings.findChildViewById(baseView, 2131362117);
                if (secondButtonView != null) {
                    missingId = 2131362355;
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(baseView, 2131362355) != null) {
                        missingId = 2131362756;
                        RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(baseView, 2131362756);
                        if (recycler != null) {
                            missingId = 2131362932;
                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(baseView, 2131362932) != null) {
                                missingId = 2131363008;
                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(baseView, 2131363008) != null) {
                                    ConstraintLayout rootView = (ConstraintLayout) baseView;
                                    binding = new SeeMoreDialogBinding(firstButtonView, secondButtonView, rootView, recycler);
                                    dialog.setContentView(rootView);
                                    // SheetHideableListener is attached as the show listener, so
                                    // it runs each time the dialog is shown.
                                    dialog.setOnShowListener(new SheetHideableListener(this));
                                    // One empty category is made here for the adapter. The mix
                                    // click handler makes its own empty category on each click.
                                    Category category = Category.Companion.createEmpty();
                                    SeeMoreDialogBinding animatorBinding = binding;
                                    if (animatorBinding == null) {
                                        ha.k_2.m("binding");
                                        throw null;
                                    } else {
                                        ((RecyclerView) animatorBinding.recyclerView).setItemAnimator(null);
                                        SeeMoreDialogBinding layoutBinding = binding;
                                        if (layoutBinding == null) {
                                            ha.k_2.m("binding");
                                            throw null;
                                        } else {
                                            // Three columns per row.
                                            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                                            ((RecyclerView) layoutBinding.recyclerView).setLayoutManager(layoutManager);
                                            SeeMoreDialogBinding adapterBinding = binding;
                                            if (adapterBinding == null) {
                                                ha.k_2.m("binding");
                                                throw null;
                                            } else {
                                                MixAdapter mixAdapter = new MixAdapter(items, OrderStatusUi.GRID, category, new MixClickHandler(), new ProductClickHandler(), new ProductActionHandler(), false);
                                                ((RecyclerView) adapterBinding.recyclerView).setAdapter(mixAdapter);
                                                SeeMoreDialogBinding firstButtonBinding = binding;
                                                if (firstButtonBinding == null) {
                                                    ha.k_2.m("binding");
                                                    throw null;
                                                } else {
                                                    SheetClickListener firstListener = new SheetClickListener(this, 3);
                                                    ((Button) firstButtonBinding.firstButton).setOnClickListener(firstListener);
                                                    SeeMoreDialogBinding secondButtonBinding = binding;
                                                    if (secondButtonBinding == null) {
                                                        ha.k_2.m("binding");
                                                        throw null;
                                                    } else {
                                                        DialogClickAction secondListener = new DialogClickAction(this, 2);
                                                        ((Button) secondButtonBinding.secondButton).setOnClickListener(secondListener);
                                                        return dialog;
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
        throw new NullPointerException("Missing required view with ID: ".concat(baseView.getResources().getResourceName(missingId)));
    }

    /**
     * Opens the detail screen for a clicked mix. ProductDetailActivityV2 is chosen when the
     * current brand uses the new home; ProductDetailActivity is used when it does not or when no
     * brand is set. The mix, its position, an empty category and the SEE_MORE origin travel as
     * intent extras.
     */
    final class MixClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        MixClickHandler() {
            super(2);
        }

        @Override
        public final Object invoke(Object mixArg, Object positionArg) {
            Mix mix = (Mix) mixArg;
            int position = ((Number) positionArg).intValue();
            ha.k_2.f(mix, "mix");
            Category category = Category.Companion.createEmpty();
            Brand brand;
            Intent fIntent = new Intent(SeeMoreBottomSheet.this.getActivity(),
                    (brand = BrandSession.getBrand()) != null && brand.isUseNewHome()
                    ? ProductDetailActivityV2.class : ProductDetailActivity.class);
            fIntent.putExtra("mix", mix);
            fIntent.putExtra("position", position);
            fIntent.putExtra("category", category);
            fIntent.putExtra("origin", OrderItemOrigin.SEE_MORE);
            SeeMoreBottomSheet.this.startActivity(fIntent);
            return S9.q_2.a;
        }
    }

    /**
     * Adds a clicked product to the cart with origin SEARCHING and a CartRefreshCallback for this
     * sheet, then logs an add-to-cart analytics event. Each of the two lists holds a single null
     * element.
     */
    final class ProductClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        ProductClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object productArg) {
            Product it = (Product) productArg;
            ha.k_2.f(it, "it");
            // default-argument bridge; the last argument is the mask of defaulted parameters
            Cart.addProduct$default(Cart.Companion.getInstance(), it, SeeMoreBottomSheet.this.getActivity(), OrderItemOrigin.SEARCHING,
                    kotlin.collections.CollectionsKt.listOf((Object) null), kotlin.collections.CollectionsKt.listOf((Object) null), new CartRefreshCallback(SeeMoreBottomSheet.this), 8);
            // requireActivity throws if the sheet is no longer attached, while getActivity above
            // returns null in that case.
            AnalyticsEvents.logAddToCart(SeeMoreBottomSheet.this.requireActivity(), it);
            return S9.q_2.a;
        }
    }

    /**
     * Removes a product from the cart, then redraws every grid item so the grid reflects the
     * change.
     */
    final class ProductActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        ProductActionHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object productArg) {
            Product it = (Product) productArg;
            ha.k_2.f(it, "it");
            Cart.removeProduct(Cart.Companion.getInstance(), it);
            SeeMoreDialogBinding currentBinding = binding;
            if (currentBinding == null) {
                ha.k_2.m("binding");
                throw null;
            } else {
                RecyclerView.Adapter adapter = ((RecyclerView) currentBinding.recyclerView).getAdapter();
                // If no adapter is set, no refresh happens, but a null binding throws first.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            return S9.q_2.a;
        }
    }
}
