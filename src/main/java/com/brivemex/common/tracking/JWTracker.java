/*
 * setup makes the single tracker from the application context and a delegate that stores device
 * registrations by type. track builds a Trace from the newest registration, the country of the
 * current locale and the user id from JWCommonSDK. It sends the trace on an RxJava io thread and
 * returns it at once, so a later trace can link to it. JWCommonSDK.setup must run before track,
 * since track reads its delegate.
 */
package com.brivemex.common.tracking;

import android.content.Context;

import com.brivemex.common.JWCommonSDK;
import com.brivemex.common.tracking.model.Register;
import com.brivemex.common.tracking.model.Trace;
import com.brivemex.sdk.api.JWServicesFactory;

import java.util.Map;

import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Sends the app's traces to the tracking service, marked with the device registration the
 * delegate keeps.
 */
public class JWTracker {

    private static JWTracker instance;

    /**
     * The application context, so the tracker never holds on to an activity.
     */
    private final Context context;
    private final Delegate delegate;

    private JWTracker(Context context, Delegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    public static void setup(Context context, Delegate delegate) {
        instance = new JWTracker(context.getApplicationContext(), delegate);
    }

    public static JWTracker getInstance() {
        return instance;
    }

    public Delegate getDelegate() {
        return delegate;
    }

    /**
     * Forgets the device registrations, as on logout.
     */
    public void clear() {
        delegate.deleteRegistersMaps();
    }

    /**
     * Sends the trace in the background; a failure to send is only logged. Without setup nothing
     * is tracked and null is returned.
     */
    public static Trace track(String action, Map<Trace.DetailsKey, Object> details, Trace linkedTrace) {
        if (instance == null) return null;
        Register register = instance.getMostRecentRegister();
        JWCommonSDK.Delegate sdkDelegate = JWCommonSDK.getInstance().getDelegate();
        // Without any registration, the device and configuration ids are null, but the trace is
        // still sent.
        Trace trace = new Trace(action, details, linkedTrace,
                register == null ? null : register.getDeviceId(),
                register == null ? null : register.getConfigurationId(),
                instance.context.getResources().getConfiguration().locale.getCountry(),
                sdkDelegate.getUserId());
        try {
            // The catch covers errors thrown while the call is built, before subscribing. Errors
            // in the request itself go to the error callback of subscribe.
            JWServicesFactory.INSTANCE.getTrackingService().trace(trace)
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> { }, error -> Timber.w(error, "trace %s not sent", action));
        } catch (RuntimeException e) {
            Timber.w(e, "trace %s not sent", action);
        }
        // The trace is returned even if sending failed, so a later trace can still link to it.
        return trace;
    }

    private Register getMostRecentRegister() {
        // NORMAL is checked first. The WAITING_FOR_BINDING map is used only when there is no
        // NORMAL map or it holds no register.
        for (Register.Type type : new Register.Type[]{Register.Type.NORMAL, Register.Type.WAITING_FOR_BINDING}) {
            RegisterMap map = delegate.getRegistersMap(type);
            Register register = map == null ? null : map.getMostRecentRegister();
            if (register != null) return register;
        }
        return null;
    }

    public interface Delegate {
        void addRegister(Register register);

        Register getRegister(long timestamp);

        void removeRegister(long timestamp);

        RegisterMap getRegistersMap(Register.Type type);

        void deleteRegistersMaps();

        void deleteRegistersMap(Register.Type type);
    }
}
