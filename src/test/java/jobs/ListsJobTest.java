package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.caltanor.core.activities.ProductListActivity;
import com.caltanor.core.model.Customer;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J24 and J25: a signed-in customer's lists and a list's items; a product suggestion is sent, a short one refused. */
@RunWith(HostRunner.class)
public class ListsJobTest {

    @Test
    public void aSignedInCustomerOpensAListWithItsItems() {
        AppDriver app = HomeJobTest.home();
        app.tap("Agora não");
        // Sign-in is another job's route: the customer is stored as the sign-in stores it.
        Customer.Companion.fromJson("{\"id\":501,\"name\":\"Maria Souza\",\"cpf\":\"12345678909\",\"phone_number\":\"+5584999990000\"}").createOrUpdateStorage();
        app.start(new Intent(app.activity(), ProductListActivity.class));
        assertTrue(app.screen(), app.screen().contains("\"Compras do mês\""));
        app.tap("Compras do mês");
        String screen = app.screen();
        assertTrue(screen, screen.contains("ProductListDetailActivity") && screen.contains("Atualizado em: 05/01/2025 às 10:00"));
        assertTrue(screen, screen.contains("\"6\" #currentAmountText | \"Leite Integral 1L\"") && screen.contains("\"Feijão Carioca 1kg\""));
        assertEquals(1, HostRunner.backend().requests("/caltanor_market_lists/61").size());
    }

    @Test
    public void aSuggestionIsSentAndAShortOneRefused() {
        AppDriver app = HomeJobTest.home();
        app.tap("Agora não");
        app.tap("navigation_menu");
        app.tap("Sugerir um produto");
        app.type("input_477", "pão");
        app.tap("Enviar sugestão");
        assertEquals("Não é possível fazer uma sugestão com menos de 4 letras", app.lastToast());
        assertTrue(HostRunner.backend().requests("/product_suggestions").isEmpty());
        app.type("input_477", "Pão de queijo congelado");
        app.tap("Enviar sugestão");
        assertEquals("Produto sugerido com sucesso!", app.lastToast());
        String body = HostRunner.backend().requests("/product_suggestions").get(0).body();
        assertTrue(body, body.contains("Pão de queijo congelado") && body.contains("167"));
    }
}
