/*
 * Maps each video background augmentation constant to the exact string it carries, and converts in
 * both directions between those strings and the constants. Gson uses the @SerializedName strings,
 * which match each constant's value. A static block fills a lookup map once all constants exist,
 * and fromValue reads that map.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum VideoBackgroundAugmentationType {

    @SerializedName("VideoBackgroundAugmentationType_UNKNOWN")
    VideoBackgroundAugmentationType_UNKNOWN("VideoBackgroundAugmentationType_UNKNOWN"),
    @SerializedName("VIDEO_BACKGROUND_AUGMENT_NONE")
    VIDEO_BACKGROUND_AUGMENT_NONE("VIDEO_BACKGROUND_AUGMENT_NONE"),
    @SerializedName("VIDEO_BACKGROUND_AUGMENT_BLUR")
    VIDEO_BACKGROUND_AUGMENT_BLUR("VIDEO_BACKGROUND_AUGMENT_BLUR"),
    @SerializedName("VIDEO_BACKGROUND_AUGMENT_REPLACE_IMAGE")
    VIDEO_BACKGROUND_AUGMENT_REPLACE_IMAGE("VIDEO_BACKGROUND_AUGMENT_REPLACE_IMAGE"),
    @SerializedName("VIDEO_BACKGROUND_AUGMENT_REPLACE_VIDEO")
    VIDEO_BACKGROUND_AUGMENT_REPLACE_VIDEO("VIDEO_BACKGROUND_AUGMENT_REPLACE_VIDEO");

    private final String value;
    /**
     * Keyed by each constant's value; all five values differ, so the map holds five entries.
     */
    private final static Map<String, VideoBackgroundAugmentationType> CONSTANTS = new HashMap<String, VideoBackgroundAugmentationType>();

    static {
        // Enum constants are created before this static block runs, so the constructor cannot fill
        // CONSTANTS itself; it would still be null then.
        for (VideoBackgroundAugmentationType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private VideoBackgroundAugmentationType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the same string as value().
        return this.value;
    }

    public String value() {
        return this.value;
    }

    /**
     * An exact, case-sensitive match returns its constant, and any other non-empty string
     * returns VideoBackgroundAugmentationType_UNKNOWN; null or empty throws
     * IllegalArgumentException.
     */
    public static VideoBackgroundAugmentationType fromValue(String value) {
        VideoBackgroundAugmentationType constant = CONSTANTS.get(value);
        if (constant == null) {
            if ((value != null) && (!value.isEmpty())) {
                // For example, "video_background_augment_blur" misses the case-sensitive lookup
                // and lands here.
                return CONSTANTS.get(VideoBackgroundAugmentationType_UNKNOWN.value);
            }
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
