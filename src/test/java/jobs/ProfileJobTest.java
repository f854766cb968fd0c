/*
 * Follows one user path from a fresh launch. Tapping the main menu's greeting while signed out
 * leads into sign-up, and afterwards the greeting shows the customer's name and opens the profile
 * editor. The editor is checked for the masked phone, for a postal code that fills in the city and
 * street, and for a save whose request and reopened screen both carry the edited name.
 */
package jobs;

import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Edit profile: the address screen's menu tab, the main menu's greeting, the profile editor. */
@RunWith(HostRunner.class)
public class ProfileJobTest {

    @Test
    public void theGreetingSignsInThenTheProfileFillsTheAddressFromTheCepAndSavesTheName() {
        AppDriver app = new AppDriver().start();
        app.tap("Menu");
        app.tap("greetingText");
        OrdersJobTest.signUp(app, "12345678909", "maria@exemplo.com");
        app.tap("Agora não");
        assertTrue(app.screen(), app.screen().contains("\"Olá, Maria Souza!\" #greetingText"));
        app.tap("greetingText");
        String editor = app.screen(); // the phone of the sign-in in its mask; the buttons say what they do
        assertTrue(editor, editor.contains("[(84)99999-0000] #phoneEditText") && editor.contains("\"Salvar\" #profileSaveButton") && editor.contains("\"Sair\""));
        app.type("postalCodeEditText", "59140000");
        app.type("nameEditText_506", "Maria Souza Lima");
        String filled = app.screen();
        assertTrue(filled, filled.contains("[Parnamirim] #cityEditText") && filled.contains("[Av. Ayrton Senna] #streetEditText"));
        app.tap("profileSaveButton");
        // Several PUTs to /v3/customers can be recorded, so the reduce keeps only the last one,
        // which is the save just tapped; orElseThrow fails the test if no PUT was sent at all.
        String saved = HostRunner.backend().requests("/v3/customers").stream()
                .filter(r -> r.method().equals("PUT")).reduce((a, b) -> b).orElseThrow().body();
        assertTrue(saved, saved.contains("\"name\":\"Maria Souza Lima\"") && saved.contains("84999990000\"") && !saved.contains("55849999900"));
        // Reopening the editor checks that the saved name outlives the screen it was typed in.
        app.tap("greetingText");
        String again = app.screen();
        assertTrue(again, again.contains("EditProfileActivity") && again.contains("[Maria Souza Lima] #nameEditText_506"));
    }
}
