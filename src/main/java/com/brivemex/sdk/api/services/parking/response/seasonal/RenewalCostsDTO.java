/*
 * Describes one renewal cost: the kind of unit it counts, what the charge is for, how many units,
 * the amount and free-text details. Only the amount can be replaced after reading, through
 * setAmount.
 */
package com.brivemex.sdk.api.services.parking.response.seasonal;

import java.io.Serializable;

public class RenewalCostsDTO implements Serializable {
    private SingleValueType singleValueType;
    private TargetType targetType;
    private Integer units;
    private AmountDTO amount;
    private String[] extraDetails;

    public AmountDTO getAmount() {
        return amount;
    }

    public void setAmount(AmountDTO amountDTO) {
        this.amount = amountDTO;
    }

    /**
     * Returns the array itself, so changing its elements changes this object.
     */
    public String[] getExtraDetails() {
        return extraDetails;
    }

    public SingleValueType getSingleValueType() {
        return singleValueType;
    }

    public TargetType getTargetType() {
        return targetType;
    }

    public Integer getUnits() {
        return units;
    }

    public enum SingleValueType {
        POINT, ENTRY, HOUR, DAY, MONTH, MONEY
    }

    public enum TargetType {
        ENABLING, RENEW, EXCESS, RECHARGE, RENEW_AND_EXCESS, PAYMENT_NOT_ENABLE
    }
}
