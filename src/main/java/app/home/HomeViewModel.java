/*
 * Holds the home screen's state as lazily created MutableLiveData holders, several of which send a
 * server request the first time they are read and fill themselves from the reply. Categories feed
 * mixes: loadCategories stores the full category list in MixRepository and then calls
 * refreshMixes. refreshMixes loads the selected category's mixes, filters them by subcategory,
 * sorts them and republishes one shared list. The selection methods compare ids and reload only
 * when the id changes. The capture-up methods answer a pending higher-charge request for the last
 * stored order id. Every holder is written with setValue, which LiveData only allows on the main
 * thread.
 */
package app.home;

import api.ApiService;
import app.customer.CustomerResultHandler;
import login.LoginResultHelper;
import app.impulse.BrandSession;
import app.impulse.MixOrderComparator;
import app.impulse.MixPriceComparator;
import app.impulse.MixRepository;
import app.impulse.MixSortOrder;
import app.impulse.SortOption;
import app.impulse.ReverseMixComparator;
import app.orders.OrderCaptureHandler;
import app.product.list.DisplayMode;
import services.AppServices;
import java.util.Collections;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.orders.model.Banner;
import kotlin.jvm.functions.Function2;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

public final class HomeViewModel extends ViewModel {

    // Loading the categories starts as soon as this value is first requested
    public final Lazy categories$delegate = LazyKt.lazy(() -> {
        // The empty holder is returned at once; the reply handler in loadCategories later reaches
        // it through categories$delegate and sets it.
        MutableLiveData liveData = new MutableLiveData();
        loadCategories();
        return liveData;
    });
    /** The categories list, under the name the categories fragment observes. */
    public final Lazy allMixes = this.categories$delegate;

    /**
     * Starts empty; onCategoryClicked sets it and compares against it to ignore repeated clicks on
     * the same category.
     */
    public final Lazy mainCategory$delegate = LazyKt.lazy(HomeViewModel$CategoryFactory.INSTANCE);
    /**
     * Starts as the offers category, so the first refreshMixes has a category even before any
     * selection.
     */
    public final Lazy selectedCategory$delegate = LazyKt.lazy(HomeViewModel$FirstCategoryFactory.INSTANCE);
    /**
     * Null means no subcategory filter in refreshMixes.
     */
    public final Lazy selectedSubcategory$delegate = LazyKt.lazy(HomeViewModel$EmptyCategoryFactory.INSTANCE);
    /**
     * The loaders here never set a new list: they clear and refill this starting list in place and
     * republish the same instance.
     */
    public final Lazy mixes$delegate = LazyKt.lazy(HomeViewModel$EmptyMixListFactory.INSTANCE);

    public final Lazy customer$delegate = LazyKt.lazy(() -> {
        MutableLiveData liveData = new MutableLiveData();
        Market market = BrandSession.getMarket();
        Object marketId;
        // The market id falls back to 0 when there is no market or no id, and it is sent as text.
        if (market == null || (marketId = market.getId()) == null) {
            marketId = 0;
        }
        // The request goes out once, on first read, and its reply is handed to
        // CustomerResultHandler with this view model.
        AppServices.INSTANCE.getApiService().fetchCustomer(marketId.toString(),
                LoginResultHelper.getCustomerId(Customer.Companion), new CustomerResultHandler(this, 1));
        return liveData;
    });

    /** Same holder as customer$delegate, under the name the reply handlers use. */
    public final Lazy customer = this.customer$delegate;

    public final Lazy lastOrder$delegate = LazyKt.lazy(() -> {
        MutableLiveData liveData = new MutableLiveData();
        // Its reply goes to ProductActionHandler kind 0, which sets this holder only for an
        // error-free, non-null order.
        int orderId = CoreApplication.Companion.getPreferences().getInt("LAST_PIX_ORDER_ID");
        AppServices.INSTANCE.getApiService().getOrder(orderId, new ProductActionHandler(this, 0));
        return liveData;
    });

    public final Lazy captureResponse$delegate = LazyKt.lazy(() -> {
        MutableLiveData liveData = new MutableLiveData();
        int orderId = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_ID_V20");
        try {
            // The order id is sent as a decimal string and the reply goes to OrderCaptureHandler;
            // only exceptions thrown while sending are caught.
            AppServices.INSTANCE.getApiService().getExtraValueRequests(String.valueOf(orderId), new OrderCaptureHandler(this, 1));
        } catch (Exception e) {
            // a failed request leaves the value empty
        }
        return liveData;
    });

    /**
     * The preference is read only once, when the holder is first created.
     */
    public final Lazy cartRecovered$delegate = LazyKt.lazy(HomeViewModel$CartRecoveredFactory.INSTANCE);
    /**
     * Starts true, so loading is shown until a mix load finishes.
     */
    public final Lazy loading$delegate = LazyKt.lazy(HomeViewModel$LoadingFlagFactory.INSTANCE);
    public final Lazy layoutType$delegate = LazyKt.lazy(HomeViewModel$GridLayoutFactory.INSTANCE);

    /**
     * Starts null, which makes refreshMixes skip sorting.
     */
    public final Lazy sortOrder$delegate = LazyKt.lazy(HomeViewModel$SortOrderFactory.INSTANCE);

    /**
     * Sends "accepted" for the order id kept in preferences and the id of the loaded capture-up
     * response. If no response has arrived yet, 0 is sent as its id. Reading getCaptureResponse
     * here also starts its fetch if nothing read it before. onAccepted runs only when the server
     * reports no error.
     */
    public final void acceptCaptureUp(Function0<Unit> onAccepted) {
        try {
            ApiService service = AppServices.INSTANCE.getApiService();
            int orderId = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_ID_V20");
            CaptureUpResponse response = getCaptureResponse().getValue();
            service.updateExtraValueRequest("accepted", orderId, response != null ? response.getId() : 0,
                    new HomeViewModel$AcceptCallback(onAccepted));
        } catch (Exception e) {
            // errors are ignored, the callback is simply not invoked
        }
    }

    /**
     * Each getter below forces its lazy holder on first call, so reading one may start the request
     * its initializer makes.
     */
    public final MutableLiveData<CaptureUpResponse> getCaptureResponse() {
        return (MutableLiveData) this.captureResponse$delegate.getValue();
    }

    public final MutableLiveData<Category> getSelectedCategory() {
        return (MutableLiveData) this.selectedCategory$delegate.getValue();
    }

    public final MutableLiveData<Category> getSelectedSubcategory() {
        return (MutableLiveData) this.selectedSubcategory$delegate.getValue();
    }

    public final MutableLiveData<List<Mix>> getMixes() {
        return (MutableLiveData) this.mixes$delegate.getValue();
    }

    public final MutableLiveData<Category> getMainCategory() {
        return (MutableLiveData) this.mainCategory$delegate.getValue();
    }

    public final MutableLiveData<DisplayMode> getLayoutType() {
        return (MutableLiveData) this.layoutType$delegate.getValue();
    }

    public final MutableLiveData<Boolean> getLoading() {
        return (MutableLiveData) this.loading$delegate.getValue();
    }

    public final MutableLiveData<Boolean> getCartRecovered() {
        return (MutableLiveData) this.cartRecovered$delegate.getValue();
    }

    /**
     * Sets the loading flag, asks for the market's categories and, on an error-free non-empty
     * reply, builds the full list and refreshes the mixes. An error or an empty reply ends in this
     * method with nothing published and loading still true.
     */
    public final void loadCategories() {
        getLoading().setValue(Boolean.TRUE);
        Market market = BrandSession.getMarket();
        Object marketId;
        if (market == null || (marketId = market.getId()) == null) {
            marketId = 0;
        }
        ApiService service = AppServices.INSTANCE.getApiService();
        service.getBrandCategories(marketId.toString(), (categoriesArg, errorArg) -> {
            List list = (List) categoriesArg;
            if ((String) errorArg == null && list != null && !((Collection) list).isEmpty()) {
                // the fixed categories come first, followed by the ones of the market
                List allCategories = CollectionsKt.plus(
                        CollectionsKt.plus((Collection) CollectionsKt.listOf(Category.Companion.createOffers()),
                                (Iterable) CollectionsKt.listOf(Category.Companion.createHighlights())),
                        (Iterable) list);
                // A logged-in customer adds the customer category in front. For example, market
                // categories [X, Y] give [customer, offers, highlights, X, Y], or [offers,
                // highlights, X, Y] without a customer id.
                if (LoginResultHelper.getCustomerId(Customer.Companion) != null) {
                    allCategories = CollectionsKt.plus(
                            (Collection) CollectionsKt.listOf(Category.Companion.createCustomerCategory()), allCategories);
                }
                // The repository gets the full list, while the categories holder below gets only
                // the market's own categories.
                MixRepository.categories = allCategories;
                ((MutableLiveData) this.categories$delegate.getValue()).setValue(list);
                // Runs after the repository has its categories, reloading mixes for the current
                // selection.
                refreshMixes();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Loads the mixes of every default category one after another, starting with the first and
     * handing the rest to RecursiveMixLoader. MixLoadCallback then publishes all of them together.
     */
    public final void loadCategoryMixes() {
        getLoading().setValue(Boolean.TRUE);
        List<Category> defaultCategories = Category.Companion.createDefaultList();
        List<Mix> existingMixes = this.getMixes().getValue();
        if (existingMixes != null) {
            // Cleared before the chain starts, so the shown list stays empty until MixLoadCallback
            // refills it.
            existingMixes.clear();
        }

        Function1<List<Mix>, Unit> onDone = new HomeViewModel$MixLoadCallback(existingMixes, this);
        // Accumulator shared by every loader in the chain.
        ArrayList<Mix> loadedMixes = new ArrayList<>();
        MixRepository repository = MixRepository.INSTANCE;
        // An empty default list throws before any request is sent.
        if (defaultCategories.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }

        // remove(0) takes the first category out, so the list passed on holds only those still to
        // load; every step uses the same true and 20 arguments. Example: for [A, B, C], A is
        // loaded and the loader keeps [B, C].
        repository.loadMixes(defaultCategories.remove(0), true, 20,
                new RecursiveMixLoader(loadedMixes, defaultCategories, this, onDone));
    }

    /**
     * Loads the selected category's mixes and rebuilds the shared mix list: it filters by
     * subcategory, sorts by the sort order, then republishes the list.
     */
    public final void refreshMixes() {
        getLoading().setValue(Boolean.TRUE);
        // A null selected category gives 0, and so does a category whose id is 0; either way
        // sorting is skipped below.
        int categoryId = getSelectedCategory().getValue() != null ? getSelectedCategory().getValue().getId() : 0;
        Category subcategory = getSelectedSubcategory().getValue();
        // Read before the request, so the filter uses the subcategory selected at call time even
        // if the selection changes before the reply.
        Integer subcategoryId = subcategory != null ? Integer.valueOf(subcategory.getId()) : null;
        Brand brand = BrandSession.getBrand();
        // A missing brand counts as not using the new home.
        boolean useNewHome = brand != null && brand.isUseNewHome();

        MixRepository.INSTANCE.loadMixes(getSelectedCategory().getValue(), useNewHome, null, (mixesArg, errorArg) -> {
            // A null reply becomes an empty list, and the error argument is never checked, so a
            // failed load leaves the shown mixes empty.
            List list = mixesArg != null ? (List) mixesArg : new ArrayList();
            List<Mix> currentMixes = getMixes().getValue();
            if (currentMixes != null) {
                currentMixes.clear();
            }
            List result = list;
            // Keeps only mixes whose thumb product's filterId equals the subcategory id; mixes
            // with no thumb product never match. Example: subcategory 7 with thumbs of filterId 7,
            // 3 and none keeps only the first mix.
            if (subcategoryId != null) {
                ArrayList filtered = new ArrayList();
                for (Object item : (Iterable) list) {
                    Product thumbProduct = ((Mix) item).getThumbProduct();
                    if (Intrinsics.areEqual(thumbProduct != null ? Integer.valueOf(thumbProduct.getFilterId()) : null,
                            subcategoryId)) {
                        filtered.add(item);
                    }
                }
                result = filtered;
            }
            if (categoryId != 0) {
                MixSortOrder order = (MixSortOrder) ((MutableLiveData) this.sortOrder$delegate.getValue()).getValue();
                if (order != null) {
                    Comparator comparator;
                    // Picks the comparator by ordinal: 0 uses MixOrderComparator, 1
                    // MixPriceComparator, 2 the reverse of MixPriceComparator, and 3
                    // ReverseMixComparator; any other ordinal throws.
                    switch (order.ordinal()) {
                        case 0:
                            comparator = new MixOrderComparator(0);
                            break;
                        case 1:
                            comparator = new MixPriceComparator<>();
                            break;
                        case 2:
                            comparator = Collections.reverseOrder(new MixPriceComparator<>());
                            break;
                        case 3:
                            comparator = new ReverseMixComparator(0);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // sortedWith returns a new sorted list and leaves the filtered list as it was.
                    result = CollectionsKt.sortedWith((Iterable) result, comparator);
                }
            }
            // The shared list is refilled in place; setValue with the same instance still notifies
            // observers.
            if (currentMixes != null) {
                currentMixes.addAll((Collection) result);
            }
            getLoading().setValue(Boolean.FALSE);
            getMixes().setValue(currentMixes);
            return Unit.INSTANCE;
        });
    }

    /**
     * Works like acceptCaptureUp but sends "denied"; onDenied runs only when the reply reports no
     * error.
     */
    public final void denyCaptureUp(Function0<Unit> onDenied) {
        try {
            ApiService service = AppServices.INSTANCE.getApiService();
            int orderId = CoreApplication.Companion.getPreferences().getInt("LAST_ORDER_ID_V20");
            CaptureUpResponse response = getCaptureResponse().getValue();
            service.updateExtraValueRequest("denied", orderId, response != null ? response.getId() : 0,
                    new HomeViewModel$DenyCallback(onDenied));
        } catch (Exception e) {
            // errors are ignored, the callback is simply not invoked
        }
    }

    /**
     * Compares by id, not by object, so another instance with the same id changes nothing, and a
     * null category counts as id null. A change clears the subcategory before refreshing, so the
     * old filter is not applied to the new category.
     */
    public final void selectCategory(Category category) {
        Integer newId = category != null ? category.getId() : null;
        Category oldCategory = getSelectedCategory().getValue();
        Integer oldId = oldCategory != null ? oldCategory.getId() : null;

        if (!Intrinsics.areEqual(newId, oldId)) {
            getSelectedCategory().setValue(category);
            getSelectedSubcategory().setValue(null);
            refreshMixes();
        }
    }

    /**
     * Any id change, including to or from null, refreshes the mixes; the selected category stays
     * as it is.
     */
    public final void selectSubcategory(Category subcategory) {
        Integer newId = subcategory != null ? subcategory.getId() : null;
        Category oldSub = getSelectedSubcategory().getValue();
        Integer oldId = oldSub != null ? oldSub.getId() : null;

        if (!Intrinsics.areEqual(newId, oldId)) {
            getSelectedSubcategory().setValue(subcategory);
            refreshMixes();
        }
    }

    /**
     * The category must not be null. A click is ignored when its id matches the current main
     * category.
     */
    public final void onCategoryClicked(Category category) {
        Category current = getMainCategory().getValue();
        if (current == null || category.getId() != current.getId()) {
            getMainCategory().setValue(category);

            // The home category reloads the mixes of every default category.
            if (category.getId() == Category.Companion.createHome().getId()) {
                loadCategoryMixes();
            }

            // Membership in the default list goes through List.contains and therefore Category's
            // equals, while the for-you check compares ids.
            boolean isDynamic = Category.Companion.createDefaultList().contains(category) || category.getId() == Category.Companion.createForYou().getId();
            // These categories and free shipping also become the selected category, with the
            // subcategory cleared and the mixes refreshed; any other category only changes the
            // main category.
            if (isDynamic || category.getId() == Category.Companion.createFreeShipping().getId()) {
                getSelectedCategory().setValue(category);
                getSelectedSubcategory().setValue(null);
                refreshMixes();
            }
        }
    }

    /**
     * Stores the order and reloads at once; a null order turns sorting off.
     */
    public final void setSortOrder(MixSortOrder order) {
        ((MutableLiveData) this.sortOrder$delegate.getValue()).setValue(order);
        refreshMixes();
    }

    /** acceptCaptureUp under the name the home fragments call: the higher charge is accepted. */
    public final void acceptOrder(Function0<Unit> onAccepted) {
        acceptCaptureUp(onAccepted);
    }

    /** denyCaptureUp under the name the home fragments call: the higher charge is refused. */
    public final void denyOrder(Function0<Unit> onDenied) {
        denyCaptureUp(onDenied);
    }

    /** The "accept the higher charge" answer of the new home, shown once the server took it. */
    public final void execute(app.catalog.ui.AcceptedOrderDialogAction onAccepted) {
        acceptCaptureUp(onAccepted);
    }

    /** The "refuse the higher charge" answer of the new home, shown once the server took it. */
    public final void execute(app.catalog.ui.DeniedOrderDialogAction onDenied) {
        denyCaptureUp(onDenied);
    }

    /** The sort chosen in the products sort menu, as the same-named mix sort order. */
    public final void setSortOption(SortOption option) {
        // Enum.valueOf throws IllegalArgumentException when MixSortOrder has no constant with the
        // option's name.
        setSortOrder(MixSortOrder.valueOf(option.name()));
    }

    // The home fragments reach the same LiveData under these names.

    public final MutableLiveData<Category> category() {
        return getSelectedCategory();
    }

    public final MutableLiveData<Category> subcategory() {
        return getSelectedSubcategory();
    }

    public final MutableLiveData<List<Mix>> mixes() {
        return getMixes();
    }

    public final MutableLiveData<List<Mix>> getMixesLiveData() {
        return getMixes();
    }

    public final MutableLiveData<DisplayMode> displayMode() {
        return getLayoutType();
    }

    /**
     * Returns the layout-type holder, the same instance as displayMode().
     */
    public final MutableLiveData<DisplayMode> getOrderStatusState() {
        return getLayoutType();
    }

    public final MutableLiveData<Boolean> loading() {
        return getLoading();
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return getLoading();
    }

    public final MutableLiveData<CaptureUpResponse> getCaptureUpState() {
        return getCaptureResponse();
    }

    /** The last order (Pix banner on the home screen). */
    public final MutableLiveData<OrderShowResponse> getOrderShowState() {
        // The first read sends the last-order request.
        return (MutableLiveData) this.lastOrder$delegate.getValue();
    }

    public final MutableLiveData<OrderShowResponse> getLocalCache() {
        return getOrderShowState();
    }

    public final void setSubcategory(Category subcategory) {
        selectSubcategory(subcategory);
    }

    /**
     * The market's banners for the top of the new home (OrderFragment), loaded the first time they
     * are observed. A failed request gives an empty list, which hides the banner area.
     */
    public final Lazy banners$delegate = LazyKt.lazy(() -> {
        MutableLiveData<List<Banner>> liveData = new MutableLiveData<>();
        Market market = BrandSession.getMarket();
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        // The customer id comes from stored customer data and may be null.
        Integer customerId = Customer.Companion.loadFromStorage().getId();
        AppServices.INSTANCE.getApiService().getMarketBanners(marketId, customerId, (Function2) (banners, error) -> {
            // The reply writes to the holder captured here, not through banners$delegate.
            liveData.setValue(error == null && banners != null ? (List<Banner>) banners : new ArrayList<Banner>());
            return Unit.INSTANCE;
        });
        return liveData;
    });

    /** The banners of the new home (see banners$delegate). */
    public final MutableLiveData<List<Banner>> getMixesState() {
        return (MutableLiveData<List<Banner>>) this.banners$delegate.getValue();
    }

    // The offers section (OrderPaymentFragment) reaches the same LiveData under these names.

    public final MutableLiveData<DisplayMode> getDisplayMode() {
        return getLayoutType();
    }

    public final MutableLiveData<CaptureUpResponse> getCaptureUp() {
        return getCaptureResponse();
    }

    public final MutableLiveData<List<Banner>> getBanners() {
        return getMixesState();
    }

    public final MutableLiveData<OrderShowResponse> getOrderShow() {
        return getOrderShowState();
    }

    /** Categories and then mixes load again (after a CRM login change). */
    public final void reload() {
        // Each call sets the loading flag and asks for the categories again. If nothing has read
        // the categories holder yet, the reply's getValue in loadCategories runs its initializer,
        // which sends one more category request.
        loadCategories();
    }

    /**
     * The name the first products screen uses on resume when no category is loaded: loads the
     * market's categories, which then reloads the mixes.
     */
    public final void loadMarketMixes() {
        loadCategories();
    }

    /** The mixes, under the name the new products screen re-publishes on resume. */
    public final MutableLiveData<List<Mix>> getListRefresh() {
        return getMixes();
    }

    /**
     * The cart-recovered flag, under the name the new products screen observes: false resets the
     * cart, and the screen sets it true once the cart is recovered.
     */
    public final MutableLiveData<Boolean> getCrmActivated() {
        return getCartRecovered();
    }
}
