package com.cisco.wx2.sdk.kms;

/**
 * Interface to logger functions used for library output.
 * <p>
 */
public interface KmsApiLogger {

    /**
     * Logging levels (in descending order of verbosity).
     * <p>
     *
     * DEBUG       - Highly detailed diagnostic output intended to help hardened developers troubleshoot their applications.
     * VERBOSE     - Much more detailed than typically required for log statements at INFO level,
     *               e.g. wrapper/converter internal logic and flow, or internal HTTP communication.
     * INFO        - Normal expected behaviors, e.g. user logged in, user posted to a room, etc.
     * WARN        - Anything of note that isn't "normal", e.g. an expired login refresh attempt.
     * ERROR       - Any errors, e.g. client receives a 5XX response to a request, connectivity issues.
     */
    enum Level {
        /**
         * Declared from most to least verbose, so the ordinal rises with severity.
         */
        DEBUG,
        VERBOSE,
        INFO,
        WARN,
        ERROR
    }

    /**
     * Plain message with no exception attached.
     */
    void log(Level level, String message);

    /**
     * Same as above, with the exception that caused the entry.
     */
    void log(Level level, String message, Exception e);
}
