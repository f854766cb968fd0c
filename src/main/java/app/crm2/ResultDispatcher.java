/*
 * Turns one value into a call on a (value, error) callback, chosen by kind. Kind 0 sends the
 * balance of a CashbackBalance, kind 1 sends an AppNotice unchanged, and any other kind sends the
 * FuelError message as the error with a null value.
 */
package app.crm2;

import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.CashbackBalance;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class ResultDispatcher extends Lambda implements Function1 {
    public final Function2 callback;
    public final int kind;

    public ResultDispatcher(int i, Function2 function2) {
        super(1);
        this.kind = i;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                CashbackBalance balance = (CashbackBalance) obj;
                Intrinsics.checkNotNullParameter(balance, "balance");
                // The balance is a boxed Double and may be null, which is passed on unchanged.
                Double balance2 = balance.getBalance();
                this.callback.invoke(balance2, null);
                return Unit.INSTANCE;
            case 1:
                AppNotice it = (AppNotice) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.callback.invoke(it, null);
                return Unit.INSTANCE;
            default:
                FuelError it2 = (FuelError) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The localized message may be null, so the callback can receive (null, null).
                this.callback.invoke(null, it2.getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }
}
