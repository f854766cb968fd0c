package app.fuel.retry;

import app.crm2.CrmAuthClient;

/**
 * Failure path for raw responses. A 401 requests client credentials and then retries retryRequest.
 * Every other status goes straight to the callback with the original result.
 */
public final class ErrorResponseHandler extends ha.l_2 implements ga.l_2 {
    public final ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2>
            callback;
    public final Y3.w_2 request;
    public final Y3.A_2 response;
    public final g4.a_2<c4.a_2, Y3.o_2> result;
    public final Y3.w_2 retryRequest;

    public ErrorResponseHandler(
            ga.q_2<? super Y3.w_2, ? super Y3.A_2,
                    ? super g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2> function3,
            Y3.w_2 apiRequest,
            Y3.A_2 apiHttpResponse,
            g4.a_2<c4.a_2, ? extends Y3.o_2> callResult,
            Y3.w_2 apiRequest2) {
        super(1);
        this.callback = (ga.q_2<Y3.w_2, Y3.A_2, g4.a_2<c4.a_2, ? extends Y3.o_2>, S9.q_2>)
                (ga.q_2) function3;
        this.request = apiRequest;
        this.response = apiHttpResponse;
        this.result = (g4.a_2<c4.a_2, Y3.o_2>) callResult;
        this.retryRequest = apiRequest2;
    }

    @Override // ga.l_2
    public final Object invoke(Object obj) {
        Y3.o_2 apiError = (Y3.o_2) obj;
        ha.k_2.f(apiError, "it");
        // Unlike the converter-based path, a 503 gets no special handling here.
        if (apiError.a.b != 401) {
            this.callback.b(this.request, this.response, this.result);
        } else {
            String str = CrmAuthClient.baseUrl;
            CrmAuthClient.requestClientCredentials(new RetryAuthRequestHandler(
                    this.retryRequest, this.callback));
        }
        return S9.q_2.a;
    }
}
