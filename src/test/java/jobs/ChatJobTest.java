package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J20 chat with the store from the new home's menu (legacy REST + websocket chat, as the seed's brand selects); J23 the green coupon page. */
@RunWith(HostRunner.class)
public class ChatJobTest {

    @Test
    public void aMessageToTheStoreIsSentAndComesBackThroughTheChatSocket() {
        AppDriver app = OrdersJobTest.signedIn();
        app.tap("Agora não");
        app.tap("Menu");
        app.tap("Fale com a loja");
        app.tap("Enviar"); // an empty message is not sent
        assertTrue(HostRunner.backend().requests("/send_message").isEmpty());
        app.type("editText_2d9", "Olá, tem pão?");
        app.tap("Enviar");
        String chat = app.screen();
        assertTrue(chat, chat.contains("ChatActivity") && chat.contains("\"Olá, tem pão?\" #messageText") && chat.contains("[] #editText_2d9"));
        assertTrue(HostRunner.backend().requests("chats/1/send_message").get(0).body().contains("Olá, tem pão?"));
    }

    /** J23: the main menu (J21 owns its route, so it is opened by its intent) with the coupon the app keeps under GREEN_COUPON. */
    @Test
    public void theGreenCouponEntryOpensTheCouponPageInTheWebView() {
        AppDriver app = OrdersJobTest.signedIn();
        app.tap("Agora não");
        com.caltanor.core.menu.model.GreenCoupon.preferences.putString("GREEN_COUPON", "{\"url\":\"https://www.grocery.example/cupom-verde\"}");
        app.activity().startActivity(new android.content.Intent(app.activity(), com.caltanor.core.menu.activities.MainMenuActivity.class));
        app.settle();
        app.tap("Cupom verde");
        android.webkit.WebView web = (android.webkit.WebView) app.activity().findViewById(2131363103);
        assertEquals("https://www.grocery.example/cupom-verde", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
