package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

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
}
