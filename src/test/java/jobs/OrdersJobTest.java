package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;

import host.AppDriver;
import host.HostRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Order history and detail, reached signed in from the new home's menu. */
@RunWith(HostRunner.class)
public class OrdersJobTest {

    /** From the start to the new home, signed in as customer 501 through the sign-in form and the customer form. */
    static AppDriver signedIn() {
        AppDriver app = toSignIn();
        signUp(app, "12345678909", "maria@exemplo.com");
        return app;
    }

    /** From the start, the CEP with one market, its scheduled delivery and the login sheet's "Entrar": the sign-in form. */
    static AppDriver toSignIn() {
        AppDriver app = new AppDriver().start();
        app.type("mainInputField", "59025003");
        app.tap("Buscar lojas");
        app.tap("Entrega agendada");
        app.tap("Entrar");
        return app;
    }

    /** Customer 501 signed in, the home's menu and "Meus pedidos". */
    static AppDriver orders() {
        AppDriver app = signedIn();
        app.tap("Agora não");
        app.tap("Menu");
        app.tap("Meus pedidos");
        return app;
    }

    /** The sign-in form (customer 501's phone) and the customer form, saved with the given CPF and e-mail. */
    static void signUp(AppDriver app, String cpf, String email) {
        signUp(app, "84999990000", "Maria Souza", cpf, email);
    }

    /** The sign-in form with that phone and the customer form, saved with the given name, CPF and e-mail. */
    static void signUp(AppDriver app, String phone, String name, String cpf, String email) {
        app.type("Celular (com DDD)", phone);
        app.tap("Continuar");
        app.type("nameEditText", name);
        app.type("documentEditText", cpf);
        app.type("birthDateEditText", "10/05/1990");
        app.type("emailEditText", email);
        app.tap("Salvar");
    }

    @Test
    public void anOrderOfTheHistoryShowsItsItemsAndAcceptsTheSurcharge() {
        AppDriver app = orders();
        String list = app.screen();
        assertTrue(list, list.contains("Pedido Nº 100001") && list.contains("Pedido Nº 100002") && list.contains("R$ 89,72"));
        app.tap("Pedido Nº 100001");
        String detail = app.screen();
        assertTrue(detail, detail.contains("Total: R$ 89,72") && detail.contains("\"6\" #currentAmountText | \"Leite Integral 1L\"")
                && detail.contains("ajustar o valor do pedido para R$ 94,22"));
        app.tap("Aceitar");
        assertTrue(app.screen(), app.screen().contains("ao seu pedido Nº 100001 foi aprovado"));
        assertEquals("{\"status\":\"accepted\"}", HostRunner.backend().requests("orders/1/customer_extra_value_requests/91").get(0).body());
        app.back();
        app.tap("Rastrear entrega"); // the order has the carrier's tracking code BR100000001BR
        assertTrue(app.screen(), app.screen().contains("Objeto postado"));
    }

    /** A delivered order rated from its row (stars, comment, the market's questions), a surcharge refused, a reschedule shown. */
    @Test
    public void anOrderIsRatedItsSurchargeRefusedAndItsDeliveryRescheduled() {
        AppDriver app = orders();
        app.tap("Avaliar");
        app.type("firstRatingBar", "4");
        app.type("secondRatingBar", "5");
        app.type("thirdRatingBar", "3");
        app.type("inputField", "Entrega no horário");
        app.tap("Enviar");
        String rating = HostRunner.backend().requests("markets/167/ratings").get(0).body();
        assertTrue(rating, rating.contains("\"order_number\":\"100001\"") && rating.contains("\"review\":\"Entrega no horário\"")
                && rating.contains("\"r_delivery_time\":4"));
        app.type("ratingBar", "4");
        app.tap("Próximo");
        app.tap("Atendimento");
        app.tap("Próximo");
        app.type("answerEditText", "Tudo certo");
        app.tap("Próximo");
        app.type("ratingBar", "5");
        app.tap("Avaliar");
        String answers = HostRunner.backend().requests("custom_review_answer_sets").get(0).body();
        assertTrue(answers, answers.contains("\"answer\":\"Atendimento\"") && answers.contains("\"answer\":\"Tudo certo\"")
                && answers.contains("\"order_id\":1") && !answers.contains("\"order_id\":501") && answers.contains("\"customer_id\":501"));
        app.back();
        app.tap("Meus pedidos");
        String list = app.screen();
        assertTrue(list, list.contains("Pedido Nº 100001") && !list.contains("(Avaliar)"));
        app.tap("Pedido Nº 100002");
        app.tap("Recusar");
        assertTrue(app.screen(), app.screen().contains("ao seu pedido Nº 100002 foi rejeitado"));
        assertEquals("{\"status\":\"denied\"}", HostRunner.backend().requests("orders/2/customer_extra_value_requests/92").get(0).body());
        app.back();
        app.tap("Reagendar");
        app.tap("08:00 às 10:00");
        app.tap("confirmButton");
        String detail = app.screen();
        assertTrue(detail, detail.matches("(?s).*\"Entrega: \\d\\d/\\d\\d/\\d{4} 08:00 às 10:00\" #orderDetailDeliveryText.*"));
        assertFalse(HostRunner.backend().requests("orders/2/update_delivery_schedule_time").isEmpty());
    }

    /** Rules: the market's questions are not sent while one is unanswered; an order already rated is refused with the server's reason. */
    @Test
    public void aReviewWithAnUnansweredQuestionIsNotSentAndASecondRatingIsRefused() {
        AppDriver app = orders();
        app.tap("Avaliar");
        app.type("firstRatingBar", "5");
        app.tap("Enviar");
        app.tap("Próximo");
        app.tap("Próximo");
        app.tap("Próximo");
        app.tap("Avaliar");
        String unanswered = app.screen();
        assertTrue(unanswered, unanswered.contains("CustomReviewDialog") && unanswered.contains("responda a todos as perguntas"));
        assertTrue(HostRunner.backend().requests("custom_review_answer_sets").isEmpty());
        app.tap("Fechar");
        app.tap("Avaliar"); // the list is not fetched again: the row still offers a rating
        app.tap("Enviar");
        String refused = app.screen();
        assertTrue(refused, refused.contains("Ocorreram erros ao enviar sua avaliação (Este pedido já foi avaliado)") && refused.contains("RatingDialog"));
        assertEquals(2, HostRunner.backend().requests("markets/167/ratings").size());
    }

    /** A pending order edited from its detail: an item removed in the editing checkout, one added through search, the change saved and shown. */
    @Test
    public void aPendingOrderIsEditedThroughSearchAndSaved() {
        AppDriver app = orders();
        app.tap("Pedido Nº 100003");
        app.tap("Editar pedido");
        app.tap("topCartButton");
        String editing = app.screen();
        assertTrue(editing, editing.contains("OrderEditingCheckoutActivity") && editing.contains("\"Leite Desnatado 1L\"")
                && editing.contains("\"Macarrão Espaguete 500g\" #resultText | \"R$ 4,29\" #emptyText | \"R$ 8,58\""));
        app.type("searchField", "0"); // the first row's amount: Leite Desnatado 1L
        app.back();
        app.type("searchEditText", "Feijão");
        app.tap("primaryAddButton");
        app.tap("topCartButton");
        app.tap("Salvar alterações");
        String saved = HostRunner.backend().requests("orders/3/update_order_items").get(0).body();
        assertTrue(saved, saved.contains("1002") && saved.contains("1003") && saved.contains("1007")); // 1007 goes with amount 0
        assertTrue(app.screen(), app.screen().contains("Seu pedido foi editado com sucesso!"));
        app.tap("OK");
        String detail = app.screen();
        assertTrue(detail, detail.contains("OrderDetailActivity") && detail.contains("Total: R$ 23,97") && detail.contains("\"Feijão Carioca 1kg\"")
                && !detail.contains("Leite Desnatado"));
    }

    /** Rule: an edited order left without items is not sent: the emptied editor closes back to the search. */
    @Test
    public void anEditedOrderWithoutItemsIsNotSaved() {
        AppDriver app = orders();
        app.tap("Pedido Nº 100003");
        app.tap("Editar pedido");
        app.tap("topCartButton");
        app.type("searchField", "0");
        app.type("searchField", "0");
        assertTrue(app.screen(), app.screen().contains("ProductsSearchActivity") && !app.screen().contains("Salvar alterações"));
        assertTrue(HostRunner.backend().requests("update_order_items").isEmpty());
    }
    @Test
    public void anOrderIsCancelledFromItsOptionsMenuWithAReason() {
        AppDriver app = orders();
        app.tap("Pedido Nº 100002");
        app.tap("Mais opções");
        assertTrue(app.screen(), app.screen().contains("== popup menu\n  item \"Cancelar pedido\""));
        app.tap("Cancelar pedido");
        app.tap("Sim, cancelar");
        app.tap("Enviar"); // no reason: the app asks for one and sends nothing
        assertEquals("Por favor, digite um motivo de cancelamento.", app.lastToast());
        assertTrue(HostRunner.backend().requests("/orders/2/cancel").isEmpty());
        app.tap("Mais opções");
        app.tap("Cancelar pedido");
        app.tap("Sim, cancelar");
        app.type("Motivo do cancelamento", "Comprei em outro lugar");
        HostRunner.backend().dropRequests("/orders/2/cancel", 1); // the answer is lost: the app offers to try again
        app.tap("Enviar");
        assertTrue(app.screen(), app.screen().contains("Não foi possível falar com a loja. Verifique sua conexão."));
        HostRunner.backend().dropRequests("/orders/2/cancel", 0);
        app.tap("Tentar novamente");
        assertTrue(app.screen(), app.screen().contains("\"Pedido cancelado\"") && app.screen().contains("Seu pedido foi cancelado."));
        List<Backend.Received> sent = HostRunner.backend().requests("/orders/2/cancel");
        assertEquals("{\"cancellation_reason\":\"Comprei em outro lugar\"}", sent.get(sent.size() - 1).body());
        app.tap("OK");
        app.back();
        assertTrue(app.screen(), app.screen().contains("\"Pedido Nº 100002\" #textView_362 | \"Cancelado\""));
    }
}
