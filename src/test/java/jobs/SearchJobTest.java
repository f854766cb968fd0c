package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J5: text search, a search with no result (the empty-search view) and voice search. */
@RunWith(HostRunner.class)
public class SearchJobTest {

    @Test
    public void aQueryShowsItsFirstPageAndAnUnknownOneTheEmptyView() {
        AppDriver app = HomeJobTest.home();
        app.tap("Agora não");
        app.tap("searchButton");
        app.type("searchEditText", "leite");
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"Leite Integral 1L\"") && screen.contains("\"R$ 5,49/un\""));
        assertTrue(screen, screen.contains("row 4:") && !screen.contains("row 5:"));
        assertTrue(HostRunner.backend().requests("/items/search").stream().anyMatch(r -> r.query().contains("query=leite") && r.query().contains("page=1")));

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
        assertEquals(1, HostRunner.backend().requests("/items/search").stream().filter(r -> r.query().contains("query=arroz")).count());
    }
}
