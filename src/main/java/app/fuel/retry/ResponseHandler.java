package app.fuel.retry;

import app.ui.ViewHelpers;

/**
 * Response callback for raw responses. It sends success to ResultSuccessHandler and failure to
 * ErrorResponseHandler, passing this.request as the request to retry after a 401.
 */
public final class ResponseHandler extends ha.l_2 implements ga.q_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2>
            callback;
    public final Y3.w_2 request;

    public ResponseHandler(
            Y3.w_2 apiRequest,
            ga.q_2 function3) {
        super(3);
        this.request = apiRequest;
        this.callback = function3;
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
        ViewHelpers.ifSuccess(callResult2, new ResultSuccessHandler(
                this.callback, apiRequest2, apiHttpResponse2, callResult2));
        ViewHelpers.ifFailure(callResult2, new ErrorResponseHandler(
                this.callback, apiRequest2, apiHttpResponse2, callResult2, this.request));
        return S9.q_2.a;
    }
}
