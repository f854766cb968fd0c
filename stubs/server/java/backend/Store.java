// Stands in for the grocery backend's database: the seed (seed.json) loaded into memory plus everything the app
// creates (orders, lists, customers, chats, suggestions, events). Also the shared work the routes need: products
// in the app's Product JSON, mixes, delivery fees, time slots, order totals, discounts, order JSON, tokens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    final Backend backend;
    final JsonObject seed;
    final ZoneId zone;
    final JsonObject brand;
    final JsonObject brandCrm;
    final Map<String, JsonObject> markets = new LinkedHashMap<>();
    final Map<Integer, JsonObject> neighborhoods = new LinkedHashMap<>();
    final Map<String, JsonObject> ceps = new LinkedHashMap<>();
    final Map<Integer, JsonObject> deliveryMethods = new LinkedHashMap<>();
    final List<JsonObject> categories = new ArrayList<>();
    final Map<Integer, JsonObject> items = new LinkedHashMap<>();
    final List<JsonObject> mixDefs = new ArrayList<>();
    final Map<Integer, JsonObject> banners = new LinkedHashMap<>();
    final Map<Integer, JsonObject> flipbooks = new LinkedHashMap<>();
    final List<JsonObject> coupons = new ArrayList<>();
    final Map<Integer, JsonObject> paymentTypes = new LinkedHashMap<>();
    final Map<Integer, JsonObject> customers = new LinkedHashMap<>();
    final Map<Integer, JsonObject> lists = new LinkedHashMap<>();
    final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    final Map<Integer, JsonObject> chats = new LinkedHashMap<>();
    final JsonArray visibleRatings;
    final JsonArray suggestions = new JsonArray();
    final JsonArray lastCarts = new JsonArray();
    final JsonArray orderLogs = new JsonArray();
    final JsonArray pushNotifications = new JsonArray();
    final JsonArray events = new JsonArray();
    final JsonArray reviewAnswers = new JsonArray();
    final JsonArray zoomboxRegistrations = new JsonArray();
    final JsonArray crmRegistrations = new JsonArray();
    final JsonArray dataMailRequests = new JsonArray();
    final JsonArray payments = new JsonArray();
    /** access token -> customer id (null for a visitor token) */
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    final Set<String> expired = new HashSet<>();
    String lastAccessToken;
    String lastRefreshToken;
    final KeyPair payKeys;
    int nextOrderId = 100;
    int nextListId = 100;
    int nextChatId = 1;
    int nextCustomerId = 900;
    int nextMessageId = 1;

    Store(JsonObject seed, Backend backend) {
        this.backend = backend;
        this.seed = seed;
        this.zone = ZoneId.of(str(seed, "time_zone", "America/Sao_Paulo"));
        this.brand = seed.getAsJsonObject("brand").deepCopy();
        this.brandCrm = seed.has("brand_crm") ? seed.getAsJsonObject("brand_crm").deepCopy() : null;
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            this.payKeys = g.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        String publicKey = Base64.getEncoder().encodeToString(payKeys.getPublic().getEncoded());
        for (JsonObject m : objs(seed, "markets")) {
            JsonObject copy = m.deepCopy();
            copy.addProperty("mpay_public_key", publicKey);
            markets.put(copy.get("id").getAsString(), copy);
        }
        for (JsonObject n : objs(seed, "neighborhoods")) {
            neighborhoods.put(n.get("id").getAsInt(), n);
        }
        for (JsonObject c : objs(seed, "ceps")) {
            ceps.put(digits(c.get("cep").getAsString()), c);
        }
        for (JsonObject d : objs(seed, "delivery_methods")) {
            deliveryMethods.put(d.get("id").getAsInt(), d);
        }
        categories.addAll(objs(seed, "categories"));
        for (JsonObject i : objs(seed, "items")) {
            items.put(i.get("id").getAsInt(), i.deepCopy());
        }
        mixDefs.addAll(objs(seed, "mixes"));
        for (JsonObject b : objs(seed, "banners")) {
            banners.put(b.get("id").getAsInt(), b);
        }
        for (JsonObject f : objs(seed, "flipbooks")) {
            flipbooks.put(f.get("id").getAsInt(), f);
        }
        coupons.addAll(objs(seed, "coupons"));
        for (JsonObject p : objs(seed, "payment_types")) {
            paymentTypes.put(p.get("id").getAsInt(), p);
        }
        for (JsonObject c : objs(seed, "customers")) {
            customers.put(c.get("id").getAsInt(), c.deepCopy());
            nextCustomerId = Math.max(nextCustomerId, c.get("id").getAsInt() + 1);
        }
        for (JsonObject t : objs(seed, "tokens")) {
            Integer cid = t.has("customer_id") && !t.get("customer_id").isJsonNull() ? t.get("customer_id").getAsInt() : null;
            tokens.put(t.get("access_token").getAsString(), cid);
            refreshTokens.put(t.get("refresh_token").getAsString(), cid);
            lastAccessToken = t.get("access_token").getAsString();
            lastRefreshToken = t.get("refresh_token").getAsString();
        }
        for (JsonObject l : objs(seed, "market_lists")) {
            lists.put(l.get("id").getAsInt(), l.deepCopy());
            nextListId = Math.max(nextListId, l.get("id").getAsInt() + 1);
        }
        visibleRatings = seed.has("visible_ratings") ? seed.getAsJsonArray("visible_ratings").deepCopy() : new JsonArray();
        for (JsonObject o : objs(seed, "orders")) {
            seedOrder(o);
        }
    }

    // ------------------------------------------------------------------ small JSON helpers

    static List<JsonObject> objs(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                if (e.isJsonObject()) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement e) {
            return e;
        }
        if (v instanceof Number n) {
            return new JsonPrimitive(n);
        }
        if (v instanceof Boolean b) {
            return new JsonPrimitive(b);
        }
        if (v instanceof List<?> l) {
            JsonArray a = new JsonArray();
            for (Object x : l) {
                a.add(el(x));
            }
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String str(JsonObject o, String k, String def) {
        return has(o, k) ? (o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString()) : def;
    }

    static double num(JsonObject o, String k, double def) {
        try {
            return has(o, k) ? o.get(k).getAsDouble() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    static Integer intOrNull(JsonObject o, String k) {
        try {
            return has(o, k) ? (int) o.get(k).getAsDouble() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean bool(JsonObject o, String k, boolean def) {
        try {
            return has(o, k) ? o.get(k).getAsBoolean() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> list = new ArrayList<>();
        if (has(o, k) && o.get(k).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(k)) {
                list.add(e.getAsInt());
            }
        }
        return list;
    }

    static double money(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    static String fold(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    static List<Integer> idList(String csv) {
        List<Integer> ids = new ArrayList<>();
        if (csv != null) {
            for (String s : csv.split(",")) {
                try {
                    ids.add(Integer.parseInt(s.trim()));
                } catch (NumberFormatException ignored) {
                    // skip
                }
            }
        }
        return ids;
    }

    ZonedDateTime now() {
        return ZonedDateTime.now(zone).withNano(0);
    }

    /**
     * A list's update time as the list detail parses it (yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ): with
     * milliseconds and the offset without a colon (2025-01-05T10:00:00.000-0300), which both the
     * device's and the JVM's date parsers read.
     */
    String listTime(String t) {
        return t == null ? null : DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx").format(parseTime(t));
    }

    String iso(ZonedDateTime t) {
        return ISO.format(t);
    }

    ZonedDateTime parseTime(String s) {
        try {
            return ZonedDateTime.parse(s, DateTimeFormatter.ISO_OFFSET_DATE_TIME).withZoneSameInstant(zone);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ tokens

    JsonObject issueTokens(Integer customerId) {
        String access = "acc-" + UUID.randomUUID();
        String refresh = "ref-" + UUID.randomUUID();
        tokens.put(access, customerId);
        refreshTokens.put(refresh, customerId);
        lastAccessToken = access;
        lastRefreshToken = refresh;
        return obj("access_token", access, "token_type", "Bearer", "expires_in", 7200, "refresh_token", refresh,
                "created_at", now().toEpochSecond(), "customer_id", customerId);
    }

    void expireAccessTokens() {
        expired.addAll(tokens.keySet());
    }

    // ------------------------------------------------------------------ catalogue

    JsonObject market(String id) {
        return id == null ? null : markets.get(id);
    }

    /** The market as the app's Market model reads it (internal id lists left out). */
    JsonObject marketJson(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("delivery_method_ids");
        o.remove("payment_type_ids");
        return o;
    }

    /** One item in the app's Product JSON, for the given market. */
    JsonObject product(JsonObject item, String marketId) {
        int id = item.get("id").getAsInt();
        double price = num(item, "price", 0);
        JsonObject p = obj("id", id, "bar_code", str(item, "bar_code", ""), "description", str(item, "description", ""),
                "category_id", intOrNull(item, "category_id"), "product_id", intOrNull(item, "product_id"),
                "market_id", marketId == null ? null : Integer.valueOf(Integer.parseInt(marketId)),
                "section_id", intOrNull(item, "section_id") == null ? 0 : intOrNull(item, "section_id"),
                "image", str(item, "image", "https://" + Backend.API_HOST + "/images/items/" + id + ".png"),
                "aditional_info", null, "visibility", true, "has_free_delivery", false, "filter_category_id", 0,
                "is_highlight", false, "promotion_id", null, "promotion_discount_table", null,
                "promotion_label_array", null, "promotion_description", null, "promotion_labels", null,
                "stock", (long) num(item, "stock", 0), "amount_in_kilo", null, "sold_in_kilogram", null,
                "offers", new JsonArray(), "original_price", price, "kind_for_promotion_calculation", null,
                "item_preference", null, "wholesale_pack_amount", null, "is_publicity", false, "promotion_kind", "",
                "available_stock", String.valueOf((long) num(item, "stock", 0)), "withhold_revenue", false,
                "kilogram_price", 0.0, "price", price, "medicine_kind", null);
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (!e.getKey().equals("stock") && !e.getKey().equals("image")) {
                p.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        p.addProperty("original_price", price);
        // The subcategory tab a product is listed under (the app keeps a category's mixes whose
        // product has the selected subcategory's id here).
        if (!item.has("filter_category_id") && intOrNull(item, "category_id") != null) {
            p.addProperty("filter_category_id", intOrNull(item, "category_id"));
        }
        return p;
    }

    /** Price of one unit: the highest-priority offer's price, else the item price. */
    static double unitPrice(JsonObject item) {
        double price = num(item, "price", 0);
        int best = Integer.MIN_VALUE;
        for (JsonObject off : objs(item, "offers")) {
            int prio = (int) num(off, "priority", 0);
            if (prio > best) {
                best = prio;
                price = num(off, "price", price);
            }
        }
        return price;
    }

    /** Total of amount units, with the promotion table's pack discount (the app's default promotion rule). */
    static double lineTotal(JsonObject item, int amount) {
        double unit = unitPrice(item);
        if (amount <= 0) {
            return 0;
        }
        JsonObject best = null;
        for (JsonObject row : objs(item, "promotion_discount_table")) {
            int a = (int) num(row, "amount", 0);
            if (a > 0 && a <= amount && (best == null || a > num(best, "amount", 0))) {
                best = row;
            }
        }
        if (best == null || !has(item, "promotion_id")) {
            return unit * amount;
        }
        int a = (int) num(best, "amount", 1);
        double w = num(best, "weight", 1);
        return unit * ((amount / a) * w * a) + lineTotal(item, amount % a);
    }

    /** Items grouped into the app's mixes ({id, items:[Product]}); an item in no seed mix is a mix of its own. */
    JsonArray mixes(List<JsonObject> list, String marketId) {
        Map<Integer, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject item : list) {
            int id = item.get("id").getAsInt();
            int mixId = id;
            for (JsonObject mix : mixDefs) {
                if (ints(mix, "item_ids").contains(id)) {
                    mixId = mix.get("id").getAsInt();
                }
            }
            groups.computeIfAbsent(mixId, k -> new JsonArray()).add(product(item, marketId));
        }
        JsonArray out = new JsonArray();
        groups.forEach((id, products) -> out.add(obj("id", id, "items", products)));
        return out;
    }

    List<JsonObject> itemsByIds(List<Integer> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (Integer id : ids) {
            if (items.containsKey(id)) {
                list.add(items.get(id));
            }
        }
        return list;
    }

    boolean isSection(int categoryId) {
        for (JsonObject c : categories) {
            if (c.get("id").getAsInt() == categoryId) {
                return true;
            }
        }
        return false;
    }

    List<JsonObject> itemsInCategory(Integer categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items.values()) {
            if (categoryId == null || categoryId == 0
                    || (isSection(categoryId) ? num(item, "section_id", -1) == categoryId : num(item, "category_id", -1) == categoryId)) {
                list.add(item);
            }
        }
        return list;
    }

    static boolean onOffer(JsonObject item) {
        return !objs(item, "offers").isEmpty() || has(item, "promotion_id");
    }

    JsonObject categoryJson(JsonObject c) {
        JsonArray subs = new JsonArray();
        for (JsonObject s : objs(c, "subcategories")) {
            subs.add(subcategoryJson(s, c));
        }
        return obj("id", c.get("id").getAsInt(), "name", str(c, "name", null), "display_name", str(c, "display_name", null),
                "subcategories", subs, "color", str(c, "color", null), "bulk", bool(c, "bulk", false),
                "adult_restricted", bool(c, "adult_restricted", false));
    }

    JsonObject subcategoryJson(JsonObject s, JsonObject parent) {
        return obj("id", s.get("id").getAsInt(), "name", str(s, "name", null), "display_name", str(s, "display_name", null),
                "subcategories", null, "color", str(parent, "color", null), "bulk", bool(parent, "bulk", false),
                "adult_restricted", bool(parent, "adult_restricted", false));
    }

    // ------------------------------------------------------------------ delivery

    List<JsonObject> methodsOf(JsonObject market) {
        List<JsonObject> list = new ArrayList<>();
        for (Integer id : ints(market, "delivery_method_ids")) {
            if (deliveryMethods.containsKey(id)) {
                list.add(deliveryMethods.get(id));
            }
        }
        return list;
    }

    double deliveryFee(JsonObject dm, Integer neighborhoodId) {
        JsonObject fees = has(dm, "fees_by_neighborhood") ? dm.getAsJsonObject("fees_by_neighborhood") : new JsonObject();
        if (neighborhoodId != null && has(fees, String.valueOf(neighborhoodId))) {
            return fees.get(String.valueOf(neighborhoodId)).getAsDouble();
        }
        return num(dm, "tax", 0);
    }

    JsonObject methodJson(JsonObject dm, Integer neighborhoodId) {
        JsonObject o = dm.deepCopy();
        o.remove("fees_by_neighborhood");
        o.remove("full_address_tax");
        o.addProperty("tax", deliveryFee(dm, neighborhoodId));
        Integer prep = intOrNull(dm, "preparation_time");
        o.add("next_available_express_hour", prep == null ? JsonNull.INSTANCE : new JsonPrimitive(iso(now().plusMinutes(prep))));
        return o;
    }

    Integer neighborhoodOfCep(String cep) {
        JsonObject c = ceps.get(digits(cep));
        return c == null ? null : intOrNull(c, "neighborhood_id");
    }

    /** The time-slot days of the seed's windows from now on: [{header, options:[{start_time,end_time,schedule_until,enabled}]}]. */
    JsonArray operatingDays(JsonObject dm) {
        JsonObject cfg = seed.getAsJsonObject("operating_times");
        int days = (int) num(cfg, "days_ahead", 3);
        int before = (int) num(cfg, "schedule_until_minutes_before", 60);
        List<String> weekdays = new ArrayList<>();
        for (JsonElement e : cfg.getAsJsonArray("weekdays")) {
            weekdays.add(e.getAsString());
        }
        LocalTime open = dm == null ? LocalTime.MIN : LocalTime.parse(str(dm, "delivery_start_time", "00:00"));
        LocalTime close = dm == null ? LocalTime.MAX : LocalTime.parse(str(dm, "delivery_end_time", "23:59"));
        ZonedDateTime now = now();
        JsonArray out = new JsonArray();
        for (int d = 0; d < days; d++) {
            LocalDate date = now.toLocalDate().plusDays(d);
            JsonArray options = new JsonArray();
            for (JsonElement w : cfg.getAsJsonArray("windows")) {
                LocalTime s = LocalTime.parse(w.getAsJsonArray().get(0).getAsString());
                LocalTime e = LocalTime.parse(w.getAsJsonArray().get(1).getAsString());
                if (s.isBefore(open) || e.isAfter(close)) {
                    continue;
                }
                ZonedDateTime start = ZonedDateTime.of(date, s, zone);
                ZonedDateTime until = start.minusMinutes(before);
                if (until.isBefore(now)) {
                    continue;
                }
                options.add(obj("start_time", iso(start), "end_time", iso(ZonedDateTime.of(date, e, zone)),
                        "schedule_until", iso(until), "enabled", true));
            }
            if (options.isEmpty()) {
                continue;
            }
            String header = d == 0 ? "Hoje" : d == 1 ? "Amanhã"
                    : weekdays.get(date.getDayOfWeek().getValue() % 7) + ", " + DateTimeFormatter.ofPattern("dd/MM").format(date);
            out.add(obj("header", header, "options", options));
        }
        return out;
    }

    // ------------------------------------------------------------------ coupons, discounts, totals

    JsonObject coupon(String code) {
        if (code == null) {
            return null;
        }
        for (JsonObject c : coupons) {
            if (str(c, "code", "").equalsIgnoreCase(code.trim())) {
                return c;
            }
        }
        return null;
    }

    int couponUses(Integer customerId, String code) {
        int n = 0;
        for (JsonObject o : orders.values()) {
            if (customerId != null && customerId.equals(intOrNull(o, "customer_id")) && code.equalsIgnoreCase(str(o, "coupon_code", ""))
                    && !str(o, "status", "").equals("canceled")) {
                n++;
            }
        }
        return n;
    }

    boolean couponUsable(JsonObject c, Integer customerId) {
        return couponUses(customerId, str(c, "code", "")) < num(c, "max_per_customer", 1);
    }

    static JsonObject couponJson(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("automatic");
        return o;
    }

    static double couponValue(JsonObject c, double subtotal, double delivery) {
        double v = num(c, "discount_value", 0);
        return switch (str(c, "discount_type", "0")) {
            case "1" -> subtotal * v / 100.0;
            case "2" -> delivery;
            case "3" -> delivery + subtotal * v / 100.0;
            default -> Math.min(v, subtotal);
        };
    }

    /** {discounts:[{absolute_value,codename,title}], total_discount, error_message} for a subtotal, fee and code. */
    JsonObject discounts(double subtotal, double delivery, String code, Integer customerId) {
        JsonArray list = new JsonArray();
        double total = 0;
        String error = null;
        for (JsonObject c : coupons) {
            if (bool(c, "automatic", false) && subtotal >= num(c, "min_purchase_value", 0)) {
                double v = money(couponValue(c, subtotal, delivery));
                if (v > 0) {
                    list.add(obj("absolute_value", v, "codename", "automatic_" + str(c, "code", ""), "title", str(c, "title", "")));
                    total += v;
                }
            }
        }
        if (code != null && !code.isBlank()) {
            JsonObject c = coupon(code);
            if (c == null || bool(c, "automatic", false)) {
                error = "Cupom " + code + " inválido";
            } else if (subtotal < num(c, "min_purchase_value", 0)) {
                error = String.format(Locale.US, "O cupom %s vale para compras a partir de R$ %.2f", str(c, "code", ""), num(c, "min_purchase_value", 0));
            } else if (!couponUsable(c, customerId)) {
                error = "O cupom " + str(c, "code", "") + " já foi usado";
            } else {
                double v = money(couponValue(c, subtotal, delivery));
                list.add(obj("absolute_value", v, "codename", "coupon_" + str(c, "code", ""), "title", str(c, "title", "")));
                total += v;
            }
        }
        return obj("discounts", list, "total_discount", money(total), "error_message", error);
    }

    /**
     * Prices order lines ([{item_id, amount, preferences?}]) from the seed: line totals, subtotal, delivery fee, service
     * tax, bags, discounts and total; unknown items are left out.
     */
    JsonObject quote(JsonObject market, JsonObject dm, Integer neighborhoodId, JsonArray lines, String couponCode,
                     Integer bagId, Integer customerId) {
        JsonArray priced = new JsonArray();
        double subtotal = 0;
        int units = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            Integer itemId = intOrNull(l, "item_id");
            int amount = (int) num(l, "amount", 0);
            if (itemId == null || !items.containsKey(itemId) || amount <= 0) {
                continue;
            }
            JsonObject item = items.get(itemId);
            double total = money(lineTotal(item, amount));
            subtotal += total;
            units += amount;
            priced.add(obj("item_id", itemId, "amount", amount, "original_amount", num(l, "original_amount", amount),
                    "price", unitPrice(item), "total_price", total, "description", str(item, "description", ""),
                    "image", product(item, null).get("image").getAsString(), "amount_in_kilo", intOrNull(item, "sold_in_kilogram") != null ? item.get("amount_in_kilo") : null,
                    "unit", intOrNull(item, "sold_in_kilogram") != null ? "kg" : "unit",
                    "preferences", str(l, "preferences", null), "stock", num(item, "stock", 0)));
        }
        subtotal = money(subtotal);
        double delivery = dm == null ? 0 : deliveryFee(dm, neighborhoodId);
        double service = market == null ? 0 : num(market, "service_tax", 0);
        double bagValue = 0;
        int bagAmount = 0;
        if (bagId != null) {
            for (JsonObject bag : objs(seed, "custom_bags")) {
                if (bag.get("id").getAsInt() == bagId) {
                    bagAmount = (int) Math.ceil(units / Math.max(1.0, num(bag, "items_capacity", 1)));
                    bagValue = money(bagAmount * num(bag, "value", 0));
                }
            }
        }
        JsonObject disc = discounts(subtotal, delivery, couponCode, customerId);
        double totalDiscounts = disc.get("total_discount").getAsDouble();
        return obj("lines", priced, "subtotal", subtotal, "units", units, "delivery_tax", money(delivery), "service_tax", money(service),
                "custom_bag_value", bagValue, "custom_bag_amount", bagAmount, "discounts", disc.get("discounts"),
                "total_discounts", totalDiscounts, "coupon_error", disc.get("error_message"),
                "total_price", money(subtotal + delivery + service + bagValue - totalDiscounts));
    }

    /** The cart problems the app's CartCheckingProblem reads: unknown items, short stock, changed prices. */
    JsonArray cartProblems(JsonArray lines, String marketId, boolean priceChanges) {
        JsonArray problems = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            Integer itemId = intOrNull(l, "item_id");
            int amount = (int) num(l, "amount", 0);
            JsonObject item = itemId == null ? null : items.get(itemId);
            if (item == null) {
                JsonObject gone = obj("id", itemId == null ? 0 : itemId, "bar_code", "", "description", str(l, "product_description", "Produto"),
                        "category_id", 0, "product_id", 0, "market_id", Integer.parseInt(marketId), "stock", 0, "offers", new JsonArray(),
                        "original_price", 0.0, "price", 0.0, "promotion_kind", "", "available_stock", "0");
                problems.add(obj("error_message", "Este produto não está mais disponível", "action", "remove",
                        "item_id_to_remove", itemId, "fixed_item", gone));
                continue;
            }
            long stock = (long) num(item, "stock", 0);
            if (stock <= 0) {
                problems.add(obj("error_message", str(item, "description", "") + " está sem estoque", "action", "remove",
                        "item_id_to_remove", itemId, "fixed_item", product(item, marketId)));
            } else if (amount > stock) {
                problems.add(obj("error_message", "Só temos " + stock + " unidade(s) de " + str(item, "description", ""), "action", "replace",
                        "item_id_to_remove", null, "fixed_item", product(item, marketId), "available_amount", stock));
            } else if (priceChanges && has(l, "price") && Math.abs(num(l, "price", 0) - unitPrice(item)) > 0.005) {
                problems.add(obj("error_message", "O preço de " + str(item, "description", "") + " mudou", "action", "replace",
                        "item_id_to_remove", null, "fixed_item", product(item, marketId)));
            }
        }
        return problems;
    }

    // ------------------------------------------------------------------ orders

    JsonObject status(String code) {
        JsonObject st = seed.getAsJsonObject("order_statuses");
        JsonObject s = has(st, code) ? st.getAsJsonObject(code) : obj("color", "#9B9B9B", "display_name", code);
        return obj("status", code, "color", str(s, "color", ""), "display_name", str(s, "display_name", code));
    }

    private void seedOrder(JsonObject s) {
        JsonObject market = markets.get(str(s, "market_id", ""));
        JsonObject dm = deliveryMethods.get(intOrNull(s, "delivery_method_id"));
        Integer nb = intOrNull(s, "neighborhood_id");
        Integer customerId = intOrNull(s, "customer_id");
        JsonObject q = quote(market, dm, nb, s.getAsJsonArray("items"), str(s, "coupon_code", null), intOrNull(s, "custom_bag_id"), customerId);
        ZonedDateTime created = now().minusDays((long) num(s, "created_days_ago", 1));
        JsonArray w = s.getAsJsonArray("window");
        ZonedDateTime start = ZonedDateTime.of(created.toLocalDate().plusDays(1), LocalTime.parse(w.get(0).getAsString()), zone);
        ZonedDateTime end = ZonedDateTime.of(created.toLocalDate().plusDays(1), LocalTime.parse(w.get(1).getAsString()), zone);
        JsonObject o = newOrder(s.get("id").getAsInt(), customerId, market, dm, nb, intOrNull(s, "payment_type_id"), q,
                str(s, "coupon_code", null), iso(start), iso(end), created, null);
        o.addProperty("status", str(s, "status", "delivered"));
        o.add("custom_bag_id", s.get("custom_bag_id"));
        o.add("rating", s.get("rating"));
        if (has(s, "delivery_tracking_code")) {
            o.add("delivery_tracking_code", s.get("delivery_tracking_code"));
        }
        JsonArray reqs = new JsonArray();
        for (JsonObject r : objs(s, "extra_value_requests")) {
            reqs.add(obj("id", r.get("id").getAsInt(), "status", str(r, "status", "pending"), "extra_value", num(r, "extra_value", 0),
                    "order_value", money(o.get("total_price").getAsDouble() + num(r, "extra_value", 0)),
                    "created_at", iso(created.plusHours(2)), "answered_at", null, "canceled_at", null));
        }
        o.add("extra_value_requests", reqs);
        nextOrderId = Math.max(nextOrderId, o.get("id").getAsInt() + 1);
    }

    /** Builds and stores an order record from a quote. */
    JsonObject newOrder(int id, Integer customerId, JsonObject market, JsonObject dm, Integer neighborhoodId, Integer paymentTypeId,
                        JsonObject q, String couponCode, String start, String end, ZonedDateTime created, JsonObject client) {
        JsonObject pt = paymentTypeId == null ? null : paymentTypes.get(paymentTypeId);
        boolean online = pt != null && bool(pt, "online_payment", false);
        JsonObject customer = customerId == null ? null : customers.get(customerId);
        String address;
        if (dm != null && str(dm, "mode", "").equals("drivethru")) {
            address = str(market, "address", "");
        } else if (client != null && has(client, "address_attributes")) {
            JsonObject a = client.getAsJsonObject("address_attributes");
            address = str(a, "street", "") + ", " + str(a, "number", "s/n") + (has(a, "complement") && !str(a, "complement", "").isEmpty() ? " - " + str(a, "complement", "") : "")
                    + (neighborhoodId != null && neighborhoods.containsKey(neighborhoodId) ? " - " + str(neighborhoods.get(neighborhoodId), "name", "") : "");
        } else if (customer != null && has(customer, "address")) {
            JsonObject a = customer.getAsJsonObject("address");
            address = str(a, "street", "") + ", " + str(a, "number", "s/n") + " - " + str(a, "neighborhood", "");
        } else {
            address = "";
        }
        JsonObject o = obj("id", id, "order_number", String.valueOf(100000 + id), "customer_id", customerId,
                "market_id", market == null ? 0 : Integer.parseInt(market.get("id").getAsString()),
                "market_name", market == null ? "" : str(market, "name", ""),
                "delivery_method_id", dm == null ? 0 : dm.get("id").getAsInt(), "neighborhood_id", neighborhoodId == null ? 0 : neighborhoodId,
                "payment_type_id", paymentTypeId, "payment_type_name", pt == null ? "" : str(pt, "display_name", ""),
                "drivethru", dm != null && str(dm, "mode", "").equals("drivethru"),
                "status", online ? "waiting" : "pending", "lines", q.get("lines"),
                "subtotal_with_additions", q.get("subtotal"), "delivery_tax", q.get("delivery_tax"), "original_delivery_tax", q.get("delivery_tax"),
                "service_tax", q.get("service_tax"), "custom_bag_value", q.get("custom_bag_value"), "custom_bag_amount", q.get("custom_bag_amount"),
                "total_discounts", q.get("total_discounts"), "discounts", q.get("discounts"), "total_price", q.get("total_price"),
                "coupon_code", couponCode, "deliver_start_time", start, "deliver_end_time", end, "address", address,
                "created_at", iso(created), "anti_fraud_status", online ? "in_analysis" : "approved",
                "online_buy", null, "online_buy_pix", null, "extra_value_requests", new JsonArray(), "rating", null,
                "cancellation_reason", null, "authorized_value", null, "captured_value", null,
                "delivery_tracking_code", dm != null && str(dm, "tax_calculation_method", "").equals("correios") ? "BR" + (100000000 + id) + "BR" : null,
                "customer_arrived", false, "max_items_amount", dm == null ? null : intOrNull(dm, "max_items_amount"),
                "client", client, "chat_id", null);
        orders.put(id, o);
        return o;
    }

    void requote(JsonObject o, JsonArray lines) {
        JsonObject market = markets.get(String.valueOf(o.get("market_id").getAsInt()));
        JsonObject dm = deliveryMethods.get(o.get("delivery_method_id").getAsInt());
        Integer nb = o.get("neighborhood_id").getAsInt() == 0 ? null : o.get("neighborhood_id").getAsInt();
        Integer bagId = intOrNull(o, "custom_bag_id");
        JsonObject q = quote(market, dm, nb, lines, str(o, "coupon_code", null), bagId, intOrNull(o, "customer_id"));
        for (String k : new String[]{"lines", "discounts", "total_discounts", "total_price", "delivery_tax", "service_tax", "custom_bag_value", "custom_bag_amount"}) {
            o.add(k, q.get(k));
        }
        o.add("subtotal_with_additions", q.get("subtotal"));
    }

    boolean cancellable(JsonObject o) {
        String s = str(o, "status", "");
        return s.equals("pending") || s.equals("waiting_payment") || s.equals("waiting") || s.equals("confirmed");
    }

    JsonArray orderItemsJson(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            out.add(obj("added_by_market", false, "amount", num(l, "amount", 0), "original_amount", num(l, "original_amount", num(l, "amount", 0)),
                    "total_price", num(l, "total_price", 0), "description", str(l, "description", ""), "amount_in_kilo", l.get("amount_in_kilo"),
                    "out_of_stock", false, "image", str(l, "image", ""), "item_id", l.get("item_id").getAsInt(),
                    "stock", num(l, "stock", 0), "newlyPricedProduct", null, "unit", str(l, "unit", "unit"), "preferences", str(l, "preferences", null)));
        }
        return out;
    }

    /** The order as the app's Order model reads it (list and detail screens). */
    JsonObject orderJson(JsonObject o) {
        String st = str(o, "status", "pending");
        boolean open = cancellable(o);
        boolean chat = bool(brand, "has_order_chat", false) && open;
        JsonObject out = obj("id", o.get("id").getAsInt(), "order_number", str(o, "order_number", ""), "market_name", str(o, "market_name", ""),
                "deliver_start_time", o.get("deliver_start_time"), "deliver_end_time", o.get("deliver_end_time"),
                "subtotal_with_additions", o.get("subtotal_with_additions"), "delivery_tax", o.get("delivery_tax"),
                "service_tax", o.get("service_tax"), "drivethru", o.get("drivethru"), "total_discounts", o.get("total_discounts"),
                "total_price", o.get("total_price"),
                "can_request_cancellation", open, "can_chat", chat, "payment_type_name", o.get("payment_type_name"),
                "address", o.get("address"), "can_rate", st.equals("delivered") && !has(o, "rating"),
                "max_items_amount", o.get("max_items_amount"), "online_buy_pix", o.get("online_buy_pix"),
                "can_edit", st.equals("pending"), "market_id", o.get("market_id"), "locker_collect_token", null, "locker_address", null,
                "custom_bag_value", o.get("custom_bag_value"), "custom_bag_amount", o.get("custom_bag_amount"), "status", status(st),
                "neighborhood_id", o.get("neighborhood_id"), "delivery_method_id", o.get("delivery_method_id"),
                "orderItems", orderItemsJson(o),
                "drivethru_customer_orientation", bool(o, "drivethru", false) ? "Estacione na vaga indicada e avise pelo app" : null,
                "original_delivery_tax", o.get("original_delivery_tax"), "delivery_tracking_code", o.get("delivery_tracking_code"),
                "authorized_value", o.get("authorized_value"), "captured_value", o.get("captured_value"),
                "created_at", o.get("created_at"), "coupon_code", o.get("coupon_code"), "discounts", o.get("discounts"),
                "cancellation_reason", o.get("cancellation_reason"), "rating", o.get("rating"));
        return out;
    }

    /** GET /orders/{id}: the Order fields plus the OrderShowResponse ones (number, online_buy, payment_type, status text). */
    JsonObject orderShowJson(JsonObject o) {
        JsonObject out = orderJson(o);
        out.add("status_info", out.get("status"));
        out.addProperty("status", str(o, "status", "pending"));
        out.addProperty("number", str(o, "order_number", ""));
        out.add("online_buy", o.get("online_buy"));
        Integer pt = intOrNull(o, "payment_type_id");
        out.add("payment_type", pt == null || !paymentTypes.containsKey(pt) ? JsonNull.INSTANCE : paymentTypes.get(pt).deepCopy());
        return out;
    }

    List<JsonObject> ordersOf(Integer customerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (customerId != null && customerId.equals(intOrNull(o, "customer_id"))) {
                list.add(o);
            }
        }
        list.sort((a, b) -> str(b, "created_at", "").compareTo(str(a, "created_at", "")));
        return list;
    }

    // ------------------------------------------------------------------ Pix and websockets

    void payPix(int orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || !has(o, "online_buy")) {
            return;
        }
        JsonObject ob = o.getAsJsonObject("online_buy");
        if (str(ob, "status", "").equals("paid")) {
            return;
        }
        ob.addProperty("status", "paid");
        o.addProperty("status", "confirmed");
        o.addProperty("anti_fraud_status", "approved");
        o.add("captured_value", o.get("total_price"));
        o.add("authorized_value", o.get("total_price"));
        for (WebSockets.Conn c : backend.ws.on("/websockets/orders/" + orderId)) {
            c.send(Backend.GSON.toJson(pixMessage(o)));
        }
    }

    JsonObject pixMessage(JsonObject o) {
        String s = has(o, "online_buy") ? str(o.getAsJsonObject("online_buy"), "status", "pending") : "pending";
        return switch (s) {
            case "paid" -> obj("status", "paid", "title", "Pagamento confirmado",
                    "message", "Recebemos o Pix do pedido " + str(o, "order_number", "") + ". Já estamos separando suas compras!");
            case "expired" -> obj("status", "expired", "title", "Pix expirado", "message", "O prazo para pagar o pedido " + str(o, "order_number", "") + " acabou.");
            default -> obj("status", s, "title", "Aguardando pagamento", "message", "Pague o Pix para confirmar o pedido.");
        };
    }

    void socketOpened(WebSockets.Conn conn) {
        String[] seg = conn.path.split("/");
        String last = seg[seg.length - 1];
        if (conn.path.contains("/websockets/orders/")) {
            JsonObject o = orders.get(parseIntOr(last, -1));
            if (o != null && has(o, "online_buy") && !str(o.getAsJsonObject("online_buy"), "status", "").equals("pending")) {
                conn.send(Backend.GSON.toJson(pixMessage(o)));
            }
        } else if (conn.path.contains("/websockets/chats/")) {
            JsonObject chat = chatFor(parseIntOr(last, -1));
            conn.send(Backend.GSON.toJson(chat == null ? new JsonArray() : chat.getAsJsonArray("messages")));
        }
    }

    void socketMessage(WebSockets.Conn conn, String text) {
        if (conn.path.contains("/websockets/chats/") && text.contains("readed")) {
            String[] seg = conn.path.split("/");
            JsonObject chat = chatFor(parseIntOr(seg[seg.length - 1], -1));
            if (chat != null) {
                chat.addProperty("market_messages_read", true);
            }
        }
    }

    /** A chat by its id, or the chat of an order id (the legacy socket path carries either). */
    JsonObject chatFor(int id) {
        for (JsonObject c : chats.values()) {
            if (intOrNull(c, "order_id") != null && intOrNull(c, "order_id") == id) {
                return c;
            }
        }
        return chats.get(id);
    }

    void pushChat(JsonObject chat) {
        String msgs = Backend.GSON.toJson(chat.getAsJsonArray("messages"));
        for (WebSockets.Conn c : backend.ws.conns) {
            if (!c.path.contains("/websockets/chats/")) {
                continue;
            }
            String[] seg = c.path.split("/");
            int id = parseIntOr(seg[seg.length - 1], -1);
            if (id == chat.get("id").getAsInt() || (intOrNull(chat, "order_id") != null && id == intOrNull(chat, "order_id"))) {
                c.send(msgs);
            }
        }
    }

    static int parseIntOr(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ------------------------------------------------------------------ customers and lists

    /** The customer as the app's Customer model reads it (password, cards and acceptances left out). */
    static JsonObject customerJson(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("password");
        o.remove("cards");
        o.remove("acceptances");
        return o;
    }

    JsonObject customerByPhone(String phone) {
        String d = digits(phone);
        if (d.isEmpty()) {
            return null;
        }
        for (JsonObject c : customers.values()) {
            String p = digits(str(c, "phone_number", ""));
            if (!p.isEmpty() && (p.endsWith(d) || d.endsWith(p))) {
                return c;
            }
        }
        return null;
    }

    JsonObject listItem(JsonObject l, String owner) {
        JsonObject item = items.get(intOrNull(l, "product_id"));
        return obj("product_id", intOrNull(l, "product_id"), "amount", (int) num(l, "amount", 1),
                "description", item == null ? "Produto indisponível" : str(item, "description", ""),
                "amount_in_kilo", item == null ? null : item.get("amount_in_kilo"),
                "image", item == null ? "" : product(item, null).get("image").getAsString(),
                "is_unavailable", item == null || num(item, "stock", 0) <= 0, "client_name", owner, "available", item != null && num(item, "stock", 0) > 0);
    }

    boolean listMember(JsonObject list, Integer customerId) {
        if (customerId == null) {
            return false;
        }
        if (customerId.equals(intOrNull(list, "owner_id"))) {
            return true;
        }
        JsonObject c = customers.get(customerId);
        String phone = c == null ? "" : digits(str(c, "phone_number", ""));
        for (JsonElement e : list.getAsJsonArray("member_phones")) {
            String p = digits(e.getAsString());
            if (!phone.isEmpty() && !p.isEmpty() && (p.endsWith(phone) || phone.endsWith(p))) {
                return true;
            }
        }
        return false;
    }

    JsonObject listJson(JsonObject list, Integer customerId) {
        JsonObject owner = customers.get(intOrNull(list, "owner_id"));
        String ownerName = owner == null ? "" : str(owner, "name", "");
        JsonArray its = new JsonArray();
        for (JsonObject l : objs(list, "items")) {
            its.add(listItem(l, ownerName));
        }
        boolean shared = list.getAsJsonArray("member_phones").size() > 0;
        return obj("id", list.get("id").getAsInt(), "name", str(list, "name", ""), "open_edition", bool(list, "open_edition", true),
                "items", its, "is_owner", customerId != null && customerId.equals(intOrNull(list, "owner_id")),
                "updated_at", listTime(str(list, "updated_at", null)), "market_id", list.get("market_id"),
                "list_items", its.deepCopy(), "is_shared", shared,
                "last_update", obj("time", str(list, "updated_at", iso(now())), "user", ownerName));
    }

    JsonObject snapshot() {
        JsonArray os = new JsonArray();
        orders.values().forEach(o -> os.add(o.deepCopy()));
        JsonArray ls = new JsonArray();
        lists.values().forEach(l -> ls.add(l.deepCopy()));
        JsonArray cs = new JsonArray();
        customers.values().forEach(c -> cs.add(c.deepCopy()));
        JsonArray ch = new JsonArray();
        chats.values().forEach(c -> ch.add(c.deepCopy()));
        return obj("orders", os, "market_lists", ls, "customers", cs, "chats", ch, "product_suggestions", suggestions.deepCopy(),
                "last_carts", lastCarts.deepCopy(), "order_logs", orderLogs.deepCopy(), "push_notifications", pushNotifications.deepCopy(),
                "chaordic_events", events.deepCopy(), "visible_ratings", visibleRatings.deepCopy(), "custom_review_answers", reviewAnswers.deepCopy(),
                "zoombox_registrations", zoomboxRegistrations.deepCopy(), "crm_registrations", crmRegistrations.deepCopy(),
                "data_mail_requests", dataMailRequests.deepCopy(), "payments", payments.deepCopy());
    }
}
