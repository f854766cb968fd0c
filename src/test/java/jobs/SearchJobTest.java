/*
 * Drives the search screen from the home and checks each search against both the rendered screen
 * dump and the query strings the test backend recorded. A text query is scrolled to load a second
 * page, and a nonsense query then replaces the results with the empty view. Voice input must fill
 * the field and search once. Medicine kinds appear as a toggle row that narrows the results and
 * clears on a second tap.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Text search, a search with no result (the empty-search view) and voice search. */
@RunWith(HostRunner.class)
public class SearchJobTest {

    @Test
    public void aQueryShowsItsPagesAndAnUnknownOneTheEmptyView() {
        AppDriver app = HomeJobTest.home();
        app.tap("Agora não");
        app.tap("searchButton");
        app.type("searchEditText", "leite");
        // Pages hold 4 mixes; the next page is asked for once the end of the list is near.
        assertTrue(app.scroll("resultsList"));
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"Leite Integral 1L\"") && screen.contains("\"R$ 5,49/un\""));
        // Rows 4 and 5 sit on either side of the four-mix page boundary, so seeing both shows the
        // second page was appended below the first.
        assertTrue(screen, screen.contains("row 4: row 1: \"Leite Fermentado 6x80g\"") && screen.contains("row 5: row 1: \"Doce de Leite Cremoso 400g\""));
        // Each check uses anyMatch because other /items/search requests can also be recorded, and
        // only one per page number has to exist.
        assertTrue(HostRunner.backend().requests("/items/search").stream().anyMatch(r -> r.query().contains("query=leite") && r.query().contains("page=1")));
        assertTrue(HostRunner.backend().requests("/items/search").stream().anyMatch(r -> r.query().contains("query=leite") && r.query().contains("page=2")));

        // Checking that "Leite Integral" is gone shows the old results were cleared, not just
        // covered by the empty view.
        app.type("searchEditText", "xyzabc");
        screen = app.screen();
        assertTrue(screen, screen.contains("Não encontramos produtos para a sua busca.") && !screen.contains("Leite Integral"));
    }

    @Test
    public void voiceSearchTypesTheRecognisedText() {
        AppDriver app = HomeJobTest.home();
        app.tap("Agora não");
        app.tap("searchButton");
        app.tap("Toque para falar");
        assertTrue(app.say("arroz"));
        String screen = app.screen();
        assertTrue(screen, screen.contains("[arroz]") && screen.contains("\"Arroz Branco Tipo 1 5kg\""));
        // Exactly one request for "arroz" means the recognised text triggers a single search, with
        // no repeat as it lands in the field.
        assertEquals(1, HostRunner.backend().requests("/items/search").stream().filter(r -> r.query().contains("query=arroz")).count());
    }

    @Test
    public void aMedicineKindFiltersTheResultsAndASecondTapClearsIt() {
        AppDriver app = HomeJobTest.home();
        app.tap("Agora não");
        app.tap("searchButton");
        app.type("searchEditText", "comprimidos");
        String screen = app.screen();
        assertTrue(screen, screen.contains("row 1: \"Genérico\" #label") && screen.contains("row 2: \"Referência\" #label"));
        assertTrue(screen, screen.contains("\"Dipirona 500mg 10 comprimidos\"") && screen.contains("\"Paracetamol 750mg 20 comprimidos\""));
        // The first tap narrows the list to reference medicines and sends medicine_kind=reference,
        // and the second tap on the same label restores both items.
        app.tap("Referência");
        screen = app.screen();
        assertTrue(screen, screen.contains("\"Paracetamol 750mg 20 comprimidos\"") && !screen.contains("Dipirona"));
        assertTrue(HostRunner.backend().requests("/items/search").stream().anyMatch(r -> r.query().contains("medicine_kind=reference")));
        app.tap("Referência");
        screen = app.screen();
        assertTrue(screen, screen.contains("\"Dipirona 500mg 10 comprimidos\"") && screen.contains("\"Paracetamol 750mg 20 comprimidos\""));
        // a query without medicines has no kinds row
        app.type("searchEditText", "arroz");
        assertTrue(app.screen(), !app.screen().contains("Genérico") && app.screen().contains("\"Arroz Branco Tipo 1 5kg\""));
    }
}
