/*
 * Fuel response handler with behaviour chosen by mode. Every mode checks the request, response and
 * Result for null, then passes the Result to ViewHelpers.ifSuccess and ifFailure with handlers
 * that both wrap the same one-argument callback. Mode 0 sends failure to ResultCallback mode 0 and
 * success to CallbackAdapter mode 1. Mode 1 sends success to ResultCallback mode 1 and failure to
 * CallbackAdapter mode 2. Mode 2 sends success to BrandCustomerSaveHandler and failure to
 * CallbackAdapter mode 3. Any other mode sends success to ResultCallback mode 2 and failure to
 * CallbackAdapter mode 5.
 */
package app.crm2;

import app.api.callbacks.BrandCustomerSaveHandler;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultBranchHandler extends Lambda implements Function3 {
    /**
     * Shared by both outcome handlers of the chosen mode.
     */
    public final Function1 callback;
    /**
     * Selects one of four handler pairings; every value other than 0, 1 and 2 takes the default
     * pairing.
     */
    public final int mode;


    public ResultBranchHandler(int mode, Function1 callback) {
        super(3);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        switch (mode) {
            case 0: {

                Request request = (Request) requestArg;
                Response response = (Response) responseArg;
                Result result = (Result) resultArg;
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                // ResultCallback mode 0 invokes the callback with null on failure; in this mode
                // ifFailure is registered before ifSuccess.
                ViewHelpers.ifFailure(result, new ResultCallback(0, callback));
                ViewHelpers.ifSuccess(result, new CallbackAdapter(1, callback));
                return Unit.INSTANCE;
            }
            case 1: {
                Request request = (Request) requestArg;
                Response response = (Response) responseArg;
                Result result = (Result) resultArg;
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                // Here a success reaches the callback as null through ResultCallback mode 1.
                ViewHelpers.ifSuccess(result, new ResultCallback(1, callback));
                ViewHelpers.ifFailure(result, new CallbackAdapter(2, callback));
                return Unit.INSTANCE;
            }
            case 2: {
                Request request = (Request) requestArg;
                Response response = (Response) responseArg;
                Result result = (Result) resultArg;
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");

                ViewHelpers.ifSuccess(result, new BrandCustomerSaveHandler(callback));
                ViewHelpers.ifFailure(result, new CallbackAdapter(3, callback));
                return Unit.INSTANCE;

            }
            default: {
                Request request = (Request) requestArg;
                Response response = (Response) responseArg;
                Result result = (Result) resultArg;
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                // ResultCallback mode 2 also turns a success into a null callback argument.
                ViewHelpers.ifSuccess(result, new ResultCallback(2, callback));
                ViewHelpers.ifFailure(result, new CallbackAdapter(5, callback));
                return Unit.INSTANCE;
            }
        }

    }

}
