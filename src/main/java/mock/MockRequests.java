package mock;

import android.util.Log;

/**
 * Notified each time a mocked API answer (read from assets/mocks) has been handed to its callback.
 */
public final class MockRequests {
    private MockRequests() {
    }

    public static void onResponseDelivered() {
        Log.d("MOCKING", "Mock response delivered");
    }
}
