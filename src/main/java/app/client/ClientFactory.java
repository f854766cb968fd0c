/*
 * Builds a CheckoutFlow with an enabled ClientOptions. It uses the activity form, with the default
 * ServiceApi and a ClientSetting, only when the passed object is also an Activity. Otherwise it
 * uses the two-argument form.
 */
package app.client;

import api.ServiceApi;
import apiclient.CheckoutFlow;
import apiclient.ClientOptions;
import common.ClientSetting;

import android.app.Activity;
import android.app.Application;

public final class ClientFactory {
    public static CheckoutFlow create(Application application) {
        ClientOptions.Builder builder = new ClientOptions.Builder();
        builder.enabled = Boolean.TRUE;
        ClientOptions googlePayConfig = new ClientOptions(builder);
        // Application and Activity are unrelated types, so the check goes through Object
        if ((Object) application instanceof Activity) {
            Activity activity = (Activity) (Object) application;
            ServiceApi api = ServiceApi.DEFAULT;
            ClientSetting setting = new ClientSetting(7);
            return new CheckoutFlow(activity, api, googlePayConfig, setting);
        }
        // Fallback path: the Application itself is the context, and no api or setting is supplied.
        return new CheckoutFlow(application, googlePayConfig);
    }
}
