package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J12 order history and detail, reached signed in (J14) from the new home's menu. */
@RunWith(HostRunner.class)
public class OrdersJobTest {

    /**
     * A new process: the sign-in stand-in's user and the app's count of requests in flight are statics,
     * which outlive a test in the shared sandbox (an earlier test's unanswered request keeps the count up).
     */
    @Before
    public void newProcess() {
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        while (!app.idling.IdlingResources.isIdleNow()) {
            app.idling.IdlingResources.decrement();
        }
    }

    /** From the start to the new home, signed in as customer 501 through the sign-in form and the customer form. */
    static AppDriver signedIn() {
        AppDriver app = new AppDriver().start();
        app.type("mainInputField", "59025003");
        app.tap("Buscar lojas");
        app.tap("Entrega agendada");
        app.tap("Entrar");
        app.type("Celular (com DDD)", "84999990000");
        app.tap("Continuar");
        app.type("nameEditText", "Maria Souza");
        app.type("documentEditText", "12345678909");
        app.type("birthDateEditText", "10/05/1990");
        app.type("emailEditText", "maria@exemplo.com");
        app.tap("Salvar");
        return app;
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
