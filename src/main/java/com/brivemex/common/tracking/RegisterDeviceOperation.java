/*
 * Registers the device with the tracking service as soon as a subclass is constructed. The
 * constructor builds a WAITING_FOR_BINDING Register with the current time, the locale's country
 * and the SDK user id. It hands the Register to the tracker delegate and then sends it on an IO
 * thread. The result comes back on the main thread: a response fills in the server-assigned ids
 * before onRegistrySuccess runs, and an error runs onRegistryError.
 */
package com.brivemex.common.tracking;

import android.content.Context;

import com.brivemex.common.JWCommonSDK;
import com.brivemex.common.tracking.model.Register;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.tracking.response.RegisterResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class RegisterDeviceOperation {

    protected RegisterDeviceOperation(Context context) {
        long timestamp = System.currentTimeMillis();
        Register registry = new Register.Builder()
                .type(Register.Type.WAITING_FOR_BINDING)
                .timestamp(timestamp)
                .country(context.getResources().getConfiguration().locale.getCountry())
                .jwUserId(JWCommonSDK.getInstance().getDelegate().getUserId())
                .build();

        // The record goes to the delegate before the request starts, so it is handed over even
        // when the request later fails.
        JWTracker.getInstance().getDelegate().addRegister(registry);

        JWServicesFactory.INSTANCE.getTrackingService().register(registry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RegisterResponse>() {
                    @Override
                    public void accept(RegisterResponse registerResponse) throws Exception {
                        // The same Register instance given to the delegate earlier is updated in
                        // place with the configuration and device ids from the response.
                        registry.setConfigurationId(registerResponse.item.getConfigurationId());
                        registry.setDeviceId(registerResponse.item.getDeviceId());
                        // Handed to the delegate a second time, now carrying the ids the service
                        // assigned.
                        JWTracker.getInstance().getDelegate().addRegister(registry);

                        onRegistrySuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRegistryError();
                    }
                });
    }

    public abstract void onRegistrySuccess();

    public abstract void onRegistryError();
}
