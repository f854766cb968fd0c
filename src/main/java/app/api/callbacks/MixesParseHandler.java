package app.api.callbacks;

import com.caltanor.core.products.model.Mix;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import products.MixesCallback;

/**
 * Parses mixes the same way as MixesByCategoryHandler, but hands delivery to
 * MixesDeliveryCoroutine, which also notifies MockRequests.
 */
public final class MixesParseHandler extends ha.l_2 implements ga.l_2 {
    public final ga.p_2<List<Mix>, String, S9.q_2> onMixes;

    public MixesParseHandler(MixesCallback callback) {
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
            // A missing or non-array "mixes" key throws JSONException, which is rethrown as is,
            // and no delivery class is created.
            JSONArray jsonArray = object.getJSONArray("mixes");
            ha.k_2.e(jsonArray, "getJSONArray(...)");
            List<Mix> mixes = companion.parseList(jsonArray);
            sa.j0_2 scope = sa.j0_2.a;
            za.c_2 dispatcher = app.util2.W_2.a;
            sa.g_2.b(scope, xa.s_2.a, null, new MixesDeliveryCoroutine(this.onMixes, mixes, null), 2);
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
