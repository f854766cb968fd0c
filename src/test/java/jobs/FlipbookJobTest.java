package jobs;

import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J18: the flipbooks tab lists the market's flipbooks and a flipbook shows its pages. */
@RunWith(HostRunner.class)
public class FlipbookJobTest {

    @Test
    public void theFlipbooksTabListsTheFlipbooksAndOneShowsItsPages() {
        AppDriver app = new AppDriver().start();
        app.tap("Encartes");
        String screen = app.screen();
        assertTrue(screen, screen.contains("FlipbooksActivity") && screen.contains("\"Encarte da semana\"")
                && screen.contains("\"Especial Laticínios\""));
        assertTrue(HostRunner.backend().requests("/markets/167/flipbooks").size() == 1);
        app.tap("Encarte da semana");
        screen = app.screen();
        assertTrue(screen, screen.contains("FlipbookVizualizationActivity") && screen.contains("(Página do encarte)"));
    }
}
