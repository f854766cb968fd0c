// Stands in for the outside hosts other than the grocery backend: OFFERS (https://offers.shop.example: brand CRM,
// club offers, CRM customer registration), PAY (https://pay.grocery.example/api: payment authorization with Pix/PicPay/
// card, saved Stone cards; the payment map is decrypted with the key the markets publish as mpay_public_key),
// CHAORDIC (recs.chaordicsystems.com recommendations from the seed, collect.chaordicsystems.com view events kept),
// VIACEP (viacep.com.br/ws/{cep}/json/ from the seed's CEPs), the Google Chart QR PNG (chart.googleapis.com/chart),
// conteudo.example pages and placeholder PNGs for any image path.
package backend;

import backend.Backend.Call;
import backend.Backend.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Cipher;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Store.bool;
import static backend.Store.digits;
import static backend.Store.has;
import static backend.Store.intOrNull;
import static backend.Store.ints;
import static backend.Store.num;
import static backend.Store.obj;
import static backend.Store.objs;
import static backend.Store.str;

final class Outside {
    private final Store s;

    Outside(Store store) {
        this.s = store;
    }

    static boolean isImage(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        return p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".gif") || p.endsWith(".webp");
    }

    Reply handle(Call c) {
        return switch (c.host) {
            case "offers.shop.example" -> offers(c);
            case "pay.grocery.example" -> pay(c);
            case "recs.chaordicsystems.com" -> recommendations(c);
            case "collect.chaordicsystems.com" -> collect(c);
            case "viacep.com.br" -> viacep(c);
            case "api.izio.com.br" -> izio(c);
            case "chart.googleapis.com" -> chart(c);
            case "conteudo.example" -> Reply.html("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + c.path
                    + "</title></head><body><h1>" + c.path.replace('-', ' ') + "</h1><p>Conteúdo de " + s.brand.get("name").getAsString()
                    + ".</p></body></html>");
            default -> Reply.error(404, "host não servido pela réplica: " + c.host);
        };
    }

    // ------------------------------------------------------------------ OFFERS

    private Reply offers(Call c) {
        if (c.is("GET", "brand_crms/find_by_brand")) {
            if (s.brandCrm == null || !String.valueOf(c.qi("brand_id")).equals(str(s.brandCrm, "brand_id", ""))) {
                return Reply.error(404, "Nenhum CRM para esta marca");
            }
            return Reply.ok(obj("brand_crm", s.brandCrm));
        }
        if (c.is("GET", "club_offers/personalized") || c.is("GET", "club_offers/general")) {
            String market = c.q("market_id") == null ? s.brand.get("main_market_id").getAsString() : c.q("market_id");
            if (s.market(market) == null) {
                return Reply.error(404, "Loja não encontrada");
            }
            List<JsonObject> list = new ArrayList<>();
            boolean personalized = c.is("GET", "club_offers/personalized");
            // personalized: the items the seed's club_personalized lists for the CPF (none for a CPF it does not know)
            JsonObject forCpf = personalized && s.seed.has("club_personalized") ? s.seed.getAsJsonObject("club_personalized") : new JsonObject();
            for (JsonObject i : s.items.values()) {
                if (personalized ? forCpf.has(digits(c.q("cpf"))) && forCpf.getAsJsonArray(digits(c.q("cpf"))).contains(i.get("id"))
                        : Store.onOffer(i)) {
                    list.add(i);
                }
            }
            int page = Math.max(1, c.qi("page") == null ? 1 : c.qi("page"));
            int size = c.qi("limit") == null || c.qi("limit") <= 0 ? (int) num(s.seed, "search_page_size", 5) : c.qi("limit");
            JsonArray all = s.mixes(list, market);
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                out.add(all.get(i));
            }
            if (personalized) {
                // the app reads the personalized answer as MixesCRMResponse: {"offers":{"mixes":[…]}}
                return Reply.ok(obj("offers", obj("mixes", out), "page", page, "total_pages", (all.size() + size - 1) / size));
            }
            return Reply.ok(obj("mixes", out, "page", page, "total_pages", (all.size() + size - 1) / size));
        }
        if (c.is("POST", "brand_crms/register_customer")) {
            Integer id = intOrNull(c.body(), "id");
            JsonObject cu = id == null ? null : s.customers.get(id);
            if (cu == null) {
                return Reply.error(404, "Cliente não encontrado");
            }
            s.crmRegistrations.add(obj("brand_id", c.body().get("brand_id"), "customer_id", id, "cpf", cu.get("cpf")));
            return Reply.ok(obj("message", "Cliente cadastrado no clube", "customer_id", id, "cpf", cu.get("cpf")));
        }
        return Reply.error(404, "Rota não encontrada em OFFERS: " + c.path);
    }

    // ------------------------------------------------------------------ PAY

    /** The payment map: each value Base64 of RSA/PKCS1 with the market key; plain values pass through. */
    private JsonObject decrypt(JsonElement payment) {
        JsonObject out = new JsonObject();
        JsonObject in;
        if (payment == null || payment.isJsonNull()) {
            return out;
        }
        if (payment.isJsonPrimitive()) {
            try {
                in = JsonParser.parseString(payment.getAsString()).getAsJsonObject();
            } catch (RuntimeException e) {
                return out;
            }
        } else if (payment.isJsonObject()) {
            in = payment.getAsJsonObject();
        } else {
            return out;
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, s.payKeys.getPrivate());
                v = new String(cipher.doFinal(Base64.getMimeDecoder().decode(v)), StandardCharsets.UTF_8);
            } catch (Exception notEncrypted) {
                // sent in clear: keep it
            }
            out.addProperty(e.getKey(), v);
        }
        return out;
    }

    private Reply pay(Call c) {
        if (!c.path.startsWith("api/")) {
            if (c.path.startsWith("picpay/checkout/")) {
                return Reply.html("<!doctype html><html><body><h1>PicPay</h1><p>Pedido " + c.path.substring(16) + "</p></body></html>");
            }
            return Reply.error(404, "Rota não encontrada em PAY: " + c.path);
        }
        c.setPath(c.path.substring(4));
        if (c.header("Authorization") == null) {
            return Reply.error(401, "Token da API de pagamento ausente");
        }
        if (c.is("POST", "v1/authorizations/authorize")) {
            return authorize(c);
        }
        if (c.is("POST", "v1/stone/cards")) {
            JsonObject p = decrypt(c.body().get("payment"));
            String number = digits(str(p, "card_number", ""));
            if (number.length() < 12 || !luhn(number)) {
                return Reply.error(422, "Número de cartão inválido");
            }
            Integer cid = intOrNull(c.body(), "customer_id");
            JsonObject cu = cid == null ? null : s.customers.get(cid);
            if (cu == null) {
                return Reply.error(404, "Cliente não encontrado");
            }
            String brand = str(p, "brand", "").isEmpty() ? (number.startsWith("4") ? "visa" : number.startsWith("5") ? "mastercard" : "elo") : str(p, "brand", "");
            String last = number.substring(number.length() - 4);
            JsonObject card = obj("id", "card_" + brand + "_" + last + "_" + (s.payments.size() + 1), "last_digits", last, "type", "credit", "brand", brand);
            if (!cu.has("cards")) {
                cu.add("cards", new JsonArray());
            }
            cu.getAsJsonArray("cards").add(card);
            s.payments.add(obj("kind", "card_saved", "customer_id", cid, "card", card));
            return Reply.ok(obj("card", card));
        }
        return Reply.error(404, "Rota não encontrada em PAY: " + c.path);
    }

    private Reply authorize(Call c) {
        JsonObject b = c.body();
        JsonObject o = s.orders.get(intOrNull(b, "order_id"));
        if (o == null) {
            return Reply.error(404, "Pedido não encontrado");
        }
        if (str(o, "status", "").equals("canceled")) {
            return Reply.error(422, "Pedido cancelado");
        }
        if (has(o, "online_buy") && str(o.getAsJsonObject("online_buy"), "status", "").equals("paid")) {
            return Reply.error(422, "Este pedido já foi pago");
        }
        JsonObject p = decrypt(b.get("payment"));
        double total = o.get("total_price").getAsDouble();
        if (has(p, "value_to_authorize")) {
            double asked = num(p, "value_to_authorize", total);
            if (Math.abs(asked - total) > 0.01) {
                return Reply.error(422, String.format(Locale.US, "Valor a autorizar (%.2f) difere do total do pedido (%.2f)", asked, total));
            }
        }
        JsonObject pt = s.paymentTypes.get(intOrNull(o, "payment_type_id"));
        String company = str(b, "company", pt == null ? "" : str(pt, "company", ""));
        boolean pix = pt != null && bool(pt, "is_pix", false);
        s.payments.add(obj("kind", "authorize", "order_id", o.get("id"), "company", company, "payment", p));
        if (pix) {
            java.time.ZonedDateTime expires = s.now().plusMinutes(30);
            String code = pixCode(total, str(o, "order_number", ""));
            o.add("online_buy", obj("status", "pending", "reversed", false, "pix_expires_at", s.iso(expires), "pix_qr_code", code, "pix_expires_in", 1800));
            JsonObject info = obj("pix_qr_code", code, "expires_at", s.iso(expires), "amount", total);
            o.add("online_buy_pix", info);
            long after = (long) num(s.seed, "pix_auto_confirm_seconds", 0);
            int id = o.get("id").getAsInt();
            if (after > 0) {
                s.backend.later(() -> s.payPix(id), after);
            }
            return Reply.ok(obj("payment_url", null, "online_buy_pix", info));
        }
        if (company.equalsIgnoreCase("picpay")) {
            o.add("online_buy", obj("status", "pending", "reversed", false, "pix_expires_at", null, "pix_qr_code", null, "pix_expires_in", null));
            return Reply.ok(obj("payment_url", "https://pay.grocery.example/picpay/checkout/" + o.get("id").getAsInt(), "online_buy_pix", null));
        }
        o.add("online_buy", obj("status", "paid", "reversed", false, "pix_expires_at", null, "pix_qr_code", null, "pix_expires_in", null));
        o.addProperty("status", "confirmed");
        o.addProperty("anti_fraud_status", "approved");
        o.add("authorized_value", o.get("total_price"));
        return Reply.ok(obj("payment_url", null, "online_buy_pix", null));
    }

    /** A BR Code (EMV) Pix copy-and-paste payload with its CRC16. */
    static String pixCode(double amount, String orderNumber) {
        String mai = f("00", "br.gov.bcb.pix") + f("01", "pix@grocery.example");
        String p = "000201" + f("26", mai) + f("52", "0000") + f("53", "986") + f("54", String.format(Locale.US, "%.2f", amount))
                + f("58", "BR") + f("59", "CALTANOR SUPERMERCADOS") + f("60", "NATAL") + f("62", f("05", "PED" + orderNumber)) + "6304";
        int crc = 0xFFFF;
        for (byte x : p.getBytes(StandardCharsets.UTF_8)) {
            crc ^= (x & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) & 0xFFFF : (crc << 1) & 0xFFFF;
            }
        }
        return p + String.format("%04X", crc);
    }

    private static String f(String id, String v) {
        return id + String.format("%02d", v.length()) + v;
    }

    private static boolean luhn(String n) {
        int sum = 0;
        boolean dbl = false;
        for (int i = n.length() - 1; i >= 0; i--) {
            int d = n.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    // ------------------------------------------------------------------ CHAORDIC

    private Reply recommendations(Call c) {
        if (!c.is("GET", "v0/pages/recommendations")) {
            return Reply.error(404, "Rota não encontrada em recs: " + c.path);
        }
        String key = c.q("apiKey");
        if (key != null && !key.equals(str(s.brand, "ads_api_key", "")) && !key.equals(str(s.brand, "impulse_api_key", ""))) {
            return Reply.error(401, "apiKey inválida");
        }
        JsonObject cfg = s.seed.getAsJsonObject("chaordic");
        String name = c.q("name") == null ? "home" : c.q("name");
        List<JsonObject> picks = new ArrayList<>();
        switch (name) {
            case "product" -> {
                // the app asks by the product's product_id (not its item id)
                JsonObject item = null;
                for (JsonObject i : s.items.values()) {
                    if (c.qi("productId") != null && num(i, "product_id", -1) == c.qi("productId")) {
                        item = i;
                    }
                }
                if (item != null) {
                    for (JsonObject i : s.items.values()) {
                        if (i != item && num(i, "section_id", -1) == num(item, "section_id", -2)) {
                            picks.add(i);
                        }
                    }
                }
                picks = picks.subList(0, Math.min(picks.size(), (int) num(cfg, "product_size", 3)));
            }
            case "category" -> {
                String cat = Store.fold(c.q("category")).replace('_', ' ');
                for (JsonObject top : s.categories) {
                    List<Integer> ids = new ArrayList<>(List.of(top.get("id").getAsInt()));
                    boolean match = Store.fold(str(top, "display_name", "")).equals(cat);
                    for (JsonObject sub : objs(top, "subcategories")) {
                        if (Store.fold(str(sub, "display_name", "")).equals(cat)) {
                            ids = List.of(sub.get("id").getAsInt());
                            match = true;
                        }
                    }
                    if (match) {
                        for (int id : ids) {
                            picks.addAll(s.itemsInCategory(id));
                        }
                    }
                }
                picks = picks.subList(0, Math.min(picks.size(), (int) num(cfg, "category_size", 4)));
            }
            default -> picks = s.itemsByIds(ints(cfg, "home"));
        }
        String base = str(cfg, "impression_base", "https://collect.chaordicsystems.com/v7/impressions");
        JsonArray recs = new JsonArray();
        for (JsonObject i : picks) {
            String id = i.get("id").getAsString();
            recs.add(obj("product_id", id, "url", "https://" + Backend.API_HOST + "/produto/" + id,
                    "tracking_url", "https://collect.chaordicsystems.com/v7/clicks?productId=" + id + "&page=" + name));
        }
        JsonArray top = new JsonArray();
        top.add(obj("id", "rec-" + name + "-top", "title", "Recomendados para você", "impression_url", base + "?page=" + name + "&position=top",
                "recommendations", recs));
        JsonArray middle = new JsonArray();
        middle.add(obj("id", "rec-" + name + "-middle", "title", "Quem viu também comprou", "impression_url", base + "?page=" + name + "&position=middle",
                "recommendations", recs.deepCopy()));
        return Reply.ok(obj("top", top, "middle", middle, "bottom", new JsonArray()));
    }

    private Reply collect(Call c) {
        JsonElement body;
        try {
            body = c.bodyText == null || c.bodyText.isBlank() ? new JsonObject() : JsonParser.parseString(c.bodyText);
        } catch (RuntimeException e) {
            body = new com.google.gson.JsonPrimitive(c.bodyText);
        }
        String kind = c.path.startsWith("v7/events/views/") ? c.path.substring("v7/events/views/".length()) : c.path;
        s.events.add(obj("kind", kind, "method", c.method, "query", Store.el(c.query.isEmpty() ? null : c.query.toString()), "body", body,
                "at", s.iso(s.now())));
        return Reply.ok(obj("status", "ok"));
    }

    // ------------------------------------------------------------------ VIACEP, chart

    /** Izio's cashback balance (brand 45's club) for the CPF the sign-in token names: the seed's club_cashback, 0 for a CPF without cashback. */
    private Reply izio(Call c) {
        String token = c.bearer();
        if (!c.is("GET", "IntegracaoSHIzPayRest/api/saldo/consulta") || token == null || !token.startsWith("izio-")) {
            return Reply.error(401, "Token inválido");
        }
        JsonObject balances = s.seed.has("club_cashback") ? s.seed.getAsJsonObject("club_cashback") : new JsonObject();
        String cpf = token.substring(5);
        return Reply.ok(obj("saldo", balances.has(cpf) ? balances.get(cpf).getAsDouble() : 0.0));
    }

    private Reply viacep(Call c) {
        if (c.seg.length != 3 || !c.seg[0].equals("ws") || !c.seg[2].equals("json")) {
            return Reply.error(404, "Rota não encontrada em ViaCEP: " + c.path);
        }
        String cep = c.seg[1];
        if (!cep.matches("\\d{8}") && !cep.matches("\\d{5}-\\d{3}")) {
            return Reply.json(400, obj("erro", true));
        }
        JsonObject rec = s.ceps.get(digits(cep));
        if (rec == null) {
            return Reply.ok(obj("erro", true));
        }
        String d = digits(cep);
        JsonObject nb = s.neighborhoods.get(intOrNull(rec, "neighborhood_id"));
        // gia and siafi are always empty strings here, whereas ViaCEP fills siafi with the
        // locality's code.
        return Reply.ok(obj("cep", d.substring(0, 5) + "-" + d.substring(5), "logradouro", str(rec, "street", ""),
                "complemento", str(rec, "complement", ""), "bairro", nb == null ? "" : str(nb, "name", ""),
                "localidade", str(rec, "locality", ""), "uf", str(rec, "state", ""), "ibge", str(rec, "ibge", ""),
                "gia", "", "ddd", str(rec, "ddd", ""), "siafi", ""));
    }

    private Reply chart(Call c) {
        if (!c.is("GET", "chart")) {
            return Reply.error(404, "Rota não encontrada em chart: " + c.path);
        }
        if (!"qr".equals(c.q("cht")) || c.query.get("chl") == null || c.query.get("chl").isEmpty()) {
            return Reply.error(400, "Só cht=qr com chl");
        }
        // Only the width in chs is read, and it is capped at 1000; chld, which the Chart API reads
        // for error-correction level and margin, is ignored, so the margin is always one module
        // and the picture always square, while the Chart API sizes the image by both chs
        // dimensions.
        int size = 300;
        String chs = c.q("chs");
        if (chs != null && chs.matches("\\d+x\\d+")) {
            size = Math.min(1000, Integer.parseInt(chs.split("x")[0]));
        }
        return Reply.png(Png.qr(c.query.get("chl"), size));
    }
}
