/*
 * Loads mixes for a category and caches them in static maps, a full-list map and a paged map, both
 * keyed by category id. loadMixes serves a non-empty cached list directly. Otherwise it picks one
 * of five request paths by category and by the ADS module. CacheFillCallback, CacheResultCallback
 * and CacheStoringCallback write results to these maps before handing them to the caller.
 * currentCategoryId is set at the start of every load and read later by getCachedMixes and
 * RecommendationLoader.
 */
package app.impulse;

import api.ApiService;
import app.api.service.ProductApi;
import app.callbacks.ResponseHandler;
import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import com.github.kittinunf.fuel.core.Request;
import app.listeners.UniqueIdTabListener;
import app.network.ServiceFactory;
import app.storage.LocalStorage;
import services.AppServices;

import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Caches mixes per category to avoid redundant network requests.
 * Supports both non-paginated (simple) and paginated loading.
 */
public final class MixRepository {

    /**
     * Single instance passed to fetchMixes; every field of the class is static.
     */
    public static final MixRepository INSTANCE = new MixRepository();

    // Cache: categoryId -> mixes
    public static LinkedHashMap<Integer, List<Mix>> mixesByCategory = new LinkedHashMap<>();
    /** The same cache, under the name the cart check uses (its keys are the products' section ids). */
    public static LinkedHashMap<Integer, List<Mix>> mixesBySection = mixesByCategory;
    /**
     * Paged results are kept apart from full lists and read only when loadMixes gets a page
     * number. The key is the category id alone, so any page number returns whatever page was last
     * stored for that category. clearCache empties this map.
     */
    public static final LinkedHashMap<Integer, List<Mix>> pagedMixesByCategory = new LinkedHashMap<>();

    public static final ArrayList<Mix> recentMixes = new ArrayList<>();
    public static final ArrayList<Mix> historyMixes = new ArrayList<>();

    // Current category being fetched
    public static Integer currentCategoryId = null;

    // Categories list, used for color lookups
    public static List<Category> categories = EmptyList.INSTANCE;

    /**
     * Loads the mixes of a category. A non-empty cached list for the category
     * (paged or not, depending on pageNumber) is returned without a request.
     */
    public final void loadMixes(Category category, boolean refresh, Integer pageNumber,
                                Function2<? super List<Mix>, ? super String, Unit> callback) {
        // Read once, so every branch choice below uses the module state at call time.
        final boolean hasAdsModule = BrandSession.hasModule(Module.ADS);

        Integer nextCategoryId = category != null ? Integer.valueOf(category.getId()) : null;
        // Set before the cache check, so even a cache hit changes the category that getCachedMixes
        // and a later RecommendationLoader see; a null category uses the null key.
        currentCategoryId = nextCategoryId;

        // Check cache before fetching
        if (pageNumber == null && mixesByCategory.containsKey(currentCategoryId)) {
            List<Mix> cached = mixesByCategory.get(currentCategoryId);
            // A key mapped to null counts as a hit and yields an empty list; an empty cached list
            // is a miss and falls through to a request.
            if (cached == null || !cached.isEmpty()) {
                List<Mix> result = mixesByCategory.get(currentCategoryId);
                if (result == null) {
                    ((Function2) callback).invoke(EmptyList.INSTANCE, null);
                } else {
                    callback.invoke(result, null);
                }
                return;
            }
        }

        // Same hit rules as above, checked against the paged map.
        if (pageNumber != null && pagedMixesByCategory.containsKey(currentCategoryId)) {
            List<Mix> cached = pagedMixesByCategory.get(currentCategoryId);
            if (cached == null || !cached.isEmpty()) {
                List<Mix> result = pagedMixesByCategory.get(currentCategoryId);
                if (result == null) {
                    ((Function2) callback).invoke(EmptyList.INSTANCE, null);
                } else {
                    callback.invoke(result, null);
                }
                return;
            }
        }

        // Get market ID
        Market market = BrandSession.getMarket();
        String marketId;
        // A missing market or market id falls back to "0"; the CRM and for-you paths parse
        // marketId as an int, so it must be numeric there.
        if (market == null || (marketId = market.getId()) == null) {
            marketId = "0";
        }

        // CRM and "for you" categories use their own requests
        boolean isSpecialCategory = CollectionsKt.contains((Iterable) CollectionsKt.listOf(new Integer[]{
                Category.Companion.createCrmCategory().getId(),
                Category.Companion.createForYou().getId()}), currentCategoryId);

        if (isSpecialCategory) {
            // Only the two special ids matched, so currentCategoryId is non-null here.
            int catIdForSpecial = currentCategoryId != null ? currentCategoryId.intValue() : 0;

            if (catIdForSpecial == Category.Companion.createCrmCategory().getId()) {
                CacheStoringCallback cacheCallback = new CacheStoringCallback(pageNumber, catIdForSpecial, callback);
                // Mask 6 forces page 1 and no earlier mixes, while pageNumber goes through as the
                // filter id. With no page number MixPagingCallback fetches every page; with one it
                // delivers a single page.
                fetchMixes(this, marketId, 0, null, pageNumber, cacheCallback, 6);
            } else if (catIdForSpecial == Category.Companion.createForYou().getId()) {
                ProductApi productApi = ServiceFactory.Companion.getProductApi();
                int parsedMarketId = Integer.parseInt(marketId);
                CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
                ha.k_2.c(config);
                int brandId = config.getBrandId();
                // A null source is sent as an empty string.
                String source = CrmOffersHelper.currentSource;
                productApi.fetchPersonalizedOffers(parsedMarketId, brandId, source == null ? "" : source, 1, pageNumber,
                        new CacheFillCallback(pageNumber, catIdForSpecial, callback));
            }
        } else {
            // Home category with the ADS module is loaded through OffersLoader
            int isHome = 0;
            // Category 0 with the ADS module: the result is cached under 0 in the full-list map,
            // then handed to OffersLoader instead of straight to the caller. refresh and
            // pageNumber are not sent on this path.
            if (currentCategoryId != null && currentCategoryId.intValue() == isHome && hasAdsModule) {
                OffersLoader cacheCallback = new OffersLoader(marketId, callback, 0);
                AppServices.INSTANCE.getApiService().getCategoryItems(marketId, null, isHome, false, null,
                        new CacheResultCallback(null, isHome, cacheCallback));
            } else if (hasAdsModule) {
                String category_name = null;
                String displayName;
                if (category != null && (displayName = category.getDisplayName()) != null) {
                    // The display name is lowercased with the default locale and spaces become
                    // underscores, so "Frozen Foods" becomes "frozen_foods".
                    category_name = StringsKt.replace(displayName.toLowerCase(Locale.getDefault()), " ", "_", false);
                }
                // Built before the request so it captures the current category id; the later item
                // request and cache write use that id even if another load starts meanwhile.
                RecommendationLoader recommendationLoader = new RecommendationLoader(marketId, refresh, pageNumber, callback);
                String encodedCategory = "";
                if (category_name != null) {
                    try {
                        // Encoded for the query string, with the raw name used on
                        // UnsupportedEncodingException; a null category or display name sends an
                        // empty category value.
                        encodedCategory = URLEncoder.encode(category_name, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        encodedCategory = category_name;
                    }
                }
                // The category goes into the URL, and a name=category pair plus the shared
                // recommendation parameters are passed with the request.
                String url = "https://recs.chaordicsystems.com/v0/pages/recommendations?category=" + encodedCategory;
                ArrayList queryParams = CollectionsKt.arrayListOf(new Pair[]{new Pair<>("name", "category")});
                List qParams = RecommendationsRequest.buildRecommendationParams();
                queryParams.addAll(qParams);

                // Asks for a gzip-compressed response.
                Request request = PhoneFormatter.request(url, null, queryParams, 1)
                        .header("Accept-Encoding", "gzip");
                if (CoreApplication.uniqueID == null) {
                    String uniqueDeviceId = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
                    if (uniqueDeviceId == null || uniqueDeviceId.length() == 0) {
                        PreferencesStore store = LocalStorage.getStore();
                        String str2 = CoreApplication.uniqueID;
                        if (str2 == null) {
                            str2 = "";
                        }
                        store.putString("UNIQUE_DEVICE_ID", str2);
                    }
                }
                String uniqueId = CoreApplication.uniqueID;
                // The x-user-id header carries the unique id, or an empty string when there is
                // none. The response is handed to ResponseHandler with the RecommendationLoader,
                // which turns the recommended product ids into an item request cached by
                // CacheResultCallback.
                RequestHandlersKt.registerTransformedHandler(request.header("x-user-id", uniqueId != null ? uniqueId : ""), new ResponseHandler(recommendationLoader, 2));
            } else {
                ApiService api = AppServices.INSTANCE.getApiService();
                int catId = currentCategoryId != null ? currentCategoryId.intValue() : 0;
                // pageNumber also acts as the filter id here, so paged loads are cached in the
                // paged map and full loads in the full-list map.
                CacheResultCallback callback2 = new CacheResultCallback(pageNumber, catId, callback);
                api.getCategoryItems(marketId, null, catId, refresh, pageNumber, callback2);
            }
        }
    }

    // mask bits 2, 4 and 8 select the default page, previous mixes and filter
    public static void fetchMixes(MixRepository mixRepository, String marketId, int pageNumber, ArrayList previousMixes, Integer filterId, Function2 function2, int mask) {
        // Mask 6 gives page 1 and no earlier mixes but keeps filterId; mask 8 keeps the page and
        // earlier mixes but drops filterId.
        if ((mask & 2) != 0) {
            pageNumber = 1;
        }
        List previousMixes2 = (mask & 4) != 0 ? EmptyList.INSTANCE : previousMixes;
        if ((mask & 8) != 0) {
            filterId = null;
        }
        // marketId must parse as an int; MixPagingCallback gets the same market, page and filter
        // so it can request the following page.
        ServiceFactory.Companion.getProductApi().fetchGeneralOffers(Integer.parseInt(marketId), pageNumber, filterId, new MixPagingCallback(function2, previousMixes2, filterId, marketId, pageNumber));
    }

    /**
     * Linear search for the first category with this id. It returns null after clearCache or when
     * no category matches, and otherwise the color that category holds.
     */
    public static String getCategoryColor(int catId) {
        Category category = null;
        for (Category candidate : categories) {
            if (candidate.getId() == catId) {
                category = candidate;
                break;
            }
        }
        if (category != null) {
            return category.getColor();
        }
        return null;
    }

    /**
     * Clear the in-memory cache.
     */
    public static void clearCache() {
        // A new map rather than clear(), so code that kept the old map still sees its entries;
        // mixesBySection is re-pointed so the two names stay one map.
        mixesByCategory = new LinkedHashMap<>();
        mixesBySection = mixesByCategory;
        // The paged map is final, so it is emptied in place instead.
        pagedMixesByCategory.clear();
        // getCategoryColor returns null until categories is set again.
        categories = EmptyList.INSTANCE;
    }

    public static List getCachedMixes() {
        try {
            // With no current category, key 0 is read. A missing entry or any exception gives an
            // empty list. The paged map is never consulted.
            final int catId = currentCategoryId != null ? currentCategoryId.intValue() : 0;
            List<Mix> mixes = mixesByCategory.get(catId);
            return mixes != null ? mixes : EmptyList.INSTANCE;
        } catch (Exception e2) {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Removes a product from the cached mixes of its section and of category 0,
     * dropping a mix that is left without products.
     */
    public static void removeProductFromMixes(Product productToRemove) {
        ha.k_2.f(productToRemove, "productToRemove");
        // The product's section id, then home (0); when the section id is 0, the second pass finds
        // nothing left to remove.
        int[] playedCategories = new int[]{productToRemove.getSectionId(), 0};
        for (int i : playedCategories) {
            List<Mix> mixesList = mixesByCategory.get(i);
            if (mixesList == null) continue;

            Mix enteredMix = null;
            // In each list, only the first mix containing the product is changed.
            for (Object obj2 : mixesList) {
                Mix mix = (Mix) obj2;
                if (mix.getProducts().contains(productToRemove)) {
                    enteredMix = (Mix) obj2;
                    break;
                }
            }

            if (enteredMix != null) {
                Iterable<Product> iter = enteredMix.getProducts();
                ArrayList<Product> filteredProducts = new ArrayList<>();
                for (Product product : iter) {
                    if (!ha.k_2.a(product, productToRemove)) {
                        filteredProducts.add(product);
                    }
                }
                // Mutates the mix in place, so any other list holding the same object sees the
                // change too.
                enteredMix.setProducts(filteredProducts);

                List newList = EmptyList.INSTANCE;
                // A mix left without products is dropped by id. A mix [p1] loses p1 and
                // disappears, while [p1, p2] stays as [p2].
                if (enteredMix.getProducts().isEmpty()) {
                    List<Mix> originalMixes = mixesByCategory.get(i);
                    if (originalMixes != null) {
                        ArrayList<Mix> keptMixes = new ArrayList<>();
                        newList = keptMixes;
                        for (Mix mix : originalMixes) {
                            if (mix.getId() != enteredMix.getId()) {
                                keptMixes.add(mix);
                            }
                        }
                    }
                } else {
                    List<Mix> originalMixes = mixesByCategory.get(i);
                    if (originalMixes != null) {
                        // Copies the list with the edited mix in its own slot; the == check keeps
                        // every element as it was.
                        ArrayList<Mix> replacedMixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(originalMixes, 10));
                        newList = replacedMixes;
                        for (Mix mix : originalMixes) {
                            if (mix == enteredMix) {
                                mix = enteredMix;
                            }
                            replacedMixes.add(mix);
                        }
                    }
                }
                // The category's entry is replaced by the new list rather than edited in place.
                mixesByCategory.put(i, newList);
            }
        }
    }

    /**
     * Same as clearCache, under the name ProductsActivityV2 uses when leaving the home screen.
     */
    public static void reset() {
        clearCache();
    }
}
