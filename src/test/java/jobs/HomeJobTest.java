package jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The new home shows its benefits and mixes; the sections list the categories; a category opens its products. */
@RunWith(HostRunner.class)
public class HomeJobTest {

    static AppDriver home() {
        AppDriver app = new AppDriver().start();
        app.type("mainInputField", "59025003");
        app.tap("findMarketsButton");
        app.tap("Entrega agendada");
        return app;
    }

    @Test
    public void homeShowsMixesAndSectionsOpenACategory() {
        AppDriver app = home();
        String screen = app.screen();
        assertTrue(screen, screen.contains("ProductsActivityV2") && screen.contains("\"Cupons\" #label"));
        // The login prompt of an incomplete profile is on top; "Agora não" closes it.
        assertTrue(screen, screen.contains("\"Entrar\" #button_1e3"));
        app.tap("Agora não");
        screen = app.screen();
        assertTrue(screen, screen.contains("\"Ver todos\" #button_427") && screen.contains("#descriptionTextView"));
        assertFalse(HostRunner.backend().requests("/markets/167/banners").isEmpty());
        // Each row asks its own category's items for the products the recommendations host chose.
        assertFalse(HostRunner.backend().requests("/items/highlighted_items").isEmpty());
        assertFalse(HostRunner.backend().requests("/items/publicity_items").isEmpty());

        app.tap("navigation_sections");
        screen = app.screen();
        assertTrue(screen, screen.contains("\"Mercearia\" #titleText") && screen.contains("\"Laticínios\" #titleText"));
        app.tap("Laticínios");
        screen = app.screen();
        assertTrue(screen, screen.contains("\"Laticínios\"") && screen.contains("\"Leites\"") && screen.contains("\"Queijos\""));
        assertTrue(screen, screen.contains("\"Leite Semidesnatado 1L\" #descriptionTextView"));
        assertFalse(HostRunner.backend().requests("/markets/167/brand_categories").isEmpty());
        // The subcategory tabs filter the category's products; "Todos" shows them all.
        app.tap("Agora não");
        app.tap("Queijos");
        screen = app.screen();
        assertTrue(screen, screen.contains("\"Queijo Coalho 500g\" #descriptionTextView") && !screen.contains("Leite Semidesnatado"));
        app.tap("Todos");
        screen = app.screen();
        assertTrue(screen, screen.contains("\"Queijo Coalho 500g\"") && screen.contains("\"Leite Semidesnatado 1L\""));
    }

    @Test
    public void aBannerOpensItsProductsTheRecommendationsFollowAndTheBottomBarSwitches() {
        AppDriver app = home();
        app.tap("Agora não");
        // The banners rotate by themselves; the user swipes back to the first one and taps it.
        ((androidx.viewpager2.widget.ViewPager2) app.find("orderHomeBannerPager")).setCurrentItem(0, false);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        app.tap("iconImage");
        String screen = app.screen();
        String sheet = screen.substring(screen.indexOf("== dialog BottomSheetDialog"));
        assertTrue(screen, sheet.contains("\"Feijão Carioca 1kg\"") && sheet.contains("\"Leite Semidesnatado 1L\"") && sheet.contains("\"Macarrão Espaguete 500g\""));
        assertFalse(HostRunner.backend().requests("/markets/167/banners/1").isEmpty());
        app.back();
        // The second banner is a flipbook's: it opens the flipbook.
        ((androidx.viewpager2.widget.ViewPager2) app.find("orderHomeBannerPager")).setCurrentItem(1, false);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        app.tap("iconImage");
        assertTrue(app.screen(), app.screen().contains("FlipbookVizualizationActivity"));
        assertFalse(HostRunner.backend().requests("/markets/167/flipbooks/1").isEmpty());
        app.back();

        // Further down: the products the recommendations host chose for this customer, in its order. The
        // home lists its sections as their answers arrive, so the row may stand anywhere in the list (the
        // host run shows it last, another machine may not).
        assertTrue(app.scroll("orderHomeList"));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.find("orderHomeList");
        String recommended = "(?s).*\"Feijão Carioca 1kg\"[^\n]*\"Leite Semidesnatado 1L\"[^\n]*\"Refrigerante Cola 2L\".*";
        String seen = "";
        for (long until = System.currentTimeMillis() + 30_000; !seen.matches(recommended) && System.currentTimeMillis() < until; ) {
            app.settle();
            seen = "";
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                seen += app.screen();
            }
        }
        assertTrue(seen, seen.matches(recommended));
        assertFalse(HostRunner.backend().requests("pages/recommendations").isEmpty());

        app.tap("navigation_menu");
        assertTrue(app.screen(), app.screen().contains("\"Meus pedidos\" #imageTitle") && app.screen().contains("\"Caltanor Centro\" #marketView"));
        app.tap("navigation_home");
        assertTrue(app.screen(), app.screen().contains("\"Cupons\" #label") && !app.screen().contains("Meus pedidos"));
    }

    @Test
    public void aBrandWithoutTheNewHomeGetsTheOldDesign() {
        HostRunner.backend().setBrandFlag("use_new_home", false);
        tutorialSeen();
        AppDriver app = home();
        app.tap("Agora não");
        String screen = app.screen();
        assertTrue(screen, screen.contains("ProductsActivity\n") && screen.contains("\"Mercearia\"") && screen.contains("\"Laticínios\""));
        assertTrue(screen, screen.contains("\"Feijão Carioca 1kg\" #descriptionTextView | \"R$ 6,99/un\""));
        // the cart total button opens this design's cart with the added product
        app.tap("primaryAddButton");
        app.tap("cartButton_0d6");
        screen = app.screen();
        assertTrue(screen, screen.contains("== com.caltanor.core.activities.CartActivity\n") && screen.contains("\"Feijão Carioca 1kg\" #resultText")
                && screen.contains("\"R$ 6,99\" #tvTotal"));
    }

    /** Old design, a new user (the tutorial first): a category of the drawer shows its own products. */
    @Test
    public void aDrawerCategoryOfTheOldDesignShowsItsProducts() {
        HostRunner.backend().setBrandFlag("use_new_home", false);
        AppDriver app = home();
        app.tap("Próximo");
        app.tap("Entendi");
        app.tap("Agora não");
        app.tap("Abrir menu");
        app.tap("Bebidas");
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"Refrigerantes\"") && screen.contains("\"Refrigerante Cola 2L\" #descriptionTextView")
                && !screen.contains("Feijão Carioca"));
        // the highlights (id -1, no colour of their own) keep the app's toolbar colour and show the highlighted products
        app.tap("Abrir menu");
        app.tap("Destaques");
        screen = app.screen();
        assertTrue(screen, screen.contains("\"Arroz Branco Tipo 1 5kg\" #descriptionTextView")
                && screen.contains("\"Refrigerante Cola 2L\" #descriptionTextView") && !screen.contains("Feijão Carioca"));
    }

    /** A customer who has finished the old home's tutorial before (its last page sets SHOW_TUTORIAL). */
    static void tutorialSeen() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("SHOW_TUTORIAL", true).commit();
    }
}
