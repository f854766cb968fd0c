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
 * An online payment. A Pix order gets the payment API's code on the confirmation screen,
 * its websocket opens, the home then shows the order waiting for payment and its timer sheet, and the
 * replacement's paid message closes the wait (PixDialog). A saved card chosen in checkout pays an order
 * with friend credit; the new-card forms refuse what they check; a card typed in the card form and PicPay
 * pay an order; a new customer accepts the market's terms on the way to the payment screen.
 */
@RunWith(HostRunner.class)
public class PaymentJobTest {

    /** The payment screen's "Pagar pelo app", its group, and the given payment type. */
    /** The card form filled for Maria Souza with that number (expiry 12/30, CVV 123) and sent. */
    private static void typeCard(AppDriver app, String number) {
        app.type("cardNumberEditText", number);
        app.type("nameEditText", "MARIA SOUZA");
        app.type("expirationDateEditText", "12/30");
        app.type("cvvEditText", "123");
        app.tap("Continuar");
    }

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
        // the code as a QR code: QrCodeDialog, its image from the replacement's QR chart
        app.tap("Ver QR code Pix");
        assertTrue(app.screen(), app.screen().contains("QrCodeDialog") && app.screen().contains("\"00020126"));
        for (int i = 0; i < 50 && HostRunner.backend().requests("/chart.googleapis.com/chart").isEmpty(); i++) {
            app.settle();
        }
        assertEquals(1, HostRunner.backend().requests("/chart.googleapis.com/chart").size());
        app.back();
        int orderId = CoreApplication.Companion.getPreferences().getInt("LAST_PIX_ORDER_ID");
        assertTrue(orderId > 0);
        assertFalse(HostRunner.backend().requests("/websockets/orders/" + orderId).isEmpty());

        // back on the home, the order waiting for its Pix, and its timer sheet
        app.tap("Voltar para a loja");
        // the next order starts cleared: its confirmation shows no Pix code of this one
        assertNull(com.caltanor.core.singletons.CurrentOrder.Companion.getInstance().getPixInfo());
        screen = app.screen();
        assertTrue(screen, screen.contains("ProductsActivityV2") && screen.contains("\"Tempo para o pagamento: 30 minutos\" #orderHomeTimerText"));
        app.tap("Ver código Pix");
        screen = app.screen();
        assertTrue(screen, screen.contains("\"Pague R$ 58,12 para concluir o pedido Nº") && screen.contains("\"Tempo para o pagamento: 30 minutos\" #timerText"));
        assertTrue(screen, screen.contains("540558.12") && screen.contains("#copyButton"));
        // each button's word says what it does: one copies the code, "Fechar" closes the sheet
        app.tap("closeButton_14a");
        assertEquals("Código copiado para a área de transferência", app.lastToast());
        assertTrue(app.screen(), app.screen().contains("\"Copiar código Pix\" #closeButton_14a") && app.screen().contains("\"Fechar\" #confirmButton_3eb"));
        app.tap("Fechar");
        assertTrue(app.screen(), app.dialogs().isEmpty());
        app.tap("Ver código Pix");

        HostRunner.backend().payPix(orderId);
        for (int i = 0; i < 50 && !app.screen().contains("PixDialog"); i++) {
            app.settle();
        }
        assertTrue(app.screen(), app.screen().contains("PixDialog"));
        assertEquals(0, CoreApplication.Companion.getPreferences().getInt("LAST_PIX_ORDER_ID"));
    }

    @Test
    public void aNewCustomerAcceptsTheTermsOnTheWayToPayment() {
        // a customer the replacement does not know signs up: her terms version is not the market's
        AppDriver app = OrdersJobTest.toSignIn();
        OrdersJobTest.signUp(app, "84911112222", "Ana Lima", "52998224725", "ana@exemplo.com");
        CheckoutJobTest.toPayment(CheckoutJobTest.toInformation(CheckoutJobTest.toCart(app)));
        // the terms sheet; accepting sends the accepted version and goes on without awaiting the answer
        assertTrue(app.screen(), app.screen().contains("Seus dados são usados apenas para entregar seus pedidos."));
        app.tap("Aceitar");
        assertTrue(app.screen(), app.screen().startsWith("== com.caltanor.core.orderfinish.activities.OrderFinalizationActivity"));
        assertTrue(HostRunner.backend().requests("/customers").stream().anyMatch(r -> r.method().equals("PUT")
                && r.body().contains("\"terms_of_use_version\":\"2\"")));
    }

    @Test
    public void aPicPayOrderIsPlacedThroughItsForm() {
        AppDriver app = CheckoutJobTest.toPayment();
        // PicPay's form, its five fields labelled; a bad CPF is shown on its own CPF field
        payOnline(app, "PicPay");
        String screen = app.screen();
        for (String label : new String[]{"Nome", "Sobrenome", "CPF", "Telefone", "E-mail"}) {
            assertTrue(screen, screen.contains("hint \"" + label + "\""));
        }
        app.type("Nome", "Maria");
        app.type("Sobrenome", "Souza");
        app.type("CPF", "11122233344");
        app.type("Telefone", "84999990000");
        app.type("E-mail", "maria@exemplo.com");
        app.tap("Continuar");
        assertTrue(app.screen(), app.screen().contains("hint \"CPF\" #textInputEditText_15a error \"CPF inválido\""));
        app.type("CPF", "12345678909");
        app.tap("Continuar");
        app.tap("Continuar");
        assertTrue(app.screen(), app.screen().contains("ConfirmationActivity") && app.screen().contains("Pagar com PicPay"));
        assertTrue(HostRunner.backend().requests("/v1/authorizations/authorize").get(0).body().contains("\"company\":\"picpay\""));
    }

    @Test
    public void aCardTypedInTheCardFormPaysTheOrder() throws Exception {
        AppDriver app = CheckoutJobTest.toPayment();
        payOnline(app, "Cartão de crédito (app)");
        typeCard(app, "5555555555554444");
        // the installment sheet: one parcel (the others ask for a larger order, and are grey)
        assertEquals(0xFF424242, ((android.widget.TextView) app.find("2x")).getCurrentTextColor());
        app.tap("1x");
        assertEquals(0xFF2E7D32, ((android.widget.TextView) app.find("1x")).getCurrentTextColor());
        app.tap("Confirmar");
        assertTrue(app.screen(), app.screen().contains("\"**** **** **** 4444 | 1x\" #onlinePaymentDetailsTextView"));
        app.tap("Continuar");
        assertTrue(app.screen(), app.screen().contains("== com.caltanor.core.activities.ConfirmationActivity"));
        // the payment API got the typed card and authorized the order
        // Backend.data() read by reflection: its Gson classes are the host's, not the app sandbox's
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(String.valueOf(
                backend.Backend.class.getMethod("data").invoke(HostRunner.backend()))).getAsJsonObject();
        com.google.gson.JsonObject authorization = data.getAsJsonArray("payments").get(0).getAsJsonObject();
        com.google.gson.JsonObject payment = authorization.getAsJsonObject("payment");
        assertEquals("5555555555554444", payment.get("card_number").getAsString());
        assertEquals("12/2030", payment.get("card_expiration_date").getAsString());
        String status = null;
        for (com.google.gson.JsonElement order : data.getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("id").equals(authorization.get("order_id"))) {
                status = order.getAsJsonObject().get("status").getAsString();
            }
        }
        assertEquals("confirmed", status);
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
        typeCard(app, "4111111111111111");
        assertEquals("Cartão salvo com sucesso", app.lastToast());
        assertTrue(app.screen(), app.screen().contains("\"•••• 1111\""));
        assertTrue(HostRunner.backend().requests("/v1/stone/cards").get(1).body().contains("\"customer_id\":501"));

        // the card saved in checkout is listed in the menu's saved cards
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
