// Stands in for the grocery backend's REST API ({serverUrl}/mapp/v2 and /mapp/v3, both served by the same routes, plus
// {serverUrl}/oauth/token and {serverUrl}/zoombox/register): one dispatcher over the endpoint table of the app's two
// clients (app.api.CaltanorRemoteApi and app.api.callbacks.CaltanorApiClient), answering the JSON their parsers read.
package backend;

import backend.Backend.Call;
import backend.Backend.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Store.arr;
import static backend.Store.bool;
import static backend.Store.digits;
import static backend.Store.has;
import static backend.Store.idList;
import static backend.Store.intOrNull;
import static backend.Store.ints;
import static backend.Store.num;
import static backend.Store.obj;
import static backend.Store.objs;
import static backend.Store.str;

/**
 * Answers each Call from the shared Store. handle picks the API family by path. Inside the
 * versioned API, each route group returns null for a path it does not own, so the next group gets
 * a turn.
 */
final class Api {
    /**
     * The one Store that every handler reads and mutates. A write by one route is seen by every
     * later call, for example lowered stock, spent credit, a new order or a bound token.
     */
    private final Store s;

    Api(Store store) {
        this.s = store;
    }

    /**
     * Only the /mapp/v2 and /mapp/v3 prefixes are stripped before matching, so both versions reach
     * the same routes. The other families match on the whole path. For example, GET
     * /mapp/v3/markets/5 sets version v3 and leaves markets/5 for the route groups. An unmatched
     * request gets a 404 naming the method and path.
     */
    Reply handle(Call c) {
        if (c.seg.length >= 2 && c.seg[0].equals("mapp") && (c.seg[1].equals("v2") || c.seg[1].equals("v3"))) {
            c.version = c.seg[1];
            // The path is replaced with what follows the version, and the route groups below match
            // against that remainder.
            c.setPath(String.join("/", Arrays.copyOfRange(c.seg, 2, c.seg.length)));
            Reply r = mapp(c);
            // mapp returns null when no group claims the path. The 404 message then puts the
            // /mapp/version prefix back so it shows the full path asked for.
            return r != null ? r : Reply.error(404, "Rota não encontrada: " + c.method + " /mapp/" + c.version + "/" + c.path);
        }
        if (c.is("POST", "oauth/token")) {
            return oauth(c);
        }
        if (c.is("GET", "zoombox/register")) {
            // the Zoombox sign-up form's options: which fields show and are required, and the choices
            return Reply.ok(com.google.gson.JsonParser.parseString("{\"campocadastrocliente\":{"
                    + "\"nome\":{\"visivel\":true,\"obrigatorio\":true,\"texto\":\"Nome\"},"
                    + "\"cpfcnpj\":{\"visivel\":true,\"obrigatorio\":true,\"texto\":\"CPF\"},"
                    + "\"email\":{\"visivel\":true,\"obrigatorio\":true,\"texto\":\"E-mail\"}},"
                    + "\"loja\":[{\"id\":167,\"nome\":\"Caltanor Centro\"},{\"id\":168,\"nome\":\"Caltanor Ponta Negra\"}],"
                    + "\"tipopessoa\":[{\"id\":1,\"descricao\":\"Física\"},{\"id\":2,\"descricao\":\"Jurídica\"}],"
                    + "\"genero\":[{\"id\":1,\"descricao\":\"Feminino\"},{\"id\":2,\"descricao\":\"Masculino\"}]}").getAsJsonObject());
        }
        if (c.is("POST", "zoombox/register")) {
            // The sign-up fields may come wrapped in a cliente object or flat in the body. Either
            // way, the same object is checked and then stored.
            JsonObject cliente = c.body().has("cliente") ? c.body().getAsJsonObject("cliente") : c.body();
            // The request is refused here only when both CPF and e-mail are absent, so one of them
            // is enough to pass this check.
            if (!has(cliente, "cpfcnpj") && !has(cliente, "email")) {
                return Reply.error(422, "Informe CPF e e-mail");
            }
            // as the club's service: a CPF already in the club (a customer of the seed or an earlier sign-up) is 400,
            // a birth date under 18 years is refused (422, the field named)
            String cpfcnpj = digits(str(cliente, "cpfcnpj", ""));
            // The CPF is compared after digits() with each seeded or created customer's cpf. The
            // loop below then compares it with every earlier sign-up, and one match anywhere
            // refuses the request.
            boolean known = s.customers.values().stream().anyMatch(cu -> digits(str(cu, "cpf", "")).equals(cpfcnpj));
            for (JsonElement r : s.zoomboxRegistrations) {
                known |= digits(str(r.getAsJsonObject().getAsJsonObject("cliente"), "cpfcnpj", "")).equals(cpfcnpj);
            }
            if (known) {
                return Reply.error(400, "CPF já cadastrado no clube");
            }
            // The birth date is read as day/month/year split on slashes. For example, someone born
            // seventeen years ago, plus 18 years, lands after today and is refused.
            String[] born = str(cliente, "nascimento", "").split("/");
            boolean minor;
            try {
                // The age test runs only when there are exactly three parts. A value with another
                // count of parts, such as an absent date, leaves minor false and passes.
                minor = born.length == 3 && java.time.LocalDate.of(Integer.parseInt(born[2]), Integer.parseInt(born[1]), Integer.parseInt(born[0]))
                        .plusYears(18).isAfter(java.time.LocalDate.now());
            } catch (RuntimeException notADate) {
                // A part that is not a number, or an impossible day or month, throws in parseInt
                // or LocalDate.of. That case is treated as under age, so it gets the same 422.
                minor = true;
            }
            if (minor) {
                return Reply.error(422, "nascimento: o cadastro exige 18 anos ou mais");
            }
            // Each entry keeps the brand_id query value and the client object. The list size after
            // adding becomes the reply's id, so the first sign-up answers id 1 and the third
            // answers 3.
            s.zoomboxRegistrations.add(obj("brand_id", c.q("brand_id"), "cliente", cliente));
            return Reply.ok(obj("message", "Cadastro realizado", "id", s.zoomboxRegistrations.size()));
        }
        if (c.is("POST", "zoombox/AuthRest/api/Auth")) {
            // the Izio cashback sign-in (brand 45's club): the Base64 hash carries logged_user {"cod_cpf":…}; the token names the CPF
            JsonObject hash = JsonParser.parseString(new String(java.util.Base64.getDecoder().decode(str(c.body(), "hash", "")), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            // logged_user is itself a JSON string inside the hash, so it is parsed a second time.
            // When it is missing, it defaults to an empty object and the CPF to an empty string.
            String cpf = str(JsonParser.parseString(str(hash, "logged_user", "{}")).getAsJsonObject(), "cod_cpf", "");
            // The access token is a fixed prefix followed by the CPF's digits. The other fields
            // echo the hash's created value or are fixed.
            return Reply.ok(obj("payload", obj("accessToken", "izio-" + digits(cpf), "authenticated", true, "created", str(hash, "created", ""), "expiration", "", "message", "OK")));
        }
        if (c.seg.length > 0 && c.seg[0].equals("apicrm")) {
            // Any path under apicrm answers with an image built by Png.placeholder from crm/ plus
            // the bar_code query value, with 160 passed as its size.
            return Reply.png(Png.placeholder("crm/" + c.q("bar_code"), 160));
        }
        if (c.seg.length > 0 && c.seg[0].equals("websockets")) {
            // Websocket paths get 426 over HTTP. The message points the client to the separate
            // websocket port.
            return Reply.error(426, "websockets are served on the websocket port (Backend.wsBaseUrl())");
        }
        return Reply.error(404, "Rota não encontrada: " + c.method + " /" + c.path);
    }

    /**
     * Resolves the customer a request acts for. The token's customer comes first. A known token
     * with no customer yields null, whatever the query or body names. Only requests without such a
     * token fall back to customer_id in the query and then in the body.
     */
    private Integer customer(Call c) {
        if (c.tokenCustomer != null) {
            return c.tokenCustomer;
        }
        if (c.bearer() != null && s.tokens.containsKey(c.bearer())) {
            return null; // a visitor's token (no customer): no customer's data, whatever the query names
        }
        Integer q = c.qi("customer_id");
        if (q != null) {
            return q;
        }
        return intOrNull(c.body(), "customer_id");
    }

    private static JsonObject orderBody(Call c) {
        // Accepts both {order:{...}} and a flat body. An order key whose value is not an object is
        // ignored, and the whole body is used.
        return c.body().has("order") && c.body().get("order").isJsonObject() ? c.body().getAsJsonObject("order") : c.body();
    }

    private Reply mapp(Call c) {
        Reply r;
        // Groups are tried in this order and the first non-null reply wins. For example, for
        // markets/9/items/search, marketRoutes already answers 404 when market 9 is unknown. When
        // the market exists, none of its patterns match, so itemRoutes gets the call.
        if ((r = brandRoutes(c)) != null || (r = marketRoutes(c)) != null || (r = itemRoutes(c)) != null
                || (r = orderRoutes(c)) != null || (r = customerRoutes(c)) != null || (r = listRoutes(c)) != null
                || (r = otherRoutes(c)) != null) {
            return r;
        }
        return null;
    }

    // ------------------------------------------------------------------ app, brand, tokens

    private Reply brandRoutes(Call c) {
        if (c.is("GET", "app_version/get")) {
            JsonObject v = s.seed.getAsJsonObject("app_version").getAsJsonObject("android");
            // The app's version code is the first parenthesised number in User-Agent; for example,
            // a header ending in (412) gives 412. Without the header or such a number, code stays
            // null, and neither a redirect nor a logout is asked.
            String ua = c.header("User-Agent");
            Integer code = null;
            if (ua != null) {
                Matcher m = Pattern.compile("\\((\\d+)\\)").matcher(ua);
                if (m.find()) {
                    code = Integer.parseInt(m.group(1));
                }
            }
            // An absent app query counts as a match. A given one must equal the seed's app value.
            // A seed without app falls back to the query itself, so it matches too.
            boolean app = c.q("app") == null || c.q("app").equals(str(v, "app", c.q("app")));
            // With min_version_code 400, code 412 gives no redirect and code 399 gives one. The
            // logout flag compares the same way with logout_below_version_code. Both flags are
            // false whenever app does not match.
            boolean redirect = app && code != null && code < num(v, "min_version_code", 0);
            boolean logout = app && code != null && code < num(v, "logout_below_version_code", 0);
            return Reply.ok(obj("should_redirect_to_brand_home", redirect, "should_logout_user", logout,
                    "latest_version", str(v, "latest_version", ""), "latest_version_code", (int) num(v, "latest_version_code", 0)));
        }
        if (c.is("GET", "brands/*")) {
            // the app asks for the brand its build names (the seed's id), also when a test has it answered under another id
            return c.p(0).equals(s.brand.get("id").getAsString()) || c.p(0).equals(s.seed.getAsJsonObject("brand").get("id").getAsString())
                    ? Reply.ok(s.brand) : Reply.error(404, "Marca não encontrada");
        }
        if (c.is("GET", "brands/*/brand_notification_acceptances")) {
            // The customer comes from customer(c). When no customer is found, the reply is 404. A
            // customer who never saved choices gets all four channels false.
            JsonObject cu = s.customers.get(customer(c));
            if (cu == null) {
                return Reply.error(404, "Cliente não encontrado");
            }
            return Reply.ok(has(cu, "acceptances") ? cu.getAsJsonObject("acceptances")
                    : obj("whatsapp", false, "sms", false, "email", false, "push", false));
        }
        if (c.is("PUT", "brands/*/brand_notification_acceptances/save")) {
            // Here the customer_id query wins over the token's customer, the reverse of the order
            // inside customer(c). The same holds for the brand_customers update below.
            JsonObject cu = s.customers.get(c.qi("customer_id") != null ? c.qi("customer_id") : customer(c));
            if (cu == null) {
                return Reply.error(404, "Cliente não encontrado");
            }
            // Every channel missing from the body is saved as false. The body therefore replaces
            // all four choices rather than changing only the ones it names.
            JsonObject a = obj("whatsapp", bool(c.body(), "whatsapp", false), "sms", bool(c.body(), "sms", false),
                    "email", bool(c.body(), "email", false), "push", bool(c.body(), "push", false));
            cu.add("acceptances", a);
            return Reply.ok(a);
        }
        if (c.is("POST", "brands/*/last_carts")) {
            // The body is copied, tagged with the brand id from the path and the store's current
            // time, then appended to lastCarts. Nothing here reads or replaces an earlier cart.
            JsonObject cart = c.body().deepCopy();
            cart.addProperty("brand_id", c.p(0));
            cart.addProperty("saved_at", s.iso(s.now()));
            s.lastCarts.add(cart);
            return Reply.ok(obj("message", "Carrinho salvo"));
        }
        if (c.is("PUT", "brand_customers")) {
            JsonObject cu = s.customers.get(c.qi("customer_id") != null ? c.qi("customer_id") : customer(c));
            if (cu == null) {
                return Reply.error(404, "Cliente não encontrado");
            }
            JsonObject bc = has(cu, "brand_customer") ? cu.getAsJsonObject("brand_customer") : new JsonObject();
            // Only notification_central_warning_seen is written, and a body without the field sets
            // it to true. Other brand_customer fields keep their values, and a missing
            // brand_customer is created.
            bc.addProperty("notification_central_warning_seen", bool(c.body(), "notification_central_warning_seen", true));
            cu.add("brand_customer", bc);
            return Reply.ok(obj("brand_customer", bc));
        }
        return null;
    }

    private Reply oauth(Call c) {
        JsonObject b = c.body();
        // A JSON body is used as it is. When the JSON is empty but the raw text holds '=', the
        // text is read as a form, e.g. grant_type=password&username=a&password=b. Each pair then
        // becomes a string field of the same object.
        if (b.size() == 0 && c.bodyText != null && c.bodyText.contains("=")) {
            b = new JsonObject();
            for (Map.Entry<String, String> e : Backend.parseQuery(c.bodyText).entrySet()) {
                b.addProperty(e.getKey(), e.getValue());
            }
        }
        String grant = str(b, "grant_type", "");
        switch (grant) {
            case "client_credentials":
                // Tokens issued for no customer are the visitor's kind. customer() treats them as
                // naming no one, and a later customers POST may bind them to the customer it
                // creates or finds.
                return Reply.ok(s.issueTokens(null));
            case "refresh_token": {
                String rt = str(b, "refresh_token", "");
                // A refresh token is used up when exchanged, because it is removed from
                // refreshTokens. Presenting the same one again gets 401 invalid_grant.
                if (!s.refreshTokens.containsKey(rt)) {
                    return Reply.json(401, obj("error", "invalid_grant", "message", "Refresh token inválido"));
                }
                Integer cid = s.refreshTokens.remove(rt);
                return Reply.ok(s.issueTokens(cid));
            }
            case "password": {
                String user = str(b, "username", "");
                for (JsonObject cu : s.customers.values()) {
                    // username matches a customer in one of three ways. It can equal the e-mail,
                    // ignoring case. Or its digits can equal the stored cpf. Or the customer's
                    // phone digits can end with its digits; e.g. 999887766 matches phone digits
                    // 5584999887766. Usernames with no digits can only match by e-mail.
                    boolean who = user.equalsIgnoreCase(str(cu, "email", "-")) || (!digits(user).isEmpty()
                            && (digits(user).equals(str(cu, "cpf", "")) || digits(str(cu, "phone_number", "")).endsWith(digits(user))));
                    // The first customer in iteration order whose identity and password both match
                    // is signed in. A customer without a stored password gets null from str, so no
                    // password equals it.
                    if (who && str(b, "password", "").equals(str(cu, "password", null))) {
                        return Reply.ok(s.issueTokens(cu.get("id").getAsInt()));
                    }
                }
                return Reply.json(401, obj("error", "invalid_grant", "message", "Usuário ou senha inválidos"));
            }
            case "assertion": {
                String a = str(b, "assertion", "");
                JsonObject found = null;
                // the signed-in user's uid, bound to a customer when the app created or updated it (firebase_uid);
                // an identity no customer carries is refused
                for (JsonObject cu : s.customers.values()) {
                    // The loop does not stop at a match, so if two customers shared a uid, the one
                    // met last in iteration is used.
                    if (a.equals(str(cu, "firebase_uid", "-"))) {
                        found = cu;
                    }
                }
                return found == null ? Reply.json(401, obj("error", "invalid_grant", "message", "Cliente não encontrado"))
                        : Reply.ok(s.issueTokens(found.get("id").getAsInt()));
            }
            default:
                // Any other grant_type, including a missing one, gets 400 unsupported_grant_type
                // with the grant named in the message.
                return Reply.json(400, obj("error", "unsupported_grant_type", "message", "grant_type " + grant + " não suportado"));
        }
    }

    // ------------------------------------------------------------------ markets and delivery

    private Reply marketRoutes(Call c) {
        if (c.is("GET", "markets")) {
            JsonArray list = new JsonArray();
            // Lists every market in the store's own iteration order, each shaped by marketJson.
            s.markets.values().forEach(m -> list.add(s.marketJson(m)));
            return Reply.ok(obj("markets", list));
        }
        if (c.is("GET", "markets/by_neighborhood")) {
            return byNeighborhood(c);
        }
        if (c.is("GET", "markets/drivethru_markets")) {
            JsonArray list = new JsonArray();
            for (JsonObject m : s.markets.values()) {
                // Only markets flagged has_drivethru are listed. Their ids are sent as numbers
                // parsed from the stored id, with just the name and address beside them.
                if (bool(m, "has_drivethru", false)) {
                    list.add(obj("id", Integer.parseInt(m.get("id").getAsString()), "name", str(m, "name", ""), "address", str(m, "address", "")));
                }
            }
            return Reply.ok(list);
        }
        // All routes below carry a market id as the second segment. An unknown id ends the group
        // with 404. For order creation, that 404 comes in the refusal shape the app reads.
        if (c.seg.length < 2 || !c.seg[0].equals("markets")) {
            return null;
        }
        JsonObject market = s.market(c.seg[1]);
        if (market == null) {
            return c.is("POST", "markets/*/orders/create") ? refusal(404, "Loja não encontrada") : Reply.error(404, "Loja não encontrada");
        }
        String mid = c.seg[1];
        if (c.is("GET", "markets/*")) {
            return Reply.ok(s.marketJson(market));
        }
        if (c.is("GET", "markets/*/delivery_methods")) {
            // The neighbourhood is the neighborhood_id query, or else the one found for the cep
            // query. It may stay null, and then no method is filtered by area.
            Integer nb = c.qi("neighborhood_id") != null ? c.qi("neighborhood_id") : s.neighborhoodOfCep(c.q("cep"));
            String mode = c.q("mode");
            JsonArray list = new JsonArray();
            for (JsonObject dm : s.methodsOf(market)) {
                if (mode != null && !mode.equals(str(dm, "mode", ""))) {
                    continue;
                }
                // A mode query keeps only methods of that mode. A delivery method is dropped when
                // the neighbourhood is known and does not list this market. For example,
                // neighbourhood 7 with market_ids [3] hides delivery for market 5 but keeps its
                // other modes.
                if (str(dm, "mode", "").equals("delivery") && nb != null && s.neighborhoods.containsKey(nb)
                        && !ints(s.neighborhoods.get(nb), "market_ids").contains(Integer.parseInt(mid))) {
                    continue; // the store does not deliver to that neighbourhood
                }
                list.add(s.methodJson(dm, nb));
            }
            return Reply.ok(list);
        }
        if (c.is("GET", "markets/*/delivery_methods/*/full_address_tax")) {
            JsonObject dm = s.deliveryMethods.get(Store.parseIntOr(c.p(1), -1));
            // The second path id is the delivery method. It must be one of this market's
            // delivery_method_ids, or the reply is 404 before the street is looked at.
            if (dm == null || !ints(market, "delivery_method_ids").contains(dm.get("id").getAsInt())) {
                return Reply.error(404, "Forma de entrega não encontrada");
            }
            if (c.q("street") == null) {
                return Reply.error(422, "Informe o endereço completo");
            }
            Integer nb = c.qi("neighborhood_id") != null ? c.qi("neighborhood_id") : s.neighborhoodOfCep(c.q("cep"));
            JsonObject fat = has(dm, "full_address_tax") ? dm.getAsJsonObject("full_address_tax") : null;
            // With a full_address_tax block, the fee is base plus per_street_char times the
            // street's length; base 5, per_street_char 0.1 and a 20-character street give 7.
            // Without the block, the method's neighbourhood fee and the market's service tax are
            // used, and round trip is 0.
            double delivery = fat == null ? s.deliveryFee(dm, nb) : num(fat, "base", 0) + num(fat, "per_street_char", 0) * c.q("street").length();
            double service = fat == null ? num(market, "service_tax", 0) : num(fat, "service_tax", 0);
            double roundTrip = fat == null ? 0 : num(fat, "round_trip", 0);
            return Reply.ok(obj("delivery_tax", Store.money(delivery), "service_tax", Store.money(service), "round_trip", Store.money(roundTrip)));
        }
        if (c.is("GET", "markets/*/brand_categories")) {
            JsonArray list = new JsonArray();
            s.categories.forEach(cat -> list.add(s.categoryJson(cat)));
            return Reply.ok(obj("categories", list));
        }
        if (c.is("GET", "markets/*/brand_categories/*/subcategories")) {
            for (JsonObject cat : s.categories) {
                // The second path id picks the category by its id as text. Each subcategory is
                // shaped together with its parent category.
                if (cat.get("id").getAsString().equals(c.p(1))) {
                    JsonArray subs = new JsonArray();
                    objs(cat, "subcategories").forEach(sub -> subs.add(s.subcategoryJson(sub, cat)));
                    return Reply.ok(obj("subcategories", subs));
                }
            }
            return Reply.error(404, "Categoria não encontrada");
        }
        if (c.is("GET", "markets/*/banners")) {
            List<JsonObject> list = new ArrayList<>(s.banners.values());
            // Banners are sorted by position ascending, and a missing position counts as 0.
            // item_ids is removed from each copy only, so the stored banner keeps it for the
            // detail route below.
            list.sort(Comparator.comparingDouble(b -> num(b, "position", 0)));
            JsonArray out = new JsonArray();
            for (JsonObject b : list) {
                JsonObject o = b.deepCopy();
                o.remove("item_ids");
                out.add(o);
            }
            return Reply.ok(obj("banners", out));
        }
        if (c.is("GET", "markets/*/banners/*")) {
            JsonObject b = s.banners.get(Store.parseIntOr(c.p(1), -1));
            if (b == null) {
                return Reply.error(404, "Banner não encontrado");
            }
            // A banner's detail is the mixes built from its item_ids for this market. An unknown
            // or non-numeric banner id gets 404.
            return Reply.ok(obj("mixes", s.mixes(s.itemsByIds(ints(b, "item_ids")), mid)));
        }
        if (c.is("GET", "markets/*/payment_types")) {
            JsonArray list = new JsonArray();
            // Payment types come out in the order of the market's own payment_type_ids, not the
            // store's.
            for (Integer id : ints(market, "payment_type_ids")) {
                list.add(s.paymentTypes.get(id));
            }
            return Reply.ok(obj("payment_types", list));
        }
        if (c.is("GET", "markets/*/payment_type_groups")) {
            JsonObject groups = s.seed.getAsJsonObject("payment_type_groups");
            JsonObject out = new JsonObject();
            // Each seed group under online and under presential keeps only the types this market
            // accepts, in the group's order. A group left with none is omitted, but both keys are
            // always present, possibly as empty arrays.
            for (String kind : new String[]{"online", "presential"}) {
                JsonArray gs = new JsonArray();
                for (JsonObject g : objs(groups, kind)) {
                    JsonArray types = new JsonArray();
                    for (Integer id : ints(g, "payment_type_ids")) {
                        if (ints(market, "payment_type_ids").contains(id)) {
                            types.add(s.paymentTypes.get(id));
                        }
                    }
                    if (types.size() > 0) {
                        gs.add(obj("id", g.get("id"), "display_name", g.get("display_name"), "image", g.get("image"), "payment_types", types));
                    }
                }
                out.add(kind, gs);
            }
            return Reply.ok(out);
        }
        if (c.is("GET", "markets/*/times") || c.is("GET", "markets/*/next_available_times")) {
            // The method is the delivery_method_id query, else the method of the order being
            // rescheduled, else the market's first method. operatingDays then gives the days and
            // options for it.
            JsonObject dm = s.deliveryMethods.get(c.qi("delivery_method_id"));
            Integer reschedule = c.qi("order_id_for_reschedule");
            if (dm == null && reschedule != null && s.orders.containsKey(reschedule)) {
                dm = s.deliveryMethods.get(s.orders.get(reschedule).get("delivery_method_id").getAsInt());
            }
            if (dm == null && !s.methodsOf(market).isEmpty()) {
                dm = s.methodsOf(market).get(0);
            }
            JsonArray days = s.operatingDays(dm);
            // next_available_times flattens the days' options in order and keeps the first three.
            // For example, days holding 2 and 2 options give both of the first day's and the first
            // of the second's.
            if (c.path.endsWith("next_available_times")) {
                JsonArray next = new JsonArray();
                for (JsonElement d : days) {
                    for (JsonElement t : d.getAsJsonObject().getAsJsonArray("options")) {
                        if (next.size() < 3) {
                            next.add(t);
                        }
                    }
                }
                return Reply.ok(obj("next_available_times", next));
            }
            // The message is set only when there are no days. Otherwise it is null beside the
            // list.
            return Reply.ok(obj("operating_times", days, "message", days.size() == 0 ? "Sem horários disponíveis nos próximos dias" : null));
        }
        if (c.is("GET", "markets/*/missing_items_options")) {
            return Reply.ok(obj("missing_items_options", s.seed.get("missing_items_options")));
        }
        if (c.is("GET", "markets/*/custom_bags")) {
            return Reply.ok(obj("custom_bags", s.seed.get("custom_bags")));
        }
        if (c.is("GET", "markets/*/correios_estimate")) {
            int units = 0;
            try {
                // Units add up each cart line's amount, counting 1 when absent; cart
                // [{amount:2},{}] gives 3. A cart that fails to parse as an array of objects is
                // 422.
                for (JsonElement e : JsonParser.parseString(c.q("cart") == null ? "[]" : c.q("cart")).getAsJsonArray()) {
                    units += (int) num(e.getAsJsonObject(), "amount", 1);
                }
            } catch (RuntimeException e) {
                return Reply.error(422, "Carrinho inválido");
            }
            String cep = digits(c.q("destiny_cep"));
            if (cep.length() != 8) {
                return Reply.error(422, "CEP de destino inválido");
            }
            // A destination CEP known to the store counts as local. Others add 3 days to each
            // service's deadline. Price is base_price plus per_item times units, with two decimals
            // and a dot: base 20, per_item 1.5 and 3 units give 24.50.
            boolean local = s.ceps.containsKey(cep);
            JsonArray est = new JsonArray();
            for (JsonObject sv : objs(s.seed.getAsJsonObject("correios"), "services")) {
                double price = num(sv, "base_price", 0) + num(sv, "per_item", 0) * units;
                est.add(obj("name", str(sv, "name", ""), "code", str(sv, "code", ""),
                        "deadline", String.valueOf((int) num(sv, "days", 1) + (local ? 0 : 3)), "price", String.format(Locale.US, "%.2f", price)));
            }
            return Reply.ok(obj("estimates", est));
        }
        if (c.is("GET", "markets/*/market_app_infos")) {
            return Reply.ok(obj("market_app_infos", s.seed.get("market_app_infos")));
        }
        if (c.is("GET", "markets/*/ratings/visible")) {
            return Reply.ok(obj("visible_ratings", s.visibleRatings));
        }
        if (c.is("POST", "markets/*/ratings")) {
            // The rating may be wrapped in rating or flat. Its order_number picks the order, and
            // the last match wins if several share it. An order is rated once only; a second post
            // gets 422.
            JsonObject rating = c.body().has("rating") ? c.body().getAsJsonObject("rating") : c.body();
            JsonObject order = null;
            for (JsonObject o : s.orders.values()) {
                if (str(o, "order_number", "").equals(str(rating, "order_number", "-"))) {
                    order = o;
                }
            }
            if (order == null) {
                return Reply.error(404, "Pedido não encontrado");
            }
            if (has(order, "rating")) {
                return Reply.error(422, "Este pedido já foi avaliado");
            }
            order.add("rating", rating.deepCopy());
            String review = str(rating, "review", "");
            // A non-blank review is added to the visible ratings unless it equals the order
            // number. The full rating is kept on the order either way.
            if (!review.isBlank() && !review.equals(str(order, "order_number", ""))) {
                s.visibleRatings.add(obj("review", review));
            }
            return Reply.ok(obj("message", "Obrigado pela avaliação"));
        }
        if (c.is("GET", "markets/*/custom_reviews")) {
            return Reply.ok(s.seed.get("custom_review"));
        }
        if (c.is("POST", "markets/*/custom_review_answer_sets")) {
            JsonObject set = c.body().has("custom_review_answer_set") ? c.body().getAsJsonObject("custom_review_answer_set") : c.body();
            JsonObject saved = set.deepCopy();
            // The saved copy's id is the list size plus one at save time, so ids count 1, 2, 3 as
            // sets arrive.
            saved.addProperty("id", s.reviewAnswers.size() + 1);
            s.reviewAnswers.add(saved);
            return Reply.ok(saved);
        }
        if (c.is("GET", "markets/*/flipbooks")) {
            return Reply.ok(obj("flipbooks", arr(new ArrayList<>(s.flipbooks.values()))));
        }
        if (c.is("GET", "markets/*/flipbooks/*")) {
            JsonObject f = s.flipbooks.get(Store.parseIntOr(c.p(1), -1));
            return f == null ? Reply.error(404, "Encarte não encontrado") : Reply.ok(f);
        }
        if (c.is("POST", "markets/*/orders/check")) {
            JsonArray lines = has(orderBody(c), "order_items_attributes") ? orderBody(c).getAsJsonArray("order_items_attributes") : new JsonArray();
            // The same line check as order creation, but cartProblems gets true here where
            // createOrder passes false. The reply always carries problems, empty when none were
            // found.
            return Reply.ok(obj("problems", s.cartProblems(lines, mid, true)));
        }
        if (c.is("POST", "markets/*/orders/create")) {
            return createOrder(c, market);
        }
        return null;
    }

    /**
     * There are two lookups. By neighborhood_id, the markets come from the neighbourhood, and
     * street and complement are borrowed from the CEP only when it is known. By CEP alone, an
     * unknown CEP gives empty markets and neighbourhoods with 200 rather than an error.
     */
    private Reply byNeighborhood(Call c) {
        Integer nbId = c.qi("neighborhood_id");
        String cep = digits(c.q("cep"));
        List<Integer> marketIds;
        JsonObject cepJson;
        JsonArray nbs = new JsonArray();
        if (nbId != null) {
            JsonObject nb = s.neighborhoods.get(nbId);
            if (nb == null) {
                return Reply.error(404, "Bairro não encontrado");
            }
            marketIds = ints(nb, "market_ids");
            JsonObject rec = s.ceps.get(cep);
            // With a neighbourhood id, the state is not on the neighbourhood, so stateOf takes it
            // from any CEP record of the same city.
            cepJson = obj("cep", cep.isEmpty() ? null : cep, "street", rec == null ? null : rec.get("street"), "neighborhood", str(nb, "name", ""),
                    "neighborhood_id", nbId, "locality", str(nb, "city", ""), "state", stateOf(str(nb, "city", "")),
                    "complement", rec == null ? null : rec.get("complement"));
            nbs.add(obj("id", nbId, "name", str(nb, "name", "")));
        } else {
            JsonObject rec = s.ceps.get(cep);
            if (rec == null) {
                return Reply.ok(obj("markets", new JsonArray(), "cep", obj("cep", cep.isEmpty() ? null : cep), "neighborhoods", new JsonArray()));
            }
            marketIds = ints(rec, "market_ids");
            Integer recNb = intOrNull(rec, "neighborhood_id");
            JsonObject nb = recNb == null ? null : s.neighborhoods.get(recNb);
            cepJson = obj("cep", cep, "street", rec.get("street"), "neighborhood", nb == null ? null : str(nb, "name", ""),
                    "neighborhood_id", recNb, "locality", str(rec, "locality", ""), "state", str(rec, "state", ""), "complement", rec.get("complement"));
            if (marketIds.isEmpty()) {
                // no store for that CEP: the neighbourhoods of the city that have one, for the chooser
                for (JsonObject n : s.neighborhoods.values()) {
                    if (str(n, "city", "").equals(str(rec, "locality", "")) && !ints(n, "market_ids").isEmpty()) {
                        nbs.add(obj("id", n.get("id").getAsInt(), "name", str(n, "name", "")));
                    }
                }
            } else if (nb != null) {
                // When the CEP has stores, the only neighbourhood offered is the CEP's own, if it
                // has one.
                nbs.add(obj("id", nb.get("id").getAsInt(), "name", str(nb, "name", "")));
            }
        }
        JsonArray ms = new JsonArray();
        for (Integer id : marketIds) {
            JsonObject m = s.market(String.valueOf(id));
            // Market ids that no longer resolve are skipped. Of the rest, only markets with
            // is_delivery, true when absent, are returned.
            if (m != null && bool(m, "is_delivery", true)) {
                ms.add(s.marketJson(m));
            }
        }
        return Reply.ok(obj("markets", ms, "cep", cepJson, "neighborhoods", nbs));
    }

    /**
     * Returns the state of the first CEP record whose locality equals the city, in store iteration
     * order, or null when no record has that city.
     */
    private String stateOf(String city) {
        for (JsonObject rec : s.ceps.values()) {
            if (str(rec, "locality", "").equals(city)) {
                return str(rec, "state", null);
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ items

    private Reply itemRoutes(Call c) {
        if (c.is("GET", "items/promotion_items")) {
            c.setPath("markets/" + s.brand.get("main_market_id").getAsString() + "/items/promotion_items");
        }
        // Only markets/<id>/items paths belong to this group. Everything else falls through to the
        // next group.
        if (c.seg.length < 3 || !c.seg[0].equals("markets") || !c.seg[2].equals("items")) {
            return null;
        }
        if (s.market(c.seg[1]) == null) {
            return Reply.error(404, "Loja não encontrada");
        }
        String mid = c.seg[1];
        // page is at least 1, and size is the seed's search_page_size, 5 when absent. Only
        // club_offers and search page their results; the other kinds use limit.
        int page = Math.max(1, c.qi("page") == null ? 1 : c.qi("page"));
        int size = (int) num(s.seed, "search_page_size", 5);
        if (c.is("GET", "markets/*/items")) {
            List<JsonObject> list;
            // An items_ids query wins over the category. only_offers=true narrows only the
            // category list, not the ids list.
            if (c.q("items_ids") != null) {
                list = s.itemsByIds(idList(c.q("items_ids")));
            } else {
                list = s.itemsInCategory(c.qi("category_id"));
                if ("true".equals(c.q("only_offers"))) {
                    list.removeIf(i -> !Store.onOffer(i));
                }
            }
            return Reply.ok(obj("mixes", limit(s.mixes(list, mid), c.qi("limit"))));
        }
        // A fourth segment is a list kind or, in the default case, a product id. Kinds that only
        // fill list fall through to the limited mixes reply after the switch.
        if (c.seg.length == 4 && c.method.equals("GET")) {
            String kind = c.seg[3];
            List<JsonObject> list = new ArrayList<>();
            switch (kind) {
                case "offers" -> s.items.values().stream().filter(Store::onOffer).forEach(list::add);
                case "highlighted_items" -> s.items.values().stream().filter(i -> bool(i, "is_highlight", false)).forEach(list::add);
                case "publicity_items" -> s.items.values().stream().filter(i -> bool(i, "is_publicity", false)).forEach(list::add);
                case "free_delivery_items" -> s.items.values().stream().filter(i -> bool(i, "has_free_delivery", false)).forEach(list::add);
                case "items_with_promotion" -> s.items.values().stream().filter(i -> has(i, "promotion_id")).forEach(list::add);
                // Replaces the list with the caller's most purchased items, or the seed's
                // defaults, as topPurchased decides.
                case "top_most_purchased_items" -> list = topPurchased(customer(c));
                case "club_offers" -> {
                    // Club offers are items with a non-empty offers array. They are the only kind
                    // here answered with page and total_pages.
                    s.items.values().stream().filter(i -> !objs(i, "offers").isEmpty()).forEach(list::add);
                    JsonArray all = s.mixes(list, mid);
                    return Reply.ok(obj("mixes", page(all, page, size), "page", page, "total_pages", pages(all.size(), size)));
                }
                case "ads_products" -> {
                    JsonArray out = new JsonArray();
                    s.itemsByIds(idList(c.q("product_ids"))).forEach(i -> out.add(s.product(i, mid)));
                    return Reply.ok(obj("items", out));
                }
                case "promotion_items" -> {
                    Integer promo = c.qi("promotion_id");
                    Integer except = c.qi("except_item_id");
                    JsonArray out = new JsonArray();
                    for (JsonObject i : s.items.values()) {
                        // The promotion must equal the item's promotion_id, and except_item_id is
                        // compared as text. With no except given, the text is "null", so no item
                        // is skipped.
                        if (promo != null && promo.equals(intOrNull(i, "promotion_id")) && !i.get("id").getAsString().equals(String.valueOf(except))) {
                            out.add(s.product(i, mid));
                        }
                    }
                    return Reply.ok(obj("items", out));
                }
                case "search" -> {
                    return search(c, mid, page, size);
                }
                case "by_barcode" -> {
                    String code = digits(c.q("barcode"));
                    for (JsonObject i : s.items.values()) {
                        // Both sides are compared after digits(). An empty barcode never matches,
                        // so it gets the 404 naming the code asked for.
                        if (!code.isEmpty() && digits(str(i, "bar_code", "")).equals(code)) {
                            return Reply.ok(s.product(i, mid));
                        }
                    }
                    return Reply.error(404, "Produto não encontrado para o código " + c.q("barcode"));
                }
                default -> {
                    // Any other fourth segment is read as an item id. A non-numeric one becomes -1
                    // and gets 404.
                    JsonObject item = s.items.get(Store.parseIntOr(kind, -1));
                    if (item == null) {
                        return Reply.error(404, "Produto não encontrado");
                    }
                    int n = c.qi("related_items_quantity") == null ? 3 : c.qi("related_items_quantity");
                    // Related products start with those named in product_ids, then add other items
                    // of the same section_id without duplicates. The item itself is then removed,
                    // and the first n are sent, 3 by default. An item without a section_id
                    // compares -2 against others' -1, so nothing joins by section.
                    List<JsonObject> related = new ArrayList<>(s.itemsByIds(idList(c.q("product_ids"))));
                    for (JsonObject i : s.items.values()) {
                        if (num(i, "section_id", -1) == num(item, "section_id", -2) && !related.contains(i)) {
                            related.add(i);
                        }
                    }
                    related.remove(item);
                    JsonArray rel = new JsonArray();
                    related.stream().limit(n).forEach(i -> rel.add(s.product(i, mid)));
                    // related and related_items carry the same products, the second as a copy.
                    return Reply.ok(obj("item", s.product(item, mid), "related_items", rel, "related", rel.deepCopy()));
                }
            }
            return Reply.ok(obj("mixes", limit(s.mixes(list, mid), c.qi("limit"))));
        }
        return null;
    }

    private Reply search(Call c, String mid, int page, int size) {
        String q = c.q("query");
        // A blank or missing query returns an empty page with total_pages 0 and no filters.
        if (q == null || q.isBlank()) {
            return Reply.ok(obj("mixes", new JsonArray(), "filters", new JsonArray(), "page", page, "total_pages", 0));
        }
        // The query is folded and split on whitespace. An item matches when its folded description
        // contains every word in any order.
        String[] words = Store.fold(q).trim().split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject i : s.items.values()) {
            String text = Store.fold(str(i, "description", ""));
            boolean all = true;
            for (String w : words) {
                all &= text.contains(w);
            }
            // && binds tighter than ||, so the bar code alternative needs non-empty query digits.
            // A query of letters never matches by bar code.
            if (all || digits(str(i, "bar_code", "")).equals(digits(q)) && !digits(q).isEmpty()) {
                found.add(i);
            }
        }
        JsonArray kinds = new JsonArray();
        for (JsonElement k : s.seed.getAsJsonArray("medicine_kinds")) {
            // Each seed medicine kind is an array whose second element is the kind id. It is
            // offered as a filter when any found item has that id.
            String id = k.getAsJsonArray().get(1).getAsString();
            if (found.stream().anyMatch(i -> id.equals(str(i, "medicine_kind", null)))) {
                kinds.add(k);
            }
        }
        String kind = c.q("medicine_kind");
        // The medicine_kind query narrows results only after the filter choices were built, so the
        // other kinds stay offered once one is picked.
        if (kind != null) {
            found.removeIf(i -> !kind.equals(str(i, "medicine_kind", null)));
        }
        JsonArray all = s.mixes(found, mid);
        JsonArray filters = new JsonArray();
        if (kinds.size() > 0) {
            filters.add(obj("type", "medicine_kind", "values", kinds));
        }
        // Paging counts the narrowed list; 11 mixes with size 5 give total_pages 3, and page 3
        // holds one mix.
        return Reply.ok(obj("mixes", page(all, page, size), "filters", filters, "page", page, "total_pages", pages(all.size(), size),
                "total_mixes", all.size()));
    }

    /**
     * Sums each item's amount over all the customer's order lines and orders the item ids by
     * total, highest first. With no customer or no lines, the seed's top_purchased_item_ids are
     * used instead.
     */
    private List<JsonObject> topPurchased(Integer customerId) {
        Map<Integer, Integer> counts = new HashMap<>();
        if (customerId != null) {
            for (JsonObject o : s.ordersOf(customerId)) {
                for (JsonElement e : o.getAsJsonArray("lines")) {
                    counts.merge(e.getAsJsonObject().get("item_id").getAsInt(), (int) num(e.getAsJsonObject(), "amount", 1), Integer::sum);
                }
            }
        }
        if (counts.isEmpty()) {
            return s.itemsByIds(ints(s.seed, "top_purchased_item_ids"));
        }
        List<Integer> ids = new ArrayList<>(counts.keySet());
        ids.sort((a, b) -> counts.get(b) - counts.get(a));
        return s.itemsByIds(ids);
    }

    private static JsonArray limit(JsonArray a, Integer limit) {
        // A null, zero or negative limit means no limit, and the same array is returned uncopied.
        if (limit == null || limit <= 0 || a.size() <= limit) {
            return a;
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < limit; i++) {
            out.add(a.get(i));
        }
        return out;
    }

    private static JsonArray page(JsonArray a, int page, int size) {
        JsonArray out = new JsonArray();
        // Pages are 1-based: page 2 of size 5 takes indexes 5 to 9, clipped at the end. A page
        // past the end is empty.
        for (int i = (page - 1) * size; i < Math.min(a.size(), page * size); i++) {
            out.add(a.get(i));
        }
        return out;
    }

    private static int pages(int n, int size) {
        // Ceiling division: 11 items at size 5 give 3 pages, 10 give 2 and 0 give 0.
        return (n + size - 1) / size;
    }

    // ------------------------------------------------------------------ orders

    /** A refusal of the order creation: the app reads its message and its problems (empty when none). */
    private static Reply refusal(int status, String message) {
        return Reply.json(status, obj("message", message, "error", message, "problems", new JsonArray()));
    }

    /**
     * Checks run in this order, and the first failure answers: method of this market, non-empty
     * cart, cart problems, neighbourhood served, payment type, coupon, minimum price, maximum
     * units, time slot. Only after all pass is an id taken and the order built.
     */
    private Reply createOrder(Call c, JsonObject market) {
        JsonObject ord = orderBody(c);
        JsonArray lines = has(ord, "order_items_attributes") ? ord.getAsJsonArray("order_items_attributes") : new JsonArray();
        Integer dmId = intOrNull(ord, "delivery_method_id");
        JsonObject dm = dmId == null ? null : s.deliveryMethods.get(dmId);
        if (dm == null || !ints(market, "delivery_method_ids").contains(dmId)) {
            return refusal(422, "Escolha uma forma de entrega desta loja");
        }
        if (lines.size() == 0) {
            return refusal(422, "Seu carrinho está vazio");
        }
        String mid = market.get("id").getAsString();
        // Cart problems get 422 with the problem list and a message but no error key, unlike the
        // refusals.
        JsonArray problems = s.cartProblems(lines, mid, false);
        if (problems.size() > 0) {
            return Reply.json(422, obj("message", "Alguns itens do carrinho mudaram", "problems", problems));
        }
        JsonObject client = has(ord, "client_attributes") ? ord.getAsJsonObject("client_attributes") : null;
        JsonObject addr = client != null && has(client, "address_attributes") ? client.getAsJsonObject("address_attributes") : null;
        // The neighbourhood comes from the address's neighborhood_id, else from its cep. With no
        // address it stays null, and the area check below is skipped.
        Integer nb = addr == null ? null : intOrNull(addr, "neighborhood_id");
        if (nb == null && addr != null) {
            nb = s.neighborhoodOfCep(str(addr, "cep", null));
        }
        if (str(dm, "mode", "").equals("delivery") && nb != null && s.neighborhoods.containsKey(nb)
                && !ints(s.neighborhoods.get(nb), "market_ids").contains(Integer.parseInt(mid))) {
            return refusal(422, "A loja não entrega nesse bairro");
        }
        Integer ptId = intOrNull(ord, "payment_type_id");
        if (ptId == null || !ints(market, "payment_type_ids").contains(ptId)) {
            return refusal(422, "Escolha uma forma de pagamento");
        }
        Integer customerId = customer(c);
        // When the caller resolves to no known customer, the body's cpf, else
        // client_attributes.cpf, is matched against customers' cpf digits. The last match wins,
        // and with none the order has no customer.
        if (customerId == null || !s.customers.containsKey(customerId)) {
            customerId = null;
            String cpf = digits(str(c.body(), "cpf", client == null ? null : str(client, "cpf", null)));
            for (JsonObject cu : s.customers.values()) {
                if (!cpf.isEmpty() && cpf.equals(digits(str(cu, "cpf", "")))) {
                    customerId = cu.get("id").getAsInt();
                }
            }
        }
        String coupon = str(ord, "coupon_code", null);
        Integer bagId = intOrNull(ord, "custom_bag_id");
        // The quote's fields decide the rest: coupon_error refuses, subtotal and units meet the
        // method's limits, and its lines are the ones taken from stock.
        JsonObject q = s.quote(market, dm, nb, lines, coupon, bagId, customerId);
        if (has(q, "coupon_error")) {
            return refusal(422, q.get("coupon_error").getAsString());
        }
        // A subtotal of 48 against min_order_price 50 is refused. The message shows the method's
        // display name and 50.00.
        if (q.get("subtotal").getAsDouble() < num(dm, "min_order_price", 0)) {
            return refusal(422, String.format(Locale.US, "O pedido mínimo para %s é R$ %.2f", str(dm, "display_name", ""), num(dm, "min_order_price", 0)));
        }
        if (has(dm, "max_items_amount") && q.get("units").getAsInt() > num(dm, "max_items_amount", 0)) {
            return refusal(422, "Quantidade máxima de itens: " + (int) num(dm, "max_items_amount", 0));
        }
        String start = str(ord, "deliver_start_time", "");
        String end = str(ord, "deliver_end_time", "");
        // Without a parsable start, a method with preparation_time gets start and end both at now
        // plus those minutes. Otherwise it gets the first option of the first operating day, and
        // with no days the order is refused.
        if (start.isEmpty() || s.parseTime(start) == null) {
            ZonedDateTime t;
            if (has(dm, "preparation_time")) {
                t = s.now().plusMinutes((long) num(dm, "preparation_time", 0));
                start = s.iso(t);
                end = s.iso(t);
            } else {
                JsonArray days = s.operatingDays(dm);
                if (days.size() == 0) {
                    return refusal(422, "Escolha um horário de entrega");
                }
                JsonObject first = days.get(0).getAsJsonObject().getAsJsonArray("options").get(0).getAsJsonObject();
                start = first.get("start_time").getAsString();
                end = first.get("end_time").getAsString();
            }
        } else if (end.isEmpty() || s.parseTime(end) == null) {
            end = start;
        }
        // The id is taken only after every check has passed, so refused attempts use up no ids.
        int id = s.nextOrderId++;
        JsonObject o = s.newOrder(id, customerId, market, dm, nb, ptId, q, coupon == null ? null : coupon.toUpperCase(Locale.ROOT), start, end, s.now(), client);
        // The remaining fields are copied from the request as sent. Gson stores an absent one as
        // JsonNull.
        o.add("custom_bag_id", bagId == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(bagId));
        o.add("cash", ord.get("cash"));
        o.add("missing_items_option", ord.get("missing_items_option"));
        o.add("accepts_higher_value_capturing", ord.get("accepts_higher_value_capturing"));
        o.add("higher_value_limit", ord.get("higher_value_limit"));
        o.add("antifraud_session_id", ord.get("antifraud_session_id"));
        // the friend campaign's credit the customer chose to use, up to their credit and the campaign's limit per order
        JsonObject fcu = customerId == null ? null : s.customers.get(customerId);
        if (intOrNull(ord, "friend_campaign_id") != null && fcu != null && has(fcu, "brand_customer")) {
            JsonObject bc = fcu.getAsJsonObject("brand_customer");
            // Example: asked 30, credit 20 and per-order limit 15 give 15 used. Discounts rise by
            // 15, the total falls by 15, and 5 credit is left. It applies only with a
            // friend_campaign_id and a customer who has brand_customer.
            double used = Store.money(Math.min(Math.min(num(ord, "friend_campaign_discount", 0), num(bc, "credit", 0)),
                    num(s.seed.getAsJsonObject("friend_campaign"), "credit_limit_per_order", 0)));
            if (used > 0) {
                o.addProperty("friend_campaign_discount", used);
                o.addProperty("total_discounts", Store.money(o.get("total_discounts").getAsDouble() + used));
                o.addProperty("total_price", Store.money(o.get("total_price").getAsDouble() - used));
                bc.addProperty("credit", Store.money(num(bc, "credit", 0) - used));
            }
        }
        // Stock is lowered by the quote's lines only now that the order is built.
        takeStock(q.getAsJsonArray("lines"), -1);
        JsonObject summary = obj("id", id, "order_number", str(o, "order_number", ""), "total_price", o.get("total_price"),
                "subtotal_with_additions", o.get("subtotal_with_additions"), "service_tax", o.get("service_tax"),
                "delivery_tax", o.get("delivery_tax"), "custom_bag_value", o.get("custom_bag_value"),
                "custom_bag_amount", o.get("custom_bag_amount"), "total_discounts", o.get("total_discounts"), "status", str(o, "status", ""));
        // The reply is a summary of the stored order's totals and status, with an empty cashback
        // coupon list.
        return Reply.ok(obj("order", summary, "cashback_coupons", new JsonArray()));
    }

    /**
     * sign -1 takes each line's amount off its item's stock, and +1 puts it back. Stock is clamped
     * at 0, so 2 minus 5 gives 0. Lines whose item is not in the store are skipped.
     */
    private void takeStock(JsonArray lines, int sign) {
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject item = s.items.get(l.get("item_id").getAsInt());
            if (item != null) {
                item.addProperty("stock", Math.max(0, (long) num(item, "stock", 0) + sign * (long) num(l, "amount", 0)));
            }
        }
    }

    private Reply orderRoutes(Call c) {
        if (c.is("GET", "orders")) {
            JsonArray list = new JsonArray();
            // The list holds the orders of customer(c). A visitor's token resolves to no customer.
            s.ordersOf(customer(c)).forEach(o -> list.add(s.orderJson(o)));
            return Reply.ok(obj("orders", list));
        }
        if (c.is("POST", "order_logs")) {
            JsonObject log = c.body().has("order_log") ? c.body().getAsJsonObject("order_log") : c.body();
            s.orderLogs.add(log.deepCopy());
            return Reply.ok(obj("message", "ok"));
        }
        if (c.seg.length < 2 || !c.seg[0].equals("orders")) {
            return null;
        }
        // The order id is the second segment; a non-numeric one becomes -1 and gets 404.
        JsonObject o = s.orders.get(Store.parseIntOr(c.seg[1], -1));
        if (o == null) {
            return Reply.error(404, "Pedido não encontrado");
        }
        Integer who = customer(c);
        // Refusal needs three things: a token customer, an order that has a customer, and the two
        // differing. Requests without a token customer pass this check.
        if (who != null && c.tokenCustomer != null && intOrNull(o, "customer_id") != null && !who.equals(intOrNull(o, "customer_id"))) {
            return Reply.error(403, "Este pedido é de outro cliente");
        }
        if (c.is("GET", "orders/*")) {
            return Reply.ok(s.orderShowJson(o));
        }
        if (c.is("GET", "orders/*/order_items")) {
            return Reply.ok(s.orderItemsJson(o));
        }
        if (c.is("GET", "orders/*/status")) {
            return Reply.ok(obj("order", obj("id", o.get("id"), "anti_fraud_status", o.get("anti_fraud_status"), "status", o.get("status"))));
        }
        if (c.is("POST", "orders/*/cancel")) {
            // Cancelling needs s.cancellable. A paid online payment becomes reversed with reversed
            // true, and any other becomes canceled. The order's lines then go back to stock.
            if (!s.cancellable(o)) {
                return Reply.error(422, "Este pedido não pode mais ser cancelado");
            }
            o.addProperty("status", "canceled");
            o.add("cancellation_reason", c.body().get("cancellation_reason"));
            if (has(o, "online_buy")) {
                JsonObject ob = o.getAsJsonObject("online_buy");
                ob.addProperty("reversed", str(ob, "status", "").equals("paid"));
                ob.addProperty("status", str(ob, "status", "").equals("paid") ? "reversed" : "canceled");
            }
            takeStock(o.getAsJsonArray("lines"), +1);
            return Reply.ok(obj("message", "Pedido cancelado"));
        }
        if (c.is("POST", "orders/*/update_delivery_schedule_time")) {
            if (!s.cancellable(o)) {
                return Reply.error(422, "Este pedido não pode ser reagendado");
            }
            String start = str(c.body(), "new_deliver_start_time", "");
            // A missing end defaults to the start. Both must parse, and the start may not be
            // before the store's current time.
            String end = str(c.body(), "new_deliver_end_time", start);
            if (s.parseTime(start) == null || s.parseTime(end) == null) {
                return Reply.error(422, "Horário inválido");
            }
            if (s.parseTime(start).isBefore(s.now())) {
                return Reply.error(422, "Escolha um horário futuro");
            }
            o.addProperty("deliver_start_time", start);
            o.addProperty("deliver_end_time", end);
            o.addProperty("rescheduled", true);
            return Reply.ok(obj("message", "Entrega reagendada"));
        }
        if (c.is("POST", "orders/*/update_order_items")) {
            // Only pending orders can be edited. Lines with amount 0 or less are dropped, and at
            // least one must remain or the reply is 406.
            if (!str(o, "status", "").equals("pending")) {
                return Reply.error(422, "Este pedido não pode mais ser editado");
            }
            JsonArray lines = has(orderBody(c), "order_items_attributes") ? orderBody(c).getAsJsonArray("order_items_attributes") : new JsonArray();
            JsonArray kept = new JsonArray();
            for (JsonElement e : lines) {
                if (num(e.getAsJsonObject(), "amount", 0) > 0) {
                    kept.add(e);
                }
            }
            if (kept.size() == 0) {
                return Reply.error(406, "O pedido precisa de ao menos um item");
            }
            // The order's current stock is put back before the new lines are checked, so units it
            // already holds count as available. On problems the stock is taken again and the order
            // left as it was.
            takeStock(o.getAsJsonArray("lines"), +1);
            JsonArray problems = s.cartProblems(kept, String.valueOf(o.get("market_id").getAsInt()), false);
            if (problems.size() > 0) {
                takeStock(o.getAsJsonArray("lines"), -1);
                return Reply.json(422, obj("message", "Alguns itens mudaram", "problems", problems));
            }
            s.requote(o, kept);
            // After requote, the order's lines are taken from stock again.
            takeStock(o.getAsJsonArray("lines"), -1);
            return Reply.ok(obj("order", s.orderJson(o), "message", "Pedido atualizado"));
        }
        if (c.is("POST", "orders/*/notify_that_customer_arrived_at_market")) {
            o.addProperty("customer_arrived", true);
            return Reply.ok(obj("message", "A loja foi avisada"));
        }
        if (c.is("GET", "orders/*/correios_tracking")) {
            JsonArray events = new JsonArray();
            if (has(o, "delivery_tracking_code")) {
                // One posted event is returned only when the order has a tracking code. Otherwise
                // the list is empty.
                events.add(obj("descricao", "Objeto postado", "dtHrCriado", o.get("created_at"), "codigo", o.get("delivery_tracking_code"), "tipo", "PO"));
            }
            return Reply.ok(events);
        }
        if (c.is("GET", "orders/*/customer_extra_value_requests")) {
            List<JsonObject> reqs = objs(o, "extra_value_requests");
            // With no requests, the reply is a placeholder with status none and the order's total.
            // Otherwise it is a copy of the last request, with has_pending_requests true if any
            // request is still pending.
            if (reqs.isEmpty()) {
                return Reply.ok(obj("has_pending_requests", false, "id", 0, "status", "none", "canceled_at", null, "answered_at", null,
                        "order_value", o.get("total_price"), "created_at", o.get("created_at")));
            }
            JsonObject last = reqs.get(reqs.size() - 1);
            JsonObject out = last.deepCopy();
            out.addProperty("has_pending_requests", reqs.stream().anyMatch(r -> str(r, "status", "").equals("pending")));
            return Reply.ok(out);
        }
        if (c.is("PATCH", "orders/*/customer_extra_value_requests/*")) {
            JsonObject req = null;
            // The request is found by its id as text; if ids repeat, the last match wins.
            for (JsonObject r : objs(o, "extra_value_requests")) {
                if (r.get("id").getAsString().equals(c.p(1))) {
                    req = r;
                }
            }
            if (req == null) {
                return Reply.error(404, "Solicitação não encontrada");
            }
            if (!str(req, "status", "").equals("pending")) {
                return Reply.error(422, "Esta solicitação já foi respondida");
            }
            String answer = str(c.body(), "status", "").toLowerCase(Locale.ROOT);
            // The answer is the body's status, lower-cased. Prefixes accept or approv mean yes,
            // and den, refus, reject or cancel mean no; 'Approved' accepts, 'denied' denies and
            // 'ok' gets 422. Accepting copies the request's order_value into authorized_value.
            boolean yes = answer.startsWith("accept") || answer.startsWith("approv");
            boolean no = answer.startsWith("den") || answer.startsWith("refus") || answer.startsWith("reject") || answer.startsWith("cancel");
            if (!yes && !no) {
                return Reply.error(422, "Resposta inválida: " + answer);
            }
            req.addProperty("status", yes ? "accepted" : "denied");
            req.addProperty("answered_at", s.iso(s.now()));
            o.addProperty("extra_value_status", yes ? "accepted" : "denied");
            if (yes) {
                o.add("authorized_value", req.get("order_value"));
            }
            return Reply.ok(req);
        }
        return null;
    }

    // ------------------------------------------------------------------ customers, coupons, cards

    private Reply customerRoutes(Call c) {
        if (c.is("POST", "customers")) {
            JsonObject in = c.body().has("customer") && c.body().get("customer").isJsonObject() ? c.body().getAsJsonObject("customer") : c.body();
            JsonObject found = null;
            for (JsonObject cu : s.customers.values()) {
                // An existing customer is the one with the same firebase_uid, the same CPF digits,
                // or a stored phone ending with the given phone digits. The last match in
                // iteration wins.
                boolean same = (has(in, "firebase_uid") && str(in, "firebase_uid", "").equals(str(cu, "firebase_uid", "-")))
                        || (!digits(str(in, "cpf", "")).isEmpty() && digits(str(in, "cpf", "")).equals(str(cu, "cpf", "")))
                        || (!digits(str(in, "phone_number", "")).isEmpty() && digits(str(cu, "phone_number", "")).endsWith(digits(str(in, "phone_number", ""))));
                if (same) {
                    found = cu;
                }
            }
            if (found != null && has(in, "firebase_uid") && has(found, "firebase_uid")
                    && !str(in, "firebase_uid", "").equals(str(found, "firebase_uid", ""))) {
                // the CPF or phone of a customer bound to another sign-in: not handed to this one
                return Reply.error(422, "CPF ou telefone já cadastrado em outra conta");
            }
            if (found == null) {
                // A new customer needs a non-blank name. The friend_code is the name's first word,
                // upper-cased, plus the id; name 'Test User' with id 12 gives TEST12.
                if (!has(in, "name") || str(in, "name", "").isBlank()) {
                    return Reply.error(422, "Informe o nome");
                }
                int id = s.nextCustomerId++;
                found = obj("id", id, "firebase_uid", in.get("firebase_uid"), "name", in.get("name"), "phone_number", in.get("phone_number"),
                        "brand_customer", obj("id", s.brand.get("id").getAsInt(), "friend_code", str(in, "name", "C").split(" ")[0].toUpperCase(Locale.ROOT) + id,
                                "credit", 0.0, "player_id", "", "verified", false, "notification_central_warning_seen", false, "accepts_higher_value_capturing", false),
                        "verified", false, "cpf", digits(str(in, "cpf", "")), "email", in.get("email"), "birth_date", in.get("birth_date"),
                        "sex", in.get("sex"), "address", in.get("address"), "state_registration", in.get("state_registration"),
                        "exempted_from_state_registration", bool(in, "exempted_from_state_registration", false),
                        "terms_of_use_version", in.get("terms_of_use_version"),
                        "acceptances", obj("whatsapp", false, "sms", false, "email", false, "push", false), "cards", new JsonArray());
                s.customers.put(id, found);
            } else {
                // A found customer is updated through merge, which keeps id, password and verified
                // as the server set them.
                merge(found, in);
            }
            String token = c.bearer();
            // Binds a token that is not expired and maps to no customer, which includes one absent
            // from tokens. A token already bound keeps its customer.
            if (token != null && !s.expired.contains(token) && s.tokens.get(token) == null) {
                // a visitor's token signs in as the customer it just created
                s.tokens.put(token, found.get("id").getAsInt());
            }
            return Reply.ok(obj("customer", Store.customerJson(found), "cupom_verde_webview_url", found.get("cupom_verde_webview_url")));
        }
        if (c.is("PUT", "customers") || c.is("PUT", "customers/*")) {
            JsonObject in = c.body().has("customer") && c.body().get("customer").isJsonObject() ? c.body().getAsJsonObject("customer") : c.body();
            // With no path id (c.cap empty), the customer is the token's, else the body's id. With
            // a path id, that id wins.
            Integer id = c.cap.isEmpty() ? (c.tokenCustomer != null ? c.tokenCustomer : intOrNull(in, "id")) : Store.parseIntOr(c.p(0), -1);
            JsonObject cu = id == null ? null : s.customers.get(id);
            if (cu == null) {
                return Reply.error(404, "Cliente não encontrado");
            }
            merge(cu, in);
            return Reply.ok(obj("customer", Store.customerJson(cu)));
        }
        if (c.is("GET", "customers/me")) {
            JsonObject cu = c.tokenCustomer == null ? null : s.customers.get(c.tokenCustomer);
            // the signed-in customer, with her green coupon page beside her (none unless the seed gives one)
            return cu == null ? Reply.error(404, "Nenhum cliente neste token")
                    : Reply.ok(obj("customer", Store.customerJson(cu), "cupom_verde_webview_url", cu.get("cupom_verde_webview_url")));
        }
        if (c.is("GET", "customers/by_phone")) {
            // The q query is passed to customerByPhone, and no match gets 404.
            JsonObject cu = s.customerByPhone(c.q("q"));
            return cu == null ? Reply.error(404, "Cliente não encontrado") : Reply.ok(obj("customer", Store.customerJson(cu)));
        }
        if (c.is("GET", "customers/*/send_data_mail")) {
            JsonObject cu = s.customers.get(Store.parseIntOr(c.p(0), -1));
            if (cu == null) {
                return Reply.error(404, "Cliente não encontrado");
            }
            // The request is only recorded with the customer's e-mail and the time. The reply
            // names the e-mail, or a generic phrase when there is none.
            s.dataMailRequests.add(obj("customer_id", cu.get("id"), "email", cu.get("email"), "at", s.iso(s.now())));
            return Reply.ok(obj("message", "Enviamos seus dados para " + str(cu, "email", "seu e-mail")));
        }
        if (c.is("GET", "discount_coupons") || c.is("GET", "discount_coupons/automatic")) {
            // The /automatic path lists automatic coupons and the other lists the rest. Each must
            // pass couponUsable for the caller, who may be null.
            boolean automatic = c.path.endsWith("automatic");
            Integer cid = customer(c);
            JsonArray list = new JsonArray();
            for (JsonObject cp : s.coupons) {
                if (bool(cp, "automatic", false) == automatic && s.couponUsable(cp, cid)) {
                    list.add(Store.couponJson(cp));
                }
            }
            return Reply.ok(obj("discount_coupons", list));
        }
        if (c.is("POST", "discount_manager/discounts")) {
            JsonObject b = c.body();
            double subtotal = num(b, "order_subtotal", 0);
            // The subtotal is order_subtotal, or when that is 0 or absent, the sum of order_items'
            // total_price.
            if (subtotal == 0 && has(b, "order_items")) {
                for (JsonObject i : objs(b, "order_items")) {
                    subtotal += num(i, "total_price", 0);
                }
            }
            return Reply.ok(s.discounts(Store.money(subtotal), num(b, "delivery_tax_that_the_customer_will_pay", 0), str(b, "coupon_code", null), customer(c)));
        }
        if (c.is("GET", "friend_campaigns/credit")) {
            JsonObject cu = s.customers.get(customer(c));
            JsonObject fc = s.seed.getAsJsonObject("friend_campaign");
            double credit = cu == null || !has(cu, "brand_customer") ? 0 : num(cu.getAsJsonObject("brand_customer"), "credit", 0);
            // The credit shown is capped by credit_limit_per_order, and a campaign without one
            // shows the full credit; credit 40 and limit 25 show 25. No customer shows 0.
            return Reply.ok(obj("friend_campaign", obj("id", fc.get("id"), "title", fc.get("title"),
                    "credit", Math.min(credit, num(fc, "credit_limit_per_order", credit)), "credit_limit_per_order", fc.get("credit_limit_per_order"))));
        }
        if (c.is("GET", "cards")) {
            JsonObject cu = s.customers.get(customer(c));
            return Reply.ok(obj("cards", cu == null || !has(cu, "cards") ? new JsonArray() : cu.getAsJsonArray("cards")));
        }
        if (c.is("DELETE", "cards/*")) {
            // Cards are searched by id across every customer, whoever calls, and the first match
            // is removed.
            for (JsonObject cu : s.customers.values()) {
                JsonArray cards = has(cu, "cards") ? cu.getAsJsonArray("cards") : new JsonArray();
                for (int i = 0; i < cards.size(); i++) {
                    if (str(cards.get(i).getAsJsonObject(), "id", "").equals(c.p(0))) {
                        cards.remove(i);
                        return Reply.ok(obj("message", "Cartão removido"));
                    }
                }
            }
            return Reply.error(404, "Cartão não encontrado");
        }
        return null;
    }

    /**
     * Copies each incoming field over the target except id, password and verified. brand_customer
     * is merged key by key, never taking credit, id or verified, when the target already has one.
     * Otherwise the incoming brand_customer is copied whole like any other field.
     */
    private static void merge(JsonObject target, JsonObject in) {
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (e.getKey().equals("id") || e.getKey().equals("password") || e.getKey().equals("verified")) {
                continue; // the server's own: a client cannot verify itself
            }
            if (e.getKey().equals("brand_customer") && e.getValue().isJsonObject() && has(target, "brand_customer")) {
                for (Map.Entry<String, JsonElement> b : e.getValue().getAsJsonObject().entrySet()) {
                    if (!b.getKey().equals("credit") && !b.getKey().equals("id") && !b.getKey().equals("verified")) {
                        target.getAsJsonObject("brand_customer").add(b.getKey(), b.getValue());
                    }
                }
                continue;
            }
            target.add(e.getKey(), e.getValue().deepCopy());
        }
        if (has(target, "cpf")) {
            // The cpf is stored as its digits, so the lookups that compare digits(...) with the
            // stored value can match.
            target.addProperty("cpf", digits(str(target, "cpf", "")));
        }
    }

    // ------------------------------------------------------------------ shopping lists

    private Reply listRoutes(Call c) {
        if (c.seg.length == 0 || !c.seg[0].equals("caltanor_market_lists")) {
            return null;
        }
        Integer cid = customer(c);
        if (c.is("GET", "caltanor_market_lists")) {
            JsonArray out = new JsonArray();
            for (JsonObject l : s.lists.values()) {
                // Lists only the lists listMember accepts for the caller, each shaped for that
                // caller.
                if (s.listMember(l, cid)) {
                    out.add(s.listJson(l, cid));
                }
            }
            return Reply.ok(obj("market_lists", out));
        }
        if (c.is("POST", "caltanor_market_lists/save")) {
            JsonObject b = c.body();
            Integer id = intOrNull(b, "id");
            JsonObject list;
            // Without an id, a new list is created, owned by the caller, and a request naming no
            // customer gets 401. With an id, the list is edited: a caller who is not a member gets
            // 403, and a request naming no customer passes.
            if (id == null) {
                if (cid == null) {
                    return Reply.error(401, "Entre na sua conta para criar listas");
                }
                id = s.nextListId++;
                list = obj("id", id, "name", str(b, "name", "Minha lista"), "open_edition", true, "owner_id", cid,
                        "market_id", intOrNull(b, "market_id"), "member_phones", new JsonArray(), "items", new JsonArray(), "reminder", null);
                s.lists.put(id, list);
            } else {
                list = s.lists.get(id);
                if (list == null) {
                    return Reply.error(404, "Lista não encontrada");
                }
                if (cid != null && !s.listMember(list, cid)) {
                    return Reply.error(403, "Você não participa desta lista");
                }
                if (has(b, "name")) {
                    list.addProperty("name", str(b, "name", ""));
                }
            }
            // should_override_items starts from an empty array, so the products added become the
            // whole list. Otherwise the stored array is edited in place.
            JsonArray items = bool(b, "should_override_items", false) ? new JsonArray() : list.getAsJsonArray("items");
            for (JsonObject add : objs(b, "products_to_add")) {
                Integer pid = intOrNull(add, "product_id");
                if (pid == null) {
                    continue;
                }
                boolean done = false;
                for (JsonElement e : items) {
                    JsonObject have = e.getAsJsonObject();
                    // Adding a product already listed sets its amount rather than adding to it: 2
                    // then 3 leaves 3. A missing amount counts as 1.
                    if (pid.equals(intOrNull(have, "product_id"))) {
                        have.addProperty("amount", (int) num(add, "amount", 1));
                        done = true;
                    }
                }
                if (!done) {
                    items.add(obj("product_id", pid, "amount", (int) num(add, "amount", 1)));
                }
            }
            for (JsonObject rem : objs(b, "products_to_remove")) {
                // A product to remove is named by product_id or, failing that, id. The backwards
                // walk removes every matching entry without skipping any.
                Integer pid = intOrNull(rem, "product_id") != null ? intOrNull(rem, "product_id") : intOrNull(rem, "id");
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (pid != null && pid.equals(intOrNull(items.get(i).getAsJsonObject(), "product_id"))) {
                        items.remove(i);
                    }
                }
            }
            list.add("items", items);
            list.addProperty("updated_at", s.iso(s.now()));
            return Reply.ok(obj("market_list", s.listJson(list, cid)));
        }
        if (c.is("POST", "caltanor_market_lists/invite") || c.is("POST", "caltanor_market_lists/leave")) {
            JsonObject list = s.lists.get(intOrNull(c.body(), "id"));
            String phone = str(c.body(), "phone_number", "");
            if (list == null) {
                return Reply.error(404, "Lista não encontrada");
            }
            // invite and leave share the lookup. A member matches when either digit string ends
            // with the other, so 999887766 and 5584999887766 are one member. A phone with fewer
            // than 8 digits is 422.
            if (digits(phone).length() < 8) {
                return Reply.error(422, "Telefone inválido");
            }
            JsonArray phones = list.getAsJsonArray("member_phones");
            int at = -1;
            for (int i = 0; i < phones.size(); i++) {
                String p = digits(phones.get(i).getAsString());
                if (p.endsWith(digits(phone)) || digits(phone).endsWith(p)) {
                    at = i;
                }
            }
            if (c.path.endsWith("invite")) {
                if (at < 0) {
                    // Invite adds the phone as sent, and only once. Leave removes the last match,
                    // or answers 404 when the phone is not a member.
                    phones.add(phone);
                }
                return Reply.ok(obj("message", "Convite enviado"));
            }
            if (at < 0) {
                return Reply.error(404, "Este telefone não participa da lista");
            }
            phones.remove(at);
            return Reply.ok(obj("message", "Você saiu da lista"));
        }
        if (c.seg.length < 2) {
            return null;
        }
        // The list id is the second segment. An unknown or non-numeric one gets 404 for every
        // route below.
        JsonObject list = s.lists.get(Store.parseIntOr(c.seg[1], -1));
        if (list == null) {
            return Reply.error(404, "Lista não encontrada");
        }
        if (c.is("GET", "caltanor_market_lists/*")) {
            return Reply.ok(s.listJson(list, cid));
        }
        if (c.is("PATCH", "caltanor_market_lists/*")) {
            if (has(c.body(), "name")) {
                list.addProperty("name", str(c.body(), "name", ""));
            }
            list.addProperty("updated_at", s.iso(s.now()));
            return Reply.ok(obj("market_list", s.listJson(list, cid)));
        }
        if (c.is("DELETE", "caltanor_market_lists/*")) {
            // Only the owner may delete. A request naming no customer is not stopped by this
            // check.
            if (cid != null && !cid.equals(intOrNull(list, "owner_id"))) {
                return Reply.error(403, "Só quem criou a lista pode apagá-la");
            }
            s.lists.remove(list.get("id").getAsInt());
            return Reply.ok(obj("message", "Lista apagada"));
        }
        if (c.is("GET", "caltanor_market_lists/*/users")) {
            JsonArray users = new JsonArray();
            // The owner comes first, then each member phone. A phone with no customer is shown
            // with the phone itself as the name.
            JsonObject owner = s.customers.get(intOrNull(list, "owner_id"));
            if (owner != null) {
                users.add(obj("name", str(owner, "name", ""), "phone_number", owner.get("phone_number"), "is_owner", true));
            }
            for (JsonElement p : list.getAsJsonArray("member_phones")) {
                JsonObject cu = s.customerByPhone(p.getAsString());
                users.add(obj("name", cu == null ? p.getAsString() : str(cu, "name", ""), "phone_number", p.getAsString(), "is_owner", false));
            }
            return Reply.ok(obj("users", users));
        }
        if (c.is("GET", "caltanor_market_lists/*/get_reminder")) {
            JsonObject r = has(list, "reminder") ? list.getAsJsonObject("reminder") : null;
            // A list without a reminder answers the same keys, all null.
            return Reply.ok(r != null ? r : obj("weekday", null, "time_interval", null, "send_time", null));
        }
        if (c.is("POST", "caltanor_market_lists/*/market_list_reminders/save")) {
            JsonObject b = c.body();
            String time = str(b, "send_time", null);
            // send_time must be H:MM or HH:MM with optional seconds; 9:30 and 09:30:00 pass and
            // 9h30 gets 422. An absent time is kept as null.
            if (time != null && !time.matches("\\d{1,2}:\\d{2}(:\\d{2})?")) {
                return Reply.error(422, "Horário inválido");
            }
            JsonObject r = obj("weekday", intOrNull(b, "weekday"), "time_interval", intOrNull(b, "time_interval"), "send_time", time);
            list.add("reminder", r);
            return Reply.ok(obj("reminder", r));
        }
        return null;
    }

    // ------------------------------------------------------------------ the rest

    private Reply otherRoutes(Call c) {
        if (c.is("GET", "app_infos")) {
            // Answers the same seed data as the market app infos route, under another key.
            return Reply.ok(obj("app_infos", s.seed.get("market_app_infos")));
        }
        if (c.is("GET", "app_notices") || c.is("GET", "app_notices/active")) {
            String market = c.q("market_id");
            String screen = c.path.endsWith("active") ? c.q("app_screen") : null;
            JsonArray out = new JsonArray();
            for (JsonObject n : objs(s.seed, "app_notices")) {
                // A notice without market_id is shown for every market. The screen filter applies
                // only on the active path and ignores case. market_id is removed from each copy
                // sent.
                boolean forMarket = !has(n, "market_id") || n.get("market_id").getAsString().equals(market);
                boolean forScreen = screen == null || screen.equalsIgnoreCase(str(n, "app_screen", ""));
                if (forMarket && forScreen) {
                    JsonObject o = n.deepCopy();
                    o.remove("market_id");
                    out.add(o);
                }
            }
            return Reply.ok(obj("app_notices", out));
        }
        if (c.is("POST", "chats") || c.is("POST", "chats/create_order_chat")) {
            Integer orderId = intOrNull(c.body(), "order_id");
            Integer cid = customer(c);
            if (orderId != null && orderId == 0) {
                orderId = null; // the menu's chat sends order 0 (no order key in its extras): the customer's chat with the store
            }
            if (orderId != null && !s.orders.containsKey(orderId)) {
                return Reply.error(404, "Pedido não encontrado");
            }
            JsonObject chat = null;
            for (JsonObject ch : s.chats.values()) {
                // An existing chat is reused. With an order, the match is the chat for that order.
                // Without one, it is a chat with no order, the same customer compared as text
                // ("null" when none) and the same market_id.
                boolean same = orderId != null ? orderId.equals(intOrNull(ch, "order_id"))
                        : intOrNull(ch, "order_id") == null && String.valueOf(cid).equals(str(ch, "customer_id", "null"))
                        && str(c.body(), "market_id", "").equals(str(ch, "market_id", ""));
                if (same) {
                    chat = ch;
                }
            }
            if (chat == null) {
                int id = s.nextChatId++;
                JsonObject order = orderId == null ? null : s.orders.get(orderId);
                // A new chat takes the order's customer and market when there is an order, and its
                // id is then recorded on the order. Without an order, the caller and the body's
                // market are used.
                chat = obj("id", id, "order_id", orderId, "customer_id", order != null ? order.get("customer_id") : Store.el(cid),
                        "market_id", order != null ? order.get("market_id").getAsString() : str(c.body(), "market_id", null),
                        "name", str(c.body(), "name", null), "player_id", str(c.body(), "player_id", null), "messages", new JsonArray());
                s.chats.put(id, chat);
                if (order != null) {
                    order.addProperty("chat_id", id);
                }
            }
            // The reply is a copy without the messages, plus chat_id equal to the chat's id.
            JsonObject out = chat.deepCopy();
            out.remove("messages");
            out.addProperty("chat_id", chat.get("id").getAsInt());
            return Reply.ok(out);
        }
        if (c.is("POST", "chats/send_push_notification")) {
            s.pushNotifications.add(c.body().deepCopy());
            return Reply.ok(obj("message", "ok"));
        }
        if (c.is("POST", "chats/*/send_message")) {
            JsonObject chat = s.chats.get(Store.parseIntOr(c.p(0), -1));
            if (chat == null) {
                return Reply.error(404, "Conversa não encontrada");
            }
            String text = str(c.body(), "text", "");
            if (text.isBlank()) {
                return Reply.error(422, "Mensagem vazia");
            }
            ZonedDateTime now = s.now();
            // Each message takes the next message id and the store's current time, as HH:mm and
            // dd/MM/yyyy. It is marked as not from the market, then pushChat is called with the
            // chat.
            chat.getAsJsonArray("messages").add(obj("id", s.nextMessageId++, "text", text,
                    "created_at_time", DateTimeFormatter.ofPattern("HH:mm").format(now),
                    "created_at_date", DateTimeFormatter.ofPattern("dd/MM/yyyy").format(now), "from_market", false));
            s.pushChat(chat);
            return Reply.ok(obj("message", "Mensagem enviada"));
        }
        if (c.is("POST", "product_suggestions")) {
            JsonObject sug = c.body().has("product_suggestion") ? c.body().getAsJsonObject("product_suggestion") : c.body();
            // A suggestion may be wrapped in product_suggestion or flat, and a blank message gets
            // 422. Ids count from 1 by list size, and created_at is the store's current time.
            if (str(sug, "message", "").isBlank()) {
                return Reply.error(422, "Descreva o produto");
            }
            JsonObject saved = sug.deepCopy();
            saved.addProperty("id", s.suggestions.size() + 1);
            saved.addProperty("created_at", s.iso(s.now()));
            s.suggestions.add(saved);
            return Reply.ok(obj("product_suggestion", saved));
        }
        return null;
    }
}
