/*
 * Holds the state of a medicine search screen and sends searches to the API. Each state holder is
 * a MutableLiveData created on first access by one of the factory singletons. search publishes the
 * earlier listing to mixResults, raises the loading flag, resolves the market and kind ids and
 * sends the request with a SearchResultHandler, which later updates the kind and mix lists.
 * selectKind clears the mixes and searches again with the last query.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import kotlin.collections.CollectionsKt;
import app.impulse.BrandSession;
import services.AppServices;
import app.util2.WorkerUtils;

import com.caltanor.core.model.Market;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.MedicineKind;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.singletons.Cart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;

public final class SearchViewModel extends ViewModel {

    /**
     * Starts empty, so a search that reuses the last query before any other search sends an empty
     * query.
     */
    public String lastQuery = "";

    /**
     * Mode 1 is the only value tested: it raises the loading flag in search and turns on tracking
     * in the result handler. selectKind resets the mode to 1.
     */
    public int searchMode = 1;

    /**
     * The mix list; the result handler appends to this same list in place.
     */
    public final Lazy mixes = WorkerUtils.lazyUnsafe(MixListFactory.instance);

    public final Lazy mixResults = WorkerUtils.lazyUnsafe(KindsListFactory.instance);

    /**
     * The same holder as mixResults (the mixes listed before the running search), under the name
     * the list updater reads to know where the new mixes start.
     */
    public final Lazy suggestions = this.mixResults;

    public final Lazy searchFinished = WorkerUtils.lazyUnsafe(ErrorFactory.instance);

    public final Lazy searchLoading = WorkerUtils.lazyUnsafe(LoadingFactory.instance);

    public final Lazy selectedKind = WorkerUtils.lazyUnsafe(KindFactory.instance);

    public final Lazy kinds = WorkerUtils.lazyUnsafe(SearchListFactory.instance);

    public final MutableLiveData<List<Mix>> getMixes() {
        return (MutableLiveData)this.mixes.getValue();
    }

    public final MutableLiveData<MedicineKind> getSelectedKind() {
        return (MutableLiveData)this.selectedKind.getValue();
    }

    public final void selectKind(MedicineKind kind) {
        this.getSelectedKind().setValue(kind);

        List list = (List)this.getMixes().getValue();
        if(list != null){
            list.clear();
        }

        this.getMixes().setValue(list);
        this.searchMode = 1;
        // Mask 3 reuses lastQuery and publishes an empty copy to mixResults.
        search(this, (String)null, (List)null, 3);
    }

    /**
     * Static so callers can pass a mask instead of arguments: query and list are ignored for each
     * bit that is set.
     */
    public static void search(SearchViewModel viewModel, String query, List list, int mask) {
        // bit 1 reuses the last query, bit 2 starts from an empty list
        if((mask & 1) != 0) {
            query = viewModel.lastQuery;
        }

        if((mask & 2) != 0) {
            list = new ArrayList();
        }

        ((MutableLiveData)viewModel.mixResults.getValue()).setValue(CollectionsKt.toList((Collection)list));
        if(viewModel.searchMode == 1) {
            ((MutableLiveData)viewModel.searchLoading.getValue()).setValue(true);
        }

        viewModel.lastQuery = query;
        ApiService api = AppServices.INSTANCE.getApiService();
        String kindId = null;

        Cart.Companion.getClass();
        Order order = com.caltanor.core.singletons.Cart.getEditingOrder();
        String orderMarketId;

        // without an order in edit the market of the session is used
        if (order == null || (orderMarketId = Integer.valueOf(order.getMarketId()).toString()) == null) {
            Market market = BrandSession.getMarket();
            if (market != null) {
                orderMarketId = market.getId();
            } else {
                orderMarketId = null;
            }

            if (orderMarketId == null) {
                orderMarketId = "";
            }
        }

        // The mode, the selected kind id (null when none) and the query go with the request, and
        // the handler keeps the query for tracking.
        int searchMode = viewModel.searchMode;
        MedicineKind selectedKind = (MedicineKind)viewModel.getSelectedKind().getValue();
        if (selectedKind != null) {
            kindId = selectedKind.getId();
        }

        SearchResultHandler handler = new SearchResultHandler(viewModel, query);
        api.searchItems(orderMarketId, query, searchMode, kindId, handler);
    }

    /** The selected medicine kind, under the name the kind chips read it. */
    public final MutableLiveData<MedicineKind> getMedicineKind() {
        return getSelectedKind();
    }

    /** Selects a medicine kind (null for none) and searches again, as selectKind does. */
    public final void setMedicineKind(MedicineKind kind) {
        selectKind(kind);
    }
}
