package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend.Received;
import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * From the home, signed in, a product added from the search, the home's cart button and
 * "Finalizar compra" through the information screen (cart checked by the replacement, time slot,
 * bags, missing-item policy, delivery data) to the payment screen and an order placed on delivery.
 */
@RunWith(HostRunner.class)
public class CheckoutJobTest {

    /** Signed in, two packs of rice added from the search and the home's cart button: the cart screen. */
    static AppDriver toCart() {
        return toCart(OrdersJobTest.signedIn());
    }

    /** From the home, signed in: two packs of rice added from the search and the home's cart button. */
    static AppDriver toCart(AppDriver app) {
        app.tap("Agora não");
        app.tap("searchButton");
        app.type("searchEditText", "arroz");
        app.tap("primaryAddButton");
        app.tap("addButton");
        app.back();
        app.tap("cartButton_0d6");
        return app;
    }

    /** The cart's "Finalizar compra", past the related-products sheet: the information screen. */
    static AppDriver toInformation() {
        return toInformation(toCart());
    }

    static AppDriver toInformation(AppDriver app) {
        app.tap("Finalizar compra");
        app.tap("Não, obrigado");
        return app;
    }

    /** The delivery data completed in the address sheet and confirmed: the payment screen. */
    static AppDriver toPayment() {
        return toPayment(toInformation());
    }

    static AppDriver toPayment(AppDriver app) {
        app.tap("addDeliveryInfoTextView");
        app.type("numberEditText", "120");
        app.type("referenceEditText", "Portão azul");
        app.tap("submitButton");
        app.tap("Continuar");
        return app;
    }

    @Test
    public void informationScreenShowsTheCheckedCartsOptionsAndRefusesAMissingAddress() {
        AppDriver app = toInformation();
        String screen = app.screen();
        assertTrue(screen, screen.contains("InformationActivity"));
        assertEquals(1, HostRunner.backend().requests("/orders/check").size());
        assertTrue(HostRunner.backend().requests("/orders/check").get(0).body().contains("\"item_id\":1001"));
        assertTrue(screen, screen.contains("Sacola retornável - R$ 0,50") && screen.contains("Caixa de papelão - R$ 0,00"));
        assertTrue(screen, screen.contains("[x] | \"Substituir por um produto similar\"") && screen.contains("Remover o item do pedido"));
        // one missing-item option at a time: the second option's box (the fourth box, after the two bags) takes the choice
        assertTrue(app.tap("checkBox 4"));
        assertTrue(app.screen(), app.screen().contains("[ ] | \"Substituir por um produto similar\"") && app.screen().contains("[x] | \"Ligar para mim\""));
        // the first slot of the day the replacement offers (it depends on the hour)
        assertTrue(screen, screen.matches("(?s).*\"\\d\\d:00 às \\d\\d:00\" #textView_4b3.*") && screen.contains("Maria Souza"));
        // no delivery data yet: the confirm is refused and the payment screen does not open
        app.tap("Continuar");
        assertEquals("Por favor, preencha as informações.", app.lastToast());
        assertTrue(app.screen().contains("== com.caltanor.core.activities.InformationActivity"));
        // the delivery-data sheet's "Buscar CEP" fills the (locked) street from ViaCEP
        app.tap("addDeliveryInfoTextView");
        app.type("cepEditText", "59090000");
        app.tap("Buscar CEP");
        screen = app.screen();
        assertTrue(screen, screen.contains("[Av. Eng. Roberto Freire] hint \"Rua\"") && screen.contains("[Natal] hint \"Cidade\""));
        assertTrue(screen, screen.contains("== com.caltanor.core.activities.InformationActivity"));
    }

    @Test
    public void withNoSlotAheadTheNoticesOkClosesIt() {
        HostRunner.backend().setDaysAhead(0);
        AppDriver app = toInformation();
        assertTrue(app.screen(), app.screen().contains("\"Sem horários disponíveis nos próximos dias\""));
        app.tap("OK");
        assertTrue(app.screen(), app.dialogs().isEmpty() && app.screen().contains("== com.caltanor.core.activities.InformationActivity"));
    }

    @Test
    public void anOrderPaidOnDeliveryIsPlacedWithTheChosenSlotAndConfirmed() {
        AppDriver app = toPayment();
        String screen = app.screen();
        assertTrue(screen, screen.contains("OrderFinalizationActivity") && screen.contains("Valor do carrinho: R$ 55,80"));
        assertTrue(screen, screen.contains("Total: R$ 63,70") && screen.contains("Entrega: R$ 5,90"));
        assertEquals(1, HostRunner.backend().requests("/friend_campaigns/credit").size());
        // the coupon sheet: a tap on a coupon's code (not only on an empty part of its row) chooses it
        app.tap("Adicionar cupom");
        app.tap("LEITE5");
        app.tap("Pagar na entrega");
        app.tap("Pague na entrega");
        app.tap("Continuar");
        app.tap("Cartão na entrega");
        app.tap("Continuar");
        assertTrue(app.screen(), app.screen().contains("#deliveryPaymentCheckBox [x]") && app.screen().contains("#onlinePaymentCheckBox [ ]"));
        // the chosen method's row opens the payment-type sheet again, to change it
        app.tap("deliveryPaymentMethodDetailsContainer");
        assertTrue(app.screen(), app.screen().contains("\"Forma de pagamento\"") && app.screen().contains("\"Pague na entrega\" #descriptionText"));
        app.back();
        app.tap("Continuar");
        assertTrue(app.screen(), app.screen().contains("== com.caltanor.core.activities.ConfirmationActivity"));
        assertTrue(app.screen().contains("Pedido realizado!"));
        assertTrue(app.screen(), app.dialogs().isEmpty());
        Received create = HostRunner.backend().requests("/orders/create").get(0);
        assertTrue(create.body(), create.body().contains("\"payment_type_id\":2") && create.body().contains("\"reference_spot\":\"Portão azul\"")
                && create.body().contains("\"missing_items_option\":\"Substituir por um produto similar\"")
                && create.body().contains("\"deliver_start_time\":\"2") && create.body().contains("\"amount\":2")
                && create.body().contains("\"coupon_code\":\"LEITE5\""));
        // the placed order emptied the cart: back in the store, the next cart starts empty
        app.tap("Voltar para a loja");
        app.tap("cartButton_0d6");
        assertTrue(app.screen(), app.screen().contains("\"Total: R$ 0,00\"") && app.screen().contains("Seu carrinho está vazio."));
    }

    @Test
    public void anOrderTheStoreRefusesShowsTheStoresReasonAndIsNotPlaced() {
        AppDriver app = OrdersJobTest.signedIn();
        app.tap("Agora não");
        app.tap("searchButton");
        app.type("searchEditText", "arroz");
        app.tap("primaryAddButton");
        app.type("searchEditText", "leite integral");
        app.tap("primaryAddButton");
        app.tap("addButton");
        app.tap("addButton");
        app.tap("addButton");
        app.back();
        app.tap("cartButton_0d6");
        toPayment(toInformation(app));
        // the coupon sheet preselects its first coupon (BEMVINDO10, for carts of R$ 50 or more): this cart is R$ 49,86
        app.tap("Adicionar cupom");
        app.back();
        app.tap("Pagar na entrega");
        app.tap("Pague na entrega");
        app.tap("Continuar");
        app.tap("Dinheiro");
        app.tap("Continuar");
        app.tap("Confirmar");
        app.tap("Continuar");
        String screen = app.screen();
        String reason = HostRunner.backend().requests("/orders/create").get(0).body();
        assertTrue(reason, reason.contains("\"coupon_code\":\"BEMVINDO10\""));
        assertTrue(screen, screen.contains("== dialog AlertDialog")
                && screen.contains("\"O cupom BEMVINDO10 vale para compras a partir de R$ 50.00\" #message"));
        assertTrue(screen, screen.contains("== com.caltanor.core.orderfinish.activities.OrderFinalizationActivity"));
    }

    @Test
    public void anUnverifiedCustomersOrderIsRefusedWithTheStoresPhoneAndNotSent() {
        AppDriver app = toPayment();
        com.caltanor.core.model.Customer customer = com.caltanor.core.model.Customer.Companion.loadFromStorage();
        customer.setVerified(false);
        customer.createOrUpdateStorage();
        app.tap("Pagar na entrega");
        app.tap("Pague na entrega");
        app.tap("Continuar");
        app.tap("Dinheiro");
        app.tap("Continuar");
        // cash (company "cash") asks for the change
        assertTrue(app.screen(), app.screen().contains("\"Troco para quanto?\""));
        app.type("Deixe em branco se não precisar de troco", "100");
        app.tap("Confirmar");
        app.tap("Continuar");
        String screen = app.screen();
        assertTrue(screen, screen.contains("Olá, seu pedido não pôde ser atendido pela nossa loja. Ligue para 8432001670 para mais informações."));
        assertTrue(screen, screen.contains("== com.caltanor.core.orderfinish.activities.OrderFinalizationActivity"));
        assertTrue(HostRunner.backend().requests("/orders/create").isEmpty());
    }
}
