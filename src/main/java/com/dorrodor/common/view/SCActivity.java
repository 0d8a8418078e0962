/*
 * Serves as the base screen that other screens extend. It sets up either a single toolbar or, when
 * loadContentViewSplittedActivity is set, a left and right toolbar pair, picks the back, close or
 * drawer icon, and sends Home and back presses to the last generic fragment's executeGoBack or to
 * finish. onCreate registers a global receiver, a local receiver, a web-socket listener and a BLE
 * connection listener, and onDestroy unregisters all four, so the two methods must stay paired.
 * Location, Bluetooth and notification permissions go through askForLocationBLEPermission, which
 * checks them in a fixed order and asks through a fragment launcher, a rationale dialog or the
 * activity. The class also provides alert, progress and snackbar helpers, a title builder that
 * marks non-production environments, and handling of push-notification extras on launch and on new
 * intents.
 */
package com.dorrodor.common.view;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.brivemex.common.synchronizer.JWSynchronizer;
import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.common.whitelabel.SocialNetworkEngine;
import com.brivemex.common.whitelabel.model.style.WLColors;
import com.brivemex.common.whitelabel.model.style.WLFonts;
import com.brivemex.sdk.api.DebugInterceptor;
import com.brivemex.sdk.api.JWPushNotificationParser;
import com.brivemex.sdk.api.JWSdkEnvironment;
import com.brivemex.sdk.api.websoket.JWWebSocket;
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation;
import com.brivemex.sdk.ble.JWSdkBleImpl;
import com.dorrodor.BuildConfig;
import com.dorrodor.R;
import com.dorrodor.SCApplication;
import com.dorrodor.business.GenericActionExecutorCheckerKt;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.legals.LegalUtilsKt;
import com.dorrodor.legals.view.LegalFragment;
import com.dorrodor.loginsignup.view.LoginActivity;
import com.dorrodor.loginsignup.view.LoginFragment;
import com.dorrodor.menu.view.SCMenuActivity;
import com.dorrodor.menu.view.SCMenuLeftActivity;
import com.dorrodor.support.chat.SupportChatActivity;
import com.dorrodor.support.video.SupportVideoActivity;
import com.dorrodor.termsAgreement.view.TermsConditionAgreementFragment;
import com.dorrodor.utils.AvailableFeaturesChecker;
import com.dorrodor.utils.BluetoothUtils;
import com.dorrodor.utils.NotExplicitBroadcastIdentifier;
import com.dorrodor.utils.SCColor;
import com.dorrodor.utils.SCSecKeysManager;
import com.dorrodor.utils.SCUtils;
import com.dorrodor.utils.Settings;
import com.dorrodor.utils.WebexManager;
import com.dorrodor.utils.firebase.ThirdPartyNotificationBroadcastReceiver;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Acts as the BLE connection-status listener: onCreate registers it with the access-automation
 * singleton, onDestroy removes it, and onConnectionStatusChanged shows or hides the Bluetooth
 * snackbar.
 */
public class SCActivity extends AppCompatActivity implements JWSdkBleImpl.BluetoothConnectionStatusChangedListener {

    /**
     * Intent extra keys shared with the screens that start or are started by this one.
     */
    public static final String EXTRA_KEY_MAINTENANCE_ID = "maintenanceReportID";
    /**
     * Holds a fully qualified class name; getSupportParentActivityIntent loads it with
     * Class.forName to build the Up target.
     */
    public static final String EXTRA_KEY_PARENT_ACTIVITY = "parentActivityClass";

    public static final String EXTRA_KEY_ACCESS_POINT_ID = "accessPointId";

    public static final String EXTRA_PLACE = "place";

    /**
     * Raw action strings. The receivers below switch on these values, while their filters register
     * getIdentifier() of the wrappers, so a case fires only when the delivered action equals the
     * raw constant.
     */
    public static final String SUPPORT_NEW_MESSAGE = "supportNewMessage";
    public static final String SUPPORT_INCOMING_CALL = "supportIncomingCall";
    public static final String ACTION_INVALID_AUTHENTICATION = "invalidAuthentication";
    public static final String LEGALS_PUSH_NOTIFICATION = "legalsNotification";
    public static final String ACTION_BLE_NOT_CONNECTABLE = "bleNotConnectable";

    /**
     * Wrappers used to build the intent filters and, for invalid authentication, the broadcast
     * sent when the user is removed from the organization.
     */
    public static final NotExplicitBroadcastIdentifier BROADCAST_IDENTIFIER_SUPPORT_NEW_MESSAGE = new NotExplicitBroadcastIdentifier(
            SUPPORT_NEW_MESSAGE);
    public static final NotExplicitBroadcastIdentifier BROADCAST_IDENTIFIER_SUPPORT_INCOMING_CALL = new NotExplicitBroadcastIdentifier(
            SUPPORT_INCOMING_CALL);
    public static final NotExplicitBroadcastIdentifier BROADCAST_IDENTIFIER_INVALID_AUTHENTICATION = new NotExplicitBroadcastIdentifier(
            ACTION_INVALID_AUTHENTICATION);
    public static final NotExplicitBroadcastIdentifier BROADCAST_IDENTIFIER_LEGALS_PUSH_NOTIFICATION = new NotExplicitBroadcastIdentifier(
            LEGALS_PUSH_NOTIFICATION);
    public static final NotExplicitBroadcastIdentifier BROADCAST_IDENTIFIER_BLE_NOT_CONNECTABLE = new NotExplicitBroadcastIdentifier(
            ACTION_BLE_NOT_CONNECTABLE);

    /**
     * toolbar is used in the single layout. toolbarLeft and toolbarRight are used in the split
     * layout, where the left one becomes the support action bar.
     */
    protected Toolbar toolbar;
    protected Toolbar toolbarLeft;
    protected Toolbar toolbarRight;
    /**
     * Found only in setupToolbar, and only while no support action bar is bound. The show and hide
     * helpers check it for null.
     */
    protected View tollBarShadow;

    /**
     * Either flag makes the navigation icon a back or close icon instead of the drawer menu. When
     * both are set, close takes precedence for the drawable.
     */
    public Boolean scMenuItemAsBack = false;
    public Boolean scMenuItemAsClose = false;

    /**
     * Tints the navigation icon and the title spans; changing it through setToolbarContentColor
     * re-tints the icon at once.
     */
    private WLColors.WLColorInterface toolbarContentColor = SCColor.scDarker;
    /**
     * Set when a close or back icon is installed while the toolbar is hidden, so hideLegalToolbar
     * can hide the toolbar again when that state ends.
     */
    private boolean toolbarOriginStateClose = false;
    /**
     * While true, showToolBarShadow hides the shadow instead of showing it.
     */
    private boolean isToolbarTransparent;

    /**
     * Assigned in onCreate. setMainTitleToolbar and getSettings depend on it, so they must not run
     * before onCreate.
     */
    private Settings settings;

    /**
     * Created lazily by either the show or the hide method and reused afterwards; onDestroy
     * dismisses it if it is still showing.
     */
    private SCProgressDialog progressDialog;
    /**
     * Single slot for the current alert: each show method dismisses the previous dialog before
     * replacing it, so only one alert from this activity is on screen at a time.
     */
    protected AlertDialog alertDialog;

    /**
     * Non-null only while the "turn Bluetooth on" snackbar exists; onPause and a status of ON
     * clear it so the next OFF event builds a fresh one.
     */
    private Snackbar snackbarBluetoothConnection;

    /**
     * While true, back dismisses legalFragmentDialog and clears the flag instead of navigating.
     */
    public boolean showingPP = false;
    /**
     * True between onResume and onPause; the receivers use it to decide between showing something
     * now and deferring it.
     */
    public boolean isForeground = false;

    /**
     * A legal notice that arrives while the screen is not in the foreground is parked here and
     * shown on the next onResume, which then clears the flag.
     */
    public boolean isNecessaryShowLegals = false;
    public String urlNotificationLegals = "";
    public SCGenericFragment legalFragmentDialog = null;

    /**
     * Request codes for ActivityCompat.requestPermissions. onRequestPermissionsResult handles the
     * Bluetooth code and the location code; the notification code has no branch there.
     */
    public static final int REQUEST_MANDATORY_BLUETOOTH_PERMISSION = 2111;
    public static final int REQUEST_NOTIFICATION_PERMISSION = 997;
    public static final int REQUEST_LOCATION_PERMISSIONS = 998;
    /**
     * Records whether getMenuIconForFullVersion last chose the back or close icon rather than the
     * menu icon; exposed through isBackIconSetted.
     */
    private boolean backIconSetted = false;
    /**
     * Limits the fragment-attach permission prompt to a single request per activity instance.
     */
    boolean hasRequestPermission = false;

    public boolean forceShowMenuButton = false;
    public boolean loadContentViewSplittedActivity = false; //to override in SubActivity to allow extend layout to show content of left/right toolbars

    /**
     * Non-null while the blocking Bluetooth dialog is shown. While it is set,
     * checkLocationBLEPermission stops right after the mandatory-Bluetooth step, and onStart uses
     * it to ask again.
     */
    private AppCompatDialog blePermissionDialog;
    /**
     * Registered in onResume only when the network debugger is enabled, and unregistered in
     * onPause.
     */
    private SensorEventListener shakeSensorEventListener;
    /**
     * Kept so onPause can detach the same insets listener that onResume attached to the root view.
     */
    private View.OnAttachStateChangeListener rootAttachStateListener;

    /**
     * Looks up each toolbar only while its field is still null, so a toolbar already assigned is
     * kept. It returns early when the toolbar needed by the current layout mode is missing. It
     * binds a support action bar only if none is bound yet, which is why callers clear it with
     * setSupportActionBar(null) before calling this to rebind.
     */
    public void setupToolbar() {
        if(toolbar == null){
            toolbar = findViewById(R.id.toolbar);
        }

        if(toolbarLeft == null){
            toolbarLeft = findViewById(R.id.toolbarLeft);
        }

        if(toolbarRight == null){
            toolbarRight = findViewById(R.id.toolbarRight);
        }

        // Single layout needs toolbar; split layout needs toolbarLeft. Without the required one,
        // nothing below runs, including the icon update.
        if(toolbar == null && !loadContentViewSplittedActivity) {
            return;
        }
        if(toolbarLeft == null && loadContentViewSplittedActivity){
            return;
        }
        if (hideToolbarElevation()) {
            toolbar.setElevation(0f);
            if (toolbarLeft != null) {
                toolbarLeft.setElevation(0f);
            }

            if (toolbarRight != null) {
                toolbarRight.setElevation(0f);
            }
        }
        // Shadow visibility follows the visibility of the toolbar that is about to become the
        // action bar; showToolBarShadow still hides it when the toolbar is transparent.
        if(getSupportActionBar() == null) {
            tollBarShadow = findViewById(R.id.toolbar_shadow);
            if(!loadContentViewSplittedActivity) {
                if(toolbar.getVisibility() == View.VISIBLE){
                    showToolBarShadow();
                }else{
                    hideToolBarShadow();
                }
                setSupportActionBar(toolbar);
            }else{
                if(toolbarLeft!=null){
                    if(toolbarLeft.getVisibility() == View.VISIBLE){
                        showToolBarShadow();
                    }else{
                        hideToolBarShadow();
                    }
                    setSupportActionBar(toolbarLeft);
                }
            }
        }
        // Runs even when an action bar was already bound, so flag changes are reflected after
        // every back-stack change.
        showCorrectMenuIcon();
    }

    /**
     * Returns with only a warning when no action bar is bound yet, for example when called before
     * setupToolbar succeeded.
     */
    public void showCorrectMenuIcon(){
        ActionBar actionBar = getSupportActionBar();
        if(actionBar == null){
            Timber.w("showCorrectMenuIcon: actionBar is null");
            return;
        }
        getMenuIconForFullVersion(actionBar);
    }

    /**
     * Chooses the icon. With the base hasParentActivity returning true, the first branch is taken
     * unless forceShowMenuButton is set, which forces the menu icon. The branch that disables Home
     * appears only when an override returns false for hasParentActivity and this is not a
     * left-menu screen. Example: a back-stack count of 2 with the flags cleared gives the back
     * arrow; with scMenuItemAsClose set it gives the close icon.
     */
    private void getMenuIconForFullVersion(ActionBar actionBar){
        if( (canPopFragment() || hasParentActivity() || scMenuItemAsBack || scMenuItemAsClose) && !forceShowMenuButton){
            backIconSetted = true;
            int drawableIconId = scMenuItemAsClose ? R.drawable.ic_ac_close : R.drawable.ic_ac_back;
            getDrawableForMenuIcon(actionBar, drawableIconId);
        }else{
            if(this instanceof SCMenuLeftActivity || forceShowMenuButton) {
                backIconSetted = false;
                int drawableIconId = R.drawable.ic_ac_menu;
                getDrawableForMenuIcon(actionBar, drawableIconId);
            }else{
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }
    }

    /**
     * Calls mutate() before tinting so the color filter applies to this copy and not to other
     * drawables loaded from the same resource. The tint uses SRC_ATOP with toolbarContentColor,
     * then installs the icon and enables Home as Up.
     */
    public void getDrawableForMenuIcon(ActionBar actionBar, int drawableIconId){
        Drawable upArrow = SCUtils.INSTANCE.getDrawable(this, drawableIconId).mutate();
        if (upArrow != null) {
            upArrow.setColorFilter(toolbarContentColor.get(), PorterDuff.Mode.SRC_ATOP);
        } else {
            Timber.w("getDrawableForMenuIcon: drawable is Null");
        }
        actionBar.setHomeAsUpIndicator(upArrow);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Only the navigation icon is re-tinted here; titles keep their old color until
     * setMainTitleToolbar or setSecondaryTitleToolbar is called again.
     */
    public void setToolbarContentColor(WLColors.WLColorInterface color) {
        toolbarContentColor = color;
        showCorrectMenuIcon();
    }

    /**
     * Routes string titles through setMainTitleToolbar so they get the bold styling, the size and
     * the environment marker.
     */
    public void setTitle(String titleId) {
        setMainTitleToolbar(titleId);
    }

    /**
     * The requested orientation is set before super.onCreate: sensor landscape in installer mode,
     * portrait otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if(AvailableFeaturesChecker.INSTANCE.isInstallerMode()){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);

        settings = Settings.get(this);

        setupToolbar();
        // On every back-stack change, the fragment now in frame_container retitles the screen
        // (login fragments are skipped), the toolbar is rebound, and Home is re-enabled according
        // to the new stack depth.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.frame_container);
            if (fragment instanceof SCGenericFragment && !(fragment instanceof LoginFragment)) {
                ((SCGenericFragment)fragment).setTitle();
            }
            setupToolbar();
            if (getSupportActionBar() != null) {
                // The condition here differs from getMenuIconForFullVersion: it ignores the
                // close/back flags and forceShowMenuButton and also accepts any menu screen.
                getSupportActionBar().setDisplayHomeAsUpEnabled(canPopFragment() || hasParentActivity() || this instanceof SCMenuActivity);
                getSupportActionBar().setHomeButtonEnabled(true);
            }
        });

        // System-delivered events: invalid authentication, BLE not connectable and legal push. The
        // receiver is registered as not exported on both API paths.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST_IDENTIFIER_INVALID_AUTHENTICATION.getIdentifier());
        intentFilter.addAction(BROADCAST_IDENTIFIER_BLE_NOT_CONNECTABLE.getIdentifier());
        intentFilter.addAction(BROADCAST_IDENTIFIER_LEGALS_PUSH_NOTIFICATION.getIdentifier());
        // From API 33 the platform call with the flag is used directly; older versions go through
        // ContextCompat, which accepts the same flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(genericEventsReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(this, genericEventsReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        // Support chat and incoming-call events use the in-process LocalBroadcastManager instead
        // of system broadcasts.
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction(BROADCAST_IDENTIFIER_SUPPORT_NEW_MESSAGE.getIdentifier());
        localIntentFilter.addAction(BROADCAST_IDENTIFIER_SUPPORT_INCOMING_CALL.getIdentifier());
        LocalBroadcastManager.getInstance(this).registerReceiver(localEventsReceiver, localIntentFilter);

        // Needed for the removed-from-organization event; must be unregistered in onDestroy,
        // because the listener holds a reference to this activity.
        JWWebSocket.INSTANCE.registerListener(socketListener);

        JWSdkBleAccessAutomation.getInstance().registerListener(this);

        // Asks for the location/BLE permissions once, when the first generic fragment is attached
        getSupportFragmentManager().addFragmentOnAttachListener(new FragmentOnAttachListener() {
            @Override
            public void onAttachFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
                // Skipped when a request was already made, or when checkLocationBLEPermissions
                // returns false, which is what the base version returns.
                if(hasRequestPermission){
                    return;
                }
                if(!checkLocationBLEPermissions()){
                    return;
                }

                if (fragment instanceof SCGenericFragment) {
                    // Se è un SCGenericFragment
                    SCGenericFragment scGenericFragment = (SCGenericFragment) fragment;
                    // Generic fragments pass isBluetoothMandatory(), while settings fragments
                    // always pass false. If a fragment matched both types, both requests would
                    // run.
                    askForLocationBLEPermission(scGenericFragment, scGenericFragment.getMultiplePermissionLauncher(), isBluetoothMandatory());
                    hasRequestPermission = true;
                }

                if (fragment instanceof SCGenericSettingsFragment) {
                    // Se è un SCGenericSettingsFragment
                    SCGenericSettingsFragment scGenericSettingsFragment = (SCGenericSettingsFragment) fragment;
                    askForLocationBLEPermission(scGenericSettingsFragment, scGenericSettingsFragment.multiplePermissionLauncher, false);
                    hasRequestPermission = true;
                }
            }
        });

        // Handles push data on first launch; later intents arrive through onNewIntent.
        managePushNotificationIntent(getIntent());
    }

    /**
     * Walks all attached fragments and keeps the last generic or settings fragment in manager
     * order; returns null when there is none.
     */
    private Fragment getFragmentForBlePermission() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment fragment = null;
        for (Fragment fragment1 : fragments) {
            if (fragment1 instanceof SCGenericFragment || fragment1 instanceof SCGenericSettingsFragment) {
                fragment = fragment1;
            }
        }
        return fragment;
    }

    /**
     * Lets a push notification that reuses this instance show its dialog as well.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        managePushNotificationIntent(intent);
    }

    /**
     * The Bluetooth snackbar is dropped so it is rebuilt fresh on the next OFF status. The shake
     * handler and insets listener are removed to mirror onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideSnackbar(snackbarBluetoothConnection);
        snackbarBluetoothConnection = null;
        isForeground = false;

        if (shakeSensorEventListener != null) {
            DebugInterceptor.INSTANCE.unregisterShakeGestureHandler(SCActivity.this, shakeSensorEventListener);
        }

        View rootView = getRootView();
        if (rootView != null && rootAttachStateListener != null) {
            rootView.removeOnAttachStateChangeListener(rootAttachStateListener);
        }
    }

    /**
     * A legal URL parked while in the background is shown now; the flag is cleared even when the
     * URL is empty, so it is shown at most once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;

        if (isNecessaryShowLegals && !(urlNotificationLegals.isEmpty())) {
            SCActivityExtensionKt.showLegalsNotification(this, urlNotificationLegals);
        }
        isNecessaryShowLegals = false;

        SCActivityExtensionKt.showNotificationLegalsIfNecessary(this);

        View rootView = getRootView();
        if (rootView != null) {
            // Applies window insets only on API 35 and above. Top padding comes from the system
            // bars, and left and right padding from the display cutout only in installer mode.
            // Bottom padding is always 0. Example: a 63 px status bar on a phone gives padding (0,
            // 63, 0, 0).
            rootAttachStateListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        WindowInsets rootWindowInsets = v.getRootWindowInsets();
                        int leftInset = 0;
                        int rightInset = 0;
                        int bottomInset = 0;
                        int topInset = 0;
                        boolean isTablet = AvailableFeaturesChecker.INSTANCE.isInstallerMode();
                        if (rootWindowInsets != null) {
                            bottomInset = rootWindowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).bottom;
                            topInset = rootWindowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).top;
                            leftInset = isTablet ? rootWindowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.displayCutout()).left : 0;
                            rightInset = isTablet ? rootWindowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.displayCutout()).right : 0;
                        }
                        v.setPadding(leftInset, topInset, rightInset, 0);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            };
            // The listener runs on attach events, so it affects the root view when it is attached
            // to a window after this point.
            rootView.addOnAttachStateChangeListener(rootAttachStateListener);
        }

        // The network debugger is launched by a shake gesture, and only when its enabled check
        // passes for this build.
        DebugInterceptor.INSTANCE.destroyNotificationChannel(this);
        if (DebugInterceptor.INSTANCE.isNetworkDebuggerEnabled(false, BuildConfig.ENABLE_DEVELOPER_FEATURES)) {
            shakeSensorEventListener = DebugInterceptor.INSTANCE.registerNewShakeGestureHandler(SCActivity.this, () -> {
                startActivity(DebugInterceptor.INSTANCE.getNetworkDebuggerLaunchIntent(SCActivity.this));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * On Android 12 and above, when Bluetooth is mandatory and the blocking dialog is still up
     * (for example after returning from app settings), the permission chain runs again. The
     * launcher is null when the last fragment is a settings fragment.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && checkLocationBLEPermissions()) {
            if (isBluetoothMandatory()) {
                if (blePermissionDialog != null) {
                    Fragment lastSCGenericFragment = getLastSCGenericFragment();
                    askForLocationBLEPermission(lastSCGenericFragment, lastSCGenericFragment instanceof SCGenericFragment ? ((SCGenericFragment) lastSCGenericFragment).getMultiplePermissionLauncher() : null, true);
                }
            }
        }
    }

    /**
     * <p>Check for Location and Bluetooth Scan permissions and:<br>
     * - if permissions have not been granted, the <b>permission dialog</b> is shown<br>
     * - if permission have been granted, the <b>automatic BLE scanning</b> is started
     * The notification permission is also checked.
     *
     * @param fragment               SCGenericFragment where request permission; null if dismiss dialog
     * @param requestPermissionLauncher Activity Result Launcher to register if I ask from fragment
     * @param bluetoothMandatory indicates if the scan/connection form a BLE device is mandatory
     */
    public void askForLocationBLEPermission(Fragment fragment, ActivityResultLauncher<String[]> requestPermissionLauncher, Boolean bluetoothMandatory) {
        // The location request is the entry point of the chain. The success action starts BLE
        // scanning, and only installer mode changes the message text.
        checkLocationBLEPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                REQUEST_LOCATION_PERMISSIONS,
                R.drawable.bluetooth,
                R.string.askForLocationPermission_title,
                AvailableFeaturesChecker.INSTANCE.isInstallerMode() ?
                        R.string.askForLocationPermission_installer_message
                        : R.string.askForLocationPermission_enduser_message,
                () -> {
                    SCApplication.get(this).startBLEScanning();
                    return null;
                }, fragment, requestPermissionLauncher, bluetoothMandatory
        );
    }

    /**
     * Checks permissions in a fixed order: mandatory BLUETOOTH_CONNECT on Android 12+, then fine
     * location, then background location when required, then notifications on Android 13+. The
     * first permission still missing decides which dialog and request code are used. The action
     * runs only when every checked permission is granted.
     */
    public void checkLocationBLEPermission(String permissionLocation, int requestLocationCode, int iconRes,
                                           int titleRes, int messageRes, Function0<Unit> action,
                                           Fragment fragment,
                                           ActivityResultLauncher<String[]> requestPermissionLauncher,
                                           Boolean bluetoothMandatory) {
        // When Bluetooth is mandatory and CONNECT is missing, the system request is made and the
        // method stops; the rest of the chain resumes from onRequestPermissionsResult. Once
        // CONNECT is granted, the blocking dialog is closed and the user key is loaded.
        if (Boolean.TRUE.equals(bluetoothMandatory) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.BLUETOOTH_CONNECT};
                ActivityCompat.requestPermissions(this, permissions, REQUEST_MANDATORY_BLUETOOTH_PERMISSION);
                return;
            } else {
                if (blePermissionDialog != null) {
                    blePermissionDialog.dismiss();
                    blePermissionDialog = null;
                }
                SCSecKeysManager.INSTANCE.loadUserPublicKey(null);
            }
        }
        // While the blocking dialog is still showing, no location or notification prompt is
        // stacked on top of it.
        if (blePermissionDialog != null) {
            return;
        }
        String permission = permissionLocation;
        int permissionResult = ActivityCompat.checkSelfPermission(this, permissionLocation);
        // Once fine location is granted, non-installer devices on Android 10+ move on to checking
        // background location.
        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissionLocation) && permissionResult == PackageManager.PERMISSION_GRANTED && isBackgroundPermissionRequired()) {
            permission = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
        }
        if(!permission.equals(permissionLocation)){
            permissionResult = ActivityCompat.checkSelfPermission(this, permission);
        }

        // Once the location step is granted, the target switches to notifications, including the
        // texts, icon and request code. Example: on API 34 with location granted and notifications
        // denied, the permission becomes POST_NOTIFICATIONS, the code becomes 997 and
        // permissionsToDisplay is just that one permission.
        if (permissionResult == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionResult = androidx.core.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            titleRes = R.string.askForNotificationPermission_title;
            messageRes = R.string.askForNotificationPermission_message;
            requestLocationCode = REQUEST_NOTIFICATION_PERMISSION;
            iconRes = R.drawable.ic_mn_notifications;
            permission = Manifest.permission.POST_NOTIFICATIONS;
        }

        // The requested set widens only when the fine-location step is the one still missing:
        // coarse location is always added, scan and connect are added on Android 12+, and
        // notifications are added on 13+.
        String[] permissionsToDisplay;
        if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                String[] bluetoothPermissions = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
                permissionsToDisplay = new String[]{permission, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
                // Any denied Bluetooth permission marks the whole step as denied, even when fine
                // location itself was granted.
                for (int i = 0; i < bluetoothPermissions.length; i++) {
                    if (ActivityCompat.checkSelfPermission(this, bluetoothPermissions[i]) == PackageManager.PERMISSION_DENIED) {
                        permissionResult = PackageManager.PERMISSION_DENIED;
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionsToDisplay = new String[]{permission, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS};
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                        permissionResult = PackageManager.PERMISSION_DENIED;
                    }
                }
            } else {
                permissionsToDisplay = new String[]{permission, Manifest.permission.ACCESS_COARSE_LOCATION};
            }
        } else {
            permissionsToDisplay = new String[]{permission};
        }

        // Example: API 33 on an installer device with location, Bluetooth and notifications all
        // granted leaves the result at granted, and the action starts scanning.
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            if (action != null) {
                action.invoke();
            }
        } else {
            final int requestLocationCodeTemp = requestLocationCode;
            final int iconResTemp = iconRes;
            final int titleResTemp = titleRes;
            final int messageResTemp = messageRes;
            // Direct request path: the fragment's launcher is preferred; without one, the
            // fragment's own launcher is looked up; with neither, nothing is requested.
            Function1 function = (Function1<String[], Unit>) param -> {
                if ((requestPermissionLauncher != null)) {
                    requestPermissionLauncher.launch(param);
                } else {
                    if (fragment != null) {
                        requestLocationPermissions(fragment, param);
                    }
                }
                return Unit.INSTANCE;
            };
            // Background location is explained only once per install, and only while the system
            // reports that a rationale is due. Otherwise this path requests nothing.
            if (Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                if (!getSettings().wasBackgroundLocationUsageExplained()
                        && ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    getSettings().setBackgroundLocationUsageExplained(true);
                    showPermissionDialog(iconResTemp, titleResTemp, messageResTemp, permissionsToDisplay, requestLocationCodeTemp, fragment);
                }

            } else {
                // A rationale dialog is shown first when the system asks for one; otherwise the
                // request goes straight to the launcher path.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    showPermissionDialog(iconResTemp, titleResTemp, messageResTemp, permissionsToDisplay, requestLocationCodeTemp, fragment);
                } else {
                    function.invoke(permissionsToDisplay);
                }
            }
        }
    }

    /**
     * A simpler foreground-only variant: it checks fine location, shows a generic warning dialog
     * when a rationale is due, or else requests fine and coarse location directly.
     */
    public void checkForegroundLocationPermission(int requestLocationCode, Function0<Unit> action, Fragment fragment,
                                                  ActivityResultLauncher<String[]> requestPermissionLauncher) {
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        int permissionResult = ActivityCompat.checkSelfPermission(this, permission);
        String[] permissionsToDisplay = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,};
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            if (action != null) {
                action.invoke();
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showPermissionDialog(R.drawable.ic_gps, R.string.generic_warning, R.string.locationServices_permissionNotGranted, permissionsToDisplay, requestLocationCode, fragment);
            } else {
                if ((requestPermissionLauncher != null)) {
                    requestPermissionLauncher.launch(permissionsToDisplay);
                } else {
                    if (fragment != null) {
                        requestLocationPermissions(fragment, permissionsToDisplay);
                    }
                }
            }
        }
    }

    /**
     * True only for non-installer devices on API 29 or higher.
     */
    boolean isBackgroundPermissionRequired() {
        return !AvailableFeaturesChecker.INSTANCE.isInstallerMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Not cancelable, so the single button is the only way to close it. The button requests
     * through the fragment's launcher when a fragment is given, and otherwise through the activity
     * with requestLocationCode, whose result arrives in onRequestPermissionsResult.
     */
    public void showPermissionDialog(int iconRes, int titleRes, int messageRes, String[] permissionsToRequest, int requestLocationCode, Fragment fragment) {
        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.permission_dialog);

        AppCompatImageView iconView = dialog.findViewById(R.id.icon_view);
        iconView.setImageResource(iconRes);

        SCTextViewNoLineSpacing labelView = dialog.findViewById(R.id.label_view);
        labelView.setText(getLocalized(titleRes));

        SCTextViewNoLineSpacing messageView = dialog.findViewById(R.id.message_view);
        messageView.setText(getLocalized(messageRes));
        messageView.setMovementMethod(new ScrollingMovementMethod());

        View buttonTurnOn = dialog.findViewById(R.id.go_to_settings);
        buttonTurnOn.setOnClickListener(v -> {
            dialog.dismiss();
            if (fragment != null) {
                requestLocationPermissions(fragment, permissionsToRequest);
            } else {
                ActivityCompat.requestPermissions(this, permissionsToRequest, requestLocationCode);
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Only generic and settings fragments carry a launcher; any other fragment type is silently
     * ignored.
     */
    private void requestLocationPermissions(Fragment fragment, String[] permissionsToRequest){
        if (fragment instanceof SCGenericFragment) {
            ((SCGenericFragment) fragment).getMultiplePermissionLauncher().launch(permissionsToRequest);
        } else if (fragment instanceof SCGenericSettingsFragment) {
            ((SCGenericSettingsFragment) fragment).multiplePermissionLauncher.launch(permissionsToRequest);
        }
    }

    /**
     * Every overload delegates to JWLocalizer with this activity as the context.
     */
    public String getLocalized(int resourceId) {
        return JWLocalizer.get(resourceId, this);
    }

    public String getLocalized(String resourceId) {
        return JWLocalizer.get(resourceId, this);
    }

    public String getLocalized(int resourceId, Map<String, String> pluralValues) {
        return JWLocalizer.get(resourceId, this, pluralValues);
    }

    public String getLocalized(String resourceId, Map<String, String> pluralValues) {
        return JWLocalizer.get(resourceId, this, pluralValues);
    }

    /**
     * Handles the two activity-level request codes; results of requests launched through fragment
     * launchers do not arrive here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted CONNECT loads the user key and reruns the chain for the last generic fragment
        // with Bluetooth marked mandatory. A denial shows the blocking dialog, which stays until
        // the permission is granted.
        if (requestCode == REQUEST_MANDATORY_BLUETOOTH_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                SCSecKeysManager.INSTANCE.loadUserPublicKey(null);
                Fragment fragment = getLastSCGenericFragment();
                ActivityResultLauncher<String[]> lastFragmentLauncher = null;
                if(fragment instanceof SCGenericFragment){
                    lastFragmentLauncher = ((SCGenericFragment) fragment).getMultiplePermissionLauncher();
                }
                askForLocationBLEPermission(fragment, lastFragmentLauncher, true);
            } else {
                showBluetoothPermissionBlockingDialog();
            }
        }
        // Only the first result is checked, which for the location set is fine location. When fine
        // location was part of the request and background access is required, the chain runs again
        // for background access instead of starting scanning.
        if (requestCode == SCActivity.REQUEST_LOCATION_PERMISSIONS) {
            // Success here requires at least one entry in the result, and the first entry granted.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                for (String p : permissions) {
                    if (p.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        if (isBackgroundPermissionRequired()) {
                            // ask for background location permission because the permission in the list is foreground location
                            askForLocationBLEPermission(null, null, false);
                            return;
                        } else {
                            break;
                        }
                    }
                }
                SCApplication.get(this).startBLEScanning();
            } else {
                // A denied or cancelled location request, which comes back as an empty array,
                // stops any running scan.
                SCApplication.get(this).stopBLEScanning();
            }
        }
    }

    /**
     * Releases everything registered in onCreate. unregisterReceiver would throw if the receiver
     * was never registered, so the registration in onCreate must stay unconditional.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if( progressDialog != null && progressDialog.isShowing() ){
            progressDialog.dismiss();
        }

        JWWebSocket.INSTANCE.unregisterListener(socketListener);

        JWSdkBleAccessAutomation.getInstance().unregisterListener(this);

        unregisterReceiver(genericEventsReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localEventsReceiver);
    }

    /**
     * Applies the same background to every toolbar that exists. The shadow ends up in the state
     * set by the last toolbar handled.
     */
    public void setToolbarTransparent(boolean transparent) {
        isToolbarTransparent = transparent;
        if (toolbar != null) {

            if (isToolbarTransparent) {
                toolbar.setBackground(new ColorDrawable(Color.TRANSPARENT));
                hideToolBarShadow();
            } else {
                toolbar.setBackground(new ColorDrawable(SCColor.scTopBar.get()));
                showToolBarShadow();
            }
        }
        if(toolbarLeft != null){
            if(isToolbarTransparent){
                toolbarLeft.setBackground((new ColorDrawable(Color.TRANSPARENT)));
                hideToolBarShadow();
            }else{
                toolbarLeft.setBackground(new ColorDrawable(SCColor.scTopBar.get()));
                showToolBarShadow();
            }
        }

        if (toolbarRight != null) {
            if (isToolbarTransparent) {
                toolbarRight.setBackground((new ColorDrawable(Color.TRANSPARENT)));
                hideToolBarShadow();
            } else {
                toolbarRight.setBackground(new ColorDrawable(SCColor.scTopBar.get()));
                showToolBarShadow();
            }
        }
    }

    /**
     * Checks only the toolbar that matters for the current layout mode.
     */
    public boolean isToolbarVisible(){
        if(toolbar != null && toolbar.getVisibility() == View.VISIBLE && !loadContentViewSplittedActivity){return true;}
        if(toolbarLeft != null && toolbarLeft.getVisibility() == View.VISIBLE && loadContentViewSplittedActivity){return true;}
        return false;
    }

    /**
     * Shows all three toolbars and the shadow, which stays hidden while the toolbar is
     * transparent.
     */
    public void showToolBar(){
        if(toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }
        if(toolbarLeft != null) {
            toolbarLeft.setVisibility(View.VISIBLE);
        }

        if (toolbarRight != null) {
            toolbarRight.setVisibility(View.VISIBLE);
        }
        showToolBarShadow();
    }

    /**
     * Hides only the single-layout toolbar; in split mode the left and right toolbars stay
     * visible, and only the shadow is hidden.
     */
    public void hideToolBar(){
        if(toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
        hideToolBarShadow();
    }

    public void showToolBarShadow() {
        if (isToolbarTransparent) {
            hideToolBarShadow();
            return;
        }
        if (tollBarShadow != null) {
            tollBarShadow.setVisibility(View.VISIBLE);
        }
    }

    public void hideToolBarShadow(){
        if(tollBarShadow != null) {
            tollBarShadow.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true here, which makes getMenuIconForFullVersion and the back-stack listener treat
     * every screen as having a parent.
     */
    public boolean hasParentActivity() {
        return true;
    }

    /**
     * pushFragment adds every fragment to the back stack, so a count of 1 means only the first
     * screen is there, and 2 or more allows a pop.
     */
    public boolean canPopFragment() {
        return getSupportFragmentManager().getBackStackEntryCount() > 1;
    }

    /**
     * The fragment's simple class name becomes its tag, so popFragment and refreshFragment can
     * find it by that name. invalidateOptionsMenu rebuilds the menu for the new content.
     */
    public void pushFragment(Fragment fragment, @IdRes int containerId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.replace(containerId, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(null);
        transaction.commit();
        invalidateOptionsMenu();
    }

    public void pushFragmentWithTag(Fragment fragment, @IdRes int containerId, String tagFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.replace(containerId, fragment, tagFragment);
        transaction.addToBackStack(null);
        transaction.commit();
        invalidateOptionsMenu();
    }

    /**
     * addToBackStack is unboxed, so it must not be null. Passing false replaces the content
     * without adding a back-stack entry.
     */
    public void pushFragmentWithTag(Fragment fragment, @IdRes int containerId, String tagFragment, Boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.replace(containerId, fragment, tagFragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        invalidateOptionsMenu();
    }

    /** Removes from the stack the fragment with the given TAG. */
    public void popFragment(String tagFragment, boolean needsPopBackStack) {
        if (tagFragment == null) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragmentToPop = fragmentManager.findFragmentByTag(tagFragment);
        if (fragmentToPop == null) {
            return;
        }

        fragmentManager.beginTransaction().remove(fragmentToPop).commit();
        if (!needsPopBackStack) {
            return;
        }
        getSupportFragmentManager().popBackStack();
    }

    public void popFragment(String tagFragment) {
        popFragment(tagFragment, false);
    }

    /** Refreshes the view of the fragment with the given TAG. */
    public void refreshFragment(String tagFragment) {
        Fragment frg = getSupportFragmentManager().findFragmentByTag(tagFragment);
        if (frg != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.detach(frg);
            ft.attach(frg);
            ft.commit();
        }
    }

    /**
     * The keyboard is hidden first, because its window token comes from the currently focused view
     * of the screen being popped.
     */
    public void popLastFragment() {
        hideKeyboard();
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Home goes to onBackPressed and the right-drawer item to the default handling. Any other item
     * is consumed without action when checkAction rejects it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (itemId == R.id.openDrawerRight) {
            return super.onOptionsItemSelected(item);
        }
        if (!GenericActionExecutorCheckerKt.checkAction(this, null, null)) {
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Up bypasses the privacy-policy and terms checks in onBackPressed and goes straight to the
     * fragment-level back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        executeGoBack();
        return true;
    }

    /**
     * Checked in order: an open privacy-policy dialog, then an open legal document inside the
     * terms agreement, then normal back.
     */
    @Override
    public void onBackPressed() {
        if (showingPP) {
            showingPP = false;
            if (this.legalFragmentDialog != null) {
                legalFragmentDialog.dismiss();
            }
            return;
        }  else if(backTermsConditionAgreement()){
            return;
        }
        executeGoBack();
    }

    /**
     * Does nothing when no view has focus, because the token for hiding the keyboard comes from
     * the focused view.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Uses the parent class named in EXTRA_KEY_PARENT_ACTIVITY when present and loadable. A
     * missing extra or an unknown class falls back to the parent declared for the activity.
     */
    @Override
    public Intent getSupportParentActivityIntent() {
        Intent supportParentActivityIntent = getIntent();
        String parentClassString = supportParentActivityIntent.getStringExtra(EXTRA_KEY_PARENT_ACTIVITY);

        Intent intent = null;
        if (!TextUtils.isEmpty(parentClassString)) {
            try {
                intent = new Intent(this, Class.forName(parentClassString));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (intent != null) {
            return intent;
        } else {
            return super.getSupportParentActivityIntent();
        }
    }

    /**
     * The short forms use the localized OK and Cancel labels, with no timeout and no callback
     * unless one is given.
     */
    public void showOkAlertDialog(CharSequence message, CharSequence title) {
        showOkAlertDialog(message, title, null, false);
    }

    public void showOkAlertDialog(CharSequence message, CharSequence title, final DialogCallBack dialogCallBack, boolean showNegativeButton) {
        showOkAlertDialog(message, title, dialogCallBack, getLocalized(R.string.generic_ok), getLocalized(R.string.generic_cancel), showNegativeButton, null);
    }

    public void showHelpAlertDialog(int messageId, int titleId) {
        showHelpAlertDialog(getLocalized(messageId), getLocalized(titleId));
    }

    /**
     * Unlike the OK dialogs, this one can be cancelled and never calls a callback.
     */
    public void showHelpAlertDialog(CharSequence message, CharSequence title) {
        if (this.alertDialog != null)
            this.alertDialog.dismiss();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(true);

        builder.setPositiveButton(getLocalized(R.string.generic_ok), (dialog, which) -> dialog.dismiss());

        this.alertDialog = builder.create();
        this.alertDialog.show();

    }

    /**
     * Not cancelable, so the buttons are the only normal way out, and each button calls the
     * matching callback after dismissing. When timeoutDialog is set, the OK button counts down and
     * the dialog closes itself without calling the callback. Example: 5 gives a 5000 ms timer with
     * 1000 ms ticks; a first tick at 4998 ms shows "(4+1)" = 5, and the label counts down until
     * onFinish.
     */
    public void showOkAlertDialog(CharSequence message, CharSequence title, final DialogCallBack dialogCallBack, String labelOk, String labelCancel, boolean showNegativeButton, Integer timeoutDialog) {
        if (this.alertDialog != null) {
            this.alertDialog.dismiss();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(labelOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (dialogCallBack != null) {
                    dialogCallBack.dialogCallBackPositive();
                }
            }
        });
        if (showNegativeButton) {
            builder.setNegativeButton(labelCancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (dialogCallBack != null) {
                        dialogCallBack.dialogCallBackNegative();
                    }
                }
            });
        }

        this.alertDialog = builder.create();
        if (timeoutDialog != null) {
            // Counts down on the OK button and closes the dialog when the timeout expires
            this.alertDialog.setOnShowListener(dialog -> {
                Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                CountDownTimer t = new CountDownTimer(timeoutDialog * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        button.setText(getLocalized(R.string.generic_ok) + " (" + ((millisUntilFinished / 1000) + 1) + ")");
                    }

                    @Override
                    public void onFinish() {
                        if (alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    }
                };
                t.start();
            });
        }
        this.alertDialog.show();
    }

    /**
     * Clears the slot so later code does not dismiss a dialog that is already gone.
     */
    public void dismissOkAlertDialog() {
        if (this.alertDialog != null) {
            this.alertDialog.dismiss();
            this.alertDialog = null;
        }
    }

    public void showOkAlertDialog(int messageResId, int titleResId) {
        showOkAlertDialog(messageResId, titleResId, null, false);
    }

    public void showOkAlertDialog(int messageResId, int titleResId, DialogCallBack dialogCallBack, boolean showNegativeButton) {
        showOkAlertDialog(messageResId, titleResId, dialogCallBack, R.string.generic_ok, R.string.generic_cancel, showNegativeButton);
    }

    public void showOkAlertDialog(int messageResId, int titleResId, DialogCallBack dialogCallBack, int labelYesResId, int labelNoResId, boolean showNegativeButton) {
        showOkAlertDialog(getLocalized(messageResId), getLocalized(titleResId), dialogCallBack, getLocalized(labelYesResId), getLocalized(labelNoResId), showNegativeButton, null);
    }

    /**
     * Returns null when the root view is missing; showSnackbar and hideSnackbar accept null. The
     * text, action and background colors, the font, the size in px from the dimension, and the
     * padding are all applied to the snackbar's own view before it is returned.
     */
    public Snackbar createSnackbar(int messageResId, int actionResId, WLColors.WLColorInterface backgroundColor, WLColors.WLColorInterface textColor, WLFonts.Type typeBuffer, int fontSizeResId, View.OnClickListener action) {
        View view = getRootView();
        if ( view == null) {
            return null;
        }

        Snackbar snackbar = Snackbar.make(view, getLocalized(messageResId), Snackbar.LENGTH_LONG).setAction(getLocalized(actionResId), action);
        snackbar.setActionTextColor( textColor.get() );

        View textView = snackbar.getView();
        textView.setBackgroundColor(backgroundColor.get());
        TextView message = textView.findViewById(R.id.snackbar_text);
        message.setTextColor(textColor.get());
        Typeface typeface = typeBuffer.getTypeface();
        message.setTypeface(typeface);
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(fontSizeResId));
        message.setIncludeFontPadding(false);
        message.setLetterSpacing(0.018f);
        textView.setPadding(getResources().getDimensionPixelSize(R.dimen.margin_form_horizontal), getResources().getDimensionPixelSize(R.dimen.margin), getResources().getDimensionPixelSize(R.dimen.margin_form_horizontal), getResources().getDimensionPixelSize(R.dimen.margin));

        return snackbar;
    }

    public void hideSnackbar( Snackbar snackbar) {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    public void showSnackbar( Snackbar snackbar) {
        if (snackbar != null) {
            snackbar.show();
        }

    }

    /**
     * Runs one second after the event, posted to a Handler on the calling thread's looper. The
     * base avoidSnackbarForConnectionStatusEvents returns true, so the base class only hides the
     * snackbar. Otherwise an OFF status builds the snackbar once and keeps it until ON or onPause.
     */
    @Override
    public void onConnectionStatusChanged(JWSdkBleImpl.ConnectionStatus status) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (status == JWSdkBleImpl.ConnectionStatus.ON || avoidSnackbarForConnectionStatusEvents()) {
                    hideSnackbar(snackbarBluetoothConnection);
                    snackbarBluetoothConnection = null;
                } else {
                    if (snackbarBluetoothConnection == null) {
                        snackbarBluetoothConnection = createSnackbar(R.string.snackbar_message_turnBluetoothOn, R.string.generic_ok, SCColor.scPrimary, SCColor.scWhite, WLFonts.Type.bold, R.dimen.scTextSize20, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The tap handler checks in order: a rationale alert if one is
                                // due, then the permission chain for the current fragment, and
                                // only when both pass does it ask to turn Bluetooth on.
                                if (BluetoothUtils.INSTANCE.isRationaleRequired(SCActivity.this)) {
                                    BluetoothUtils.INSTANCE.showBleRationaleAlert(SCActivity.this);
                                    return;
                                }
                                if (BluetoothUtils.INSTANCE.isBlePermissionsRequired(SCActivity.this)) {
                                    Fragment currentFragment = getFragmentForBlePermission();
                                    if (currentFragment instanceof SCGenericFragment) {
                                        SCGenericFragment fragment = (SCGenericFragment) currentFragment;
                                        askForLocationBLEPermission(fragment, fragment.getMultiplePermissionLauncher(), false);
                                    } else if (currentFragment instanceof SCGenericSettingsFragment) {
                                        SCGenericSettingsFragment fragment = (SCGenericSettingsFragment) currentFragment;
                                        askForLocationBLEPermission(fragment, fragment.multiplePermissionLauncher, false);
                                    } else {
                                        askForLocationBLEPermission(currentFragment, null, false);
                                    }
                                    return;
                                }
                                BluetoothUtils.INSTANCE.requestEnableBluetooth( SCActivity.this );
                            }
                        });
                        View snackbarView = snackbarBluetoothConnection.getView();
                        // Assumes the snackbar sits in a FrameLayout parent; the cast fails for
                        // any other layout params. The snackbar is then widened to full width.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
                        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                        snackbarView.setLayoutParams(layoutParams);
                        showSnackbar(snackbarBluetoothConnection);
                    }
                }
            }
        }, 1000);

    }

    public Settings getSettings() {
        return settings;
    }

    public void featureNoAvailableYet() {
        showOkAlertDialog(getLocalized(R.string.generic_featureNotImplemented), getLocalized(R.string.generic_warning), null, false);
    }

    /**
     * Skipped while finishing, to avoid showing a window for an activity that is going away.
     */
    public void showProgressDialog() {
        if (isFinishing()) {
            return;
        }

        if (progressDialog == null) {
            createProgressDialog();
        }

        Timber.d("showProgressDialog() called");
        progressDialog.showDialog();
    }

    private void createProgressDialog() {
        Timber.d("createProgressDialog() called");
        progressDialog = new SCProgressDialog(this);
        progressDialog.setCancelable(false);
    }

    /**
     * Creates the dialog when needed, so calling hide before any show is harmless.
     */
    public void hideProgressDialog() {
        if (progressDialog == null) {
            createProgressDialog();
        }
        Timber.d("hideProgressDialog() called");
        progressDialog.hideDialog();
    }

    /**
     * Returns false here, so the attach listener and onStart never ask for permissions unless this
     * method is overridden.
     */
    public boolean checkLocationBLEPermissions() {
        return false;
    }

    /**
     * Ritorna il rootView necessario ad accedere alle views <br>
     */
    public View getRootView() {
        // Returns null when the layout has no view with id main, which disables snackbars and the
        // insets handling.
        return findViewById(R.id.main);
    }

    /**
     * In split mode the left toolbar acts as the main one and the right toolbar as the secondary
     * one; the single layout has no secondary toolbar.
     */
    public Toolbar getMainToolbar(){
        if(loadContentViewSplittedActivity){
            return toolbarLeft;
        }
        return toolbar;
    }

    public Toolbar getSecondaryToolbar(){
        if(loadContentViewSplittedActivity){
            return toolbarRight;
        }
        return null;
    }

    /**
     * When true, setupToolbar removes the elevation of every toolbar that exists.
     */
    public boolean hideToolbarElevation() {return false;}

    /**
     * With no generic or settings fragment attached, back finishes the activity; otherwise the
     * last such fragment decides what back does.
     */
    public void executeGoBack(){
        Fragment fragment = getLastSCGenericFragment();
        if (fragment == null) {
            finish();
            return;
        }

        if(fragment instanceof SCGenericFragment){
            SCGenericFragment frag = (SCGenericFragment) fragment;
            frag.executeGoBack();
        }

        if (fragment instanceof SCGenericSettingsFragment) {
            SCGenericSettingsFragment frag = (SCGenericSettingsFragment) fragment;
            frag.executeGoBack();
        }
    }

    /**
     * Collects both fragment types in manager order and returns the last one, or null when the
     * list is empty. Example: if the list holds a generic fragment, a plain fragment and a
     * settings fragment, the settings fragment is returned.
     */
    public Fragment getLastSCGenericFragment() {
        List<Fragment> fragments = this.getSupportFragmentManager().getFragments();
        List<Fragment> baseFragments = new LinkedList<>();
        for (Fragment fr : fragments) {
            if (fr instanceof SCGenericFragment) {
                baseFragments.add(fr);
            }
            if (fr instanceof SCGenericSettingsFragment) {
                baseFragments.add(fr);
            }
        }
        int size = baseFragments.size();
        if (size == 0) {
            return null;
        } else {
            return baseFragments.get(baseFragments.size() - 1);
        }
    }

    /**
     * Tablets are never handled here. On other devices, when the top fragment is the terms
     * agreement and its legal child is showing, that child is closed instead of navigating, and
     * the method returns true to stop onBackPressed.
     */
    public boolean backTermsConditionAgreement() {
        if (AvailableFeaturesChecker.INSTANCE.isTablet()) {
            return false;
        }
        Fragment lastSCGenericFragment = getLastSCGenericFragment();
        if(lastSCGenericFragment instanceof TermsConditionAgreementFragment){
            TermsConditionAgreementFragment tcAgrement = (TermsConditionAgreementFragment) lastSCGenericFragment;
            // Assumes the child in frame_legal_container is a LegalFragment; any other type would
            // fail this cast.
            LegalFragment legalChild = (LegalFragment) tcAgrement.findChild(R.id.frame_legal_container);
            if (legalChild != null && tcAgrement.isLegalDocShow()) {
                tcAgrement.hideChild(legalChild);
                tcAgrement.hideLegal();
                hideLegalToolbar();
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing the action bar lets setupToolbar rebind it, so the navigation listener set
     * afterwards applies to the toolbar now in use. The rebind is skipped only when the device is
     * both a tablet and installer-for-smartphone.
     */
    public void setBackButton() {
        scMenuItemAsBack = true;
        if(!AvailableFeaturesChecker.INSTANCE.isTablet() || !AvailableFeaturesChecker.INSTANCE.isInstallerForSmartphone()){
            setSupportActionBar(null);
            setupToolbar();
        }
        showCorrectMenuIcon();
        setBackListenerToolbar();
    }

    /**
     * Remembers that the toolbar was hidden before the close icon appeared, so closing can hide it
     * again.
     */
    public void setCloseButton() {
        scMenuItemAsClose = true;
        if(!isToolbarVisible()){
            toolbarOriginStateClose = true;
        }

        if(!AvailableFeaturesChecker.INSTANCE.isTablet() || !AvailableFeaturesChecker.INSTANCE.isInstallerForSmartphone()){
            setSupportActionBar(null);
            setupToolbar();
        }
        showCorrectMenuIcon();
        setBackListenerToolbar();
    }

    /**
     * Only recomputes the icon, so with the base hasParentActivity it usually stays a back arrow
     * rather than disappearing.
     */
    public void hideLeftButton() {
        scMenuItemAsBack = false;
        scMenuItemAsClose = false;
        showCorrectMenuIcon();
    }

    /**
     * Removes the custom navigation listener before rebinding, so the action bar's default
     * handling takes over again.
     */
    public void setDrawerMenuButton() {
        scMenuItemAsBack = false;
        scMenuItemAsClose = false;
        if(getMainToolbar()!=null) {
            getMainToolbar().setNavigationOnClickListener(null);
        }
        setSupportActionBar(null);
        setupToolbar();
    }

    /**
     * Hides the toolbar only if it was hidden before the back or close icon was installed, and
     * clears the marker.
     */
    private void hideLegalToolbar(){
        if(toolbarOriginStateClose){
            toolbarOriginStateClose = false;
            hideToolBar();
        }
    }

    /**
     * Does nothing unless a back or close icon is active. The flags are cleared and the drawer
     * button restored before onBackPressed, so the next icon computation starts from a clean
     * state.
     */
    private void onBackPressToolbar(){
        if (scMenuItemAsBack || scMenuItemAsClose) {
            scMenuItemAsBack = false;
            scMenuItemAsClose = false;
            setDrawerMenuButton();
            hideLegalToolbar();
            onBackPressed();
        }
    }

    /**
     * The hidden-toolbar marker must be set before setBackButton rebinds the toolbar.
     */
    public void setMenuIconBack(){
        scMenuItemAsBack = true;
        if(!isToolbarVisible()){
            toolbarOriginStateClose = true;
        }
        setBackButton();
    }

    /**
     * Both toolbars are given the same handler, so either navigation icon runs onBackPressToolbar.
     */
    private void setBackListenerToolbar(){
        Toolbar toolbar = getMainToolbar();
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(view -> {
                onBackPressToolbar();
            });
        }else{
            Timber.d("Unset back listener. Toolbar is null");
        }

        Toolbar secondaryToolbar = getSecondaryToolbar();
        if (secondaryToolbar != null) {
            secondaryToolbar.setNavigationOnClickListener(view -> {
                onBackPressToolbar();
            });
        }else{
            Timber.d("Unset back listener. secondaryToolbar is null");
        }
    }

    public CharSequence getMainTitleToolbar(){
        Toolbar toolbar = getMainToolbar();
        if(toolbar != null) {
            return toolbar.getTitle();
        }
        return null;
    }

    /**
     * Outside PROD, a marker character and a space are put before the text and colored by
     * environment: sandbox, preprod or, for any other value, the red shade. Example: SANDBOX and
     * "Doors" give the marker plus " Doors", with the marker span at index 0 to 1. Empty or null
     * text always clears the title, so the marker alone is never shown.
     */
    public void setMainTitleToolbar(String text){
        boolean showDebugEnvironmentMark = settings.getJWEnvironment() != JWSdkEnvironment.Environment.PROD ;
        String title;
        if (text != null) {
            if (showDebugEnvironmentMark) {
                title = "\u25CF " + text;
            } else {
                title = text;
            }
        } else {
            if (showDebugEnvironmentMark) {
                title = "\u25CF";
            } else {
                title = "";
            }
        }
        SpannableString spannableString = SCUtils.INSTANCE.applySizeSpan(
                SCUtils.INSTANCE.applyColor(SCUtils.INSTANCE.applyTypeface(title, WLFonts.Type.bold.getTypeface()), toolbarContentColor.get()),
                getResources().getDimensionPixelSize(R.dimen.scTextSize20)
        );
        if (showDebugEnvironmentMark) {
            int colorRes;
            switch (settings.getJWEnvironment()) {
                case SANDBOX:
                    colorRes = SCColor.scBlueLighter.get();
                    break;
                case PREPROD:
                    colorRes = SCColor.scOrange.get();
                    break;
                default:
                    colorRes = SCColor.scRedLighter.get();
                    break;
            }
            spannableString.setSpan(new ForegroundColorSpan(colorRes), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (TextUtils.isEmpty(text)) {
            super.setTitle(null);
        } else {
            super.setTitle(spannableString);
        }
        Toolbar toolbar = getMainToolbar();
        if (toolbar != null) {
            if (TextUtils.isEmpty(text)) {
                toolbar.setTitle(null);
            } else {
                toolbar.setTitle(spannableString);
            }
        }
    }

    /**
     * Does nothing in the single layout; it styles the text like the main title but without the
     * environment marker.
     */
    public void setSecondaryTitleToolbar(String text){
        Toolbar toolbar = getSecondaryToolbar();
        if(toolbar != null) {
            if (TextUtils.isEmpty(text)) {
                toolbar.setTitle(null);
            } else {
                toolbar.setTitle(
                        SCUtils.INSTANCE.applySizeSpan(
                                SCUtils.INSTANCE.applyColor(
                                        SCUtils.INSTANCE.applyTypeface(text, WLFonts.Type.bold.getTypeface()),
                                        toolbarContentColor.get()
                                ),
                                getResources().getDimensionPixelSize(R.dimen.scTextSize20))
                );
            }
        }
    }

    public boolean isBackIconSetted() {
        return backIconSetted;
    }

    /**
     * The notification is skipped only when the app is in the foreground and this is the matching
     * support screen. The menu is refreshed in every case so its support icons update.
     */
    private final BroadcastReceiver localEventsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action == null) {
                return;
            }

            switch (action) {
                case SUPPORT_NEW_MESSAGE:
                    // show a notification unless the chat screen is in foreground, then refresh the action bar icons
                    if (SCApplication.getStaticInstance().applicationIsInBackground ||
                            (isForeground && !(SCActivity.this instanceof SupportChatActivity))) {
                        String text = intent.getStringExtra("message");
                        WebexManager.Companion.getInstance().sendNotification(WebexManager.SupportType.CHAT, text);
                    }
                    invalidateOptionsMenu();
                    break;
                case SUPPORT_INCOMING_CALL:
                    // show a notification unless the video screen is in foreground, then refresh the action bar icons
                    if (SCApplication.getStaticInstance().applicationIsInBackground ||
                            (isForeground && !(SCActivity.this instanceof SupportVideoActivity))) {
                        WebexManager.Companion.getInstance().sendNotification(WebexManager.SupportType.VIDEO, null);
                    }
                    invalidateOptionsMenu();
                    break;
            }
        }
    };

    /**
     * Runs on each registered instance, so every open screen reacts to the same broadcast.
     */
    private final BroadcastReceiver genericEventsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            switch (action) {
                case ACTION_BLE_NOT_CONNECTABLE:
                    // The "not connectable" alert appears only on a foreground screen. The OK
                    // button finishes the activity only when the intent carries finish=true.
                    if (isForeground) {
                        showOkAlertDialog(R.string.ble_deviceNotConnectable, R.string.generic_warning, new DialogCallBack() {
                            @Override
                            public void dialogCallBackPositive() {
                                if (intent.getBooleanExtra("finish", false)) {
                                    SCActivity.this.finish();
                                }
                            }

                            @Override
                            public void dialogCallBackNegative() {
                            }
                        }, false);
                    }
                    break;
                case ACTION_INVALID_AUTHENTICATION:
                    // Every screen except the login screen closes on invalid authentication.
                    if (!(SCActivity.this instanceof LoginActivity)) {
                        SCActivity.this.finish();
                    }
                    break;
                // In the foreground the notice is shown immediately. Otherwise it is parked for
                // onResume and the task is moved to the front, which triggers that resume.
                case LEGALS_PUSH_NOTIFICATION:
                    urlNotificationLegals = LegalUtilsKt.checkUrlNotification(intent);
                    isNecessaryShowLegals = !isForeground;
                    if (isForeground) {
                        SCActivityExtensionKt.showLegalsNotification(SCActivity.this, urlNotificationLegals);
                    } else {
                        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                                .getSystemService(Context.ACTIVITY_SERVICE);
                        activityManager.moveTaskToFront(getTaskId(), ActivityManager.MOVE_TASK_NO_USER_ACTION);
                    }
                    break;

            }
        }
    };

    /**
     * On removal from the organization, the settings are reset, sync data and social sessions are
     * cleared, the invalid-authentication broadcast is sent so the other open screens finish, and
     * then this screen finishes and opens the login screen.
     */
    private final JWWebSocket.Listener socketListener = new JWWebSocket.Listener() {
        @Override
        public void onRemovedFromOrganization() {
            super.onRemovedFromOrganization();

            settings.softReset( SCActivity.this );

            JWSynchronizer.clear();
            SocialNetworkEngine.INSTANCE.logoutAll();

            Intent broadcast = BROADCAST_IDENTIFIER_INVALID_AUTHENTICATION.getIntent();
            sendBroadcast(broadcast);

            finish();

            Intent intent = new Intent(SCActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Reads push data from the intent. The body is preferred over the title, and when both are
     * null an empty message is used. Only the three authorization types open a dialog; other types
     * and missing data are ignored.
     */
    public void managePushNotificationIntent(Intent intent) {
        Serializable extra = intent.getSerializableExtra("PUSH_NOTIFICATION_DATA");
        if (extra instanceof JWPushNotificationParser.Data) {
            JWPushNotificationParser.Data data = (JWPushNotificationParser.Data) extra;
            String message = data.getBody() != null ? data.getBody() : data.getTitle();
            if (message == null) {
                message = "";
            }
            JWPushNotificationParser.Type pushNotificationType = data.getType();
            String title = JWLocalizer.get(R.string.generic_warning, this);
            if (pushNotificationType != null) {
                if (pushNotificationType.equals(JWPushNotificationParser.Type.BROWSER_ADDED_TO_WHITELIST)) {
                    Context context = this;
                    // Confirming starts the browser authorization and then shows a wait message;
                    // cancelling does nothing.
                    showOkAlertDialog(
                            message,
                            title,
                            new DialogCallBack() {
                                @Override
                                public void dialogCallBackPositive() {
                                    ThirdPartyNotificationBroadcastReceiver.Companion.authorizeBrowser(context, data, null);
                                    showOkAlertDialog(R.string.pushNotification_inProgress, R.string.generic_wait);
                                }

                                @Override
                                public void dialogCallBackNegative() {
                                }
                            },
                            getLocalized(R.string.pushNotification_browserAddedToWhitelist_authorize),
                            getLocalized(R.string.generic_cancel),
                            true,
                            null
                    );
                } else if (pushNotificationType.equals(JWPushNotificationParser.Type.THIRD_PARTY_AUTHORIZATION)) {
                    Context context = this;
                    // Same flow as the browser case, but for third-party authorization.
                    showOkAlertDialog(
                            message,
                            title,
                            new DialogCallBack() {
                                @Override
                                public void dialogCallBackPositive() {
                                    ThirdPartyNotificationBroadcastReceiver.Companion.authorizeThirdParty(context, data, null);
                                    showOkAlertDialog(R.string.pushNotification_inProgress, R.string.generic_wait);
                                }

                                @Override
                                public void dialogCallBackNegative() {
                                }
                            },
                            getLocalized(R.string.pushNotification_thirdPartyAuthorizationToken_authorize),
                            getLocalized(R.string.generic_cancel),
                            true,
                            null
                    );
                } else if (pushNotificationType.equals(JWPushNotificationParser.Type.JW_BACKEND_ADDED_TO_WHITELIST)) {
                    Context context = this;
                    // Both buttons call authorizeJWBackend: true on confirm and false on refuse,
                    // and each is followed by the wait message.
                    showOkAlertDialog(
                            message,
                            title,
                            new DialogCallBack() {
                                @Override
                                public void dialogCallBackPositive() {
                                    ThirdPartyNotificationBroadcastReceiver thirdPartyNotificationBroadcastReceiver =
                                            new ThirdPartyNotificationBroadcastReceiver();
                                    thirdPartyNotificationBroadcastReceiver.authorizeJWBackend(context, data, null, true);
                                    showOkAlertDialog(R.string.pushNotification_inProgress, R.string.generic_wait);
                                }

                                @Override
                                public void dialogCallBackNegative() {
                                    ThirdPartyNotificationBroadcastReceiver thirdPartyNotificationBroadcastReceiver =
                                            new ThirdPartyNotificationBroadcastReceiver();
                                    thirdPartyNotificationBroadcastReceiver.authorizeJWBackend(context, data, null, false);
                                    showOkAlertDialog(R.string.pushNotification_inProgress, R.string.generic_wait);
                                }
                            },
                            getLocalized(R.string.pushNotification_jwBackendAddedToWhitelist_authorize),
                            getLocalized(R.string.pushNotification_jwBackendAddedToWhitelist_refuse),
                            true,
                            null);
                }
            }
        }
    }

    /**
     * Built at most once while the field is set. It cannot be cancelled, and its button only opens
     * this app's system settings page. It is closed only by checkLocationBLEPermission once
     * BLUETOOTH_CONNECT is granted.
     */
    public void showBluetoothPermissionBlockingDialog() {
        if (blePermissionDialog == null) {
            AppCompatDialog dialog = new AppCompatDialog(this);
            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ble_blocking_dialog);

            AppCompatImageView iconView = dialog.findViewById(R.id.icon_view);
            iconView.setImageResource(R.drawable.bluetooth);

            SCTextViewNoLineSpacing messageView = dialog.findViewById(R.id.message_view);
            if (messageView != null) {
                messageView.setText(getLocalized(R.string.askForBluetoothPermission_message));
                messageView.setMovementMethod(new ScrollingMovementMethod());
            }

            dialog.findViewById(R.id.go_to_settings).setOnClickListener(v -> {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            });

            dialog.show();

            blePermissionDialog = dialog;
        }
    }

    /**
     * Returns false here, so the mandatory-Bluetooth step in the permission chain is skipped
     * unless this is overridden.
     */
    public boolean isBluetoothMandatory() {
        return false;
    }

    /**
     * Returns true here, so the base class never shows the Bluetooth snackbar.
     */
    public boolean avoidSnackbarForConnectionStatusEvents() {
        return true;
    }

    /**
     * Callbacks for showOkAlertDialog; the negative one is called only when the dialog has a
     * negative button.
     */
    public interface DialogCallBack {
        void dialogCallBackPositive();

        void dialogCallBackNegative();
    }
}
