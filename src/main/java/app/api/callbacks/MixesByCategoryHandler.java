package app.api.callbacks;

import com.caltanor.core.products.model.Mix;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the "mixes" array and calls the callback directly in invoke, without the
 * MixesDeliveryCoroutine step that MixesParseHandler uses.
 */
public final class MixesByCategoryHandler extends ha.l_2 implements ga.l_2 {
    public final ga.p_2<List<Mix>, String, S9.q_2> onMixes;

    public MixesByCategoryHandler(ga.p_2<? super List<Mix>, ? super String, S9.q_2> callback) {
        super(1);
        this.onMixes = (ga.p_2<List<Mix>, String, S9.q_2>) (ga.p_2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            c4.a_2 jsonText = (c4.a_2) obj;
            ha.k_2.f(jsonText, "it");
            JSONObject object = jsonText.b();
            Mix.Companion companion = Mix.Companion;
            // If "mixes" is missing or not an array, getJSONArray throws JSONException. The catch
            // rethrows it unchanged, so onMixes is never called.
            JSONArray jsonArray = object.getJSONArray("mixes");
            ha.k_2.e(jsonArray, "getJSONArray(...)");
            List<Mix> mixes = companion.parseList(jsonArray);
            this.onMixes.invoke(mixes, null);
            return S9.q_2.a;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
