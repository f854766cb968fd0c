package app.listeners;

import http.ApiHttpResponse;
import http.ApiRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import results.CallResult;

public final class NoOpTriCallbackTwo extends Lambda implements Function3 {
    /**
     * A response handler that ignores the request, response and result. It still throws if any
     * argument is null. It is stateless, so the single INSTANCE is shared by every caller.
     */
    public static final NoOpTriCallbackTwo INSTANCE = new NoOpTriCallbackTwo(3);

    public NoOpTriCallbackTwo(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ApiRequest apiRequest = (ApiRequest) obj;
        ApiHttpResponse apiHttpResponse = (ApiHttpResponse) obj2;
        CallResult callResult = (CallResult) obj3;
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(apiHttpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(callResult, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
