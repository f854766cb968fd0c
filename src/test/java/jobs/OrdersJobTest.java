package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;

import host.AppDriver;
import host.HostRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J12 order history and detail, reached signed in (J14) from the new home's menu. */
@RunWith(HostRunner.class)
public class OrdersJobTest {

    /** From the start to the new home, signed in as customer 501 through the sign-in form and the customer form. */
    static AppDriver signedIn() {
        AppDriver app = new AppDriver().start();
        app.type("mainInputField", "59025003");
        app.tap("Buscar lojas");
        app.tap("Entrega agendada");
        app.tap("Entrar");
        signUp(app, "12345678909", "maria@exemplo.com");
        return app;
    }

    /** The sign-in form (customer 501's phone) and the customer form, saved with the given CPF and e-mail. */
    static void signUp(AppDriver app, String cpf, String email) {
        app.type("Celular (com DDD)", "84999990000");
        app.tap("Continuar");
        app.type("nameEditText", "Maria Souza");
        app.type("documentEditText", cpf);
        app.type("birthDateEditText", "10/05/1990");
        app.type("emailEditText", email);
        app.tap("Salvar");
    }

    @Test
    public void anOrderOfTheHistoryShowsItsItemsAndAcceptsTheSurcharge() {
        AppDriver app = signedIn();
        app.tap("Agora não");
        app.tap("Menu");
        app.tap("Meus pedidos");
        String list = app.screen();
        assertTrue(list, list.contains("Pedido Nº 100001") && list.contains("Pedido Nº 100002") && list.contains("R$ 89,72"));
        app.tap("Pedido Nº 100001");
        String detail = app.screen();
        assertTrue(detail, detail.contains("Total: R$ 89,72") && detail.contains("\"6\" #currentAmountText | \"Leite Integral 1L\"")
                && detail.contains("ajustar o valor do pedido para R$ 94,22"));
        app.tap("Aceitar");
        assertTrue(app.screen(), app.screen().contains("ao seu pedido Nº 100001 foi aprovado"));
        assertEquals("{\"status\":\"accepted\"}", HostRunner.backend().requests("orders/1/customer_extra_value_requests/91").get(0).body());
    }
    @Test
    public void anOrderIsCancelledFromItsOptionsMenuWithAReason() {
        AppDriver app = signedIn();
        app.tap("Agora não");
        app.tap("Menu");
        app.tap("Meus pedidos");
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
