package com.dorrodor.accesspoint;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest;
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest;
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceCommonDTO;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.Host;
import com.dorrodor.R;
import com.dorrodor.SCApplication;
import com.dorrodor.StartApplication;

import com.dorrodor.accesspoint.view.AccessPointDetailsFragment;
import com.dorrodor.accesspoint.view.MyAccessPointDetailsActivity;
import com.dorrodor.splashscreen.view.SplashScreenActivity;
import com.dorrodor.utils.BluetoothUtils;
import com.dorrodor.utils.SCSecKeysManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import device.StandInBleDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** An end user's automation as the app reaches it: installed for a new account, the app started up to its screen. */
public final class Automation {

    private Automation() {
    }

    public static AccessPointServiceDao service() {
        return JWServicesFactory.AccessAutomation.INSTANCE.getAccessPointService();
    }

    /** A new account with one automation installed on an E-GATE-1 board and its device; returns the automation's id. */
    public static String install(String email, String name) {
        return install(email, name, "E-GATE-1");
    }

    /** The same on a board of this type (seed.json "boards"). */
    public static String install(String email, String name, String boardType) {
        Host.signIn(email);
        String device = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber("SN-" + email).firmware("4.1").timezone("Europe/Rome").build()).blockingGet().item.getDevice().getId();
        AccessPointRequest request = new AccessPointRequest.Builder().name(name).isSmart(true).deviceId(device)
                .accessId("acc-" + email).accessIdx(1).boardType(boardType).firmware("1.0.0").type("sliding-gate").build();
        return service().insertAccessPoint(request).blockingGet().item.getId();
    }

    /** This phone's key added to the automation's whitelist, as pairing leaves it. */
    public static void pairThisPhone(String id) {
        service().addAccessPointWhitelistItem(id, new PublicKeyRequest.Builder().userId(SCSecKeysManager.INSTANCE.userIdFun())
                .mobileId(SCSecKeysManager.INSTANCE.mobileIdFun()).mobileName(SCSecKeysManager.INSTANCE.mobileNameFun())
                .key(SCSecKeysManager.INSTANCE.userPublicKeyFun()).build()).blockingGet();
    }

    /** The app started as from the launcher, up to its home screen: the one automation's screen with its commands. */
    public static FragmentActivity start() throws Exception {
        Activity shown = Host.run(SplashScreenActivity.class, MyAccessPointDetailsActivity.class.getName(), 60_000);
        assertEquals(MyAccessPointDetailsActivity.class, shown.getClass());
        until(() -> command((FragmentActivity) shown, "Open") != null);
        return (FragmentActivity) shown;
    }

    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The command button with this title, as the commands list of the automation screen binds it. */
    public static View command(FragmentActivity activity, String title) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof AccessPointDetailsFragment) || f.getView() == null) continue;
            View item = item(f.getView().findViewById(R.id.recycler_view), title);
            if (item != null) return item;
        }
        return null;
    }

    /** The row of this list that shows the text, bound by the list's own adapter (rows off screen too). */
    public static View item(RecyclerView list, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (DataBindingUtil.getBinding(holder.itemView) != null) DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
            if (find(holder.itemView, text) != null) return holder.itemView;
        }
        return null;
    }

    /** The row showing the text in any list of the activity. */
    public static View listed(Activity activity, String text) {
        return listed(activity.getWindow().getDecorView(), text);
    }

    public static View listed(View v, String text) {
        if (v instanceof RecyclerView list) return item(list, text);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            View found = listed(g.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static View find(View v, String text) {
        if (v instanceof TextView t && text.contentEquals(t.getText()) && t.getVisibility() == View.VISIBLE) return v;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            View found = find(g.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The activity the shown one started, created and resumed as a phone would. */
    public static FragmentActivity follow(Activity shown) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertNotNull(next);
        Class<? extends FragmentActivity> type = Class.forName(next.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        FragmentActivity started = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    public static Long cycles(String id) {
        return service().getAccessPoint(id, null).blockingGet().item.getCyclesNumber();
    }

    /** A board of this type powered on near the phone (Bluetooth on and allowed), its crypto key registered by the maker. */
    public static StandInBleDevice boardNearby(String address, String serial, JWBleDevice.DeviceType type) {
        SCApplication app = (SCApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        shadowOf(BluetoothUtils.INSTANCE.getBluetoothAdapter()).setEnabled(true);
        StandInBleDevice board = new StandInBleDevice(address, serial, type);
        StartApplication.server.provisionBoard(board.getSerial(), board.getCryptoKey());
        board.powerOn(app);
        return board;
    }

    /**
     * A new account with one automation that an installer left on the board's first channel: its device (type, public
     * key, firmware), the automation under its access id on the board and on the server, and this phone's key on both
     * whitelists (as the installer's app syncs the owner's phones). Returns the automation's id.
     */
    public static String onBoard(StandInBleDevice board, String email, String name) {
        Host.signIn(email);
        String accessId = "acc-" + board.getSerial();
        DeviceCommonDTO.Type type = DeviceCommonDTO.Type.valueOf(board.getType().name().replace("ACCESS_AUTOMATION_DEVICE_", ""));
        String device = JWServicesFactory.AccessAutomation.INSTANCE.getDeviceService().insertDevice(new DeviceRequest.Builder()
                .serialNumber(board.getSerial()).publicKey(board.getPublicKey()).type(type).firmware("4.1").timezone("Europe/Rome")
                .build()).blockingGet().item.getDevice().getId();
        String id = service().insertAccessPoint(new AccessPointRequest.Builder().name(name).isSmart(true).deviceId(device)
                .accessId(accessId).accessIdx(1).boardType("E-GATE-1").firmware("1.0.0").build()).blockingGet().item.getId();
        board.installedByInstaller(1, accessId);
        pairThisPhone(id);
        board.whitelisted(service().getMyUuidmAndPublicKey(id, SCSecKeysManager.INSTANCE.mobileIdFun(), null, false).blockingGet()
                .items[0].getUuidm(), SCSecKeysManager.INSTANCE.userPublicKeyFun());
        return id;
    }

    /** The user disconnects from the board nearby with the menu's connect item, then connects again: the app reads the board anew. */
    public static void reconnect(FragmentActivity home, StandInBleDevice board) throws Exception {
        int infos = java.util.Collections.frequency(board.getReceived(), Message.Code.GET_ACCESS_POINT_INFO);
        Host.tapMenuItem(home, R.id.connect);
        Host.idleUntilNotNull(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AccessPointDetailsFragment d
                && d.getViewModel$app().getNegotiator() != null) ? null : true);
        Host.tapMenuItem(home, R.id.connect);
        // The status read on connecting, then the rest the app asks once it has it.
        Host.idleUntilNotNull(() -> java.util.Collections.frequency(board.getReceived(), Message.Code.GET_ACCESS_POINT_INFO) > infos ? true : null);
    }

    /** A PNG of a window's views (a dialog's too) in target/screens, under its own name (Host.screenshot names an activity's after its class). */
    public static void screenshot(View root, String name) throws java.io.IOException {
        if (root.getWidth() == 0) return;
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        java.io.File screens = new java.io.File("target/screens");
        screens.mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(screens, name + ".png"))) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
