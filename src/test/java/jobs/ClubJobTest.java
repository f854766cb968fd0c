package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J22: the club tab of the address screen opens the brand CRM's club page, which first registers the customer. */
@RunWith(HostRunner.class)
public class ClubJobTest {

    @Test
    public void theClubTabOpensTheBrandCrmPageAndRegistersTheCustomer() {
        AppDriver app = Shopper.start();
        Shopper.signIn();
        assertEquals(1, HostRunner.backend().requests("/brand_crms/find_by_brand").size());
        app.tap("Clube Caltanor");
        String screen = app.screen();
        assertTrue(screen, screen.contains("MercaCRMLoginWebViewActivity"));
        assertEquals(1, HostRunner.backend().requests("/brand_crms/register_customer").size());
        assertTrue(HostRunner.backend().requests("/brand_crms/register_customer").get(0).body().contains("\"id\":501"));
    }
}
