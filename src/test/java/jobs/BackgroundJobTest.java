/*
 * Checks work the app does off its main screens: push notifications, view events and analytics,
 * the push id sent with requests, and crash-log writes. Tests reach the app through AppDriver or
 * HomeJobTest.home(). They then inspect Robolectric shadows of the notification manager, the
 * Firebase analytics and crash-log instances, and the backend's request log. Counts taken before a
 * flow let the later assertions look only at what that flow added.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import host.AppDriver;
import host.HostRunner;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import session.AppSession;

/** Background services: push (OneSignal stand-in), view events and analytics, the crash log. */
@RunWith(HostRunner.class)
public class BackgroundJobTest {

    @Test
    public void aPushIsShownAndItsTapOpensTheAppWhileTheHomesViewsAreReported() {
        Application application = RuntimeEnvironment.getApplication();
        // Events logged before this flow are skipped later through subList, so only the new ones
        // are searched.
        int analyticsBefore = FirebaseAnalytics.getInstance(application).getLoggedEvents().size();
        AppDriver app = HomeJobTest.home();
        // the address screen asked for the notification permission; the user allows it
        assertTrue(String.valueOf(app.outside), app.outside.stream().anyMatch(i -> i.getAction().endsWith("REQUEST_PERMISSIONS")));
        shadowOf(application).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Exactly one home view event was sent to the events service.
        assertEquals(1, HostRunner.backend().requests("collect.chaordicsystems.com/v7/events/views/home").size());
        List<String> events = FirebaseAnalytics.getInstance(application).getLoggedEvents();
        assertTrue(events.toString(), events.subList(analyticsBefore, events.size()).contains("screen_view"));

        // deliver returns the notification id that the shadowed manager is then asked for; the
        // extras carry order_id 2.
        int id = AppSession.getInstance().getNotifications().deliver(application, "Pedido a caminho", "Seu pedido Nº 100002 saiu para entrega", Map.of("order_id", "2"));
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(id);
        assertEquals("Seu pedido Nº 100002 saiu para entrega", shadowOf(shown).getContentText().toString());
        app.start(shadowOf(shown.contentIntent).getSavedIntent()); // the tap
        // The tap opens the app on its address screen.
        assertTrue(app.screen(), app.screen().contains("AddressActivity") && app.screen().contains("Buscar lojas"));
    }

    /** The push subscription id the SDK gave this device is the player id the app sends (PUSH_USER_ID_KEY), here with a suggestion. */
    @Test
    public void theDevicesPushIdGoesWithWhatTheAppSends() {
        AppDriver app = HomeJobTest.home();
        // Dismisses the notification-centre prompt so the menu tab can be reached.
        app.tap("Agora não");
        app.tap("navigation_menu");
        app.tap("Sugerir um produto");
        app.type("input_477", "Pão de queijo congelado");
        app.tap("Enviar sugestão");
        String playerId = AppSession.getInstance().getPushSubscriptionId();
        String body = HostRunner.backend().requests("/product_suggestions").get(0).body();
        // The session's push subscription id must be non-empty and must appear in the suggestion
        // body.
        assertTrue(body, playerId != null && !playerId.isEmpty() && body.contains(playerId));
    }

    /** A failed request's answer goes to the crash log (ErrorResponseHandler2 -> CrashlyticsLogger) before the app handles it. */
    @Test
    public void aFailedRequestsAnswerIsWrittenToTheCrashLog() throws InterruptedException {
        // Log size before the flow, so only the lines this test writes are searched.
        int before = FirebaseCrashlytics.getInstance().getLogs().size();
        AppDriver app = new AppDriver().start();
        HostRunner.backend().setMaintenance(true);
        app.type("mainInputField", "59025003");
        app.tap("findMarketsButton");
        assertTrue(app.screen(), app.screen().contains("MaintenanceActivity"));
        List<String> logs = FirebaseCrashlytics.getInstance().getLogs();
        // Polls up to 50 times at 100 ms, about five seconds, until the maintenance message shows
        // among the new log lines.
        for (int i = 0; i < 50 && !String.valueOf(logs.subList(before, logs.size())).contains("Estamos em manutenção"); i++) {
            Thread.sleep(100); // the logger runs on a background coroutine
            logs = FirebaseCrashlytics.getInstance().getLogs();
        }
        // Checked once more after the loop, so a timeout fails with the full log as its message.
        assertTrue(logs.toString(), String.valueOf(logs.subList(before, logs.size())).contains("Estamos em manutenção"));
    }
}
