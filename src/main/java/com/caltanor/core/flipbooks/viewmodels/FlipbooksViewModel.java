package com.caltanor.core.flipbooks.viewmodels;

import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.ConfigSingleton;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.impulse.BrandSession;

import com.caltanor.core.flipbooks.models.Flipbook;
import com.caltanor.core.model.Market;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import services.AppServices;

/**
 * The flipbooks (digital leaflets) of the current market, for FlipbooksActivity. The list is asked
 * for the first time the live data is read; the request posts it, null on an error.
 */
public final class FlipbooksViewModel extends ViewModel {
    /** True when the screen was opened from the general menu (FROM_MENU_GERAL). */
    public final boolean fromMenu;

    public final Lazy<MutableLiveData<List<Flipbook>>> flipbooksData = LazyKt.lazy(() -> {
        MutableLiveData<List<Flipbook>> data = new MutableLiveData<>();
        loadFlipbooks(data);
        return data;
    });

    public FlipbooksViewModel(boolean fromMenu) {
        this.fromMenu = fromMenu;
    }

    public final void loadFlipbooks(MutableLiveData<List<Flipbook>> data) {
        Market market = BrandSession.getMarket();
        // Before a market is chosen (the address screen's tab), the configured market's flipbooks.
        CaltanorCoreConfig config = ConfigSingleton.Companion.getInstance().config;
        String marketId = market != null ? market.getId() : config != null ? String.valueOf(config.getMarketId()) : "0";
        Function2<List<Flipbook>, String, Unit> callback = (flipbooks, error) -> {
            data.postValue(flipbooks);
            return Unit.INSTANCE;
        };
        AppServices.INSTANCE.getApiService().getFlipbooks(marketId, callback);
    }
}
