package app.api;

import com.caltanor.core.model.Market;

public final class MarketErrorCallback extends ha.l_2 implements ga.l_2<Y3.o_2, S9.q_2> {
    public final ga.p_2<Market, String, S9.q_2> $callback;

    public MarketErrorCallback(ga.p_2<? super Market, ? super String, S9.q_2> function2) {
        super(1);
        this.$callback = (ga.p_2<Market, String, S9.q_2>) function2;
    }

    @Override // ga.l_2
    public final S9.q_2 invoke(Y3.o_2 it) {
        ga.p_2<Market, String, S9.q_2> function2 = this.$callback;
        // Failure signal: a null market plus the error's localized message, which can itself be
        // null.
        String localizedMessage = it.getLocalizedMessage();
        function2.invoke(null, localizedMessage);
        return S9.q_2.a;
    }
}
