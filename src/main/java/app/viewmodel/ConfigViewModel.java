package app.viewmodel;

import S9.l_2;

import androidx.lifecycle.N_2;
import androidx.lifecycle.u_2;

import app.services.AppServices;

import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.ConfigSingleton;

import ga.a_2;

import app.util.k_2;

import app.util2.K_2;

/**
 * config ends up holding the market's terms text, or null when the reply has no such entry.
 */
public final class ConfigViewModel extends N_2 {
    public final l_2 config;

    public ConfigViewModel() {
        final class ConfigInitializer extends ha.l_2 implements a_2 {
            public ConfigInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                u_2 liveData = new u_2();

                CaltanorCoreConfig coreConfig = ConfigSingleton.loader.current().config;
                k_2.c(coreConfig);
                // The market id is sent as text. The reply is handled by HelpLambda kind 0, which
                // fills this holder.
                String marketId = String.valueOf(coreConfig.getMarketId());

                AppServices.instance.api().loadMarketAppInfo(marketId, new HelpLambda(ConfigViewModel.this, 0));

                return liveData;
            }
        }
        config = K_2.s(new ConfigInitializer());
    }
}
