package app.crm2;

import android.app.Activity;
import android.content.Context;

import app.checkout2.AppNoticesDialog;
import app.impulse.BrandSession;

import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.AppNotices;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import services.AppServices;
import types.OfferType;

/**
 * Asks for the notice the brand has active on a screen and shows it over that screen.
 */
public final class BrandOffersLoader {
    private BrandOffersLoader() {
    }

    /**
     * The brand and market in the session are used; without them, those of the config. Nothing is
     * shown on an error, without a notice, or when the screen is gone.
     */
    public static void fetchBrandOffers(OfferType type, final Context context) {
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        Brand brand = BrandSession.getBrand();
        Market market = BrandSession.getMarket();
        String brandId = brand != null ? String.valueOf(brand.getId())
                : (config != null ? String.valueOf(config.getBrandId()) : "");
        String marketId = market != null ? market.getId()
                : (config != null ? String.valueOf(config.getMarketId()) : "");
        AppServices.INSTANCE.getApiService().getActiveAppNotices(brandId, marketId, type.name(),
                new Function2<Object, Object, Unit>() {
                    @Override
                    public Unit invoke(Object result, Object error) {
                        AppNotice notice = firstNotice(result);
                        if (error == null && notice != null
                                && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                            new AppNoticesDialog(context, new AppNotices(notice.getId(), notice.getDescription(),
                                    notice.getImage(), notice.getShouldCloseApp())).show();
                        }
                        return Unit.INSTANCE;
                    }
                });
    }

    /** The active notices come as a list (GET /app_notices/active): the first one is shown. */
    public static AppNotice firstNotice(Object result) {
        if (result instanceof AppNotice) {
            return (AppNotice) result;
        }
        if (result instanceof java.util.List && !((java.util.List<?>) result).isEmpty()
                && ((java.util.List<?>) result).get(0) instanceof AppNotice) {
            return (AppNotice) ((java.util.List<?>) result).get(0);
        }
        return null;
    }
}
