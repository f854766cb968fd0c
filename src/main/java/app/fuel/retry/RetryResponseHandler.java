package app.fuel.retry;

import app.ui.ViewHelpers;

/**
 * Response callback for converter-based calls. It registers a success handler and a failure
 * handler for the result.
 */
public final class RetryResponseHandler extends ha.l_2 implements ga.q_2 {
    public final Y3.B_2<Object> client;
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<Object, ? extends Y3.o_2>, S9.q_2>
            callback;
    public final Y3.w_2 request;

    public RetryResponseHandler(
            Y3.w_2 apiRequest,
            Y3.B_2 responseConverter,
            ga.q_2 function3) {
        super(3);
        this.callback = function3;
        this.request = apiRequest;
        this.client = responseConverter;
    }

    @Override // ga.q_2
    public final Object b(
            Object apiRequest,
            Object apiHttpResponse,
            Object callResult) {
        Y3.w_2 apiRequest2 = (Y3.w_2) apiRequest;
        Y3.A_2 apiHttpResponse2 = (Y3.A_2) apiHttpResponse;
        g4.a_2 callResult2 = (g4.a_2) callResult;
        ha.k_2.f(apiRequest2, "request");
        ha.k_2.f(apiHttpResponse2, "response");
        ha.k_2.f(callResult2, "result");
        ViewHelpers.ifSuccess(
                callResult2,
                new PassThroughHandler(this.callback, apiRequest2, apiHttpResponse2, callResult2));
        // The failure handler retries this.request, the request held by this handler, not the
        // request passed in.
        ViewHelpers.ifFailure(
                callResult2,
                new RequestErrorHandler(
                        this.callback, apiRequest2, apiHttpResponse2, callResult2, this.request,
                                this.client));
        return S9.q_2.a;
    }
}
