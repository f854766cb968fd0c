package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A scanned barcode opens the product's detail (price, offer, add to cart); an unknown code comes back to the search's empty view. */
@RunWith(HostRunner.class)
public class ProductJobTest {

    static AppDriver scanned(String code) {
        AppDriver app = HomeJobTest.home();
        app.tap("Agora não");
        app.tap("searchButton");
        app.tap("scannerButton");
        assertTrue(app.scan(code));
        return app;
    }

    @Test
    public void aScannedProductShowsItsDetailAndAddsToTheCart() {
        AppDriver app = scanned("7891000200209");
        String screen = app.screen();
        assertTrue(screen, screen.contains("ProductDetailActivityV2") && screen.contains("\"Feijão Carioca 1kg\""));
        assertTrue(screen, screen.contains("\"R$ 6,99/un\" #priceTextView") && screen.contains("\"R$ 8,49/un\""));
        app.tap("primaryButton");
        app.tap("primaryButton");
        screen = app.screen();
        assertTrue(screen, screen.contains("[2] #amountEditText") && screen.contains("\"R$ 13,98\" #totalPriceLabel"));
        assertTrue(HostRunner.backend().requests("/items/by_barcode").get(0).query().contains("barcode=7891000200209"));
        // Related products: the recommendations host is asked by the product's product_id, and the products it
        // names are asked with the item.
        assertTrue(HostRunner.backend().requests("pages/recommendations").stream().anyMatch(r -> r.query().contains("productId=5002")));
        assertTrue(HostRunner.backend().requests("/markets/167/items/1002").get(0).query().contains("product_ids=1001"));
        assertTrue(screen, screen.contains("\"Arroz Branco Tipo 1 5kg\"") && screen.contains("\"Macarrão Espaguete 500g\""));
        // A related product's own add button puts it into the cart beside the product.
        app.tap("primaryAddButton 1");
        assertTrue(app.screen(), app.screen().contains("\"Arroz Branco Tipo 1 5kg\" #descriptionTextView | \"R$ 27,90/un\" #priceTextView | (Menos um) #removeButton | \"1\" #amountTextView"));
        assertEquals(3, com.caltanor.core.singletons.Cart.Companion.getInstance().getTotalAmount());
    }

    @Test
    public void anUnknownCodeReturnsToTheSearchsEmptyView() {
        AppDriver app = scanned("7890000000000");
        String screen = app.screen();
        assertTrue(screen, screen.contains("ProductsSearchActivity") && screen.contains("Não encontramos produtos para a sua busca."));
    }

    @Test
    public void aBrandWithoutTheNewHomeOpensTheOldDetail() {
        HostRunner.backend().setBrandFlag("use_new_home", false);
        HomeJobTest.tutorialSeen();
        AppDriver app = HomeJobTest.home();
        app.tap("Agora não");
        app.tap("Feijão Carioca 1kg");
        String screen = app.screen();
        assertTrue(screen, screen.contains("ProductDetailActivity\n") && screen.contains("\"R$ 6,99/un\" #priceTextView"));
        // related items of the same section
        assertTrue(screen, screen.contains("\"Arroz Branco Tipo 1 5kg\""));
    }
}
