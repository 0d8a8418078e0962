package com.brivemex.common;

/**
 * Entry point of the common SDK: holds the app's delegate, set once at start-up.
 */
public final class JWCommonSDK {

    private static JWCommonSDK instance;

    private final Delegate delegate;

    private JWCommonSDK(Delegate delegate) {
        this.delegate = delegate;
    }

    public static void setup(Delegate delegate) {
        instance = new JWCommonSDK(delegate);
    }

    public static JWCommonSDK getInstance() {
        return instance;
    }

    public Delegate getDelegate() {
        return delegate;
    }

    public interface Delegate {
        String getAppVersion();

        String getSettingsFileName();

        String getUserId();
    }
}
