/*
 * Gives the kind of a seasonal pass with its display name, description and a custom label for
 * points cards, read from JSON and exposed only through getters.
 */
package com.brivemex.sdk.api.services.parking.response.seasonal;

import com.google.gson.annotations.SerializedName;

public class SeasonalTypeDTO {

    private Type type;
    private String description;
    private String name;
    private String pointsCardCustomLabel;


    public Type getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getPointsCardCustomLabel() {
        return pointsCardCustomLabel;
    }

    /**
     * Each SerializedName repeats the constant's own name, so the JSON text must match the
     * constant exactly. Any other value, such as a lower-case spelling, leaves type null after
     * Gson reads it. Java allows the trailing comma after DAY_PASS, and it adds no constant.
     */
    public enum Type {
        @SerializedName("CONTRACT_PARKER_PER_PERIOD")
        CONTRACT_PARKER_PER_PERIOD,
        @SerializedName("CONTRACT_PARKER_PER_USAGE")
        CONTRACT_PARKER_PER_USAGE,
        @SerializedName("VALUE_CARD")
        VALUE_CARD,
        @SerializedName("NUMBER_OF_ENTRIES")
        NUMBER_OF_ENTRIES,
        @SerializedName("NUMBER_OF_EXIT")
        NUMBER_OF_EXIT,
        @SerializedName("TIME_PER_PERIOD")
        TIME_PER_PERIOD,
        @SerializedName("POINTS_CARD")
        POINTS_CARD,
        @SerializedName("SERVICE_CARD")
        SERVICE_CARD,
        @SerializedName("MAINTENANCE_CARD")
        MAINTENANCE_CARD,
        @SerializedName("VALUE_CARD_LIMITED_ENTRIES")
        VALUE_CARD_LIMITED_ENTRIES,
        @SerializedName("BASE_CONTRACT")
        BASE_CONTRACT,
        @SerializedName("DAY_PASS")
        DAY_PASS,
    }
}
