/*
 * Checks the place service against the server that StandInSdk.start launches. Each test gets a
 * fresh server and a newly signed-up account, so the place list holds only what the test inserted:
 * one named place after the insert and none after the delete.
 */
package com.brivemex.sdk.api.services.accessautomation;

import android.app.Application;

import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.StandInSdk;
import com.brivemex.sdk.api.services.accessautomation.request.place.PlaceRequest;
import com.brivemex.sdk.api.services.accessautomation.response.place.model.PlaceDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import server.StandInServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaceServiceTest {
    private StandInServer server;
    private final PlaceServiceDao places = JWServicesFactory.AccessAutomation.INSTANCE.getPlaceService();

    @Before
    public void setUp() throws Exception {
        server = StandInSdk.start();
        // Place calls need the session that sign-up leaves in the SDK.
        StandInSdk.signUp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCreatedPlaceIsListedAndADeletedOneIsGone() {
        PlaceDTO home = places.insertPlace(new PlaceRequest.Builder().name("Home").build()).blockingGet().item;
        assertEquals(List.of("Home"), names());
        places.deletePlace(home.getId()).blockingGet();
        assertEquals(List.of(), names());
    }

    private List<String> names() {
        // Reads the names on the page returned with all-null arguments; comparing whole lists also
        // checks the count and order.
        return Arrays.stream(places.getPlaces(null, null, null).blockingGet().page.items).map(PlaceDTO::getName).toList();
    }
}
