package app.network;

import api.ApiService;
import app.api.CaltanorCrmApiClient;
import app.api.service.ProductApi;
import services.AppServices;

/** Hands out the API clients: the offers (CRM) API and the app's backend API. */
public final class ServiceFactory {
    public static final Companion Companion = new Companion();

    private ServiceFactory() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The offers API; a client is cheap and keeps no state, so each call gets a new one. */
        public final ProductApi getProductApi() {
            return new CaltanorCrmApiClient();
        }

        public final ApiService getApiService() {
            return AppServices.INSTANCE.getApiService();
        }
    }
}
