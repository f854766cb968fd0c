package app.impulse;

import app.util.Intrinsics;
import app.util.Lambda;
import base.Unit;
import functions.Function3;
import http.ApiHttpResponse;
import http.ApiRequest;
import result.CallResult;

/**
 * Response handler for the category-view event. It checks that the three arguments are not null
 * and otherwise ignores the result.
 */
public final class CategoryEventCallback extends Lambda implements Function3 {
    public static final CategoryEventCallback INSTANCE = new CategoryEventCallback(3);

    public CategoryEventCallback(int i) {
        super(i);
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
