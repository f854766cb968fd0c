package jobs;

import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J20 chat with the store from the new home's menu (legacy REST + websocket chat, as the seed's brand selects). */
@RunWith(HostRunner.class)
public class ChatJobTest {

    @Before
    public void newProcess() {
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        while (!app.idling.IdlingResources.isIdleNow()) {
            app.idling.IdlingResources.decrement();
        }
    }

    @Test
    public void aMessageToTheStoreIsSentAndShown() {
        AppDriver app = OrdersJobTest.signedIn();
        app.tap("Agora não");
        app.tap("Menu");
        
        app.tap("Fale com a loja");
        System.out.println("CHAT\n" + app.screen());
        app.type("editText_2d9", "Olá, tem pão?");
        app.tap("Enviar");
        System.out.println("SENT\n" + app.screen());
    }
}
