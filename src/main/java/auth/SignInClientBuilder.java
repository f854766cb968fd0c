/*
 * Fits the sign-in client into Google's API client builder contract. buildClient receives the
 * context, looper, client settings and connection callbacks, and casts the untyped options object
 * to SignInClientOptions, so options of any other type fail with a ClassCastException.
 */
package auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        SignInClientOptions signInOptions = (SignInClientOptions) options;
        throw null;
    }
}
