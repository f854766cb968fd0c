// Stand-in for the ClearSale Behavior SDK session (antifraud device collection), served only on a private feed.
package clearsale;

import android.content.Context;
import android.util.Log;

import clearsaleerrors.SdkException;
import clearsaleerrors.SdkSessionException;
import clearsalestate.ClearSaleSdkState;

/**
 * One antifraud session: initialized with the market's app code, started, then asked to collect
 * the device data under a session id. Here the collection is logged and kept in the state.
 */
public class ClearSaleSession {
    public final ClearSaleSdkState state = new ClearSaleSdkState();

    public void initialize(Context context, String appCode) {
        state.context = context != null ? context.getApplicationContext() : null;
        state.appCode = appCode;
    }

    public void start() throws SdkException {
        if (state.appCode == null || state.appCode.isEmpty()) {
            throw new SdkException("ClearSale: app code missing");
        }
        state.active = true;
    }

    public void collect(String sessionId) throws SdkSessionException {
        if (sessionId == null || sessionId.isEmpty()) {
            throw new SdkSessionException("ClearSale: session id missing");
        }
        state.active = true;
        state.sessionIds.add(sessionId);
        Log.d("ClearSaleSDK", "collect " + sessionId);
    }
}
