package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.BrandInfoActivity;

import org.json.JSONArray;

import json.JsonText;

public final class ApiHelpers implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public ApiHelpers() {
    }

    /**
     * Creates the reference from the four arguments and returns it; requestScope is dereferenced,
     * so a null scope throws before the reference is returned.
     */
    public static kotlin.jvm.internal.PropertyReference1Impl newRequest(Class cls, String str, String str2, int i, kotlin.jvm.internal.ReflectionFactory requestScope) {
        kotlin.jvm.internal.PropertyReference1Impl request = new kotlin.jvm.internal.PropertyReference1Impl(cls, str, str2, i);
        requestScope.getClass();
        return request;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int i = BrandInfoActivity.DEFAULT_VALUE;
    }

    /**
     * Converts the text to a JSONObject and returns the array under key str2; a missing key or a
     * non-array value makes getJSONArray throw JSONException, which reaches the caller unwrapped
     * through sneakyThrow.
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
