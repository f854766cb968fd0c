/*
 * Shows products in a three-column grid, lets the user add them to or remove them from the shared
 * Cart, and displays the cart total. onCreateDialog does all the setup. It verifies eight child
 * views, keeps five in a ProductsBottomSheetBinding, and attaches a MixAdapter over products with
 * three local callbacks. It then wires the confirm, total and cancel views to click listeners and
 * fills the total label. Tapping a mix opens a detail activity chosen by the current brand. Adding
 * goes through Cart.addProduct plus an analytics event, and removing refreshes the grid and calls
 * updateTotalLabel.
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
import androidx.viewbinding.ViewBindings;

import app.crm2.AnalyticsEvents;
import binding.ProductsBottomSheetBinding;
import app.format.CurrencyFormatter;
import app.ui.handlers.ActivityClickListener;
import app.ui.handlers.OrderActionClickListener;
import app.product.list.MixAdapter;
import app.product.list.OrderStatusUi;
import app.impulse.BrandSession;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.views.SpinnerView;

import java.util.ArrayList;

public final class ProductsBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set in onCreateDialog; each read in this class goes through a null check that throws the
     * uninitialized-property error if it is unset.
     */
    public ProductsBottomSheetBinding binding;
    public Function0<Unit> onDismiss;
    /**
     * Created empty and handed to MixAdapter as the grid's data.
     */
    public final ArrayList products = new ArrayList();
    /**
     * Both fields refer to the same EmptyList singleton.
     */
    public final EmptyList emptyMixes = EmptyList.INSTANCE;
    public final EmptyList emptyMixesAlt = emptyMixes;

    @Override
    public final int getTheme() {
        // Same fixed style resource as the other bottom sheets in this package.
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        View view = getLayoutInflater().inflate(2131558716, null, false);
        // i is set to each ID just before its lookup, so the failure path can name the first
        // missing view.
        int i = 2131361879;
        // The spinner and the three text views checked below must exist but are not kept in the
        // binding.
        if ((SpinnerView) ViewBindings.findChildViewById(view, 2131361879) != null) {
            i = 2131362006;
            Button button = (Button) ViewBindings.findChildViewById(view, 2131362006);
            if (button != null) {
                i = 2131362069;
                Button button1 = (Button) ViewBindings.findChildViewById(view, 2131362069);
                if (button1 != null) {
                    i = 2131362117;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, 2131362117);
                    if (button2 != null) {
                        i = 2131362355;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131362355) != null) {
                            i = 2131362756;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362756);
                            if (recyclerView != null) {
                                i = 2131362932;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362932) != null) {
                                    i = 2131363008;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363008) != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        // The binding keeps the root, three buttons and the
                                        // RecyclerView; the buttons are reached later as
                                        // confirmButton, totalView and cancelButton.
                                        binding = new ProductsBottomSheetBinding(constraintLayout, button, button1, button2, recyclerView);
                                        bottomSheetDialog.setContentView(constraintLayout);
                                        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(this));
                                        Category.Companion.getClass();
                                        // An empty category is passed to MixAdapter as its
                                        // category argument.
                                        Category category = Category.Companion.createEmpty();
                                        ProductsBottomSheetBinding productsBottomSheetBinding = binding;
                                        if (productsBottomSheetBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // With no item animator, the notifyDataSetChanged calls
                                        // from the remove handler redraw rows without change
                                        // animations.
                                        productsBottomSheetBinding.productsList.setItemAnimator(null);
                                        ProductsBottomSheetBinding productsBottomSheetBinding2 = binding;
                                        if (productsBottomSheetBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        getContext();
                                        // A span count of 3 lays products out three per row, so
                                        // seven products fill two full rows and put one item on a
                                        // third.
                                        productsBottomSheetBinding2.productsList.setLayoutManager(new GridLayoutManager(getContext(), 3));
                                        ProductsBottomSheetBinding productsBottomSheetBinding3 = this.binding;
                                        if (productsBottomSheetBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ArrayList arrayList = this.products;
                                        // GRID is the display value given to MixAdapter for this
                                        // three-column list.
                                        OrderStatusUi orderStatusUi = OrderStatusUi.GRID;
                                        // Opens the product detail screen for the tapped mix
                                        final class MixClickHandler extends Lambda implements Function2 {
                                            public MixClickHandler() {
                                                super(2);
                                            }

                                            @Override
                                            public final Object invoke(Object obj, Object obj2) {
                                                // Receives the mix and an int position, which is
                                                // forwarded as the position extra.
                                                Mix mix = (Mix) obj;
                                                int intValue = ((Number) obj2).intValue();
                                                Intrinsics.checkNotNullParameter(mix, "mix");
                                                ProductsBottomSheet productsBottomSheet = ProductsBottomSheet.this;
                                                productsBottomSheet.getClass();
                                                Category.Companion.getClass();
                                                // A fresh empty category is sent with the intent,
                                                // separate from the one given to the adapter.
                                                Category category2 = Category.Companion.createEmpty();
                                                Brand brand;
                                                // ProductDetailActivityV2 is used only when a brand
                                                // is set and its isUseNewHome flag is true; a null
                                                // brand falls back to ProductDetailActivity.
                                                Intent intent = new Intent(productsBottomSheet.getActivity(),
                                                        (brand = BrandSession.getBrand()) != null && brand.isUseNewHome()
                                                        ? ProductDetailActivityV2.class : ProductDetailActivity.class);
                                                intent.putExtra("mix", mix);
                                                intent.putExtra("position", intValue);
                                                intent.putExtra("category", category2);
                                                // The detail screen is tagged with origin SEE_MORE,
                                                // while adds made from this grid use SEARCHING.
                                                intent.putExtra("origin", OrderItemOrigin.SEE_MORE);
                                                productsBottomSheet.emptyMixes.getClass();
                                                productsBottomSheet.emptyMixesAlt.getClass();
                                                productsBottomSheet.startActivity(intent);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        MixClickHandler mixClickHandler = new MixClickHandler();
                                        // Adds the product to the cart and logs the event
                                        final class AddProductHandler extends Lambda implements Function1 {
                                            public AddProductHandler() {
                                                super(1);
                                            }

                                            @Override
                                            public final Object invoke(Object obj) {
                                                Product product = (Product) obj;
                                                Intrinsics.checkNotNullParameter(product, "it");
                                                ProductsBottomSheet productsBottomSheet = ProductsBottomSheet.this;
                                                productsBottomSheet.getClass();
                                                // Adds the product to the shared Cart from this
                                                // sheet's activity, tagged SEARCHING, and passes an
                                                // AddToCartCallback bound to this sheet. Unlike the
                                                // remove handler, this handler does not redraw the
                                                // grid or the total itself.
                                                Cart.addProduct(Cart.Companion.getInstance(), product, productsBottomSheet.getActivity(), OrderItemOrigin.SEARCHING,
                                                        kotlin.collections.CollectionsKt.listOf((Object) null), kotlin.collections.CollectionsKt.listOf((Object) null), new AddToCartCallback(productsBottomSheet), 8);
                                                String str = AnalyticsEvents.appsFlyerDevKey;
                                                // The analytics event is logged after the cart call;
                                                // requireActivity throws if the fragment has been
                                                // detached by then.
                                                AnalyticsEvents.logAddToCart(productsBottomSheet.requireActivity(), product);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        AddProductHandler addProductHandler = new AddProductHandler();
                                        // Removes the product from the cart and refreshes the list and total
                                        final class RemoveProductHandler extends Lambda implements Function1 {
                                            public RemoveProductHandler() {
                                                super(1);
                                            }

                                            @Override
                                            public final Object invoke(Object obj) {
                                                Product product = (Product) obj;
                                                Intrinsics.checkNotNullParameter(product, "it");
                                                ProductsBottomSheet productsBottomSheet = ProductsBottomSheet.this;
                                                productsBottomSheet.getClass();
                                                // Removes the product from the same shared Cart,
                                                // then redraws every row and refreshes the total
                                                // label so both match the cart.
                                                Cart.removeProduct(Cart.Companion.getInstance(), product);
                                                ProductsBottomSheetBinding productsBottomSheetBinding4 = productsBottomSheet.binding;
                                                if (productsBottomSheetBinding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                RecyclerView.Adapter adapter = productsBottomSheetBinding4.productsList.getAdapter();
                                                // A list without an adapter skips the redraw, but
                                                // the total is still updated.
                                                if (adapter != null) {
                                                    adapter.notifyDataSetChanged();
                                                }
                                                productsBottomSheet.updateTotalLabel();
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        RemoveProductHandler removeProductHandler = new RemoveProductHandler();
                                        // MixAdapter receives the products list, the GRID value,
                                        // the empty category and the three handlers, in that
                                        // order.
                                        MixAdapter mixAdapter = new MixAdapter(arrayList, orderStatusUi, category, mixClickHandler, addProductHandler, removeProductHandler, false);
                                        productsBottomSheetBinding3.productsList.setAdapter(mixAdapter);
                                        ProductsBottomSheetBinding productsBottomSheetBinding4 = this.binding;
                                        if (productsBottomSheetBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Each of the three buttons gets a listener that receives
                                        // this fragment, so the listener can act on the sheet.
                                        productsBottomSheetBinding4.confirmButton.setOnClickListener(new ActionClickListener(this, 1));
                                        ProductsBottomSheetBinding productsBottomSheetBinding5 = this.binding;
                                        if (productsBottomSheetBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        productsBottomSheetBinding5.totalView.setOnClickListener(new ActivityClickListener(this, 5));
                                        ProductsBottomSheetBinding productsBottomSheetBinding6 = this.binding;
                                        if (productsBottomSheetBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        productsBottomSheetBinding6.cancelButton.setOnClickListener(new OrderActionClickListener(this, 4));
                                        // Filling the label before returning makes the sheet open
                                        // with the current cart total instead of the layout's
                                        // default text.
                                        updateTotalLabel();
                                        return bottomSheetDialog;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; i holds that view's ID, and getResourceName turns
        // it into the name shown in the message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(s);
    }

    /**
     * Writes the cart total into totalView twice: once as the visible text, and once, through a
     * string resource, as the content description that accessibility services read.
     */
    public final void updateTotalLabel() {
        ProductsBottomSheetBinding productsBottomSheetBinding = this.binding;
        if (productsBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Cart.Companion companion = Cart.Companion;
        // The visible text is the bare formatted total.
        String format = CurrencyFormatter.format(companion.getInstance().getTotalPrice());
        productsBottomSheetBinding.totalView.setText(format);
        ProductsBottomSheetBinding productsBottomSheetBinding2 = this.binding;
        if (productsBottomSheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The description passes the same formatted total as the format argument of a fixed string
        // resource.
        String string = getResources().getString(2131951651, CurrencyFormatter.format(Double.valueOf(companion.getInstance().getTotalPrice())));
        productsBottomSheetBinding2.totalView.setContentDescription(string);
    }
}
