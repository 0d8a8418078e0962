// Stands in for the backend's digital services (business model, bm/v1/): the product catalogue (seed.json
// "products"), each user's wallet and services, the cart and its totals, the payment page URL, free trials, the
// recurring-payment switch, the wallet history, the order history, status counters, the access rights in use (see
// Whitelists for putting them on phones), eSIM renewals put on boards, the related installers and the credit cards.
// The payment provider is out of reach here: its pages are served but take no payment and no card; only test code
// (src/test/java/server/Payments.java) marks a cart paid (then its order with a PDF receipt, the units bought as new
// services, and the card paid with come of it) or a card registered.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class BusinessModel {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private final StandInServer s;
    private long nextNumber = 1;

    BusinessModel(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.get("bm/v1/wallet", true, c -> s.items(products(c)));
        s.get("bm/v1/services", true, c -> s.items(products(c)));
        s.get("bm/v1/active-services", true, c -> s.items(services(c).stream()
                .map(x -> s.obj("type", x.get("type"), "substatus", x.get("substatus"), "expiringDate", x.get("expiringDate"))).toList()));
        s.get("bm/v1/services/paged", true, c -> s.page(services(c).stream()
                .filter(x -> c.q("productType") == null || c.q("productType").equals(StandInServer.str(x, "type")))
                .filter(x -> c.q("status") == null || c.q("status").equals(StandInServer.str(x, "status")))
                .filter(x -> c.q("substatus") == null || c.q("substatus").equals(StandInServer.str(x, "substatus"))).toList(), c));

        s.get("bm/v1/services/status-counters", true, c -> {
            List<JsonObject> mine = services(c).stream().filter(x -> String.valueOf(c.q("productType")).equals(StandInServer.str(x, "type"))).toList();
            JsonObject status = new JsonObject(), substatus = new JsonObject();
            for (String[] k : new String[][]{{"qtyActive", "active"}, {"qtyNew", "new"}, {"qtyOnGoing", "on_going"},
                    {"qtyOnGoingAssignable", "on_going"}, {"qtyPending", "pending"}})
                status.addProperty(k[0], count(mine, "status", k[1]));
            status.addProperty("qtyEndless", count(mine, "substatus", "endless"));
            List<JsonObject> active = mine.stream().filter(x -> "active".equals(StandInServer.str(x, "status"))).toList();
            for (String[] k : new String[][]{{"qtyValid", "valid"}, {"qtyExpiring", "expiring"}, {"qtyGraceTime", "grace_time"}, {"qtyExpired", "expired"}})
                substatus.addProperty(k[0], count(active, "substatus", k[1]));
            return s.item(s.obj("statusCounter", status, "activeSubstatusCounter", substatus));
        });

        // The user's access rights in use: each on a phone (a uuidm of a whitelist entry) of an automation, by substatus.
        s.get("bm/v1/access-rights/users", true, c -> s.page(assigned(c, c.q("substatus")).stream().map(x -> s.obj("service", x,
                "whitelist", phone(x), "accessPoint", automation(x, c), "showAutomationData", true)).toList(), c));
        s.get("bm/v1/access-rights/automations", true, c -> s.page(group(assigned(c, c.q("substatus")), "accessPointId").stream().map(g -> s.obj(
                "accessPoint", automation(g.get(0), c), "expirationWarning", warning(g), "qtyAccessRight", g.size(), "showAutomationData", true)).toList(), c));
        s.get("bm/v1/access-rights/automations/{accessPointId}/users", true, c -> s.items(group(assigned(c, c.q("substatus")).stream()
                .filter(x -> c.p("accessPointId").equals(StandInServer.str(x, "accessPointId"))).toList(), "whitelistId").stream().map(g -> s.obj(
                "whitelist", s.table("whitelist").get(StandInServer.str(g.get(0), "whitelistId")), "expirationWarning", warning(g), "qtyAccessRight", g.size())).toList()));
        s.get("bm/v1/access-rights/automations/{accessPointId}/users/{userId}/devices", true, c -> s.items(assigned(c, c.q("substatus")).stream()
                .filter(x -> c.p("accessPointId").equals(StandInServer.str(x, "accessPointId")) && c.p("userId").equals(StandInServer.str(phone(x), "userId")))
                .map(x -> s.obj("service", x, "whitelist", phone(x))).toList()));

        // The boards of the user's automations whose SIM service is in one of the states asked for (none: any).
        s.post("v2/{sc}/xmb-devices", true, c -> {
            List<String> status = StandInServer.strings(c.body(), "statusArray"), sub = StandInServer.strings(c.body(), "substatusArray");
            List<JsonObject> mine = s.where("whitelist", w -> c.userId().equals(StandInServer.str(w, "userId"))
                    && StandInServer.strings(w, "permissions").contains("end-user-manager"));
            List<JsonObject> boards = new ArrayList<>();
            for (JsonObject d : s.table("devices").values()) {
                JsonObject sim = sim(d);
                if (sim == null) continue;
                JsonArray aps = new JsonArray();
                for (JsonObject w : mine) {
                    JsonObject a = s.table("accessPoints").get(StandInServer.str(w, "accessPointId"));
                    if (a == null || !StandInServer.str(d, "id").equals(StandInServer.str(a, "deviceId"))) continue;
                    JsonObject v = a.deepCopy();
                    v.add("permissions", w.get("permissions"));
                    aps.add(v);
                }
                if (aps.isEmpty() || !status.isEmpty() && !status.contains(StandInServer.str(sim, "status"))
                        || !sub.isEmpty() && !sub.contains(StandInServer.str(sim, "subStatus"))) continue;
                JsonObject v = d.deepCopy();
                v.remove("specialKey");
                v.add("simExpiration", sim);
                v.add("accessPointList", aps);
                boards.add(v);
            }
            return s.page(boards, c);
        });

        // A new eSIM renewal of the user put on a board whose SIM it renews (see StandInServer.reportSimExpiry).
        s.post("bm/v1/esim/{deviceId}/assign", true, c -> {
            JsonObject d = s.find("devices", c.p("deviceId"));
            if (!d.has("simPaidUntil")) throw new StandInServer.Fail(409, null, "This board has no SIM");
            JsonObject esim = services(c).stream().filter(x -> "ESIM_RENEWAL".equals(StandInServer.str(x, "type"))
                    && "new".equals(StandInServer.str(x, "status"))).findFirst().orElseThrow(() -> new StandInServer.Fail(409, null, "No eSIM renewal to assign"));
            ZonedDateTime from = ZonedDateTime.parse(StandInServer.str(d, "simPaidUntil"));
            if (from.isBefore(ZonedDateTime.now(ZoneOffset.UTC))) from = ZonedDateTime.now(ZoneOffset.UTC);
            String until = ISO.format(from.plusMonths(esim.get("subscriptionFrequency").getAsInt()));
            StandInServer.merge(esim, s.obj("status", "active", "activationDate", now(), "expiringDate", until, "deviceId", c.p("deviceId")));
            d.addProperty("simPaidUntil", until);
            history(c, "eSIM renewed", esim);
            return s.ok();
        });

        s.get("bm/v1/cart", true, c -> s.item(cart(c)));
        s.get("bm/v1/cart/total", true, c -> s.item(cart(c)));
        s.get("bm/v1/cart/count", true, c -> {
            JsonObject cart = pendingCart(c);
            int count = 0;
            if (cart != null) for (JsonElement i : cart.getAsJsonArray("items")) count += i.getAsJsonObject().get("quantity").getAsInt();
            return s.item(s.obj("count", count));
        });
        s.post("bm/v1/cart", true, c -> {
            JsonObject cart = pendingCart(c);
            if (cart == null) cart = s.insert("carts", s.obj("cartId", nextNumber++, "userId", c.userId(), "status", "pending",
                    "quoteCurrencyCode", "EUR", "creationDate", now(), "items", new JsonArray()));
            return s.item(total(cart));
        });
        s.post("bm/v1/cart/items", true, c -> {
            JsonObject cart = cart(c), b = c.body();
            int qty = b.has("qty") ? b.get("qty").getAsInt() : 0;
            if (qty <= 0) throw new StandInServer.Fail(400, null, "Quantity must be at least 1");
            JsonObject variant = variant(StandInServer.str(b, "serviceType"), StandInServer.str(b, "sku"));
            JsonObject same = null;
            for (JsonElement i : cart.getAsJsonArray("items"))
                if (StandInServer.str(variant, "sku").equals(StandInServer.str(i.getAsJsonObject(), "sku"))) same = i.getAsJsonObject();
            if (same != null) same.addProperty("quantity", same.get("quantity").getAsInt() + qty);
            else cart.getAsJsonArray("items").add(s.obj("itemId", nextNumber++, "quoteId", cart.get("cartId"),
                    "sku", variant.get("sku"), "name", variant.get("name"), "quantity", qty, "productType", "virtual",
                    "serviceType", StandInServer.str(b, "serviceType"), "simplySalesLot", variant.get("simplySalesLot"),
                    "subscriptionFrequency", variant.get("subscriptionFrequency"), "basePrice", variant.get("price"),
                    "basePriceIncludingTax", variant.get("price")));
            cart.addProperty("updateDate", now());
            return s.ok();
        });
        s.put("bm/v1/cart/items/{itemId}", true, c -> {
            JsonObject cart = cart(c);
            JsonObject item = cartItem(cart, c.p("itemId"));
            int qty = c.body().has("qty") ? c.body().get("qty").getAsInt() : 0;
            if (qty <= 0) cart.getAsJsonArray("items").remove(item);
            else item.addProperty("quantity", qty);
            return s.item(total(cart));
        });
        s.delete("bm/v1/cart/items/{itemId}", true, c -> {
            JsonObject cart = cart(c);
            cart.getAsJsonArray("items").remove(cartItem(cart, c.p("itemId")));
            return s.ok();
        });
        s.get("bm/v1/payment-url", true, c -> {
            JsonObject cart = s.where("carts", x -> c.userId().equals(StandInServer.str(x, "userId"))
                    && "pending".equals(StandInServer.str(x, "status")) && StandInServer.str(x, "id").equals(c.q("itemId"))).stream().findFirst().orElse(null);
            if (cart == null) throw new StandInServer.Fail(404, "cart-not-found", "No pending cart " + c.q("itemId"));
            if (cart.getAsJsonArray("items").isEmpty()) throw new StandInServer.Fail(400, null, "The cart is empty");
            String token = StandInServer.newId();
            s.table("payments").put(token, s.obj("id", token, "cartId", cart.get("id"), "total", total(cart).get("baseGrandTotal")));
            return s.item(s.obj("paymentUrl", "http://127.0.0.1:" + s.getPort() + "/pay/" + token, "objectId", cart.get("id")));
        });
        // The provider's page: it shows what is to be paid, but no provider is reachable to take the payment.
        s.get("pay/{token}", false, c -> {
            JsonObject p = s.find("payments", c.p("token"));
            return new StandInServer.Raw("text/html", ("<html><body><h1>Payment</h1><p>Total EUR " + StandInServer.str(p, "total")
                    + "</p><p>Payments cannot be taken here.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        });
        s.post("bm/v1/payment-events", true, c -> s.ok());

        s.post("bm/v1/trial", true, c -> {
            JsonObject b = c.body();
            String type = StandInServer.str(b, "serviceType");
            JsonObject variant = variant(type, StandInServer.str(b, "sku"));
            if (!StandInServer.bool(variant, "isTrialAvailable") || trialUsed(c, type))
                throw new StandInServer.Fail(409, null, "No free trial available for " + type);
            int months = variant.get("subscriptionTrialPeriod").getAsInt();
            JsonObject service = s.insert("services", s.obj("type", type, "status", "trial", "substatus", "valid",
                    "sku", variant.get("sku"), "userId", c.userId(), "roleConfigurationId", c.user.get("roleConfigurationId"),
                    "email", c.user.get("email"), "purchaseDate", now(),
                    "activationDate", now(), "expiringDate", ISO.format(ZonedDateTime.now(ZoneOffset.UTC).plusMonths(months)),
                    "subscriptionFrequency", variant.get("subscriptionFrequency"), "subscriptionTrialPeriod", months,
                    "recurringStatus", false, "recurringPaymentSettings", s.obj("enabled", false)));
            history(c, "trial", service);
            return s.ok();
        });
        s.put("bm/v1/recurring-payment", true, c -> {
            JsonObject service = s.table("services").get(c.q("id"));
            if (service == null || !c.userId().equals(StandInServer.str(service, "userId")))
                throw new StandInServer.Fail(404, null, "No service " + c.q("id"));
            boolean enable = StandInServer.bool(c.body(), "enable");
            service.addProperty("recurringStatus", enable);
            service.add("recurringPaymentSettings", s.obj("enabled", enable));
            history(c, enable ? "recurring payment on" : "recurring payment off", service);
            return s.ok();
        });
        s.get("v2/wallet/history", true, c -> s.page(s.where("walletHistory", x -> c.userId().equals(StandInServer.str(x, "userId")))
                .stream().sorted((a, b) -> StandInServer.str(b, "date").compareTo(StandInServer.str(a, "date"))).toList(), c));
        // Orders come only from paid carts (see paid), newest first, within the dates asked for.
        s.get("bm/v1/orders", true, c -> s.page(s.where("orders", x -> c.userId().equals(StandInServer.str(x, "userId"))
                && (c.q("startDate") == null || !date(x).isBefore(OffsetDateTime.parse(c.q("startDate"))))
                && (c.q("endDate") == null || !date(x).isAfter(OffsetDateTime.parse(c.q("endDate")))))
                .stream().sorted((a, b) -> date(b).compareTo(date(a))).map(x -> s.obj("cartId", x.get("cartId"), "items", x.get("items"),
                        "documents", x.get("documents"), "payment", x.get("payment"))).toList(), c));
        s.get("bm/v1/orders/documents/{documentId}", true, c -> {
            JsonObject order = s.where("orders", x -> c.userId().equals(StandInServer.str(x, "userId"))
                    && StandInServer.strings(x, "documents").contains(c.p("documentId"))).stream().findFirst()
                    .orElseThrow(() -> new StandInServer.Fail(404, null, "No document " + c.p("documentId")));
            JsonObject p = order.getAsJsonObject("payment");
            return new StandInServer.Raw("application/pdf", pdf("Order " + StandInServer.str(order, "cartId") + " - paid "
                    + StandInServer.str(p, "paymentAmount") + " " + StandInServer.str(p, "baseCurrencyCode") + " by "
                    + StandInServer.str(p, "cardBrand") + " " + StandInServer.str(p, "cardSpan")));
        });
        // The code an installer enters to buy for this user: made on first request, then kept with the account.
        s.get("bm/v1/purchase-code", true, c -> {
            if (!c.user.has("purchaseCode")) c.user.addProperty("purchaseCode", StandInServer.newId().substring(0, 8).toUpperCase());
            return s.item(c.user.get("purchaseCode"));
        });
        // Installers who worked for this user: the installer accounts (see StandInServer.registerInstaller) on the
        // whitelists of the user's automations or who installed their boards.
        s.get("bm/v1/related-installers", true, c -> {
            List<String> aps = s.where("whitelist", w -> c.userId().equals(StandInServer.str(w, "userId")))
                    .stream().map(w -> StandInServer.str(w, "accessPointId")).toList();
            List<String> ids = new ArrayList<>();
            s.where("whitelist", w -> aps.contains(StandInServer.str(w, "accessPointId"))).forEach(w -> ids.add(StandInServer.str(w, "userId")));
            s.where("accessPoints", a -> aps.contains(StandInServer.str(a, "id"))).forEach(a -> ids.add(StandInServer.str(
                    s.table("devices").get(String.valueOf(StandInServer.str(a, "deviceId"))), "installerId")));
            return s.page(ids.stream().distinct().map(id -> id == null ? null : s.table("users").get(id))
                    .filter(u -> u != null && u.has("installerInfo")).toList(), c);
        });

        // Credit cards: registered on the provider's page (only test code, Payments.cardRegistered, completes it) or
        // kept from a payment the provider took (Payments.taken).
        s.get("bm/v1/credit-cards", true, c -> s.items(cards(c.userId())));
        s.post("bm/v1/credit-card", true, c -> {
            String token = StandInServer.newId();
            s.table("cardPages").put(token, s.obj("id", token, "userId", c.userId()));
            return s.item("http://127.0.0.1:" + s.getPort() + "/card/" + token);
        });
        // The provider's page for a new card: shown, but no provider is reachable to take the card.
        s.get("card/{token}", false, c -> {
            s.find("cardPages", c.p("token"));
            return new StandInServer.Raw("text/html", ("<html><body><h1>New card</h1>"
                    + "<p>Cards cannot be registered here.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        });
        s.patch("bm/v1/credit-cards/{id}", true, c -> {
            JsonObject card = card(c);
            JsonObject b = c.body();
            if (b.has("nickname")) card.add("nickname", b.get("nickname"));
            boolean isDefault = StandInServer.bool(b, "isDefault");
            if (!isDefault && StandInServer.bool(card, "isDefault") && recurring(c)) throw recurringActive();
            if (isDefault) cards(c.userId()).forEach(x -> x.addProperty("isDefault", x == card));
            else card.addProperty("isDefault", false);
            return s.ok();
        });
        s.delete("bm/v1/credit-cards/{id}", true, c -> {
            JsonObject card = card(c);
            if (StandInServer.bool(card, "isDefault") && recurring(c)) throw recurringActive();
            s.table("creditCards").remove(StandInServer.str(card, "id"));
            return s.ok();
        });
    }

    private List<JsonObject> cards(String userId) {
        return s.where("creditCards", x -> userId.equals(StandInServer.str(x, "userId")));
    }

    private JsonObject card(StandInServer.Call c) {
        JsonObject card = s.table("creditCards").get(c.p("id"));
        if (card == null || !c.userId().equals(StandInServer.str(card, "userId"))) throw new StandInServer.Fail(404, null, "No card " + c.p("id"));
        return card;
    }

    /** Whether one of the user's services renews itself, paid by the default card. */
    private boolean recurring(StandInServer.Call c) {
        return services(c).stream().anyMatch(x -> StandInServer.bool(x, "recurringStatus"));
    }

    private static StandInServer.Fail recurringActive() {
        return new StandInServer.Fail(409, "recurring-payment-active", "The default card pays a recurring payment");
    }

    /** A card the provider registered for the user (the first one is the default), or the one it took a payment with. */
    static JsonObject saveCard(StandInServer s, String userId, String provider, String brand, String span, Integer month, Integer year) {
        JsonObject card = s.where("creditCards", x -> userId.equals(StandInServer.str(x, "userId"))
                && brand.equals(StandInServer.str(x, "brand")) && span.equals(StandInServer.str(x, "span"))).stream().findFirst()
                .orElseGet(() -> s.insert("creditCards", s.obj("userId", userId, "brand", brand, "span", span, "provider", provider,
                        "isDefault", s.where("creditCards", x -> userId.equals(StandInServer.str(x, "userId"))).isEmpty())));
        if (month != null) card.addProperty("expireMonth", month);
        if (year != null) card.addProperty("expireYear", year);
        card.addProperty("lastUsage", now());
        return card;
    }

    private static OffsetDateTime date(JsonObject order) {
        return OffsetDateTime.parse(StandInServer.str(order, "date"));
    }

    /** A one-page PDF showing one line of text. */
    private static byte[] pdf(String line) {
        String text = "BT /F1 12 Tf 50 780 Td (" + line.replace("\\", "").replace("(", "").replace(")", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static String now() {
        return ISO.format(ZonedDateTime.now(ZoneOffset.UTC));
    }

    static String inMonths(int months) {
        return ISO.format(ZonedDateTime.now(ZoneOffset.UTC).plusMonths(months));
    }

    private List<JsonObject> services(StandInServer.Call c) {
        List<JsonObject> mine = s.where("services", x -> c.userId().equals(StandInServer.str(x, "userId")));
        mine.forEach(BusinessModel::substatus);
        return mine;
    }

    /** A running service's substatus from its expiry: valid, expiring (30 days left), grace time (30 days after), expired. */
    static void substatus(JsonObject x) {
        String until = StandInServer.str(x, "expiringDate");
        if (until == null || "new".equals(StandInServer.str(x, "status"))) return;
        ZonedDateTime end = ZonedDateTime.parse(until), now = ZonedDateTime.now(ZoneOffset.UTC);
        x.addProperty("substatus", now.isAfter(end.plusDays(30)) ? "expired" : now.isAfter(end) ? "grace_time"
                : now.isAfter(end.minusDays(30)) ? "expiring" : "valid");
    }

    /** A board's SIM state (DeviceCommonDTO.simExpiration) from the date its data plan is paid until; null: no SIM. */
    private JsonObject sim(JsonObject d) {
        if (StandInServer.bool(d, "simPending")) return s.obj("status", "pending-activation");
        if (!d.has("simPaidUntil")) return null;
        JsonObject x = s.obj("status", "active", "expiringDate", d.get("simPaidUntil"));
        substatus(x);
        return s.obj("date", d.get("simPaidUntil"), "status", "active", "subStatus", x.get("substatus"));
    }

    private static long count(List<JsonObject> all, String key, String value) {
        return all.stream().filter(x -> value.equals(StandInServer.str(x, key))).count();
    }

    /** The user's access rights on a phone, of this substatus (null: any). */
    private List<JsonObject> assigned(StandInServer.Call c, String substatus) {
        return services(c).stream().filter(x -> "ACCESS_RIGHT".equals(StandInServer.str(x, "type")) && "active".equals(StandInServer.str(x, "status"))
                && x.has("uuidm") && (substatus == null || substatus.equals(StandInServer.str(x, "substatus")))).toList();
    }

    private static List<List<JsonObject>> group(List<JsonObject> all, String key) {
        return new ArrayList<>(all.stream().collect(java.util.stream.Collectors.groupingBy(x -> StandInServer.str(x, key),
                java.util.LinkedHashMap::new, java.util.stream.Collectors.toList())).values());
    }

    /** The soonest expiry of a group of services, with its substatus. */
    private JsonObject warning(List<JsonObject> g) {
        JsonObject first = g.stream().min(java.util.Comparator.comparing(x -> StandInServer.str(x, "expiringDate"))).orElseThrow();
        return s.obj("substatus", first.get("substatus"), "date", first.get("expiringDate"));
    }

    /** WhitelistUuidmDTO: the phone (uuidm of a whitelist entry) an access right is on. */
    private JsonObject phone(JsonObject service) {
        JsonObject w = s.table("whitelist").get(StandInServer.str(service, "whitelistId"));
        if (w == null) return null;
        JsonObject user = w.get("user") instanceof JsonObject u ? u : new JsonObject();
        JsonObject key = Whitelists.keys(w).asList().stream().map(JsonElement::getAsJsonObject)
                .filter(k -> StandInServer.str(service, "uuidm").equals(StandInServer.str(k, "uuidm"))).findFirst().orElse(new JsonObject());
        return s.obj("id", w.get("id"), "userId", w.get("userId"), "firstName", user.get("firstName"), "lastName", user.get("lastName"),
                "uuidm", service.get("uuidm"), "mobileName", key.get("mobileName"), "permissions", w.get("permissions"));
    }

    /** AccessPointDTO of the automation a service is used on, with the caller's permissions there. */
    private JsonObject automation(JsonObject service, StandInServer.Call c) {
        JsonObject a = s.table("accessPoints").get(StandInServer.str(service, "accessPointId"));
        if (a == null) return null;
        JsonObject v = a.deepCopy();
        s.where("whitelist", w -> StandInServer.str(a, "id").equals(StandInServer.str(w, "accessPointId"))
                && c.userId().equals(StandInServer.str(w, "userId"))).forEach(w -> v.add("permissions", w.get("permissions")));
        return v;
    }

    /**
     * A cart the provider was paid for: every unit bought becomes a service of the buyer, new until it is assigned; each
     * row is bought in the buyer's wallet history.
     */
    static void paid(StandInServer s, JsonObject cart) {
        JsonObject user = s.find("users", StandInServer.str(cart, "userId"));
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            int units = item.get("quantity").getAsInt() * (item.has("simplySalesLot") ? item.get("simplySalesLot").getAsInt() : 1);
            history(s, StandInServer.str(user, "userId"), user, "bought", null, s.obj("quantity", units, "name", item.get("sku"), "accessId", cart.get("cartId")), null);
            for (int i = 0; i < units; i++)
                s.insert("services", s.obj("type", item.get("serviceType"), "status", "new", "sku", item.get("sku"), "userId", user.get("userId"),
                        "roleConfigurationId", user.get("roleConfigurationId"),
                        "email", user.get("email"), "purchaseDate", now(), "subscriptionFrequency", item.get("subscriptionFrequency"),
                        "recurringStatus", false, "recurringPaymentSettings", s.obj("enabled", false)));
        }
    }

    private boolean trialUsed(StandInServer.Call c, String type) {
        return services(c).stream().anyMatch(x -> type.equals(StandInServer.str(x, "type")));
    }

    /** One product per catalogue type: its variants on sale (no more trial once one was used), the user's items and their counts. */
    private List<JsonObject> products(StandInServer.Call c) {
        return s.seed.getAsJsonArray("products").asList().stream().map(e -> {
            JsonObject product = e.getAsJsonObject().deepCopy();
            String type = StandInServer.str(product, "type");
            if (trialUsed(c, type))
                for (JsonElement v : product.getAsJsonArray("variant")) v.getAsJsonObject().addProperty("isTrialAvailable", false);
            List<JsonObject> mine = services(c).stream().filter(x -> type.equals(StandInServer.str(x, "type"))).toList();
            product.add("items", s.tree(mine));
            product.addProperty("qty", mine.size());
            for (String[] k : new String[][]{{"qtyNew", "new"}, {"qtyPending", "pending"}, {"qtyActive", "active"},
                    {"qtyOnGoing", "on_going"}, {"qtyOnGoingAssignable", "on_going"}, {"qtyPendingActivation", "pending-activation"}})
                product.addProperty(k[0], mine.stream().filter(x -> k[1].equals(StandInServer.str(x, "status"))).count());
            return product;
        }).toList();
    }

    private JsonObject variant(String type, String sku) {
        for (JsonElement p : s.seed.getAsJsonArray("products"))
            if (p.getAsJsonObject().get("type").getAsString().equals(type))
                for (JsonElement v : p.getAsJsonObject().getAsJsonArray("variant"))
                    if (v.getAsJsonObject().get("sku").getAsString().equals(sku)) return v.getAsJsonObject();
        throw new StandInServer.Fail(404, null, "No product " + type + " " + sku);
    }

    private JsonObject pendingCart(StandInServer.Call c) {
        return s.where("carts", x -> c.userId().equals(StandInServer.str(x, "userId")) && "pending".equals(StandInServer.str(x, "status")))
                .stream().findFirst().orElse(null);
    }

    /** The user's pending cart with its totals, or the SDK's cart-not-found. */
    private JsonObject cart(StandInServer.Call c) {
        JsonObject cart = pendingCart(c);
        if (cart == null) throw new StandInServer.Fail(404, "cart-not-found", "No pending cart");
        return total(cart);
    }

    private JsonObject cartItem(JsonObject cart, String itemId) {
        for (JsonElement i : cart.getAsJsonArray("items"))
            if (i.getAsJsonObject().get("itemId").getAsString().equals(itemId)) return i.getAsJsonObject();
        throw new StandInServer.Fail(404, null, "No cart item " + itemId);
    }

    /** Row totals and the grand total from prices (tax included) and quantities. */
    static JsonObject total(JsonObject cart) {
        double sum = 0;
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            double row = Math.round(i.get("basePrice").getAsDouble() * i.get("quantity").getAsInt() * 100) / 100.0;
            i.addProperty("baseRowTotal", row);
            i.addProperty("baseRowTotalIncludingTax", row);
            i.addProperty("taxAmount", 0.0);
            sum += row;
        }
        sum = Math.round(sum * 100) / 100.0;
        cart.addProperty("subtotal", sum);
        cart.addProperty("total", sum);
        cart.addProperty("baseGrandTotal", sum);
        return cart;
    }

    private void history(StandInServer.Call c, String message, JsonObject service) {
        history(s, c.userId(), c.user, message, null, null, item(s, service));
    }

    /**
     * An entry of the wallet history of the user whose item it is (WalletHistoryItemDTO): the item changed state (the
     * message) by the author's call, from its source to its destination (WalletHistoryItemDetailsEntityDTO), on an
     * automation or none.
     */
    static void history(StandInServer s, String userId, JsonObject author, String message, JsonObject automation, JsonObject source, JsonObject destination) {
        s.insert("walletHistory", s.obj("userId", userId, "date", now(), "message", message, "user", author.get("email"),
                "automation", automation == null ? null : s.obj("name", automation.get("name")), "details", s.obj("source", source, "destination", destination)));
    }

    /** A wallet item (a service) as a wallet history entry names it: its product, id and expiry. */
    static JsonObject item(StandInServer s, JsonObject service) {
        return s.obj("quantity", 1, "name", service.get("sku"), "accessId", service.get("id"), "expiringDate", service.get("expiringDate"));
    }
}
