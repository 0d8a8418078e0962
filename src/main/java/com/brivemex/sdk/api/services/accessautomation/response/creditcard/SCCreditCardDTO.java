package com.brivemex.sdk.api.services.accessautomation.response.creditcard;

import com.google.gson.annotations.SerializedName;

/**
 * Payment method as read from JSON. It exposes getters only, and any field absent from the input
 * is null.
 */
public class SCCreditCardDTO {

    /**
     * Gson writes the value name and, when reading, accepts either the value or the lowercase
     * alternate. A string matching neither is read as null.
     */
    public enum Brand {
        @SerializedName(value = "VISA", alternate = "visa") VISA,
        /**
         * The Java constant is MC, but the JSON text is "MASTERCARD" or "mastercard".
         */
        @SerializedName(value = "MASTERCARD", alternate = "mastercard") MC,
        @SerializedName(value = "DISCOVER", alternate = "discover") DISCOVER,
        @SerializedName(value = "AMEX", alternate = "amex") AMEX,
        @SerializedName(value = "UNIONPAY", alternate = "unionpay") UNIONPAY;
    }

    public enum Network {
        @SerializedName(value = "CARTES_BANCAIRES", alternate = "cartes_bancaires") CARTES_BANCAIRES;
    }

    public enum PaymentProvider {
        @SerializedName(value = "OPENEDGE", alternate = "openedge") OPENEDGE,
        @SerializedName(value = "PAYPAL", alternate = "paypal") PAYPAL,
        @SerializedName(value = "NEXI", alternate = "nexi") NEXI,
        @SerializedName(value = "STRIPE", alternate = "stripe") STRIPE,
        @SerializedName(value = "BLUEMEDIA", alternate = "bluemedia") BLUEMEDIA,
        @SerializedName(value = "NMI", alternate = "nmi") NMI,
        @SerializedName(value = "CYBERSOURCE", alternate = "cybersource") CYBERSOURCE,
        @SerializedName(value = "ADVAM", alternate = "advam") ADVAM,
        @SerializedName(value = "WALLET", alternate = "wallet") WALLET;
    }

    private String id;
    private String nickname;
    private Brand brand;
    private Network network;
    private PaymentProvider provider;
    private String span;
    private String lastUsage;
    /**
     * Stored as Integer but returned as Number by the getters, so callers need intValue(), and a
     * null check first.
     */
    private Integer expireMonth;
    private Integer expireYear;
    private Boolean isDefault;

    /**
     * Identifier of the payment method at the payment provider.
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * The brand of the payment method.
     * @return Brand
     */
    public Brand getBrand() {
        return brand;
    }

    /**
     * Additional network information, such as “cartes_bancaires”; may be null.
     * @return Network
     */
    public Network getNetwork() {
        return network;
    }

    /**
     * Identifier of the payment provider.
     * @return PaymentProvider
     */
    public PaymentProvider getProvider() {
        return provider;
    }

    /**
     * Short part of the card number.
     * @return String
     */
    public String getSpan() {
        return span;
    }

    /**
     * Last time when this payment method was used.
     * @return String
     */
    public String getLastUsage() {
        return lastUsage;
    }

    /**
     * Expiration month.
     * @return Number
     */
    public Number getExpireMonth() {
        return expireMonth;
    }

    /**
     * Expiration year.
     * @return Number
     */
    public Number getExpireYear() { return expireYear; }

    /**
     * Defines if the payment method is default or not.
     * @return Boolean
     */
    public Boolean getDefault() {
        // Returns the boxed isDefault, which may be null when the key is absent.
        return isDefault;
    }

    /**
     * Name of the payment method given by the cardholder.
     * @return String
     */
    public String getNickname() {
        return nickname;
    }
}
