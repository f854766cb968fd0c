package app.api.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

import org.json.JSONArray;

import app.markets.MarketListCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.GlobalScope;

public final class SimplifiedMarketsParser extends Lambda implements Function1 {

    public SimplifiedMarketsParser(MarketListCallback callback) {
        super(1);
        this.callback = callback;
    }

    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    @Override
    public final Object invoke(Object p1) {
        // Parsing runs on the calling thread, and only delivery moves into a coroutine launched in
        // GlobalScope. A parse error therefore reaches the caller, not the callback.
        c4.a_2 mock = (c4.a_2) p1;
        JSONArray array = mock.a();
        List markets = SimplifiedMarket.Companion.parseList(array);
        za.c_2 defaultDispatcher = app.util2.W_2.a;
        MarketsForBrandCoroutine coroutine = new MarketsForBrandCoroutine(this.callback, markets, null);
        sa.g_2.b(GlobalScope.INSTANCE, xa.s_2.a, null, coroutine, 2);
        return Unit.INSTANCE;
    }
}
