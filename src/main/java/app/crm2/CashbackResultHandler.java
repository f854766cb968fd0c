/*
 * Fuel response handler that routes a result to a success handler and a failure handler sharing
 * one two-argument callback, chosen by kind. Kind 0 pairs ResultDispatcher kind 0 with
 * CallbackDispatcher kind 0, which reports failure as 0.0 plus the message. Kind 1 pairs
 * ResultDispatcher kind 1 with CallbackDispatcher kind 1. Kind 2 uses ApiSuccessCallback with
 * CallbackDispatcher kind 3, and any other kind uses ApiFailureCallback with CallbackDispatcher
 * kind 4. CashbackBalanceFlow registers kind 0 for the balance request, together with a parser
 * that yields a CashbackBalance.
 */
package app.crm2;

import app.api.ApiFailureCallback;
import app.api.ApiSuccessCallback;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CashbackResultHandler extends Lambda implements Function3 {
    /**
     * Picks the handler pair; there is no range check, so every value other than 0, 1 or 2 behaves
     * like the default branch.
     */
    public final int kind;
    public final Function2 callback;

    public CashbackResultHandler(int kind, Function2 callback) {
        super(3);
        this.kind = kind;
        this.callback = callback;
    }

    private final Unit invoke(Request param1, Response param2, Result<?, ?> result) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(param1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(param2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new ResultDispatcher(0, callback));
                ViewHelpers.ifFailure(result, new CallbackDispatcher(0, callback));
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(param1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(param2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new ResultDispatcher(1, callback));
                ViewHelpers.ifFailure(result, new CallbackDispatcher(1, callback));
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(param1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(param2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new ApiSuccessCallback(callback));
                // CallbackDispatcher kinds 3 and 4 behave like kind 1 and forward null with the
                // message, so among these failure handlers only kind 0 sends a different value.
                ViewHelpers.ifFailure(result, new CallbackDispatcher(3, callback));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(param1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(param2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                ViewHelpers.ifSuccess(result, new ApiFailureCallback(callback));
                ViewHelpers.ifFailure(result, new CallbackDispatcher(4, callback));
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return invoke((Request) p1, (Response) p2, (Result<?, ?>) p3);
    }
}
