package app.listeners;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.BrandInfoActivity;

import org.json.JSONArray;

import json.JsonText;

public final class ApiHelpers implements com.google.android.material.tabs.d_2.b_2 {
    public ApiHelpers() {
    }

    /**
     * requestScope is only checked for null: getClass() throws NullPointerException on null.
     * Otherwise it plays no part in the request.
     */
    public static ha.m_2 newRequest(Class cls, String str, String str2, int i, ha.y_2 requestScope) {
        ha.m_2 request = new ha.m_2(cls, str, str2, i);
        requestScope.getClass();
        return request;
    }

    @Override
    public void c(TabLayout.f_2 tab) {
        int i = BrandInfoActivity.DEFAULT_VALUE;
    }

    /**
     * Any failure, including a checked JSONException for a missing or non-array key, reaches the
     * caller unchanged.
     */
    public static JSONArray getJsonArray(JsonText jsonText, String str, String str2) {
        try {
            ha.k_2.f(jsonText, str);
            return jsonText.toJsonObject().getJSONArray(str2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
