package jobs;

import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The flipbooks tab lists the market's flipbooks and a flipbook shows its pages. */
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
        // The page's image comes from the replacement (the setting routes image loads too) and shows.
        android.widget.ImageView page = (android.widget.ImageView) app.find("Página do encarte");
        for (long until = System.currentTimeMillis() + 20_000; page.getDrawable() == null && System.currentTimeMillis() < until; ) {
            app.settle();
        }
        assertTrue(page.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertTrue(HostRunner.backend().requests("/images/flipbooks/1/p1.png").size() >= 1);
    }
}
