/*
 * Keeps one process-wide ConfigSingleton, rebuilt lazily from a JSON string stored under the
 * "CONFIG" preference. ConfigLoader.getInstance loads it on first use and hands back the shared
 * instance, while loadConfig can also be called directly to replace it. Gson does the parsing, and
 * empty input, a null result or any exception falls back to a fresh instance whose config field is
 * still null.
 */
package com.caltanor.core;
import app.util.k_2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigSingleton {
    public static final ConfigLoader loader = new ConfigLoader();
    public static ConfigSingleton instance;
    /** The loader under the name Kotlin-style callers use (ConfigSingleton.Companion.getInstance()). */
    public static final ConfigLoader Companion = loader;

    public CaltanorCoreConfig config;

    public static final class ConfigLoader {
        /**
         * Synchronized on the loader, so concurrent first calls load only once; later calls return
         * the cached instance without rereading preferences.
         */
        public final synchronized ConfigSingleton getInstance() {
            if (instance == null) {
                loadConfig();
            }

            ConfigSingleton current = instance;
            k_2.c(current);
            return current;
        }

        public static void loadConfig() {
            CoreApplication.Companion.getClass();
            String configString = CoreApplication.Companion.getPreferences().getString("CONFIG");
            ConfigSingleton configInstance;

            try {
                // If getString returned null, length() would throw NullPointerException, which the
                // catch below turns into an empty instance.
                if (configString.length() > 0) {
                    Log.d("SINGLETONS", "Recovering Config with json: " + configString);
                    configInstance = (ConfigSingleton) new com.google.gson.GsonBuilder().create().fromJson(configString, ConfigSingleton.class);
                    if (configInstance == null) {
                        configInstance = new ConfigSingleton();
                    }
                } else {
                    configInstance = new ConfigSingleton();
                }
            } catch (Exception unused) {
                configInstance = new ConfigSingleton();
            }

            ConfigSingleton.instance = configInstance;
        }

    }
}
