/*
 * Holds process-wide cached copies of the current brand, its CRM settings and the market, filled
 * lazily from JSON kept in preferences, and derives from them which activity to open and whether
 * modules are on. Each getter caches into a public static field; when nothing is stored or parsing
 * throws, the field stays null and the next call reads preferences again. loadBrand makes sure
 * brand and market exist before running a continuation, fetching the brand from the API first and
 * then the market as needed.
 */
package app.impulse;

import android.content.Context;
import android.content.SharedPreferences;
import api.ApiService;
import app.checkout.ViewModelListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.crm.CRMWebViewActivity;
import com.caltanor.core.activities.crm.ClubOffersActivity;
import com.caltanor.core.enums.CRMWebViewKind;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.activities.ProductsActivityV2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import services.AppServices;

public final class BrandSession {
    /**
     * Assigning null to any of these three fields makes the matching getter read preferences again
     * on its next call.
     */
    public static Brand brand;
    public static BrandCRM brandCrm;
    public static Market market;

    /**
     * A CRM module whose web-view config has any kind other than COMPLEMENT, a null kind included,
     * gives CRMWebViewActivity; no module, no config, or kind COMPLEMENT gives ClubOffersActivity.
     */
    public static final Class getClubActivityClass() {
        CRMModule crmModule = getCrmModule();
        CRMWebViewConfig webViewConfig;
        CRMWebViewKind kind;
        if (crmModule != null && (webViewConfig = crmModule.getWebViewConfig()) != null) {
            kind = webViewConfig.getKind();
        } else {
            kind = null;
        }
        if (kind != CRMWebViewKind.COMPLEMENT) {
            CRMModule crmModule2 = getCrmModule();
            if ((crmModule2 != null ? crmModule2.getWebViewConfig() : null) != null) {
                return CRMWebViewActivity.class;
            }
        }
        return ClubOffersActivity.class;
    }

    /**
     * Null when no brand is cached or stored.
     */
    public static final CRMModule getCrmModule() {
        Brand brand2 = getBrand();
        if (brand2 != null) {
            return brand2.getCrmModule();
        }
        return null;
    }

    public static Brand getBrand() {
        if (brand == null) {
            try {
                CoreApplication.Companion.getClass();
                Context context = CoreApplication.Companion.getContext();
                // The "<package>_preferences" file in mode 0 (MODE_PRIVATE) is the one
                // PreferenceManager.getDefaultSharedPreferences uses.
                SharedPreferences defaultSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                String string = defaultSharedPreferences.getString("CURRENT_BRAND_V20", "");
                if (string == null) {
                    string = "";
                }
                // An empty stored value returns null without caching anything, so the next call
                // reads preferences again.
                if (string.length() == 0) {
                    return null;
                }
                Gson create = new GsonBuilder().create();
                String string2 = defaultSharedPreferences.getString("CURRENT_BRAND_V20", "");
                if (string2 == null) {
                    string2 = "";
                }
                Brand brand2 = (Brand) create.fromJson(string2, Brand.class);
                brand = brand2;
                return brand2;
            } catch (Exception e) {
                brand = null;
            }
        }
        return brand;
    }

    /**
     * Same lazy pattern as getBrand, under the key "BRAND CRM"; empty or unparseable data gives
     * null.
     */
    public static BrandCRM getBrandCrm() {
        if (brandCrm == null) {
            try {
                CoreApplication.Companion.getClass();
                Context context = CoreApplication.Companion.getContext();
                SharedPreferences defaultSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                String string = defaultSharedPreferences.getString("BRAND CRM", "");
                if (string == null) {
                    string = "";
                }
                if (string.length() == 0) {
                    return null;
                }
                Gson create = new GsonBuilder().create();
                String string2 = defaultSharedPreferences.getString("BRAND CRM", "");
                if (string2 == null) {
                    string2 = "";
                }
                BrandCRM brandCRM = (BrandCRM) create.fromJson(string2, BrandCRM.class);
                brandCrm = brandCRM;
                return brandCRM;
            } catch (Exception e) {
                brandCrm = null;
            }
        }
        return brandCrm;
    }

    /**
     * Unlike the two getters above, this one reads through the application's preferences store;
     * any exception, a null string included, leaves the cache null and returns null.
     */
    public static Market getMarket() {
        if (market == null) {
            try {
                CoreApplication.Companion.getClass();
                PreferencesStore preferences = CoreApplication.Companion.getPreferences();
                if (preferences.getString("CURRENT_MARKET_V20").length() == 0) {
                    return null;
                }
                Market.Companion.getClass();
                Market market2 = (Market) new GsonBuilder().create().fromJson(preferences.getString("CURRENT_MARKET_V20"), Market.class);
                market = market2;
                return market2;
            } catch (Exception e) {
                market = null;
            }
        }
        return market;
    }

    /**
     * With CRM settings available, the answer is only whether their getActive() value is non-null;
     * only when none are found does a brand with a CRM module count as active.
     */
    public static final boolean isCrmActive() {
        BrandCRM brandCrm2 = getBrandCrm();
        Object active;
        if (brandCrm2 != null) {
            active = brandCrm2.getActive();
        } else {
            Brand brand2 = getBrand();
            active = brand2 != null ? brand2.getCrmModule() : null;
        }
        return active != null;
    }

    /**
     * False when no brand can be loaded.
     */
    public static final boolean hasModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "module");
        Brand brand2 = getBrand();
        if (brand2 != null) {
            return brand2.hasModule(module);
        }
        return false;
    }

    /**
     * This and the following methods up to isModuleEnabled are other names that delegate to the
     * getters above unchanged.
     */
    public static Brand getCurrentBrand() {
        return getBrand();
    }

    public static Market getCurrentMarket() {
        return getMarket();
    }

    public static Market getSelectedMarket() {
        return getMarket();
    }

    public static Market market() {
        return getMarket();
    }

    public static CRMModule crmModule() {
        return getCrmModule();
    }

    public static BrandCRM brandCrm() {
        return getBrandCrm();
    }

    public static boolean isModuleEnabled(Module module) {
        return hasModule(module);
    }

    /**
     * The home screen for the brand: the new one when the brand uses the new home.
     */
    public static Class<?> getHomeActivityClass() {
        // Without a brand the older ProductsActivity is chosen.
        Brand brand2 = getBrand();
        return (brand2 != null && brand2.isUseNewHome()) ? ProductsActivityV2.class : ProductsActivity.class;
    }

    /**
     * Three outcomes: no brand fetches it by the configured brand id and continues in
     * BrandRecoveryCallback; a brand without a market fetches the market for i; both present runs
     * function0 at once, on the calling thread. Throws when the core config is not loaded yet and
     * a fetch is needed.
     */
    public static final void loadBrand(int i, Function0 function0) {
        Brand brand2 = getBrand();
        AppServices apiProviderCompanion = AppServices.INSTANCE;
        if (brand2 == null) {
            ApiService apiService = apiProviderCompanion.getApiService();
            CaltanorCoreConfig instance = ConfigSingleton.loader.getInstance().config;
            Intrinsics.checkNotNull(instance);
            BrandRecoveryCallback brandRecoveryCallback = new BrandRecoveryCallback(function0, i);
            apiService.getBrand(instance.getBrandId(), brandRecoveryCallback);
            return;
        }
        if (getMarket() == null) {
            apiProviderCompanion.getApiService().getMarket(i, new ViewModelListener(function0, 1));
        } else {
            function0.invoke();
        }
    }

    /**
     * Receives the fetched brand and an error message; a non-null message ends here and the
     * continuation is never run.
     */
    static final class BrandRecoveryCallback extends Lambda implements Function2 {
        final Function0 recoveredCallback;
        final int categoryId;

        BrandRecoveryCallback(Function0 recoveredCallback, int categoryId) {
            super(2);
            this.recoveredCallback = recoveredCallback;
            this.categoryId = categoryId;
        }

        @Override
        public final Object invoke(Object arg1, Object arg2) {
            final Brand brand = (Brand) arg1;

            if ((String) arg2 == null) {
                // Caches the brand and writes its JSON under the key getBrand reads, before the
                // market step.
                BrandSession.brand = brand;
                CoreApplication.Companion.getClass();
                CoreApplication.Companion.getPreferences()
                        .putString("CURRENT_BRAND_V20", (new GsonBuilder()).create().toJson(brand));
                Function0 recoveredCallback = this.recoveredCallback;
                int categoryId = this.categoryId;

                Intrinsics.checkNotNullParameter(recoveredCallback, "recoveredCallback");
                // Same market step as loadBrand: a cached or stored market runs the continuation
                // right away, otherwise the market for categoryId is fetched first.
                Market market = getMarket();
                Function0 fetchCallback = recoveredCallback;
                if (market == null) {
                    ApiService apiService = AppServices.INSTANCE.getApiService();
                    apiService.getMarket(categoryId, new ViewModelListener(fetchCallback, 1));
                } else {
                    fetchCallback.invoke();
                }
            }

            return Unit.INSTANCE;
        }
    }
}
