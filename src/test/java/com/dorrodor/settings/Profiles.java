package com.dorrodor.settings;

import com.brivemex.sdk.api.JWServicesFactory;
import com.dorrodor.business.model.user.User;
import com.dorrodor.utils.Settings;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The account data that sign-up's first setup gives a new account (country config, names, country), kept as the app keeps them. */
final class Profiles {

    private Profiles() {
    }

    static User completeAsFirstSetupDoes(String firstName, String lastName, String country) {
        JWServicesFactory.INSTANCE.getUserService().setupCountryConfig(country).blockingGet();
        Map<String, Object> data = new HashMap<>();
        data.put("firstName", firstName);
        data.put("lastName", lastName);
        data.put("country", country);
        JWServicesFactory.INSTANCE.getUserService().editUser(data).blockingGet();
        User user = new User(JWServicesFactory.INSTANCE.getUserService().getUserProfile(false).blockingGet().item);
        user.setConfigured(true);
        Settings.get(RuntimeEnvironment.getApplication()).setUser(user);
        return user;
    }
}
