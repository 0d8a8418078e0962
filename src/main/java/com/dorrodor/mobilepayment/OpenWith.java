/*
 * Carries the payment page URL, the enum type and, when known, the object id that
 * MobilePaymentActivity puts into its launch extras. Only the PaymentUrlDTO constructor sets
 * objectId; the other two leave it null.
 */
package com.dorrodor.mobilepayment;

import com.brivemex.sdk.api.services.parking.response.payment.PaymentUrlDTO;
import com.brivemex.sdk.api.services.user.response.PaymentPageUrlDTO;

public class OpenWith {
    public enum Type {
        CART_ITEM,
        CREDIT_CARD
    }
    private String objectId;

    private String paymentUrl;

    private final Type type;

    public Type getType() {
        return type;
    }

    public OpenWith(Type type,PaymentUrlDTO book)
    {
        this.type = type;
        paymentUrl = book.getPaymentUrl();
        objectId = book.getObjectId();
    }

    public OpenWith(Type type, PaymentPageUrlDTO card)
    {
        this.type = type;
        paymentUrl = card.getPaymentPageUrl();
    }

    public OpenWith(Type type,String urlPayment)
    {
        this.type = type;
        paymentUrl = urlPayment;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getObjectId() {
        return objectId;
    }
}
