package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Test code only: plays the payment provider, which the stand-in server can't reach, reporting a payment taken. */
public final class Payments {

    private Payments() {
    }

    /** The provider took the payment for the user's pending cart: the cart is paid, its order made and what it held is the user's (new services); returns the cart id. */
    public static String taken(StandInServer s, String email, String cardBrand, String cardSpan) {
        synchronized (s) {
            String userId = StandInServer.str(Accounts.byEmail(s, email), "userId");
            JsonObject cart = s.where("carts", x -> userId.equals(StandInServer.str(x, "userId")) && "pending".equals(StandInServer.str(x, "status")))
                    .stream().findFirst().orElseThrow(() -> new IllegalStateException("No pending cart for " + email));
            if (cart.getAsJsonArray("items").isEmpty()) throw new IllegalStateException("The cart is empty");
            BusinessModel.total(cart);
            cart.addProperty("status", "paid");
            JsonArray documents = new JsonArray();
            documents.add(StandInServer.newId());
            s.insert("orders", s.obj("userId", userId, "cartId", cart.get("cartId"), "date", BusinessModel.now(), "items", cart.get("items"), "documents", documents,
                    "payment", s.obj("cardBrand", cardBrand, "cardSpan", cardSpan, "paymentId", StandInServer.newId(),
                            "paymentAmount", String.valueOf(cart.get("baseGrandTotal").getAsDouble()), "paymentDate", BusinessModel.now(), "baseCurrencyCode",
                            cart.get("quoteCurrencyCode"))));
            // What was bought is the user's to use: one new service per unit of each item.
            for (com.google.gson.JsonElement e : cart.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                int units = item.get("quantity").getAsInt() * (item.has("simplySalesLot") ? item.get("simplySalesLot").getAsInt() : 1);
                for (int i = 0; i < units; i++)
                    s.insert("services", s.obj("type", item.get("serviceType"), "status", "new", "sku", item.get("sku"), "userId", userId,
                            "email", Accounts.byEmail(s, email).get("email"), "purchaseDate", BusinessModel.now(),
                            "subscriptionFrequency", item.get("subscriptionFrequency"), "recurringStatus", false,
                            "recurringPaymentSettings", s.obj("enabled", false)));
            }
            return StandInServer.str(cart, "cartId");
        }
    }
}
