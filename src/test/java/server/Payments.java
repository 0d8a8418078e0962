package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Test code only: plays the payment provider, which the stand-in server can't reach, reporting a payment taken. */
public final class Payments {

    /** The provider's name as the cards it keeps carry it (SCCreditCardDTO.PaymentProvider). */
    public static final String PROVIDER = "STRIPE";

    private Payments() {
    }

    /**
     * The provider took the payment for the user's pending cart: the cart is paid and its order made, the units bought
     * become the user's services and the card paid with is kept; returns the cart id.
     */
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
            BusinessModel.paid(s, cart);
            BusinessModel.saveCard(s, userId, PROVIDER, cardBrand, cardSpan, null, null);
            return StandInServer.str(cart, "cartId");
        }
    }

    /** The user entered a card on the provider's page at this URL (from POST bm/v1/credit-card): the provider keeps it. */
    public static void cardRegistered(StandInServer s, String pageUrl, String brand, String span, int expireMonth, int expireYear) {
        synchronized (s) {
            JsonObject page = s.find("cardPages", pageUrl.substring(pageUrl.lastIndexOf('/') + 1));
            BusinessModel.saveCard(s, StandInServer.str(page, "userId"), PROVIDER, brand, span, expireMonth, expireYear);
            s.table("cardPages").remove(StandInServer.str(page, "id"));
        }
    }
}
