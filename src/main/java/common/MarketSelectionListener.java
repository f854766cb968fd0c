package common;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.Market;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Row click of a market list dialog, as (position, item). Kind 1: the market picked on the address
 * screen among several found for the CEP.
 */
public final class MarketSelectionListener extends Lambda implements Function2 {
    public final Object target;
    public final int kind;

    public MarketSelectionListener(Object target, int kind) {
        super(2);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        ((AddressActivity) this.target).selectMarket((Market) item);
        return Unit.INSTANCE;
    }
}
