/*
 * Drives the address screen end to end through AppDriver under HostRunner, typing a CEP or tapping
 * a choice, then asserting on the rendered screen text, the last toast and the requests the
 * backend recorded. Each test starts its own app. The flows cover one market, several markets, no
 * market with a neighbourhood chooser, drive-thru pick-up, a person-type filter, a full-address
 * fee and an under-age customer. Each flow ends on a delivery-method sheet, a refusal or the
 * products screen.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The address screen finds the markets of a CEP and offers the market's delivery methods. */
@RunWith(HostRunner.class)
public class AddressJobTest {

    @Test
    public void aCepWithOneMarketOffersItsDeliveryMethods() {
        AppDriver app = new AppDriver().start();
        assertTrue(app.screen().contains("AddressActivity"));
        app.type("mainInputField", "59025003");
        // The eight typed digits come back with a hyphen before the last three, so the field
        // formats the CEP as it takes input.
        assertTrue(app.screen().contains("[59025-003]"));
        app.tap("findMarketsButton");
        String screen = app.screen();
        assertTrue(screen, screen.contains("Entrega agendada") && screen.contains("Taxa de entrega: R$ 5,90"));
        // Exactly one market search reaches the backend for the tap; a second one here would mean
        // the lookup was repeated.
        assertEquals(1, HostRunner.backend().requests("/markets/by_neighborhood").size());
        // a scheduled method's next delivery times, each with the last time to order for it
        app.tap("nextHoursButton");
        screen = app.screen();
        // The (?s) flag lets .* cross line breaks, since the screen dump spans many lines; the
        // pattern wants an HH:MM - HH:MM slot followed by its HH:MM order cutoff.
        assertTrue(screen, screen.matches("(?s).*\"\\d\\d:\\d\\d - \\d\\d:\\d\\d \\(Para compras feitas até \\d\\d:\\d\\d\\).*"));
        // Market 167 is the one this CEP resolves to, and its times request must name the delivery
        // method it is for.
        assertTrue(HostRunner.backend().requests("/markets/167/next_available_times").get(0).query().contains("delivery_method_id="));
    }

    @Test
    public void aShortCepIsRefused() {
        AppDriver app = new AppDriver().start();
        // Four digits fall short of a full CEP, so the search is refused on the device with a
        // toast, and the empty request list below shows no market search was sent.
        app.type("mainInputField", "5902");
        app.tap("findMarketsButton");
        assertEquals("CEP Inválido", app.lastToast());
        assertTrue(HostRunner.backend().requests("/markets/by_neighborhood").isEmpty());
    }

    @Test
    public void aCepWithTwoMarketsListsThemAndThePickedOneOffersItsMethods() {
        AppDriver app = new AppDriver().start();
        app.type("mainInputField", "59090000");
        app.tap("findMarketsButton");
        String list = app.screen();
        // Two markets turn the result into a picker instead of a sheet, and both names must be
        // listed before one is tapped.
        assertTrue(list, list.contains("Selecione um mercado") && list.contains("Caltanor Centro") && list.contains("Caltanor Ponta Negra"));
        app.tap("Caltanor Ponta Negra");
        String sheet = app.screen();
        assertTrue(sheet, sheet.contains("Entrega na praia") && sheet.contains("Taxa de entrega: R$ 4,50"));
        // Picking a market fetches that market's delivery methods once; 168 is the market tapped
        // here.
        assertEquals(1, HostRunner.backend().requests("/markets/168/delivery_methods").size());
    }

    @Test
    public void aCepWithNoMarketOffersTheNeighbourhoodsThatHaveOne() {
        AppDriver app = new AppDriver().start();
        app.type("mainInputField", "59073000");
        app.tap("findMarketsButton");
        String chooser = app.screen();
        // A CEP with no market yields a neighbourhood chooser rather than an empty result.
        assertTrue(chooser, chooser.contains("Escolha o seu bairro") && chooser.contains("Cidade Alta") && chooser.contains("Lagoa Nova"));
        app.tap("Lagoa Nova");
        // Index 1 is the second market search: the first carried the CEP, and this one carries the
        // picked neighbourhood's id.
        assertTrue(HostRunner.backend().requests("/markets/by_neighborhood").get(1).query().contains("neighborhood_id=13"));
        String sheet = app.screen();
        assertTrue(sheet, sheet.contains("Entrega na praia") && sheet.contains("Taxa de entrega: R$ 6,50"));
    }

    @Test
    public void theDriveThruButtonListsThePickUpMarkets() {
        AppDriver app = new AppDriver().start();
        // Drive-thru needs no CEP; the button alone lists the pick-up markets.
        app.tap("drivethruSelect");
        String list = app.screen();
        assertTrue(list, list.contains("Selecione onde você deseja retirar") && list.contains("Caltanor Drive Zona Norte"));
        app.tap("Caltanor Drive Zona Norte");
        String sheet = app.screen();
        assertTrue(sheet, sheet.contains("Drive-thru Zona Norte") && sheet.contains("Taxa de Retirada: R$ 0,00"));
        // The methods request for the picked pick-up market must carry mode=drivethru.
        assertTrue(HostRunner.backend().requests("/markets/169/delivery_methods").get(0).query().contains("mode=drivethru"));
    }

    @Test
    public void methodsLimitedToAPersonTypeAskForItFirst() {
        AppDriver app = new AppDriver().start();
        app.type("mainInputField", "59140000");
        app.tap("findMarketsButton");
        // This CEP's market has methods tied to a person type, so the type is asked for before any
        // sheet appears.
        assertTrue(app.screen(), app.screen().contains("Selecione o tipo de pessoa"));
        app.tap("Sou pessoa jurídica");
        String sheet = app.screen();
        // Choosing the legal-person option keeps that type's method and hides the other one.
        assertTrue(sheet, sheet.contains("Entrega para empresas") && !sheet.contains("Entrega para você"));
    }

    @Test
    public void aMethodThatNeedsTheFullAddressAsksForTheNumberThenItsFee() {
        AppDriver app = new AppDriver().start();
        app.type("mainInputField", "59025003");
        app.tap("findMarketsButton");
        app.tap("Entrega expressa");
        assertTrue(app.screen(), app.screen().contains("Digite os dados do seu endereço"));
        app.tap("Continuar");
        // Continuing with no number is refused by a toast starting with Por favor, and no fee
        // request is sent.
        assertTrue(app.lastToast(), app.lastToast().startsWith("Por favor"));
        assertTrue(HostRunner.backend().requests("/full_address_tax").isEmpty());
        app.type("Número", "500");
        app.tap("Continuar");
        // Once the number is typed, the fee request for method 2 of market 167 carries number=500.
        assertTrue(HostRunner.backend().requests("/markets/167/delivery_methods/2/full_address_tax").get(0).query().contains("number=500"));
        assertTrue(app.screen(), app.screen().contains("taxa de entrega: R$ 12,90"));
        app.tap("Sim");
        assertTrue(app.screen(), app.activity().getClass().getSimpleName().equals("ProductsActivityV2"));
    }

    @Test
    public void theChosenMethodOpensTheHomeOfTheBrandsDesign() {
        AppDriver app = new AppDriver().start();
        app.type("mainInputField", "59025003");
        app.tap("findMarketsButton");
        app.tap("Entrega agendada");
        // ProductsActivityV2, rather than the ProductsActivity that the old home opens in
        // AppWideJobTest.
        assertTrue(app.screen(), app.activity().getClass().getSimpleName().equals("ProductsActivityV2"));
    }

    @Test
    public void aStoredBirthDateUnder15IsRefused() {
        // A customer whose stored birth date makes them younger than 15 is written before the app
        // starts, so the search meets it.
        com.caltanor.core.model.Customer.Companion.fromJson("{\"id\":501,\"birth_date\":\"01/01/2015\"}").createOrUpdateStorage();
        AppDriver app = new AppDriver().start();
        app.type("mainInputField", "59025003");
        app.tap("findMarketsButton");
        String screen = app.screen();
        assertTrue(screen, screen.contains("Atenção!") && screen.contains("maiores de 15 anos"));
        // The age check blocks the search itself, and no market search is sent.
        assertTrue(HostRunner.backend().requests("/markets/by_neighborhood").isEmpty());
        com.caltanor.core.model.Customer.Companion.resetStorage(); // the customer store outlives this test's app
    }
}
