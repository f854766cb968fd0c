/*
 * Drives the app's shopping lists end to end through AppDriver under HostRunner. Each test signs
 * in as customer 501, then reaches the seed list "Compras do mês" with firstList or a product
 * detail with productOf, and taps and types by visible text or view name. Results are read three
 * ways: the quoted texts of the screen dump, the last toast, and the request bodies that
 * HostRunner.backend() recorded for a path. Reading get(0) relies on each test seeing only its own
 * requests. The helpers are static so other test classes can reuse them, and openFirstList is
 * split out for a test that is already on the home.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A signed-in customer's lists and a list's items; a product suggestion is sent, a short one refused. */
@RunWith(HostRunner.class)
public class ListsJobTest {

    @Test
    public void aSignedInCustomerOpensAListWithItsItems() {
        AppDriver app = firstList();
        String screen = app.screen();
        // Screen text is matched as whole fragments, so both the activity name and the update date
        // printed by the detail must appear in the same dump.
        assertTrue(screen, screen.contains("ProductListDetailActivity") && screen.contains("Atualizado em: 05/01/2025 às 10:00"));
        // Each fragment pairs an amount with its row's product name, so the Leite row must show 6;
        // another amount, or the two texts in another order, fails the match.
        assertTrue(screen, screen.contains("\"6\" #currentAmountText | \"Leite Integral 1L\"") && screen.contains("\"Feijão Carioca 1kg\""));
        // Exactly one request to the list's own path: opening the detail fetches the list once,
        // and a second fetch would break this count.
        assertEquals(1, HostRunner.backend().requests("/caltanor_market_lists/61").size());
    }

    @Test
    public void aSuggestionIsSentAndAShortOneRefused() {
        AppDriver app = HomeJobTest.home();
        app.tap("Agora não");
        app.tap("navigation_menu");
        app.tap("Sugerir um produto");
        // "pão" has 3 letters, one short of the 4 that the refusal toast asks for.
        app.type("input_477", "pão");
        app.tap("Enviar sugestão");
        assertEquals("Não é possível fazer uma sugestão com menos de 4 letras", app.lastToast());
        // The refusal is also checked on the backend: a short suggestion must not reach the
        // suggestions path at all.
        assertTrue(HostRunner.backend().requests("/product_suggestions").isEmpty());
        app.type("input_477", "Pão de queijo congelado");
        app.tap("Enviar sugestão");
        assertEquals("Produto sugerido com sucesso!", app.lastToast());
        // get(0) is the first recorded suggestion; the refused attempt sent nothing, so this one
        // is "Pão de queijo congelado".
        String body = HostRunner.backend().requests("/product_suggestions").get(0).body();
        // 167 is the market id that also appears in the market paths, so the body must carry the
        // chosen market along with the text.
        assertTrue(body, body.contains("Pão de queijo congelado") && body.contains("167"));
    }
    @Test
    public void theCartIsSavedAsANewListThatTheListsShow() {
        AppDriver app = productOf("leite", "Leite Integral 1L");
        // primaryButton puts one Leite in the cart, which the new list later shows as amount 1;
        // the two backs return to where cartButton_0d6 can be tapped.
        app.tap("primaryButton");
        app.back();
        app.back();
        app.tap("cartButton_0d6");
        app.tap("Salvar como lista");
        // Saving the cart first offers the existing lists, the seed's "Compras do mês" among them,
        // beside the option to create a new one.
        assertTrue(app.screen(), app.screen().contains("\"Compras do mês\"") && app.screen().contains("\"Criar lista\""));
        app.tap("Criar lista");
        app.type("editText_1c2", "Café da manhã");
        app.tap("Salvar");
        assertEquals("Sua lista foi salva com sucesso!", app.lastToast());
        String body = HostRunner.backend().requests("/caltanor_market_lists/save").get(0).body();
        // 1006 is the Leite product id, the cart's only item, and it is sent together with the new
        // list's name.
        assertTrue(body, body.contains("\"name\":\"Café da manhã\"") && body.contains("\"product_id\":1006"));
        // Back leaves the save flow so that the navigation menu can be reached and the new list
        // reopened from "Minhas listas".
        app.back();
        app.tap("navigation_menu");
        app.tap("Minhas listas");
        app.tap("Café da manhã");
        String detail = app.screen();
        assertTrue(detail, detail.contains("\"1\" #currentAmountText | \"Leite Integral 1L\""));
    }

    @Test
    public void aListIsRenamedGivenAWeekdayReminderAndDeleted() {
        AppDriver app = firstList();
        app.tap("Opções da lista");
        app.tap("Renomear lista");
        // type addresses the rename field by the text it holds, which is the list's current name.
        app.type("Compras do mês", "Despensa da casa");
        app.tap("Enviar");
        assertEquals("Sua lista foi renomeada com sucesso!", app.lastToast());
        assertTrue(app.screen(), app.screen().contains("\"Despensa da casa\""));
        assertTrue(HostRunner.backend().requests("/caltanor_market_lists/61").stream()
                .anyMatch(r -> r.body() != null && r.body().contains("\"name\":\"Despensa da casa\"")));
        app.tap("Opções da lista");
        app.tap("Configurar lembrete");
        // the seed's reminder: Fridays at 09:00
        assertTrue(app.screen(), app.screen().contains("Você será notificado todas as sexta-feira. O próximo lembrete será enviado às 09:00 do dia "));
        // Picking Monday rewrites the preview sentence at once, before anything is saved.
        app.tap("Segunda");
        assertTrue(app.screen(), app.screen().contains("Você será notificado todas as segunda-feira."));
        app.tap("Salvar lembrete");
        assertEquals("Lembrete salvo!", app.lastToast());
        // weekday is 2 for Monday here, and 6 for the seed's Friday in the next test;
        // time_interval stays null while a weekday is set, and the seed's 09:00 is kept.
        assertEquals("{\"weekday\":2,\"time_interval\":null,\"send_time\":\"09:00\"}",
                HostRunner.backend().requests("/caltanor_market_lists/61/market_list_reminders/save").get(0).body());
        app.back();
        app.back();
        // After the two backs, actionButton starts the deletion, which "Sim, excluir" confirms.
        app.tap("actionButton");
        app.tap("Sim, excluir");
        assertTrue(HostRunner.backend().requests("/caltanor_market_lists/61").stream()
                .anyMatch(r -> r.method().equals("DELETE") && r.query().contains("customer_id=501")));
        assertFalse(app.screen(), app.screen().contains("Despensa da casa"));
    }
    @Test
    public void aReminderTimeBeforeTenMinutesPastIsSavedWithTwoDigits() {
        AppDriver app = firstList();
        app.tap("Opções da lista");
        app.tap("Configurar lembrete");
        app.tap("notificationTimeEditText");
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The picker is driven directly: 7 and 5 set the hour and the minute, and the positive
        // button applies them as a user's OK would.
        picker.updateTime(7, 5);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        app.tap("Salvar lembrete");
        assertEquals("Lembrete salvo!", app.lastToast());
        // The expected send_time "7:05" pins the format: the minute is padded to two digits, the
        // hour is not. The weekday stays the seed's 6 because none was tapped.
        assertEquals("{\"weekday\":6,\"time_interval\":null,\"send_time\":\"7:05\"}",
                HostRunner.backend().requests("/caltanor_market_lists/61/market_list_reminders/save").get(0).body());
    }

    @Test
    public void aListsAmountsChangeAndAnItemTakenBelowOneLeavesTheList() {
        AppDriver app = firstList();
        app.tap("primaryButton"); // the first row, Arroz: 1 -> 2
        assertTrue(app.screen(), app.screen().contains("\"2\" #currentAmountText | \"Arroz Branco Tipo 1 5kg\""));
        // From 2, the first secondaryButton tap brings Arroz back to 1, and the second one removes
        // the row.
        app.tap("secondaryButton");
        app.tap("secondaryButton"); // at 1, one less takes the row away
        assertFalse(app.screen(), app.screen().contains("Arroz Branco Tipo 1 5kg"));
        app.back(); // leaving the list saves it over the server's copy
        String body = HostRunner.backend().requests("/caltanor_market_lists/save").get(0).body();
        // should_override_items true makes this save replace the server's items; 1001 must be
        // absent, and the Leite must keep its 6.
        assertTrue(body, body.contains("\"should_override_items\":true") && !body.contains("\"product_id\":1001")
                && body.contains("{\"product_id\":1006,\"amount\":6}"));
        // The list is reopened by name to show that the detail holds the saved items rather than
        // the seed's.
        app.tap("Compras do mês");
        String again = app.screen();
        assertTrue(again, !again.contains("Arroz Branco Tipo 1 5kg") && again.contains("\"6\" #currentAmountText | \"Leite Integral 1L\""));
    }
    @Test
    public void aPeriodReminderTakesThePlaceOfTheWeekdayAndIsShownAgain() {
        AppDriver app = firstList();
        app.tap("Opções da lista");
        app.tap("Configurar lembrete");
        // The period kind with "Outro período" takes a free amount; 10 typed there gives the "a
        // cada 10 dias" preview.
        app.tap("periodKindRadioButton");
        app.tap("Outro período");
        app.type("periodValueEditText", "10");
        assertTrue(app.screen(), app.screen().contains("Você será notificado a cada 10 dias."));
        app.tap("Salvar lembrete");
        // A period reminder sends weekday null and time_interval 10, while send_time keeps the
        // seed's 09:00.
        assertEquals("{\"weekday\":null,\"time_interval\":10,\"send_time\":\"09:00\"}",
                HostRunner.backend().requests("/caltanor_market_lists/61/market_list_reminders/save").get(0).body());
        app.back();
        app.tap("Opções da lista");
        app.tap("Configurar lembrete");
        String again = app.screen();
        // On reopening, the period is restored: the amount field holds 10 under its "Quantidade"
        // hint, and the preview is repeated.
        assertTrue(again, again.contains("[10] hint \"Quantidade\"") && again.contains("Você será notificado a cada 10 dias."));
    }

    @Test
    public void aProductIsAddedFromItsDetailToAListAndToANewOneThatShowsIt() {
        AppDriver app = productOf("leite", "Leite Integral 1L");
        app.tap("Mais opções do produto");
        app.tap("Adicionar à lista");
        assertTrue(app.screen(), app.screen().contains("\"Listas\"") && app.screen().contains("\"Criar lista\""));
        app.tap("Compras do mês");
        // Tapping an existing list in the sheet saves at once, with no further confirmation.
        assertEquals("Salvo com sucesso.", app.lastToast());
        String body = HostRunner.backend().requests("/caltanor_market_lists/save").get(0).body();
        // The first save names the existing list by id 61 and adds the Leite, id 1006, with amount
        // 1.
        assertTrue(body, body.contains("\"id\":61") && body.contains("{\"product_id\":1006,\"amount\":1}"));
        app.tap("Mais opções do produto");
        app.tap("Adicionar à lista");
        app.tap("Criar lista");
        assertTrue(app.screen(), app.screen().contains("\"Escreva aqui\""));
        app.type("editText_1c2", "Lanches");
        app.tap("Salvar");
        // get(1) is the second save, the one that creates "Lanches"; get(0) was the addition to
        // list 61.
        String created = HostRunner.backend().requests("/caltanor_market_lists/save").get(1).body();
        assertTrue(created, created.contains("\"name\":\"Lanches\"") && created.contains("{\"product_id\":1006,\"amount\":1}"));
        app.back();
        app.back();
        app.tap("navigation_menu");
        app.tap("Minhas listas");
        app.tap("Lanches");
        assertTrue(app.screen(), app.screen().contains("\"1\" #currentAmountText | \"Leite Integral 1L\""));
    }

    @Test
    public void theListMenuLoadsTheCartInvitesAPhonesCustomerAndDeletesTheList() {
        AppDriver app = productOf("macarrão", "Macarrão Espaguete 500g");
        // The Macarrão, id 1003 in the later save, goes into the cart before the list is opened.
        app.tap("primaryButton");
        app.back();
        app.back();
        openFirstList(app);
        app.tap("Opções da lista");
        // "Carregar do carrinho" fills the list from the cart and saves it at once, so both the
        // row and the save request show amount 1.
        app.tap("Carregar do carrinho");
        assertTrue(app.screen(), app.screen().contains("\"1\" #currentAmountText | \"Macarrão Espaguete 500g\""));
        String body = HostRunner.backend().requests("/caltanor_market_lists/save").get(0).body();
        assertTrue(body, body.contains("\"id\":61") && body.contains("{\"product_id\":1003,\"amount\":1}"));
        app.tap("Opções da lista");
        app.tap("Enviar por SMS");
        app.type("num1", "84");
        app.type("num2", "977776666");
        app.tap("Enviar");
        assertTrue(app.screen(), app.screen().contains("Deseja compartilhar a lista com João Lima?"));
        app.tap("Sim");
        assertEquals("Convite enviado com sucesso!", app.lastToast());
        String invite = HostRunner.backend().requests("/caltanor_market_lists/invite").get(0).body();
        // replaceAll strips the non-digits, so the check holds however the phone is formatted:
        // area code 84 and number 977776666 joined.
        assertTrue(invite, invite.contains("\"id\":61") && invite.replaceAll("\\D", "").contains("84977776666"));
        app.tap("Opções da lista");
        app.tap("Excluir lista");
        assertTrue(HostRunner.backend().requests("/caltanor_market_lists/61").stream()
                .anyMatch(r -> r.method().equals("DELETE") && r.query().contains("customer_id=501")));
        // Deleting from the menu returns to ProductListActivity, which no longer lists the seed
        // list.
        assertTrue(app.screen(), app.screen().contains("ProductListActivity") && !app.screen().contains("Compras do mês"));
    }

    @Test
    public void theListMenuSharesTheInvitationOpensTheSearchAndFillsTheCart() {
        AppDriver app = firstList();
        app.tap("Opções da lista");
        app.tap("Enviar por SMS");
        app.type("num1", "84");
        app.type("num2", "911112222"); // no customer has it: the invitation goes through the share sheet
        app.tap("Enviar");
        assertTrue(app.screen(), app.screen().contains("\"Enviar lista\"") && app.screen().contains("Confirmar?"));
        app.tap("Sim");
        // For a phone with no customer, the invitation leaves as a chooser intent, the newest one
        // in app.outside, and no invite request is sent.
        assertEquals(Intent.ACTION_CHOOSER, app.outside.get(app.outside.size() - 1).getAction());
        assertTrue(HostRunner.backend().requests("/caltanor_market_lists/invite").isEmpty());
        app.tap("Opções da lista");
        app.tap("Compartilhar lista");
        Intent share = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // A chooser wraps the real send intent in EXTRA_INTENT, so the list text is that inner
        // intent's EXTRA_TEXT.
        String text = share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("minha lista de compras no app Caltanor"));
        app.tap("Opções da lista");
        app.tap("Adicionar produto");
        assertTrue(app.screen(), app.screen().contains("ProductsSearchActivity"));
        // Back from the search returns to the list so that its menu can be used again.
        app.back();
        app.tap("Opções da lista");
        app.tap("Adicionar ao carrinho");
        String cart = app.screen();
        // the list's 6 Leite Integral (R$ 5,49) join Arroz and Feijão: 27,90 + 13,98 + 32,94
        assertTrue(cart, cart.contains("CartActivityV2") && cart.contains("\"Total: R$ 74,82\""));
    }

    /** Customer 501 signed in, the home's menu, "Minhas listas" and the seed's list "Compras do mês". */
    static AppDriver firstList() {
        // The sign-in through the forms ends on the home, where "Agora não" is tapped before the
        // menu is reached.
        AppDriver app = OrdersJobTest.signedIn();
        app.tap("Agora não");
        openFirstList(app);
        return app;
    }

    /**
     * Needs a screen that shows navigation_menu; the list is found by its seed name, so a renamed
     * or deleted list cannot be opened through this helper.
     */
    static void openFirstList(AppDriver app) {
        app.tap("navigation_menu");
        app.tap("Minhas listas");
        app.tap("Compras do mês");
    }

    /** Customer 501 signed in, a search and one of its products' detail. */
    static AppDriver productOf(String query, String product) {
        // This is the same sign-in as firstList; the product is tapped by its name among the
        // results for the query.
        AppDriver app = OrdersJobTest.signedIn();
        app.tap("Agora não");
        app.tap("searchButton");
        app.type("searchEditText", query);
        app.tap(product);
        return app;
    }
}
