/*
 * Contract for a suspending fetch of RemoteParams from two strings that may fail with
 * RequestException.
 */
package app.config;

import app.network.RequestException;
import kotlin.coroutines.Continuation;

public interface ParamsFetcher {
    Object fetchParams(String first, String second, Continuation<? super RemoteParams> continuation) throws RequestException;
}
