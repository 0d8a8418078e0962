// Stands in for the backend's digital services (business model, bm/v1/): the product catalogue (seed.json
// "products"), each user's wallet and services, the cart and its totals, the payment page URL, free trials, the
// recurring-payment switch, the wallet history and the order history. The payment provider is out of reach here:
// its page is served but takes no payment; only test code (src/test/java/server/Payments.java) marks a cart paid, and
// then the order with its receipt (a PDF) comes of it (no bought service is made here).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class BusinessModel {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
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

        // The user's access rights in use (only bought ones are, and none is bought here), by substatus.
        s.get("bm/v1/access-rights/users", true, c -> s.page(services(c).stream()
                .filter(x -> "ACCESS_RIGHT".equals(StandInServer.str(x, "type")) && "active".equals(StandInServer.str(x, "status")))
                .filter(x -> c.q("substatus") == null || c.q("substatus").equals(StandInServer.str(x, "substatus")))
                .map(x -> s.obj("service", x, "showAutomationData", true)).toList(), c));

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
                    "sku", variant.get("sku"), "userId", c.userId(), "email", c.user.get("email"), "purchaseDate", now(),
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
        // Installers who worked for this user; installer accounts are not made here, so there are none.
        s.get("bm/v1/related-installers", true, c -> s.page(List.of(), c));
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

    private List<JsonObject> services(StandInServer.Call c) {
        return s.where("services", x -> c.userId().equals(StandInServer.str(x, "userId")));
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
                    {"qtyOnGoing", "on_going"}, {"qtyPendingActivation", "pending-activation"}})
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
        s.insert("walletHistory", s.obj("userId", c.userId(), "date", now(), "message", message, "user", c.user.get("email"),
                "details", s.obj("destination", s.obj("quantity", 1, "name", service.get("sku"), "accessId", service.get("id"),
                        "expiringDate", service.get("expiringDate")))));
    }
}
