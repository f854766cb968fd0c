package app.crm2;

import kotlin.jvm.functions.Function1;

/**
 * The card request of the payment host under the name the new-card form calls: the card JSON goes
 * to MerconnectPayApi.createCardPayment, and the callback receives null on success or the error
 * message.
 */
public final class CardPaymentApi {

    public static void createCardPayment(String cardCreateInfo, Function1 callback) {
        MerconnectPayApi.createCardPayment(cardCreateInfo, callback);
    }
}
