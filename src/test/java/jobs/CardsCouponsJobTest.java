package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupMenu;

import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.coupons.activities.CouponsActivity;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * J16 and J17: the saved cards and the coupons of customer 501, opened as the market menu and the
 * home's benefits row open them (those screens belong to another helper).
 */
@RunWith(HostRunner.class)
public class CardsCouponsJobTest {

    private static AppDriver signedInHome() {
        AppDriver app = Shopper.start();
        app.type("mainInputField", "59025003");
        app.tap("Buscar lojas");
        app.tap("Entrega agendada");
        if (!app.dialogs().isEmpty()) {
            app.back();
        }
        Shopper.signIn();
        return app;
    }

    @Test
    public void savedCardsAreListedAndOneIsRemoved() {
        AppDriver app = signedInHome();
        app.activity().startActivity(new Intent(app.activity(), CardsActivity.class));
        app.settle();
        String screen = app.screen();
        assertTrue(screen, screen.contains("CardsActivity") && screen.contains("•••• 4242") && screen.contains("•••• 5454"));
        // the row's menu button, then "Remover" in its pop-up menu
        app.tap("imageButton_2d5");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Remover", menu.getMenu().getItem(0).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        app.settle();
        assertEquals(1, HostRunner.backend().requests("/cards/card_visa_4242").size());
        assertEquals("DELETE", HostRunner.backend().requests("/cards/card_visa_4242").get(0).method());
        screen = app.screen();
        assertFalse(screen, screen.contains("4242"));
        assertTrue(screen, screen.contains("•••• 5454"));
    }

    @Test
    public void couponsAreListed() {
        AppDriver app = signedInHome();
        app.activity().startActivity(new Intent(app.activity(), CouponsActivity.class));
        app.settle();
        String screen = app.screen();
        assertTrue(screen, screen.contains("CouponsActivity") && screen.contains("BEMVINDO10") && screen.contains("LEITE5"));
        assertTrue(HostRunner.backend().requests("/discount_coupons").stream().anyMatch(r -> r.query() != null && r.query().contains("customer_id=501")));
    }
}
