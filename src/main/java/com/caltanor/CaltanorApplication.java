package com.caltanor;

import androidx.annotation.Keep;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;

@Keep
public final class CaltanorApplication extends CoreApplication {
    @Override
    public void onCreate() {
        // The base class is initialised before the config is applied. The arguments are
        // positional, so their order must match the CaltanorCoreConfig constructor.
        super.onCreate();
        this.setupApplicationWithConfig(
                new CaltanorCoreConfig(
                        "com.example.groceryapp",
                        "https://www.grocery.example",
                        null,
                        null,
                        "https://pay.grocery.example/api",
                        "",
                        96,
                        167,
                        "849",
                        false,
                        false,
                        3482,
                        "8.6.1",
                        "00000000-0000-0000-0000-000000000000"));
    }
}
