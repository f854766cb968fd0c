package app.api;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

public final class MarketAppInfoErrorCallback extends ha.l_2 implements ga.l_2<Y3.o_2, S9.q_2> {
    public final ga.p_2<List<MarketAppInfo>, String, S9.q_2> $callback;

    public MarketAppInfoErrorCallback(ga.p_2<? super List<MarketAppInfo>, ? super String, S9.q_2> function2) {
        super(1);
        this.$callback = (ga.p_2<List<MarketAppInfo>, String, S9.q_2>) (ga.p_2) function2;
    }

    @Override // ga.l_2
    public final S9.q_2 invoke(Y3.o_2 it) {
        ga.p_2<List<MarketAppInfo>, String, S9.q_2> function2 = this.$callback;
        // A null list with the error's localized message signals failure. That message may itself
        // be null.
        function2.invoke(null, it.getLocalizedMessage());
        return S9.q_2.a;
    }
}
