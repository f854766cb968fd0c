package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Chat with the store from the new home's menu (legacy REST + websocket chat, as the seed's brand selects); the green coupon page. */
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

    /** From an order row, for a brand without the legacy chat: the realtime database's chat of the order. */
    @Test
    public void anOrderRowsChatTalksWithTheStoreThroughTheRealtimeDatabase() throws InterruptedException {
        FirebaseDatabase.getInstance().getReference().setValue(null);
        HostRunner.backend().setBrandField("use_legacy_chat", false);
        AppDriver app = openOrderChat();
        // the store answers as its panel would: its player id and a message under {market}/order_{id}
        DatabaseReference chat = FirebaseDatabase.getInstance().getReference("167/order_2");
        chat.child("market_player_id").setValue("market-player-167");
        chat.child("messages").push().setValue(Map.of("content", "Temos sim!", "created_at", System.currentTimeMillis(), "is_from_market", true));
        app.settle();
        assertTrue(app.screen(), app.screen().contains("\"Chat - 100002\"") && app.screen().contains("\"Temos sim!\" #messageText"));
        for (int i = 0; i < 50 && !String.valueOf(chat.child("messages").get().getResult().getValue()).contains("read_at"); i++) {
            Thread.sleep(100); // the app marks the store's message read from a background coroutine
        }
        assertTrue(String.valueOf(chat.get().getResult().getValue()), String.valueOf(chat.get().getResult().getValue()).contains("read_at"));
        app.type("editText_2d9", "Olá, tem pão?");
        app.tap("Enviar");
        String screen = app.screen();
        assertTrue(screen, screen.indexOf("\"Temos sim!\" #messageText") < screen.indexOf("\"Olá, tem pão?\" #messageText"));
        String stored = String.valueOf(chat.child("messages").get().getResult().getValue());
        assertTrue(stored, stored.contains("content=Olá, tem pão?") && stored.contains("is_from_market=false"));
        assertEquals("{\"player_ids\":\"market-player-167\",\"text\":\"Olá, tem pão?\",\"chat_id\":\"order_2\",\"market_id\":\"167\"}",
                HostRunner.backend().requests("chats/send_push_notification").get(0).body());
    }

    /** The brand's legacy chat takes the order row to the REST chat of that order (create_order_chat). */
    @Test
    public void withTheLegacyChatAnOrderRowOpensTheOrdersRestChat() {
        AppDriver app = openOrderChat();
        app.type("editText_2d9", "Pode trocar a marca?");
        app.tap("Enviar");
        assertTrue(app.screen(), app.screen().contains("\"Pode trocar a marca?\" #messageText"));
        assertEquals("{\"order_id\":2}", HostRunner.backend().requests("chats/create_order_chat").get(0).body());
    }

    private static AppDriver openOrderChat() {
        AppDriver app = OrdersJobTest.signedIn();
        app.tap("Agora não");
        app.tap("Menu");
        app.tap("Meus pedidos");
        app.tap("imageButton_0f2"); // the chat button of order 100002 (confirmed)
        return app;
    }

    /** The main menu (opened by its intent, as its route is MenuJobTest's) with the coupon page of the signed-in customer's answer. */
    @Test
    public void theGreenCouponEntryOpensTheCouponPageInTheWebView() {
        AppDriver app = OrdersJobTest.signedIn();
        app.tap("Agora não");
        app.activity().startActivity(new android.content.Intent(app.activity(), com.caltanor.core.menu.activities.MainMenuActivity.class));
        app.settle();
        app.tap("Cupom verde");
        android.webkit.WebView web = (android.webkit.WebView) app.activity().findViewById(2131363103);
        assertEquals("https://conteudo.example/cupom-verde", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
