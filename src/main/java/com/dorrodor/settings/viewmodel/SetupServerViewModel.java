/*
 * Lets the user choose an SDK environment, region, country config, websocket URL, API base URL and
 * HTTPS flag. Each original value is read from settings and kept beside an editable copy. Click
 * listeners and text callbacks change only the copies, then fire data-binding notifications so the
 * @Bindable getters recompute the radio states and the continue button. Nothing is saved until the
 * continue listener writes every copy back to settings, after a soft reset, and calls the action
 * listener.
 */
package com.dorrodor.settings.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.Bindable;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.sdk.api.JWSdkEnvironment;
import com.dorrodor.R;
import com.dorrodor.common.viewmodel.SCViewModel;
import com.dorrodor.settings.listener.SetupServerActionListener;
import com.dorrodor.utils.AccessPointCommandGroupsTree;
import com.dorrodor.utils.AccessPointParameterGroupsTree;

import java.util.Objects;

import okhttp3.HttpUrl;

public class SetupServerViewModel extends SCViewModel<SetupServerActionListener> {

    /**
     * Field initializers run after the super constructor, so getSettings() is usable here. Each
     * original is final so edits can always be compared against the value at open time.
     */
    private final JWSdkEnvironment.Environment environment = getSettings().getJWEnvironment();
    private JWSdkEnvironment.Environment newEnvironment = environment;

    public final String countryConfig = getSettings().getJWForcedCountryConfig();
    private String newCountryConfig = countryConfig;

    private final JWSdkEnvironment.Region region = getSettings().getJWRegion();
    private JWSdkEnvironment.Region newRegion = region;

    /**
     * These two originals are assigned in the constructor body rather than in an initializer.
     */
    public final String webSocket;
    private String newWebSocket;

    public final String server;
    private String newServer;

    private final boolean useHttps;
    public boolean newUseHttps;

    public View.OnClickListener continueListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Enum identity comparison. The two access-point trees are reset only when the region
            // or environment differs from the opening value; changing only URLs, the country
            // config or HTTPS keeps them.
            if (newRegion != region || newEnvironment != environment) {
                AccessPointParameterGroupsTree.INSTANCE.resetTree();
                AccessPointCommandGroupsTree.INSTANCE.resetTree();
            }

            // softReset runs before the setters, so the values written below are applied after it.
            getSettings().softReset(context);

            getSettings().setJWRegion(newRegion);
            getSettings().setJWEnvironment(newEnvironment);
            getSettings().setJWForcedCountryConfig(newCountryConfig);
            getSettings().setJWWebSocketUrl(newWebSocket);
            getSettings().setJWAPIBaseUrl(newServer);
            getSettings().setJWAPIUseHttps(newUseHttps);
            // Cached localized strings are cleared both in settings and in JWLocalizer before the
            // listener is told to continue.
            getSettings().setLocalizedStrings(null);

            JWLocalizer.getInstance().clear();

            actionListener.onContinuePressed();
        }
    };

    // notifyPropertyChanged takes the generated data-binding property ids
    public View.OnClickListener sslSwitchListenerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only sends the notification; nothing in this class assigns newUseHttps after
            // construction.
            notifyPropertyChanged(172);
        }
    };

    public View.OnClickListener onRadioGroupClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast assumes v is a RadioButton. An unchecked button or an unmatched id leaves
            // newEnvironment as it was, yet every notification below still fires.
            boolean checked = ((RadioButton) v).isChecked();
            switch (v.getId()) {
                case R.ViewIds.radio_prod:
                    if (checked) newEnvironment = JWSdkEnvironment.Environment.PROD;
                    break;
                case R.ViewIds.radio_test_field:
                    if (checked) newEnvironment = JWSdkEnvironment.Environment.BETA;
                    break;
                case R.ViewIds.radio_sandbox:
                    if (checked) newEnvironment = JWSdkEnvironment.Environment.SANDBOX;
                    break;
                case R.ViewIds.radio_preprod:
                    if (checked) newEnvironment = JWSdkEnvironment.Environment.PREPROD;
                    break;
                case R.ViewIds.radio_custom:
                    if (checked) newEnvironment = JWSdkEnvironment.Environment.CUSTOM;
                    break;
                case R.ViewIds.radio_dev:
                    if (checked) newEnvironment = JWSdkEnvironment.Environment.DEV;
                    break;
            }
            notifyPropertyChanged(638);
            notifyPropertyChanged(643);
            notifyPropertyChanged(785);
            notifyPropertyChanged(193);
            notifyPropertyChanged(668);
            notifyPropertyChanged(214);
            notifyPropertyChanged(172);
        }
    };

    public View.OnClickListener onRadioGroupRegionClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean checked = ((RadioButton) v).isChecked();
            switch (v.getId()) {
                case R.ViewIds.radio_eu:
                    if (checked) newRegion = JWSdkEnvironment.Region.EU;
                    break;
                case R.ViewIds.radio_us:
                    if (checked) newRegion = JWSdkEnvironment.Region.US;
                    break;
                case R.ViewIds.radio_oc:
                    if (checked) newRegion = JWSdkEnvironment.Region.OCEANIA;
                    break;
            }
            // Any region click clears the country config, even a click on the region already
            // selected, so getCountryConfigValue returns "" afterwards.
            newCountryConfig = "";
            notifyPropertyChanged(656);
            notifyPropertyChanged(658);
            notifyPropertyChanged(657);
            notifyPropertyChanged(180);
            notifyPropertyChanged(172);
        }
    };

    public void onWebSocketURLChanged(String newValue) {
        newWebSocket = newValue;
        notifyPropertyChanged(172);
    }

    public void onAPIBaseURLChanged(String newValue) {
        newServer = newValue;
        notifyPropertyChanged(172);
    }

    public void onCountryConfigChanged(String newValue) {
        newCountryConfig = newValue;
        notifyPropertyChanged(172);
    }

    public SetupServerViewModel(Context context, SetupServerActionListener listener) {
        super(context, listener);

        // A null websocket URL is stored as "", while server stays null if settings return null;
        // the Objects.equals checks in someChangesFromOriginalFields accept either.
        webSocket = getSettings().getJWWebSocketUrl() == null ? "" : getSettings().getJWWebSocketUrl();
        newWebSocket = webSocket;

        server = getSettings().getJWAPIBaseUrl();
        newServer = server;

        // Original and editable HTTPS flags start from the same stored value.
        newUseHttps = useHttps = getSettings().getJWAPIUseHttps();

        // The constructor fires the same notifications as the listeners, so bound views read the
        // starting selection.
        notifyPropertyChanged(656);
        notifyPropertyChanged(658);
        notifyPropertyChanged(657);
        notifyPropertyChanged(638);
        notifyPropertyChanged(785);
        notifyPropertyChanged(643);
        notifyPropertyChanged(193);
        notifyPropertyChanged(668);
        notifyPropertyChanged(214);
    }

    @Bindable
    public boolean isRegionEUSelected() {
        return newRegion == JWSdkEnvironment.Region.EU;
    }

    @Bindable
    public boolean isRegionUSSelected() {
        return newRegion == JWSdkEnvironment.Region.US;
    }

    @Bindable
    public boolean isRegionOceaniaSelected() {
        return newRegion == JWSdkEnvironment.Region.OCEANIA;
    }

    @Bindable
    public boolean isProdSelected() {
        return newEnvironment == JWSdkEnvironment.Environment.PROD;
    }

    @Bindable
    public boolean isTestFieldSelected() {
        return newEnvironment == JWSdkEnvironment.Environment.BETA;
    }

    @Bindable
    public boolean isSandboxSelected() {
        return newEnvironment == JWSdkEnvironment.Environment.SANDBOX;
    }

    @Bindable
    public boolean isPreprodSelected() {
        return newEnvironment == JWSdkEnvironment.Environment.PREPROD;
    }

    @Bindable
    public boolean isDevSelected() {
        return newEnvironment == JWSdkEnvironment.Environment.DEV;
    }

    @Bindable
    public boolean isCustomSelected() {
        return newEnvironment == JWSdkEnvironment.Environment.CUSTOM;
    }

    @Bindable
    public  String getCountryConfigValue() {
        return newCountryConfig;
    }

    public String getTitle() {
        return JWLocalizer.get(R.string.setupJWServer_title, context);
    }

    public String getTitleEnvironment() {
        return JWLocalizer.get(R.string.setupJWServer_title_environment, context);
    }

    /**
     * These labels come from the enum constants' getName, unlike the titles, which go through
     * JWLocalizer.
     */
    public String getProdString() {
        return JWSdkEnvironment.Environment.PROD.getName();
    }

    public String getTestFieldString() {
        return JWSdkEnvironment.Environment.BETA.getName();
    }

    public String getSandboxString() {
        return JWSdkEnvironment.Environment.SANDBOX.getName();
    }

    public String getPreprodString() {
        return JWSdkEnvironment.Environment.PREPROD.getName();
    }

    public String getCustomString() {
        return JWSdkEnvironment.Environment.CUSTOM.getName();
    }

    public String getDevString() {
        return JWSdkEnvironment.Environment.DEV.getName();
    }

    public String getRegionEUString() {
        return JWSdkEnvironment.Region.EU.getName();
    }

    public String getRegionUSString() {
        return JWSdkEnvironment.Region.US.getName();
    }
    public String getRegionOceaniaString() {
        return JWSdkEnvironment.Region.OCEANIA.getName();
    }

    public String getUseHttpsText() {
        return JWLocalizer.get(R.string.setupJWServer_useHttps, context);
    }

    @Bindable
    public boolean isContinueButtonEnabled() {
        return (!TextUtils.isEmpty(newServer)
                && HttpUrl.parse("http://" + newServer) != null
                && someChangesFromOriginalFields())
                || !isCustomSelected();
    }

    /**
     * Enums are compared by identity, and Objects.equals boxes the two booleans. For example,
     * picking another region and then the original again leaves changeRegion false. However, that
     * round trip cleared the country config, so it still counts as a change if the original config
     * was non-empty.
     */
    private boolean someChangesFromOriginalFields() {
        boolean changeRegion = region != newRegion; //not equals if only one is null or if the two are not equals
        boolean changeEnvironment = environment != newEnvironment; //not equals if only one is null or if the two are not equals
        boolean changeWebSocket = !Objects.equals(newWebSocket, webSocket);
        boolean changeServer = !Objects.equals(newServer, server);
        boolean changeSwitch = !Objects.equals(newUseHttps, useHttps);
        boolean changeCountryConfig = !Objects.equals(newCountryConfig, countryConfig);
        return changeRegion || changeEnvironment || changeWebSocket || changeServer || changeSwitch || changeCountryConfig;
    }

}
