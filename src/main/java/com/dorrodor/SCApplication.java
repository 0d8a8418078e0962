/*
 * Android application object that wires up the app's shared services at process start and tracks
 * whether any of its activities is on screen. onCreate initializes places, the database, logging,
 * the common SDK, settings, localizer, white label, Bluetooth and the API and tracking
 * synchronizers in a fixed order, and most library delegates read and write their state through
 * the one Settings object. onAppStarted is a separate public step that opens the web socket and
 * loads user-dependent data. A lifecycle listener counts resumed activities and, five seconds
 * after the count reaches zero, marks the app as in background and stops BLE scanning; the next
 * resume starts scanning again.
 */
package com.dorrodor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.LruCache;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brivemex.common.JWCommonSDK;
import com.brivemex.common.synchronizer.JWSynchronizer;
import com.brivemex.common.tracking.JWTracker;
import com.brivemex.common.tracking.RegisterMap;
import com.brivemex.common.tracking.model.Register;
import com.brivemex.common.utils.JWBiometricManager;
import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.common.whitelabel.JWWhiteLabel;
import com.brivemex.common.whitelabel.SocialNetworkEngine;
import com.brivemex.common.whitelabel.model.WLSetup;
import com.brivemex.common.whitelabel.model.style.WLColors;
import com.brivemex.sdk.api.DebugInterceptor;
import com.brivemex.sdk.api.JWSdkAPI;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.websoket.JWWebSocket;
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation;
import com.brivemex.sdk.ble.JWSdkBleImpl;
import com.brivemex.sdk.ble.common.providers.DeviceProvider;
import com.dorrodor.accesspoint.utils.AccessPointBadgesRetriever;
import com.dorrodor.business.AccessPointStatusSynchronizer;
import com.dorrodor.business.CookieConsentManager;
import com.dorrodor.business.PurchasedFeatures;
import com.dorrodor.business.model.user.User;
import com.dorrodor.common.view.MarkerGenerator;
import com.dorrodor.database.DataBase;
import com.dorrodor.installer.home.view.HomeForInstallerActivity;
import com.dorrodor.menu.view.SCMenuLeftActivity;
import com.dorrodor.place.PlacesActivity;
import com.dorrodor.utils.AccessPointParameterGroupsTree;
import com.dorrodor.utils.AvailableFeaturesChecker;
import com.dorrodor.utils.BluetoothUtils;
import com.dorrodor.utils.FileLoggingTree;
import com.dorrodor.utils.JWSynchronizerDelegate;
import com.dorrodor.utils.SCColor;
import com.dorrodor.utils.SCSecKeysManager;
import com.dorrodor.utils.SCUtilsKt;
import com.dorrodor.utils.Settings;
import com.dorrodor.utils.SupportedCountriesManager;
import com.dorrodor.utils.WebexManager;
import com.dorrodor.utils.firebase.SCFirebase;
import com.dorrodor.utils.network.JWConfiguration;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import timber.log.Timber;

public class SCApplication
extends MultiDexApplication
implements JWSdkBleImpl.BluetoothConnectionStatusChangedListener
{
    /**
     * Shared cache of map marker bitmaps keyed by an integer, created in initCache during
     * onCreate, so it is null before that.
     */
    public static LruCache<Integer,BitmapDescriptor> cache;
    private SCActivityLifecycleListener activityLifecycleListener = new SCActivityLifecycleListener();

    /**
     * Starts true and is only changed by the lifecycle listener: false on any resume, true once
     * the delayed background check finds no resumed activity.
     */
    public boolean applicationIsInBackground = true;
    private Settings settings;

    /**
     * Set in onCreate and cleared in onTerminate, so callers of getStaticInstance must expect null
     * outside that window.
     */
    public static SCApplication staticInstance;

    /**
     * Chosen once in onCreate from installer mode: the installer home screen when it is on, the
     * places screen otherwise.
     */
    public Class<? extends SCMenuLeftActivity> homeActivity;

    /**
     * @return application settings
     */
    public Settings getSettings(){
        return this.settings;
    }

    //region utils
    public static SCApplication get(Activity activity)
    {
        // Only valid because this class is the app's Application; any Activity's getApplication
        // returns this same instance.
        return (SCApplication) activity.getApplication();
    }


    /**
     * Setter and getter are both synchronized on the class, so a thread reading the instance sees
     * the value written by onCreate or onTerminate.
     */
    public static synchronized void storeStaticInstance(SCApplication scApplication){
        staticInstance=scApplication;
    }


    public static synchronized SCApplication getStaticInstance(){
        return staticInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files before onCreate runs, so classes from them can be loaded
        // during startup.
        MultiDex.install(this);
    }

    //endregion

    @Override
    public void onCreate()
    {
        super.onCreate();

        // Initializes the places client with the API key from resources before any screen can use
        // it.
        Places.initialize(this, getString(R.string.google_api_key));

        if (AvailableFeaturesChecker.INSTANCE.isInstallerMode()) {
            this.homeActivity = HomeForInstallerActivity.class;
        } else {
            this.homeActivity = PlacesActivity.class;
        }

        // The order of the following steps matters: settings must be assigned before
        // restoreLocalizer, the white label delegate and the tracker delegate use it, because all
        // of them read it at call time.
        initCache();
        DataBase.INSTANCE.setup(this);
        // Routes errors that RxJava cannot deliver to a subscriber into the log instead of letting
        // the global handler rethrow them.
        RxJavaPlugins.setErrorHandler((e) -> Timber.e(e));

        storeStaticInstance(this);

        //Logger
        if (BuildConfig.ENABLE_DEVELOPER_FEATURES) {
            Timber.plant(new Timber.DebugTree());
            Timber.plant(new FileLoggingTree());
        }

        //CommonSDK
        JWCommonSDK.Delegate jwCommonSDKDelegate = new JWCommonSDK.Delegate()
        {
            @Override
            public String getAppVersion()
            {
                return "2.6.61";
            }

            @Override
            public String getSettingsFileName() {
                return "settings";
            }

            @Override
            public String getUserId() {
                // Reads the settings field when called, not when the delegate is built, so it
                // depends on settings having been assigned further down in onCreate; with no
                // stored user it returns null.
                User user =  settings.getUser();
                return user == null ? null: user.getUserId();
            }
        };
        JWCommonSDK.setup(jwCommonSDKDelegate);

        JWBiometricManager.INSTANCE.setup(this);

        //Settings
        settings = Settings.get(this);
        settings.initialize(this);

        restoreLocalizer();

        //WhiteLabel
        JWWhiteLabel.Delegate wLSetuDelegate = new WLSetuDelegate();
        JWWhiteLabel.INSTANCE.setup(this, wLSetuDelegate, R.raw.white_label);

        // Runs after the white label setup and before startJWSynchronization builds the API
        // configuration.
        settings.checkJWEnvironemnt();

        setupBluetooth();

        //JW API Synchronizer
        startJWSynchronization(false, false,false);
        AccessPointStatusSynchronizer.INSTANCE.onCreate();
        SCSecKeysManager.INSTANCE.setup(this);
        CookieConsentManager.Companion.getShared().initializeIubenda(this);

        //JW Synchronizer
        initSynchronizer();

        setupBackgroundManagement();

        AccessPointBadgesRetriever.INSTANCE.setup(this);

    }

    //region WhiteLabel
    private class WLSetuDelegate implements JWWhiteLabel.Delegate{

        @Override
        public WLSetup get() {
            return settings.getWhiteLabelSetup();
        }

        @Override
        public void save(WLSetup wlSetup) {
            settings.setWhiteLabelSetup(wlSetup);
        }

        @Override
        public void onSetup() {
            AvailableFeaturesChecker.INSTANCE.setup(settings, getResources());
        }

        @Override
        public boolean shouldUpdateFromJW() {
            return false;
        }

        @Override
        public WLColors.WLColorInterface[] getExternalColors() {
            // Hands the app's own SCColor values to the white label library as extra colors it can
            // style.
            return SCColor.values();
        }
    }
    //endregion

    private void initCache()
    {
        // maxMemory is in bytes, so this is an eighth of the heap in KiB; with a 256 MiB heap,
        // 268435456 / 1024 / 8 = 32768. Because sizeOf is not overridden, LruCache counts each
        // entry as 1, so this limits the number of markers kept, not their bytes.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<>(cacheSize);
    }

    //region Localizer
    private void restoreLocalizer()
    {
        // Localized strings and the chosen locale are both persisted in settings through this
        // delegate, so they survive restarts.
        JWLocalizer.Delegate delegate = new JWLocalizer.Delegate()
        {
            @Override
            public JWLocalizer.Strings get() {
                return settings.getLocalizedStrings();
            }

            @Override
            public void save(JWLocalizer.Strings strings) {
                settings.setLocalizedStrings(strings);
            }

            @Override
            public String getLocale() {
                return settings.getLocale();
            }

            @Override
            public void saveLocale(String locale) {
                settings.setLocale(locale);
            }
        };

        JWLocalizer.setup(delegate);
        // Registers appName as a replaceable key backed by the appName string resource.
        JWLocalizer.getInstance().addReplacableKey("appName",R.string.appName);
    }

    /**
     * Forces a string download on first load: it uses the locale saved in settings, and when none
     * is saved it falls back to the localizer's current locale.
     */
    public void firstLocalizedStringLoad(JWLocalizer.OnStringUpdateListener onStringUpdateListener)
    {
        String savedLocale = settings.getLocale();
        if(savedLocale==null){
            JWLocalizer.getInstance().update(JWLocalizer.getInstance().getLocale(), JWLocalizer.UpdateForced.YES,false, onStringUpdateListener);
        }else{
            JWLocalizer.getInstance().update(savedLocale, JWLocalizer.UpdateForced.YES,false, onStringUpdateListener);
        }
    }
    //endregion

    //region JW API SDK
    public void startJWSynchronization(boolean reset, boolean forceLocalizerUpdate, boolean resetCountries)
    {
        // The network debugger interceptor gets this context only when DebugInterceptor reports it
        // enabled for a developer build; otherwise null is passed. The reset flag is forwarded so
        // the API layer can start fresh.
        JWSdkAPI.INSTANCE.init(this, DebugInterceptor.INSTANCE.isNetworkDebuggerEnabled(false, BuildConfig.ENABLE_DEVELOPER_FEATURES) ? this : null, JWConfiguration.create(this), reset);
        JWSdkAPI.INSTANCE.setUtilityListener((message) -> Timber.d(message));

        initSynchronizer();
        SocialNetworkEngine.INSTANCE.setup(this);

        // The soft reset of settings runs after the API and synchronizer are re-initialized, and
        // only when a reset was asked for.
        if (reset) settings.softReset(this);

        if (forceLocalizerUpdate) JWLocalizer.getInstance().forceUpdate(false, null);

        if (resetCountries) SupportedCountriesManager.INSTANCE.reset();

        SCFirebase.INSTANCE.setup(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    public void openWebSocket()
    {
        // The user's role is given to the API before the socket opens; with no stored user the
        // socket opens without setting a role.
        User user = settings.getUser();
        if (user != null) JWSdkAPI.INSTANCE.setUserRole(user.getRole());

        JWWebSocket.INSTANCE.open();
    }

    public void closeWebSocke()
    {
        JWWebSocket.INSTANCE.close();
    }
    //endregion

    //region Synchronizer
    private void initSynchronizer() {
        // Synchronizer state lives in its own file named synchronizer.realm.
        JWSynchronizer.Delegate jwSynchronizerDelegate = new JWSynchronizerDelegate(this);
        JWSynchronizer.setup(this, "synchronizer.realm", jwSynchronizerDelegate);

        // Tracking registers are stored in settings keyed by their timestamp and grouped by
        // register type, so lookup and removal go by timestamp and listing and bulk delete go by
        // type.
        JWTracker.Delegate jwTrackerDelegate = new JWTracker.Delegate()
        {
            @Override
            public void addRegister(Register register) {
                settings.addRegister(register.getTimestamp(), register, register.getType());
            }

            @Override
            public Register getRegister(long timestamp) {
                return settings.getRegister(timestamp);
            }

            @Override
            public void removeRegister(long timestamp) {
                settings.removeRegister(timestamp);
            }

            @Override
            public RegisterMap getRegistersMap(Register.Type type) {
                return settings.getRegisterMap(type);
            }

            @Override
            public void deleteRegistersMaps() {
                settings.deleteRegisterMaps();
            }

            @Override
            public void deleteRegistersMap(Register.Type type) {
                settings.deleteRegisterMap(type);
            }
        };

        JWTracker.setup(this, jwTrackerDelegate);
    }
    //endregion

    @Override
    public void onTerminate()
    {
        // Cleanup undoes onCreate's setup: Bluetooth event listening and the connection listener
        // are removed, status sync and Webex sessions stop, the static instance is cleared and
        // scanning ends.
        super.onTerminate();
        Timber.e("onTerminate() called");
        JWSdkBleAccessAutomation.getInstance().stopBluetoothEventsListener(this);
        AccessPointStatusSynchronizer.INSTANCE.onDestroy();
        WebexManager.Companion.stopAll();
        storeStaticInstance(null);
        JWSdkBleAccessAutomation.getInstance().unregisterListener(this);
        stopBLEScanning();
    }

    //region Bluetooth
    private void setupBluetooth()
    {
        JWSdkBleAccessAutomation bleAutomator = JWSdkBleAccessAutomation.getInstance(BluetoothUtils.INSTANCE.getBluetoothAdapter());
        // Registering this object makes onConnectionStatusChanged follow the adapter state,
        // starting or stopping scans.
        bleAutomator.registerListener(this);

        JWSdkBleImpl.UtilityListener utilityListener = new JWSdkBleImpl.UtilityListener() {
            @Override
            public void log(String log) {
                Timber.d(log);
            }

            @Override
            public void log(String log, Exception e) {
                Timber.e(e, log);
            }
        };

        bleAutomator.registerListener(utilityListener);
        // Event listening starts only after both listeners are registered, so the first events can
        // reach them.
        bleAutomator.startBluetoothEventsListener(this);
    }

    @Override
    public void onConnectionStatusChanged(JWSdkBleImpl.ConnectionStatus connectionStatus) {
        // Any status other than ON, including intermediate states, stops scanning.
        if (connectionStatus == JWSdkBleImpl.ConnectionStatus.ON) {
            startBLEScanning();
        } else {
            stopBLEScanning();
        }
    }

    public void startBLEScanning()
    {
        // The app passes itself both as context and as scan owner, and stopScanning is called with
        // the same owner.
        DeviceProvider.getInstance(BluetoothUtils.INSTANCE.getBluetoothAdapter()).startScanning(this, this);
    }

    public void stopBLEScanning()
    {
        DeviceProvider.getInstance(BluetoothUtils.INSTANCE.getBluetoothAdapter()).stopScanning(this);
    }
    //endregion


    public void onAppStarted(){
        openWebSocket();
        // The left menu is reloaded when feature loading ends, whether it succeeded or not; null
        // is returned to satisfy the Kotlin callback type.
        PurchasedFeatures.INSTANCE.loadFeatures((data, error) -> {
            AccessPointStatusSynchronizer.INSTANCE.reloadLeftMenu();
            return null;
        });

        SCFirebase.INSTANCE.registerCMToken(this);
        SCSecKeysManager.INSTANCE.loadUserPublicKey(null);
        MarkerGenerator.INSTANCE.setup(this);
        // Webex setup is only done in installer mode, matching the choice of homeActivity.
        if(AvailableFeaturesChecker.INSTANCE.isInstallerMode()){
            WebexManager.Companion.getInstance().setup(this);
        }

        AccessPointParameterGroupsTree.INSTANCE.loadAll();

        // A payment flag still set at startup means the previous session ended during a payment,
        // so an interruption event is sent.
        if(getSettings().getPaymentOngoing()){
            logPaymentInterruptedEvent();
        }

    }

    // region APP LIFECYCLE

    private void setupBackgroundManagement(){
        SCApplication.this.registerActivityLifecycleCallbacks(activityLifecycleListener);
    }

    private void onAppEnterForeground(){
        // Called on every activity resume, not only when returning from background, so scanning is
        // restarted each time.
        Timber.i("onAppEnterForeground");
        startBLEScanning();

        // App is now in foreground
        if(applicationIsInBackground){
            applicationIsInBackground = false;
        }
    }

    /**
     * Only reached from the delayed check, after no activity has been resumed for the whole wait.
     */
    private void onAppEnterBackground(){
        Timber.i("onAppEnterBackground");
        // App is now in background
        applicationIsInBackground = true;

        stopBLEScanning();
    }


    public boolean isInForeground(){
        // Counts resumed activities, so this returns false while every activity is paused, even
        // before the delayed background check has run.
        return activityLifecycleListener.activitiesCount > 0;
    }


    // endregion

    // region APP LIFECYCLE LISTENER

    private class SCActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
        /**
         * Counts activities that are resumed but not yet paused; it is changed only inside
         * synchronized blocks on this listener.
         */
        private int activitiesCount = 0;
        private Timer timer;
        private TimerTask timerTaskCheckAppInBackground;
        /**
         * 5 * 1000 = 5000 milliseconds between the last pause and the background check.
         */
        private int PERIOD_TO_WAIT_BEFORE_CHECK_APP_IN_BACKGROUND = 5 * 1000; //5 seconds


        private void onStart() {
            synchronized (this) {
                // Any pending background check is cancelled first, so moving from activity A to B
                // (A paused: count 1 to 0, check scheduled; B resumed: count 0 to 1, check
                // cancelled) never reports background.
                activitiesCount++;
                stopCheckForAppInBackground();
                onAppEnterForeground();
            }
        }

        private void onStop() {
            synchronized (this) {
                // The guard keeps the count at zero if a pause arrives without a matching resume.
                if (activitiesCount > 0) {
                    activitiesCount--;
                    if (activitiesCount == 0) {
                        scheduleCheckForAppInBackground();
                    }
                }
            }
        }

        private void scheduleCheckForAppInBackground(){
            // At most one check is pending; while a timer exists a new schedule is ignored.
            if(timer!=null){
                return;
            }
            Timber.i("Scheduling check for app in background...");
            timer = new Timer();
            timerTaskCheckAppInBackground = new TimerTask() {
                @Override
                public void run() {
                    synchronized (SCActivityLifecycleListener.this) {
                        // A task that was cancelled or replaced while waiting for the lock does nothing.
                        if (timerTaskCheckAppInBackground != this) {
                            return;
                        }
                        Timber.i("Checking if app is in background...");
                        // The count is checked again because an activity may have resumed and
                        // paused again during the wait.
                        if(activitiesCount==0)
                        {
                            onAppEnterBackground();
                        }
                        // Clears the timer and task fields so the next time the count reaches zero
                        // a new check can be scheduled.
                        stopCheckForAppInBackground();
                    }
                }
            };

            timer.schedule(timerTaskCheckAppInBackground, PERIOD_TO_WAIT_BEFORE_CHECK_APP_IN_BACKGROUND);
        }

        private void stopCheckForAppInBackground(){
            if(timer==null){
                return;
            }
            try {
                Timber.i("Stopping check for app in background...");
                // The task is cancelled before the timer, and both fields are set to null so
                // scheduleCheckForAppInBackground can create a new timer.
                timerTaskCheckAppInBackground.cancel();
                timerTaskCheckAppInBackground = null;

                timer.cancel();
                timer = null;
            }catch (NullPointerException e){
                Timber.e(e, "stopCheckForAppInBackground: ");
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Timber.i("onActivityCreated: %s" , activity.getClass().getCanonicalName());
            if((activity.getIntent()!=null)&&(activity.getIntent().getExtras()!=null)){
                Timber.i("onActivityCreated: %s", activity.getIntent().getExtras());
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Timber.i("onActivityStarted: %s" , activity.getClass().getCanonicalName());
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Timber.i("onActivityResumed: %s" , activity.getClass().getCanonicalName());
            // Resume and pause, not start and stop, drive the count, so an activity that is
            // visible but paused counts as gone.
            onStart();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Timber.i("onActivityPaused: %s" , activity.getClass().getCanonicalName());
            onStop();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Timber.i("onActivityStopped: %s" , activity.getClass().getCanonicalName());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            Timber.d("onActivitySaveInstanceState: %s" , activity.getClass().getCanonicalName());
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Timber.i("onActivityDestroyed: %s" , activity.getClass().getCanonicalName());
        }
    }
    // endregion

    private void logPaymentInterruptedEvent(){
        // Payload of the interruption event: an error from the mobile source with a fixed message
        // key.
        HashMap<String,Object> data = new HashMap<>();
        data.put("type", "ERROR");
        data.put("source", "MOBILE");
        data.put("message", "paymentHasBeenInterrupted");

        SCUtilsKt.handleCall(
                JWServicesFactory.AccessAutomation.INSTANCE.getBusinessModelService().logPaymentEvent(data),
                (resText) -> {
                    // The flag is cleared only after the server accepts the event; on failure it
                    // stays set, so the next onAppStarted sends the event again.
                    getSettings().setPaymentOngoing(false);
                    return Unit.INSTANCE;
                },
                (throwable) -> Unit.INSTANCE,
                null);
    }
}
