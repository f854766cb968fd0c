/*
 * Fuel response handler that, by kind, attaches a success parser and a CashbackBalanceFlow failure
 * handler to one two-argument callback. Kind 0 extracts offers from each item's promotion object
 * with OfferPromotionCallback. Kind 1 uses MissingItemOptionsHandler, and the default uses
 * BrandCrmHandler. The failure handlers are CashbackBalanceFlow kinds 1, 2 and 3, and all three
 * forward null with the error's localized message. Request and response are only checked for null.
 */
package app.crm2;

import app.api.BrandCrmHandler;
import app.api.callbacks.MissingItemOptionsHandler;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerResultHandler extends Lambda implements Function3 {
    public final int kind;
    public final Function2 callback;

    /**
     * The arguments come in the order lambda then kind, the reverse of CashbackResultHandler. The
     * lambda is cast to Function2 and must implement it.
     */
    public CustomerResultHandler(Lambda lambda, int kind) {
        super(3);
        this.kind = kind;
        this.callback = (Function2) lambda;
    }

    private final Unit invoke(Request param1, Response param2, Result<?, ?> result) {
        // Any kind other than 0 or 1, for example 2 or -1, takes the default branch.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(param1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(param2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new OfferPromotionCallback(callback));
                ViewHelpers.ifFailure(result, new CashbackBalanceFlow(1, callback));
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(param1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(param2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new MissingItemOptionsHandler(callback));
                ViewHelpers.ifFailure(result, new CashbackBalanceFlow(2, callback));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(param1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(param2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new BrandCrmHandler(callback));
                ViewHelpers.ifFailure(result, new CashbackBalanceFlow(3, callback));
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return invoke((Request) p1, (Response) p2, (Result<?, ?>) p3);
    }
}
