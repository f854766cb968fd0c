/*
 * Drives a signed-in customer from the home menu to the saved cards and the coupons, and drives
 * the checkout's coupon entry, checking screen text and the backend's recorded requests. menu()
 * builds on OrdersJobTest.signedIn(). The typed-coupon test starts from
 * CheckoutJobTest.toPayment() after the backend's coupons are cleared.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupMenu;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The saved cards and the coupons of customer 501, from the new home's menu; a coupon
 * code typed in checkout by a customer with no coupons, refused by the replacement.
 */
@RunWith(HostRunner.class)
public class CardsCouponsJobTest {

    /** Signed in, the notification-centre prompt closed, the home's menu tab. */
    private static AppDriver menu() {
        AppDriver app = OrdersJobTest.signedIn();
        app.tap("Agora não");
        app.tap("navigation_menu");
        return app;
    }

    @Test
    public void savedCardsAreListedAndOneIsRemoved() {
        AppDriver app = menu();
        app.tap("Meus cartões");
        String screen = app.screen();
        assertTrue(screen, screen.contains("CardsActivity") && screen.contains("•••• 4242") && screen.contains("•••• 5454"));
        // the row's menu button, then "Remover" in its pop-up menu
        app.tap("imageButton_2d5");
        // The row's menu is a PopupMenu, read as Robolectric's latest one.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Remover", menu.getMenu().getItem(0).getTitle().toString());
        // The item's listener is invoked directly, as a tap on the pop-up item would invoke it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        // Lets the delete request and the list refresh finish before anything is asserted.
        app.settle();
        assertEquals(1, HostRunner.backend().requests("/cards/card_visa_4242").size());
        // One DELETE for that card's path, after which only the other card stays listed.
        assertEquals("DELETE", HostRunner.backend().requests("/cards/card_visa_4242").get(0).method());
        screen = app.screen();
        assertFalse(screen, screen.contains("4242"));
        assertTrue(screen, screen.contains("•••• 5454"));
    }

    @Test
    public void couponsAreListed() {
        AppDriver app = menu();
        app.tap("Cupons");
        String screen = app.screen();
        assertTrue(screen, screen.contains("CouponsActivity") && screen.contains("BEMVINDO10") && screen.contains("LEITE5"));
        // The query is null-checked because a coupons request may carry none; one of them must
        // name customer 501.
        assertTrue(HostRunner.backend().requests("/discount_coupons").stream().anyMatch(r -> r.query() != null && r.query().contains("customer_id=501")));
    }

    @Test
    public void aTypedCouponCodeIsRefusedByTheReplacement() {
        HostRunner.backend().clearCoupons();
        AppDriver app = CheckoutJobTest.toPayment();
        app.tap("Adicionar cupom");
        assertTrue(app.screen(), app.screen().contains("Digite o código do cupom"));
        app.type("editText_1c2", "NAOEXISTE");
        app.tap("Aplicar");
        String screen = app.screen();
        assertTrue(screen, screen.contains("Cupom NAOEXISTE inválido"));
        // The refused code leaves the total unchanged.
        assertTrue(screen, screen.contains("\"Total: R$ 63,70\""));
        // The code travels in the body of a discounts request.
        assertTrue(HostRunner.backend().requests("/discount_manager/discounts").stream().anyMatch(r -> r.body().contains("\"coupon_code\":\"NAOEXISTE\"")));
    }
}
