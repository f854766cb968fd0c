package com.caltanor.core;

/**
 * The app's configuration holder under the name the checkout code reads:
 * CoreRuntime.loader.load() is the ConfigSingleton, whose config field holds the core config.
 */
public final class CoreRuntime {
    public static final Loader loader = new Loader();

    private CoreRuntime() {
    }

    public static final class Loader {
        public ConfigSingleton load() {
            return ConfigSingleton.loader.getInstance();
        }
    }
}
