package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caltanor.core.CoreApplication;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J10 and J11: an online payment. A Pix order gets the payment API's code on the confirmation screen,
 * its websocket opens, and the replacement's paid message closes the wait (PixDialog). The new-card
 * form refuses a missing card number before anything is sent.
 */
@RunWith(HostRunner.class)
public class PaymentJobTest {

    @Test
    public void aPixOrderShowsItsCodeAndThePaidMessageClosesTheWait() {
        AppDriver app = Shopper.toPayment("1001:2 1006:3 1004:1");
        // the coupon sheet: the customer's first coupon (BEMVINDO10) comes chosen
        app.tap("Adicionar cupom");
        assertTrue(app.screen(), app.screen().contains("[x] | \"10% de desconto na primeira compra\" #textView_194 | \"BEMVINDO10\""));
        app.back();
        app.tap("Pagar pelo app");
        app.tap("Pague pelo app");
        app.tap("Continuar");
        app.tap("Pix");
        app.tap("Continuar");
        app.tap("Continuar");
        String screen = app.screen();
        assertTrue(screen, screen.contains("== com.caltanor.core.activities.ConfirmationActivity"));
        assertTrue(screen, screen.contains("\"00020126") && screen.contains("Copiar código Pix"));
        // the coupon the sheet preselects (BEMVINDO10, 10 %) went with the order and the Pix amount
        assertTrue(HostRunner.backend().requests("/orders/create").get(0).body().contains("\"coupon_code\":\"BEMVINDO10\""));
        assertTrue(screen, screen.contains("540581.93"));
        assertEquals(1, HostRunner.backend().requests("/v1/authorizations/authorize").size());
        int orderId = CoreApplication.Companion.getPreferences().getInt("LAST_PIX_ORDER_ID");
        assertTrue(orderId > 0);
        assertFalse(HostRunner.backend().requests("/websockets/orders/" + orderId).isEmpty());

        HostRunner.backend().payPix(orderId);
        for (int i = 0; i < 50 && !app.screen().contains("PixDialog"); i++) {
            app.settle();
        }
        assertTrue(app.screen(), app.screen().contains("PixDialog"));
        assertEquals(0, CoreApplication.Companion.getPreferences().getInt("LAST_PIX_ORDER_ID"));
    }

    @Test
    public void theNewCardFormRefusesAMissingCardNumber() {
        AppDriver app = Shopper.toPayment("1001:2 1006:3");
        app.tap("Pagar pelo app");
        app.tap("Pague pelo app");
        app.tap("Continuar");
        app.tap("Cartão de crédito (app)");
        app.tap("Continuar");
        app.type("nameEditText", "MARIA SOUZA");
        app.type("expirationDateEditText", "12/30");
        app.type("cvvEditText", "123");
        app.type("neighborhoodEditText", "Cidade Alta");
        app.type("stateEditText", "RN");
        app.tap("Continuar");
        String screen = app.screen();
        assertTrue(screen, screen.contains("Digite o número do cartão"));
        assertFalse(screen, screen.contains("1x"));
        assertTrue(HostRunner.backend().requests("/v1/stone/cards").isEmpty());
        assertTrue(HostRunner.backend().requests("/orders/create").isEmpty());
    }
}
