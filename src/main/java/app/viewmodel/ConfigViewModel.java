/*
 * ViewModel whose config is built on first access. An empty MutableLiveData is created, market app
 * infos are requested for the configured market id, and the live data is returned at once.
 * HelpLambda kind 0 later fills it with the Termos text, or with null.
 */
package app.viewmodel;
import app.util.k_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import services.AppServices;

import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.ConfigSingleton;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ConfigViewModel extends ViewModel {
    public final Lazy config;

    public ConfigViewModel() {
        final class ConfigInitializer extends Lambda implements Function0 {
            public ConfigInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                MutableLiveData liveData = new MutableLiveData();

                CaltanorCoreConfig coreConfig = ConfigSingleton.loader.getInstance().config;
                k_2.c(coreConfig);
                String marketId = String.valueOf(coreConfig.getMarketId());

                // The callback reads the live data back through config.getValue(), so it must not
                // run before this initializer has returned.
                AppServices.INSTANCE.getApiService().getMarketAppInfos(marketId, new HelpLambda(ConfigViewModel.this, 0));

                return liveData;
            }
        }
        config = LazyKt.lazy(new ConfigInitializer());
    }
}
