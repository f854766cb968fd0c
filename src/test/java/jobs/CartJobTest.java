/*
 * Exercises the cart with scanned or home-added products: totals, quantity changes, item removal,
 * the market's order limits, and a cart restored after the in-memory cart is dropped. Products
 * come from ProductJobTest.scanned() and HomeJobTest.home(). The backend's limits are set before
 * the flow they affect. Assertions read the last toast and the screen dump, where quoted text
 * holds labels and totals and bracketed values such as [2] hold field contents.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The cart lists what was added, changes quantities, removes items, keeps the market's limits and comes back after a new start. */
@RunWith(HostRunner.class)
public class CartJobTest {

    @Test
    public void theCartShowsItsItemsAndRefusesACartBelowTheMinimum() {
        // Feijão Carioca 1kg at R$ 6,99 is scanned; the two taps add two units, so the total is 2
        // × 6,99 = 13,98.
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
        // 13,98 is below the R$ 30,00 minimum, so checkout stops with this toast.
        assertEquals("Pedido mínimo: R$ 30,00", app.lastToast());
    }

    @Test
    public void theCartChangesAQuantityAndRemovesAnItem() {
        AppDriver app = feijaoThenMacarraoScanned();
        app.tap("cartButton_0d6");
        app.tap("Adicionar"); // the first row's "+": Feijão Carioca 1kg
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"Feijão Carioca 1kg\" #resultText | \"R$ 6,99\" #emptyText | \"R$ 13,98\" #noteText | [2]"));
        // The row's quantity field takes typed values: 5 × 6,99 = 34,95, and 39,24 − 34,95 leaves
        // 4,29 for the Macarrão.
        app.type("searchField", "5");
        screen = app.screen();
        assertTrue(screen, screen.contains("\"R$ 34,95\" #noteText | [5]") && screen.contains("\"Total: R$ 39,24\""));
        app.tap("removeItemButton");
        screen = app.screen();
        // Only the Macarrão at 4,29 remains.
        assertTrue(screen, !screen.contains("Feijão Carioca") && screen.contains("\"Macarrão Espaguete 500g\"") && screen.contains("\"Total: R$ 4,29\""));
        // The row that showed Feijão now changes Macarrão alone.
        app.type("searchField", "2");
        screen = app.screen();
        // 2 × 4,29 = 8,58.
        assertTrue(screen, !screen.contains("Feijão Carioca") && screen.contains("[2] #searchField") && screen.contains("\"Total: R$ 8,58\""));
    }

    @Test
    public void theMarketsLimitsRefuseAnotherProductAndAnotherUnit() {
        // The toasts below tie the first two values to at most 1 distinct product and 3 units.
        HostRunner.backend().setDeliveryLimits(1, 3, 1);
        AppDriver app = feijaoThenMacarraoScanned();
        // The Macarrão was refused as a second distinct product.
        assertEquals("Você atingiu o limite de 1 produtos diferentes no carrinho.", app.lastToast());
        assertFalse(app.screen(), app.screen().contains("[1] #amountEditText"));
        app.tap("cartButton_0d6");
        // Starting from one unit, two taps reach 3 and the third is refused with the toast; 3 ×
        // 6,99 = 20,97.
        app.tap("Adicionar");
        app.tap("Adicionar");
        app.tap("Adicionar");
        assertEquals("Você atingiu o limite de 3 itens no carrinho.", app.lastToast());
        String screen = app.screen();
        assertTrue(screen, screen.contains("[3]") && screen.contains("\"Total: R$ 20,97\"") && !screen.contains("Macarrão"));
    }

    @Test
    public void theLastCartComesBackAfterANewStartAndMeetsTheLimitsAgain() {
        AppDriver app = ProductJobTest.scanned("7891000200209");
        for (int i = 0; i < 5; i++) {
            app.tap("primaryButton");
        }
        // The app ends: its cart in memory is gone, what the device stored stays. The market now
        // takes fewer items per order.
        com.caltanor.core.singletons.Cart.Companion.setInstance(null);
        // Items per order drop to 4, below the 5 units just added.
        HostRunner.backend().setDeliveryLimits(1, 4, 0);
        // Clears the log so the price request checked below comes from the new start.
        HostRunner.backend().clearRequests();

        AppDriver again = HomeJobTest.home();
        again.tap("Agora não");
        // the stored cart's prices are asked again before it counts as recovered
        assertTrue(HostRunner.backend().requests("/markets/167/items").stream().anyMatch(r -> String.valueOf(r.query()).contains("items_ids=1002&")));
        again.tap("cartButton_0d6");
        String screen = again.screen();
        // The recovered 5 units keep their total, 5 × 6,99 = 34,95.
        assertTrue(screen, screen.contains("\"Feijão Carioca 1kg\"") && screen.contains("[5]") && screen.contains("\"Total: R$ 34,95\""));
        again.tap("Finalizar compra");
        again.tap("Continuar");
        screen = again.screen();
        // 5 units against a limit of 4 asks for 5 − 4 = 1 to be removed.
        assertTrue(screen, screen.contains("\"Entrega agendada aceita até 4 itens por pedido. Remova 1 itens para continuar.\""));
    }

    @Test
    public void aProductAddedFromTheHomeCountsOnceTheStoredCartIsRecovered() {
        AppDriver app = HomeJobTest.home();
        app.tap("Agora não");
        app.tap("primaryAddButton");
        app.tap("addButton");
        // One tap on the product's add button and one on its plus give an amount of 2.
        assertTrue(app.screen(), app.screen().contains("\"2\" #amountTextView"));
        app.tap("cartButton_0d6");
        String screen = app.screen();
        // The cart shows the same 2 units.
        assertTrue(screen, screen.contains("CartActivityV2") && screen.contains("[2] #searchField"));
    }

    /** Feijão scanned and added, then Macarrão scanned and its add button tapped. */
    @Test
    public void anAmountTypedUpToTheItemsLimitIsTaken() {
        // The same limits as above: 1 distinct product and 3 units.
        HostRunner.backend().setDeliveryLimits(1, 3, 1);
        AppDriver app = ProductJobTest.scanned("7891000200209");
        app.tap("primaryButton");
        app.tap("cartButton_0d6");
        // Typing 3 reaches the units limit exactly and is taken: 3 × 6,99 = 20,97.
        app.type("searchField", "3");
        String screen = app.screen();
        assertTrue(screen, screen.contains("[3] #searchField") && screen.contains("\"Total: R$ 20,97\""));
    }

    /**
     * Scans and adds the Feijão, goes back, opens the scanner, scans the Macarrão and taps its add
     * button, so the cart takes the Macarrão only if the market's limits allow it.
     */
    static AppDriver feijaoThenMacarraoScanned() {
        AppDriver app = ProductJobTest.scanned("7891000200209");
        app.tap("primaryButton");
        app.back();
        app.tap("scannerButton");
        app.scan("7891000300305");
        app.tap("primaryButton");
        return app;
    }
}
