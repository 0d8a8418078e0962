// Stand-in for the iubenda CMP SDK: asks the user for cookie consent in a dialog (accept all, reject, or pick
// purposes), stores the answer in SharedPreferences and reports each purpose exactly as the user set it.
package com.iubenda.iab;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class IubendaCMP {
    private static final String[] PURPOSES = {"Strictly necessary", "Basic interactions & functionalities",
            "Experience enhancement", "Measurement", "Targeting & advertising"};
    private static final String KEY_ANSWERED = "answered";
    private static final Set<IubendaCMPChangeListener> listeners = new CopyOnWriteArraySet<>();
    private static IubendaCMPConfig config;
    private static SharedPreferences prefs;

    private IubendaCMP() { }

    public static void initialize(Context context, IubendaCMPConfig cmpConfig) {
        config = cmpConfig;
        // Answers go to a private preferences file under this class's own keys; no IAB TCF consent
        // string (the IABTCF_ keys in default preferences) is written, so SDKs that read those
        // find none.
        prefs = context.getApplicationContext().getSharedPreferences("iubenda_cmp", Context.MODE_PRIVATE);
    }

    public static void registerChangeListener(IubendaCMPChangeListener listener) {
        listeners.add(listener);
    }

    /** Purposes are numbered from 1, in the order of PURPOSES; "strictly necessary" (1) is always on once answered. */
    public static boolean isPurposeEnabled(int purpose) {
        if (prefs == null) return false;
        return !config.gdprEnabled || prefs.getBoolean("purpose_" + purpose, false);
    }

    /** Asks only while the user has not answered yet. */
    public static void askConsent(Context context) {
        if (prefs == null || !config.gdprEnabled || prefs.getBoolean(KEY_ANSWERED, false)) return;
        boolean[] all = new boolean[PURPOSES.length];
        Arrays.fill(all, true);
        new AlertDialog.Builder(context)
                .setTitle("Cookie preferences")
                .setMessage("This app and its partners use cookies and similar technologies. Accept all of them, "
                        + "reject all but the strictly necessary ones, or choose by purpose.")
                .setPositiveButton("Accept all", (d, w) -> save(all))
                .setNegativeButton("Reject", (d, w) -> save(new boolean[PURPOSES.length]))
                .setNeutralButton("Choose", (d, w) -> openPreferences(context))
                .setCancelable(!config.preventDismissWhenLoaded)
                .show();
    }

    public static void openPreferences(Context context) {
        if (prefs == null) return;
        boolean[] chosen = new boolean[PURPOSES.length];
        for (int i = 0; i < chosen.length; i++) chosen[i] = i == 0 || isPurposeEnabled(i + 1);
        new AlertDialog.Builder(context)
                .setTitle("Cookie preferences")
                .setMultiChoiceItems(PURPOSES, chosen, (d, which, checked) -> chosen[which] = checked)
                .setPositiveButton("Save", (d, w) -> save(chosen))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void clearData() {
        if (prefs != null) prefs.edit().clear().apply();
    }

    private static void save(boolean[] purposes) {
        SharedPreferences.Editor editor = prefs.edit().putBoolean(KEY_ANSWERED, true);
        for (int i = 0; i < purposes.length; i++) editor.putBoolean("purpose_" + (i + 1), i == 0 || purposes[i]);
        editor.apply();
        for (IubendaCMPChangeListener listener : listeners) listener.onConsentChanged();
    }
}
