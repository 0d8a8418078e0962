/*
 * Sends tracking events to JWTracker, using the TrackerAction constant's name in lowercase as the
 * event name. The shorter overloads pass null for the details map and the linked trace. Each
 * overload returns the Trace produced by JWTracker.
 */
package com.dorrodor.traking;

import com.brivemex.common.tracking.JWTracker;
import com.brivemex.common.tracking.model.Trace;

import java.util.Locale;
import java.util.Map;

public class Tracker {

    public static Trace track(TrackerAction event, Map<Trace.DetailsKey, Object> details, Trace linkedTrace) {
        // Locale.ROOT keeps the lowercasing independent of the device language, so a constant
        // named LOGIN_DONE is always sent as login_done.
        return JWTracker.track(event.name().toLowerCase(Locale.ROOT), details, linkedTrace);
    }

    public static Trace track(TrackerAction event, Map<Trace.DetailsKey, Object> details) {
        return track(event, details, null);
    }

    public static Trace track(TrackerAction event) {
        return track(event, null, null);
    }

}
