package app.api;

import com.caltanor.core.model.Market;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Success step of MarketListResultHandler: the markets to (List<Market>, null). */
public final class MarketListCallback extends Lambda implements Function1 {
    public final Function2 callback;

    public MarketListCallback(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        callback.invoke(ApiResults.parse(value, new TypeToken<List<Market>>() {}.getType()), null);
        return Unit.INSTANCE;
    }
}
