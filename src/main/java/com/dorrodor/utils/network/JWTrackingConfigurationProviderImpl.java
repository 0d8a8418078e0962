/*
 * Supplies device and configuration ids to the SDK's tracking setup from the registers stored in
 * Settings. Both getters choose a register by the same rule and return null when none is found.
 */
package com.dorrodor.utils.network;

import android.content.Context;

import com.brivemex.common.tracking.RegisterMap;
import com.brivemex.common.tracking.model.Register;
import com.brivemex.sdk.api.JWSdkAPI;
import com.dorrodor.utils.Settings;

public class JWTrackingConfigurationProviderImpl implements JWSdkAPI.Configuration.TrackingConfigurationProvider {

    private Settings settings;

    /**
     * Package-private constructor. Settings is fetched once here and read on every call.
     */
    JWTrackingConfigurationProviderImpl(Context context) {
        settings = Settings.get(context);
    }

    @Override
    public String getDeviceId(boolean inBinding) {
        Register currentRegister = getCurrentRegister(inBinding);
        return currentRegister == null ? null : currentRegister.getDeviceId();
    }

    @Override
    public String getConfigurationId(boolean inBinding) {
        Register currentRegister = getCurrentRegister(inBinding);
        return currentRegister == null ? null : currentRegister.getConfigurationId();
    }

    /*
     *  If inBinding, get waitingForBinding register
     *  Else if we are logged in, get waitingForBinding register, if there is none, normal register
     *  Else just get normal register
     * */
    private Register getCurrentRegister(boolean inBinding) {
        RegisterMap waitingForBindingMap;
        RegisterMap normalRegisterMap;
        Register register = null;
        // A missing register map for a type is treated like an empty one and leaves the register
        // null.
        if (inBinding) {
            waitingForBindingMap = settings.getRegisterMap(Register.Type.WAITING_FOR_BINDING);
            if (waitingForBindingMap != null) {
                register = waitingForBindingMap.getMostRecentRegister();
            }
        } else {
            // For example, with a user set, no WAITING_FOR_BINDING map and a NORMAL map holding
            // registers, the first lookup is skipped, the register stays null, and the NORMAL
            // map's most recent register is used.
            if (settings.getUser() != null) {
                waitingForBindingMap = settings.getRegisterMap(Register.Type.WAITING_FOR_BINDING);
                if (waitingForBindingMap != null) {
                    register = waitingForBindingMap.getMostRecentRegister();
                }
                if (register == null) {
                    normalRegisterMap = settings.getRegisterMap(Register.Type.NORMAL);
                    if (normalRegisterMap != null) {
                        register = normalRegisterMap.getMostRecentRegister();
                    }
                }
            } else {
                // Without a user, a waiting-for-binding register is returned only when inBinding
                // is true.
                normalRegisterMap = settings.getRegisterMap(Register.Type.NORMAL);
                if (normalRegisterMap != null) {
                    register = normalRegisterMap.getMostRecentRegister();
                }
            }
        }
        return register;
    }
}
