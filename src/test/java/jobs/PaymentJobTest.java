package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caltanor.core.CoreApplication;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J10 and J11: an online payment. A Pix order gets the payment API's code on the confirmation screen,
 * its websocket opens, the home then shows the order waiting for payment and its timer sheet, and the
 * replacement's paid message closes the wait (PixDialog). A saved card chosen in checkout pays an order
 * with friend credit; the new-card forms refuse what they check.
 */
@RunWith(HostRunner.class)
public class PaymentJobTest {

    /** The payment screen's "Pagar pelo app", its group, and the given payment type. */
    private static void payOnline(AppDriver app, String type) {
        app.tap("Pagar pelo app");
        app.tap("Pague pelo app");
        app.tap("Continuar");
        app.tap(type);
        app.tap("Continuar");
    }

    @Test
    public void aPixOrderShowsItsCodeThenTheHomesTimerAndThePaidMessageClosesTheWait() {
        AppDriver app = CheckoutJobTest.toPayment();
        // the coupon sheet: the customer's first coupon (BEMVINDO10) comes chosen
        app.tap("Adicionar cupom");
        assertTrue(app.screen(), app.screen().contains("[x] | \"10% de desconto na primeira compra\" #textView_194 | \"BEMVINDO10\""));
        app.back();
        payOnline(app, "Pix");
        app.tap("Continuar");
        String screen = app.screen();
        assertTrue(screen, screen.contains("== com.caltanor.core.activities.ConfirmationActivity"));
        assertTrue(screen, screen.contains("\"00020126") && screen.contains("Copiar código Pix"));
        // the coupon the sheet preselects (BEMVINDO10, 10 %) went with the order and the Pix amount
        assertTrue(HostRunner.backend().requests("/orders/create").get(0).body().contains("\"coupon_code\":\"BEMVINDO10\""));
        assertTrue(screen, screen.contains("540558.12"));
        assertEquals(1, HostRunner.backend().requests("/v1/authorizations/authorize").size());
        int orderId = CoreApplication.Companion.getPreferences().getInt("LAST_PIX_ORDER_ID");
        assertTrue(orderId > 0);
        assertFalse(HostRunner.backend().requests("/websockets/orders/" + orderId).isEmpty());

        // J11: back on the home, the order waiting for its Pix, and its timer sheet
        app.tap("Voltar para a loja");
        // the next order starts cleared: its confirmation shows no Pix code of this one
        assertNull(com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().getPixInfo());
        screen = app.screen();
        assertTrue(screen, screen.contains("ProductsActivityV2") && screen.contains("\"Tempo para o pagamento: 30 minutos\" #orderHomeTimerText"));
        app.tap("Ver código Pix");
        screen = app.screen();
        assertTrue(screen, screen.contains("\"Pague R$ 58,12 para concluir o pedido Nº") && screen.contains("\"Tempo para o pagamento: 30 minutos\" #timerText"));
        assertTrue(screen, screen.contains("540558.12") && screen.contains("#copyButton"));

        HostRunner.backend().payPix(orderId);
        for (int i = 0; i < 50 && !app.screen().contains("PixDialog"); i++) {
            app.settle();
        }
        assertTrue(app.screen(), app.screen().contains("PixDialog"));
        assertEquals(0, CoreApplication.Companion.getPreferences().getInt("LAST_PIX_ORDER_ID"));
    }

    @Test
    public void aSavedCardPaysTheOrderWithTheFriendCreditTheCustomerChose() {
        AppDriver app = CheckoutJobTest.toPayment();
        payOnline(app, "Cartão salvo (crédito)");
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"•••• 4242\"") && screen.contains("\"•••• 5454\"") && screen.contains("\"Adicionar novo cartão\""));
        app.tap("•••• 4242");
        app.tap("Continuar");
        // the CVV sheet refuses an empty CVV
        app.tap("Confirmar");
        assertEquals("Para continuar sua comprar, preencha o cvv.", app.lastToast());
        app.type("cvvEditText", "123");
        app.tap("Confirmar");
        assertTrue(app.screen(), app.screen().contains("\"**** **** **** 4242\" #onlinePaymentDetailsTextView"));

        // friend credit: more than the campaign's limit per order is refused, then R$ 10,00 used
        assertTrue(app.screen(), app.tap("Usar crédito de indicação"));
        assertTrue(app.screen(), app.type("valueField", "25"));
        app.tap("Aplicar");
        assertEquals("O limite de crédito por pedido é R$ 20,00.", app.lastToast());
        app.tap("Usar crédito de indicação");
        app.type("valueField", "10");
        app.tap("Aplicar");
        assertTrue(app.screen(), app.screen().contains("\"Total: R$ 53,70\""));

        app.tap("Continuar");
        assertTrue(app.screen(), app.screen().contains("== com.caltanor.core.activities.ConfirmationActivity"));
        String create = HostRunner.backend().requests("/orders/create").get(0).body();
        assertTrue(create, create.contains("\"payment_type_id\":6") && create.contains("\"friend_campaign_discount\":10"));
        assertTrue(HostRunner.backend().requests("/v1/authorizations/authorize").get(0).body().contains("\"company\":\"stone_credit\""));
        // the replacement authorizes only the amount of its own total for the order (63,70 less the R$ 10,00 credit)
        assertEquals(1, HostRunner.backend().requests("/v1/authorizations/authorize").size());
        assertTrue(app.screen(), app.screen().contains("Pedido realizado!"));
    }

    @Test
    public void aNewCardIsSavedThroughTheCardFormAndABadOneRefused() {
        AppDriver app = CheckoutJobTest.toPayment();
        payOnline(app, "Cartão salvo (crédito)");
        app.tap("Continuar");
        app.type("cardNumberEditText", "4111111111111112");
        app.type("nameEditText", "MARIA SOUZA");
        app.type("cvvEditText", "123");
        // the form's own rule: an expiry before this month
        app.type("expirationDateEditText", "01/20");
        app.tap("Continuar");
        assertTrue(app.screen(), app.screen().contains("error \"Data inválida\" #expirationDateLayout"));
        assertTrue(HostRunner.backend().requests("/v1/stone/cards").isEmpty());
        // a number failing the check digit passes the form (it only asks for one) and the payment API refuses it
        app.type("expirationDateEditText", "12/30");
        app.tap("Continuar");
        assertEquals("Não foi possível salvar seu cartão, tente novamente", app.lastToast());
        assertEquals(1, HostRunner.backend().requests("/v1/stone/cards").size());

        app.tap("Continuar");
        app.type("cardNumberEditText", "4111111111111111");
        app.type("nameEditText", "MARIA SOUZA");
        app.type("expirationDateEditText", "12/30");
        app.type("cvvEditText", "123");
        app.tap("Continuar");
        assertEquals("Cartão salvo com sucesso", app.lastToast());
        assertTrue(app.screen(), app.screen().contains("\"•••• 1111\""));
        assertTrue(HostRunner.backend().requests("/v1/stone/cards").get(1).body().contains("\"customer_id\":501"));

        // J16: the card saved in checkout is listed in the menu's saved cards
        for (int i = 0; i < 6 && !(app.screen().startsWith("== com.caltanor.core.products.activities.ProductsActivityV2") && app.dialogs().isEmpty()); i++) {
            app.back();
        }
        app.tap("navigation_menu");
        app.tap("Meus cartões");
        String screen = app.screen();
        assertTrue(screen, screen.contains("CardsActivity") && screen.contains("•••• 1111") && screen.contains("•••• 4242"));
    }

    @Test
    public void theNewCardFormRefusesAMissingCardNumber() {
        AppDriver app = CheckoutJobTest.toPayment();
        payOnline(app, "Cartão de crédito (app)");
        app.type("nameEditText", "MARIA SOUZA");
        app.type("expirationDateEditText", "12/30");
        app.type("cvvEditText", "123");
        app.tap("Continuar");
        String screen = app.screen();
        assertTrue(screen, screen.contains("Digite o número do cartão"));
        assertFalse(screen, screen.contains("1x"));
        assertTrue(HostRunner.backend().requests("/v1/stone/cards").isEmpty());
        assertTrue(HostRunner.backend().requests("/orders/create").isEmpty());
    }
}
