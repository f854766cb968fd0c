/*
 * Launches the app through its splash against the test backend and checks where each app-version
 * answer leads. One answer goes straight on to the address screen, one opens a forced-update
 * dialog whose buttons open the store page or close the app, and one opens a dialog whose
 * dismissal continues to the address screen. A deep link carrying a name is also launched to check
 * its toast.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The splash checks the app version, then goes on or asks for the update; a deep link's toast. */
@RunWith(HostRunner.class)
public class StartJobTest {

    @Test
    public void anUpToDateAppGoesOnToTheAddressScreen() {
        AppDriver app = new AppDriver().start();
        assertTrue(app.screen(), app.activity().getClass().getSimpleName().equals("AddressActivity"));
        assertEquals(1, HostRunner.backend().requests("/app_version/get").size());
        String query = HostRunner.backend().requests("/app_version/get").get(0).query();
        // The version check identifies the app by package name and platform in its query string.
        assertTrue(query, query.contains("app=com.example.groceryapp") && query.contains("plataform=android"));
    }

    @Test
    public void aDemandedUpdateOpensTheStorePage() {
        HostRunner.backend().setAppVersion(9999, 0);
        AppDriver app = new AppDriver().start();
        String screen = app.screen();
        assertTrue(screen, screen.contains("Atualize o Caltanor") && screen.contains("Atualizar") && screen.contains("Sair"));
        app.tap("Atualizar");
        // The last intent the driver recorded leaving the app must be the store link for the same
        // package the version query named.
        assertEquals("market://details?id=com.example.groceryapp", app.outside.get(app.outside.size() - 1).getDataString());
    }

    @Test
    public void refusingADemandedUpdateRestartsTheSplashThatCloses() {
        HostRunner.backend().setAppVersion(9999, 0);
        AppDriver app = new AppDriver().start();
        app.tap("Sair");
        // Either a missing activity or one that is finishing counts as the app having closed.
        assertTrue(app.screen(), app.activity() == null || app.activity().isFinishing());
    }

    @Test
    public void aVersionThatOnlyLogsOutGoesOnToTheAddressScreen() {
        HostRunner.backend().setAppVersion(0, 9999);
        AppDriver app = new AppDriver().start();
        assertTrue(app.screen(), app.screen().contains("Atualize o Caltanor"));
        app.tap("Sair");
        // Unlike the forced case above, the same "Sair" button here continues to the address
        // screen instead of closing.
        assertTrue(app.screen(), app.activity().getClass().getSimpleName().equals("AddressActivity"));
    }

    @Test
    public void aDeepLinkWithANameShowsItsToastWhileNoAddressIsSaved() {
        // The component is set to the splash so the link is delivered straight to it instead of
        // being resolved through intent filters.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.grocery.example/loja?name=Centro"))
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                        "com.caltanor.core.activities.SplashActivity"));
        AppDriver app = new AppDriver().start(link);
        assertEquals("Você está comprando em Centro", app.lastToast());
        assertTrue(app.screen(), app.activity().getClass().getSimpleName().equals("AddressActivity"));
    }
}
