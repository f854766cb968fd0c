package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J8: the cart lists what was added with its total; the checkout refuses a cart below the market's minimum. */
@RunWith(HostRunner.class)
public class CartJobTest {

    @Test
    public void theCartShowsItsItemsAndRefusesACartBelowTheMinimum() {
        AppDriver app = ProductJobTest.scanned("7891000200209");
        app.tap("primaryButton");
        app.tap("primaryButton");
        app.tap("cartButton_0d6");
        String screen = app.screen();
        assertTrue(screen, screen.contains("CartActivityV2") && screen.contains("\"Total: R$ 13,98\""));
        assertTrue(screen, screen.contains("\"Feijão Carioca 1kg\"") && screen.contains("[2]"));
        app.tap("Finalizar compra");
        // The related products are offered once before the checkout goes on.
        assertTrue(app.screen(), app.screen().contains("\"Continuar\" #submitButton"));
        app.tap("Continuar");
        assertEquals("Pedido mínimo: R$ 30,00", app.lastToast());
    }
}
