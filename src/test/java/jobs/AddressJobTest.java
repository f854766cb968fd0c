package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J2: the address screen finds the markets of a CEP and offers the market's delivery methods. */
@RunWith(HostRunner.class)
public class AddressJobTest {

    @Test
    public void aCepWithOneMarketOffersItsDeliveryMethods() {
        AppDriver app = new AppDriver().start();
        assertTrue(app.screen().contains("AddressActivity"));
        app.type("mainInputField", "59025003");
        assertTrue(app.screen().contains("[59025-003]"));
        app.tap("findMarketsButton");
        String screen = app.screen();
        assertTrue(screen, screen.contains("Entrega agendada") && screen.contains("Taxa de entrega: R$ 5,90"));
        assertEquals(1, HostRunner.backend().requests("/markets/by_neighborhood").size());
    }

    @Test
    public void aShortCepIsRefused() {
        AppDriver app = new AppDriver().start();
        app.type("mainInputField", "5902");
        app.tap("findMarketsButton");
        assertEquals("CEP Inválido", app.lastToast());
        assertTrue(HostRunner.backend().requests("/markets/by_neighborhood").isEmpty());
    }
}
