/*
 * Groups three two-argument callbacks in one class, chosen by kind. Kind 0 stores a coupon list on
 * a CheckoutViewModel. Kind 1 prints an HTTP response and then forwards the request and response
 * to a wrapped Function2. Any other kind takes an order id and, on success, starts a
 * LegacyChatViewModel's web socket. The receiver's type must match the kind, because each branch
 * casts it without a check.
 */
package app.checkout;
import S9.q_2;
import app.util.k_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import chat.viewmodel.LegacyChatViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import java.util.List;

public final class ViewModelCallback extends Lambda implements Function2 {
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
                // A null error with a non-null list publishes the list. Any error or null list
                // publishes an empty list, so observers never get null from here.
                if (str == null && list != null) {
                    ((CheckoutViewModel) this.receiver).getCoupons().setValue(list);
                } else {
                    ((CheckoutViewModel) this.receiver).getCoupons().setValue(CollectionsKt.emptyList());
                }
                return q_2.a;
            case 1:
                Request apiRequest = (Request) obj;
                Response apiHttpResponse = (Response) obj2;
                k_2.f(apiRequest, "request");
                k_2.f(apiHttpResponse, "response");
                StringBuilder sb = new StringBuilder();
                sb.append(apiHttpResponse);
                System.out.println((Object) sb.toString());
                // The wrapped function's Response is returned, so this branch only adds console
                // output around the delegated call.
                return (Response) ((Function2) this.receiver).invoke(apiRequest, apiHttpResponse);
            default:
                int orderId = ((Number) obj).intValue();
                // A non-null second argument counts as an error and leaves the chat view model
                // untouched, with no connection attempted.
                if (((String) obj2) == null) {
                    LegacyChatViewModel legacyChatViewModel = (LegacyChatViewModel) this.receiver;
                    // The order id is stored on the view model before connectWebSocket is called
                    // with it.
                    legacyChatViewModel.orderId = Integer.valueOf(orderId);
                    LegacyChatViewModel.connectWebSocket(legacyChatViewModel);
                }
                return q_2.a;
        }
    }
}
