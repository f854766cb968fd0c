package app.checkout;

import kotlin.Unit;

import T9.w_2;

import chat.viewmodel.LegacyChatViewModel;

import kotlin.jvm.functions.Function2;

import app.util.k_2;
import app.util.l_2;

import http.ApiHttpResponse;
import http.ApiRequest;

import java.util.List;

/**
 * One callback for three receivers. kind decides how the receiver is cast, so it must match the
 * object passed in.
 */
public final class ViewModelCallback extends l_2 implements p_2 {
    public final int kind;
    public final Object receiver;

    public ViewModelCallback(Object obj, int i) {
        super(2);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                String str = (String) obj2;
                // On any error or a null list, coupons are set to w_2.a instead of the server
                // list.
                if (str == null && list != null) {
                    ((CheckoutViewModel) this.receiver).getCoupons().j(list);
                } else {
                    ((CheckoutViewModel) this.receiver).getCoupons().j(w_2.a);
                }
                return q_2.a;
            case 1:
                ApiRequest apiRequest = (ApiRequest) obj;
                ApiHttpResponse apiHttpResponse = (ApiHttpResponse) obj2;
                k_2.f(apiRequest, "request");
                k_2.f(apiHttpResponse, "response");
                StringBuilder sb = new StringBuilder();
                // Prints the response to standard output, then returns what the receiver function
                // gives for the same request and response.
                sb.append(apiHttpResponse);
                System.out.println((Object) sb.toString());
                return (ApiHttpResponse) ((p_2) this.receiver).invoke(apiRequest, apiHttpResponse);
            default:
                // Any kind other than 0 or 1 lands here. obj must be a Number, and the chat
                // connects only when no error came back.
                int orderId = ((Number) obj).intValue();
                if (((String) obj2) == null) {
                    LegacyChatViewModel legacyChatViewModel = (LegacyChatViewModel) this.receiver;
                    legacyChatViewModel.orderId = Integer.valueOf(orderId);
                    LegacyChatViewModel.connectWebSocket(legacyChatViewModel);
                }
                return q_2.a;
        }
    }
}
