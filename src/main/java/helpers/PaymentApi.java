package helpers;

import app.crm2.MerconnectPayApi;
import kotlin.jvm.functions.Function3;

/**
 * The payment authorization API as the order finalization screen calls it: the order's payment
 * JSON is posted to Merconnect Pay (MerconnectPayApi.authorizeMerconnectPay) and the callback gets
 * the answer.
 */
public final class PaymentApi {
    private PaymentApi() {
    }

    public static void authorize(String paymentJson, Function3 callback) {
        MerconnectPayApi.authorizeMerconnectPay(paymentJson, callback);
    }
}
