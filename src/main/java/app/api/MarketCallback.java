package app.api;

import com.caltanor.core.model.Market;

public final class MarketCallback extends ha.l_2 implements ga.l_2<Market, S9.q_2> {
    public final ga.p_2<Market, String, S9.q_2> $callback;

    public MarketCallback(ga.p_2<? super Market, ? super String, S9.q_2> function2) {
        super(1);
        this.$callback = (ga.p_2<Market, String, S9.q_2>) function2;
    }

    @Override // ga.l_2
    public final S9.q_2 invoke(Market it) {
        // The market arrives already parsed; a null second argument means no error.
        this.$callback.invoke(it, null);
        return S9.q_2.a;
    }
}
