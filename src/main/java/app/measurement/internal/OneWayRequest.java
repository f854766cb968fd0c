/*
 * An IPC request that completes with null only when the response bundle carries a true "ack" flag;
 * any other response, including one without that key, fails it.
 */
package app.measurement.internal;

import android.os.Bundle;

public final class OneWayRequest extends IpcRequest {
    public OneWayRequest(int requestId, int messageType, Bundle data) {
        super(requestId, messageType, data);
    }

    @Override
    public final void onResponse(Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            finish(null);
        } else {
            fail(new IpcException("Invalid response to one way request", null));
        }
    }

    @Override
    public final boolean expectsAck() {
        return true;
    }
}
