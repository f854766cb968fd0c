/*
 * A base fragment for product screens that share the activity's HomeViewModel and gate cart and
 * detail actions on its cart-recovered flag. Adding, removing and opening a product each read
 * getCartRecovered(). While that value is null or false they only show a wait toast through the
 * shared ToastHolder slot; once it is true they act on the Cart singleton or start a detail
 * activity. Opening a product in the category with id -5 or 0 also looks up its
 * ImpulseRecommendation in MixRepository's recent or history list and hands GET requests for its
 * tracking and plain URLs to registerRawHandler. onDestroyView detaches the view's observers from
 * the shared model before the view goes away.
 */
package app.catalog.ui;

import app.fuel.retry.RequestHandlersKt;
import app.home.HomeViewModel;
import app.impulse.BrandSession;
import app.impulse.MixRepository;
import app.impulse.ParentFragmentBase;
import app.impulse.PreferencesStore;
import app.listeners.UniqueIdTabListener;
import app.textlayout.CartResultCallback;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import cart.CartHost;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.Iterator;

import app.storage.LocalStorage;

import app.toast.ToastHolder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.github.kittinunf.fuel.FuelKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

public abstract class ProductFragmentBase extends ParentFragmentBase {
    /**
     * The store and factory come from fragment.requireActivity() through the two providers below, so every
     * fragment using the same owner gets the same HomeViewModel instance.
     */
    public final ViewModelLazy cartViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));

    /**
     * Subclasses must implement it; nothing in this class calls it.
     */
    public abstract void bindProducts();

    @Override
    public final void onDestroyView() {
        // The view model is scoped to the activity and outlives this view, so observers registered
        // with the view lifecycle owner on these seven LiveData are removed here, before
        // super.onDestroyView() runs.
        HomeViewModel viewModel = getCartViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewModel.getClass();
        viewModel.getCaptureUpState().removeObservers(viewLifecycleOwner);
        viewModel.getMixesLiveData().removeObservers(viewLifecycleOwner);
        viewModel.getSelectedSubcategory().removeObservers(viewLifecycleOwner);
        viewModel.getSelectedCategory().removeObservers(viewLifecycleOwner);
        viewModel.getMainCategory().removeObservers(viewLifecycleOwner);
        viewModel.getLocalCache().removeObservers(viewLifecycleOwner);
        viewModel.getLoading().removeObservers(viewLifecycleOwner);
        super.onDestroyView();
    }

    public final void addToCart(final Product product) {
        ha.k_2.f(product, "product");
        // A null cartRecovered value counts as false, so the product is only added once the
        // LiveData holds true.
        Boolean recovered = (Boolean) getCartViewModel().getCartRecovered().getValue();
        if (recovered == null ? false : recovered) {
            // On this path the method returns right after the add with no toast; any result
            // handling is left to CartResultCallback.
            Cart.addProduct(Cart.Companion.getInstance(), product, requireContext(), originFor(product), null, null, new CartResultCallback(this, 2), 56);
            return;
        }
        // No toast is shown when getFragmentManagerOrNull() returns null, so that case does
        // nothing at all.
        FragmentActivity context = getFragmentManagerOrNull();
        if (context != null) {
            Log.d("A", "Aguarde um momento enquanto recuperamos seu carrinho!");
            // Any toast still held in ToastHolder.toast is cancelled first, so repeated taps
            // replace the message instead of stacking it.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(context, "Aguarde um momento enquanto recuperamos seu carrinho!", 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
    }

    /**
     * HIGHLIGHT is returned only when the main category exists with id 0 and the product is a
     * highlight. A category 0 with a non-highlight product, a category 4 with a highlight product,
     * or no category at all each give CATEGORIES.
     */
    public final OrderItemOrigin originFor(Product product) {
        Category category = (Category) getCartViewModel().getMainCategory().getValue();
        return category != null && category.getId() == 0 && product.isHighlight() ? OrderItemOrigin.HIGHLIGHT : OrderItemOrigin.CATEGORIES;
    }

    public final HomeViewModel getCartViewModel() {
        // The first call resolves the lazy through the activity's store and factory, and later
        // calls return the cached instance, so it must first be called while the fragment is
        // attached.
        return (HomeViewModel) this.cartViewModel$delegate.getValue();
    }

    public final void removeFromCart(Product product) {
        ha.k_2.f(product, "product");
        Boolean recovered = (Boolean) getCartViewModel().getCartRecovered().getValue();
        if (recovered == null ? false : recovered) {
            // After removal, only an activity implementing CartHost is told to refresh; otherwise,
            // or when there is no activity, the removal still stands but nothing is refreshed.
            Cart.removeProduct(Cart.Companion.getInstance(), product);
            FragmentActivity context = getFragmentManagerOrNull();
            if (context == null || !(context instanceof CartHost)) {
                return;
            }
            ((CartHost) context).refreshCart();
            return;
        }
        // This is the same wait-toast path as in addToCart: any toast in ToastHolder.toast is
        // replaced, and the new one uses duration 1.
        FragmentActivity context2 = getFragmentManagerOrNull();
        if (context2 != null) {
            Log.d("A", "Aguarde um momento enquanto recuperamos seu carrinho!");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(context2, "Aguarde um momento enquanto recuperamos seu carrinho!", 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
    }

    public final void openProductDetail(Mix mix, int position) {
        ha.k_2.f(mix, "mix");
        // As in the cart actions, a null cartRecovered counts as false; z3 starts true and is
        // cleared below unless the main category has id 0.
        Boolean recovered = (Boolean) getCartViewModel().getCartRecovered().getValue();
        boolean z3 = true;
        boolean booleanValue = recovered == null ? false : recovered;
        Category mainCategory = (Category) getCartViewModel().getMainCategory().getValue();
        if (booleanValue) {
            FragmentActivity context = getFragmentManagerOrNull();
            if (context != null) {
                Brand brand = BrandSession.getBrand();
                // ProductDetailActivityV2 is opened only when a brand is set and isUseNewHome() is
                // true; a missing brand falls back to ProductDetailActivity.
                Intent intent = new Intent(context, (brand == null || !brand.isUseNewHome()) ? ProductDetailActivity.class : ProductDetailActivityV2.class);
                intent.putExtra("mix", mix);
                intent.putExtra("position", position);
                intent.putExtra("category", mainCategory);
                // The tapped product is mix.getProducts().get(position), so position must index
                // that list; the same product drives the origin and both recommendation lookups.
                intent.putExtra("origin", originFor((Product) mix.getProducts().get(position)));
                // str is the empty fallback for the x-user-id header in the id 0 branch.
                String str = "";
                // For category id -5 the code searches MixRepository.recentMixes. The first
                // recommendation whose productId equals the tapped product's id wins, and no match
                // skips both requests.
                if (mainCategory != null && mainCategory.getId() == -5) {
                    ImpulseRecommendation impulseRecommendation = null;
                    Iterator it = MixRepository.recentMixes.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object value = it.next();
                            ImpulseRecommendation impulseRecommendation2 = (ImpulseRecommendation) value;
                            // getProductId() is parsed with Integer.parseInt, so a value that is
                            // not a decimal int throws NumberFormatException out of this method
                            // before the activity starts.
                            if (Integer.parseInt(impulseRecommendation2.getProductId()) == ((Product) mix.getProducts().get(position)).getProductId()) {
                                impulseRecommendation = impulseRecommendation2;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    ImpulseRecommendation impulseRecommendation3 = impulseRecommendation;
                    String trackingUrl;
                    // The tracking URL becomes a GET request carrying x-user-id and is handed to
                    // registerRawHandler with ProductListHost.INSTANCE; a recommendation without
                    // one skips this step.
                    if (impulseRecommendation3 != null && (trackingUrl = impulseRecommendation3.getTrackingUrl()) != null) {
                        Request request = FuelKt.httpGet(trackingUrl, null);
                        CoreApplication.Companion.getClass();
                        // When CoreApplication.uniqueID is null, generateUniqueId is called with
                        // "UNIQUE_DEVICE_ID". If that returns null or empty, the current uniqueID,
                        // or "" if it is still null, is written under the same key in
                        // LocalStorage.
                        if (CoreApplication.uniqueID == null) {
                            String storedId = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
                            if (storedId == null || storedId.length() == 0) {
                                PreferencesStore storage = LocalStorage.get();
                                String str2 = CoreApplication.uniqueID;
                                if (str2 == null) {
                                    str2 = "";
                                }
                                storage.putString("UNIQUE_DEVICE_ID", str2);
                            }
                        }
                        String str4 = CoreApplication.uniqueID;
                        // The header value is uniqueID, or "" when it is still null.
                        Request userRequest = request.header("x-user-id", str4 == null ? "" : str4);
                        if (userRequest != null) {
                            RequestHandlersKt.registerRawHandler(userRequest, ProductListHost.INSTANCE);
                        }
                    }
                    String url;
                    // The plain URL, if present, becomes a separate GET request without the header
                    // and is passed to RecentUrlHandler.INSTANCE.
                    if (impulseRecommendation3 != null && (url = impulseRecommendation3.getUrl()) != null) {
                        RequestHandlersKt.registerRawHandler(FuelKt.httpGet(url, null), RecentUrlHandler.INSTANCE);
                    }
                }
                // A category cannot have both ids, so at most one of the -5 and 0 lookups runs; id
                // -5 runs only the recent lookup, and id 3 runs neither.
                if (mainCategory == null || mainCategory.getId() != 0) {
                    z3 = false;
                }
                if (z3) {
                    ImpulseRecommendation impulseRecommendation4 = null;
                    // This repeats the lookup above over MixRepository.historyMixes, using
                    // ConfirmationBinding.INSTANCE for the tracking request and
                    // HistoryUrlHandler.INSTANCE for the plain URL.
                    Iterator it2 = MixRepository.historyMixes.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next = it2.next();
                            ImpulseRecommendation impulseRecommendation5 = (ImpulseRecommendation) next;
                            if (Integer.parseInt(impulseRecommendation5.getProductId()) == ((Product) mix.getProducts().get(position)).getProductId()) {
                                impulseRecommendation4 = impulseRecommendation5;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    ImpulseRecommendation impulseRecommendation6 = impulseRecommendation4;
                    String trackingUrl;
                    if (impulseRecommendation6 != null && (trackingUrl = impulseRecommendation6.getTrackingUrl()) != null) {
                        Request request2 = FuelKt.httpGet(trackingUrl, null);
                        CoreApplication.Companion.getClass();
                        if (CoreApplication.uniqueID == null) {
                            String storedId2 = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
                            if (storedId2 == null || storedId2.length() == 0) {
                                PreferencesStore storage2 = LocalStorage.get();
                                String str5 = CoreApplication.uniqueID;
                                if (str5 == null) {
                                    str5 = "";
                                }
                                storage2.putString("UNIQUE_DEVICE_ID", str5);
                            }
                        }
                        String str7 = CoreApplication.uniqueID;
                        Request userRequest2 = request2.header("x-user-id", str7 != null ? str7 : str);
                        if (userRequest2 != null) {
                            RequestHandlersKt.registerRawHandler(userRequest2, ConfirmationBinding.INSTANCE);
                        }
                    }
                    String url;
                    if (impulseRecommendation6 != null && (url = impulseRecommendation6.getUrl()) != null) {
                        RequestHandlersKt.registerRawHandler(FuelKt.httpGet(url, null), HistoryUrlHandler.INSTANCE);
                    }
                }
                // The detail activity starts after any requests are handed off, whether or not a
                // recommendation was found.
                startActivity(intent);
                return;
            }
            // When recovery is done but getFragmentManagerOrNull() gives no activity, nothing
            // opens and no toast is shown.
            return;
        }
        // If the cart is not recovered yet, the shared wait toast is shown instead of opening the
        // product.
        FragmentActivity context2 = getFragmentManagerOrNull();
        if (context2 != null) {
            Log.d("A", "Aguarde um momento enquanto recuperamos seu carrinho!");
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText2 = Toast.makeText(context2, "Aguarde um momento enquanto recuperamos seu carrinho!", 1);
            ToastHolder.toast = makeText2;
            if (makeText2 != null) {
                makeText2.show();
            }
        }
    }

    /**
     * Supplies the view model store of fragment.requireActivity() on every invoke.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // requireActivity() throws IllegalStateException when the fragment has no activity, so
            // the shared model can only be resolved for the first time while the fragment is
            // attached.
            ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            ha.k_2.e(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Supplies the default view model factory of fragment.requireActivity() on every invoke.
     */
    public static final class DefaultFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public DefaultFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Together with ViewModelStoreProvider, the activity's default factory builds
            // HomeViewModel when the store does not hold one yet.
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
