package app.api.callbacks;

import com.caltanor.core.model.OperatingDay;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public final class OperatingTimesHandler extends ha.l_2 implements ga.l_2 {
    public final ga.p_2<List<OperatingDay>, String, S9.q_2> onOperatingTimes;

    public OperatingTimesHandler(ga.p_2<? super List<OperatingDay>, ? super String, S9.q_2> callback) {
        super(1);
        this.onOperatingTimes = (ga.p_2<List<OperatingDay>, String, S9.q_2>) (ga.p_2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            c4.a_2 jsonText = (c4.a_2) obj;
            ha.k_2.f(jsonText, "it");
            JSONObject object = jsonText.b();
            OperatingDay.Companion companion = OperatingDay.Companion;
            // "operating_times" must be present as an array; otherwise JSONException is rethrown
            // and the callback never runs.
            JSONArray jsonArray = object.getJSONArray("operating_times");
            ha.k_2.e(jsonArray, "getJSONArray(...)");
            List<OperatingDay> operatingDays = companion.parseDays(jsonArray);
            // This callback takes two arguments, while OperatingTimesCoroutine delivers through a
            // three-argument callback that includes a title.
            this.onOperatingTimes.invoke(operatingDays, null);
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
