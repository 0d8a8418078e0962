/*
 * Exercises the local database DAOs: access points with their device, motors, parameter values and
 * whitelist; command definitions by board type and firmware; places, including a write that
 * throws; third-party tokens; and the synchronizer's stored records. Each instance tags its ids
 * with a random UUID, and checks filter or count by that tag, since the database may also hold
 * rows from other tests. Some async writes are expected to have run their callback by the time the
 * call returns. For writes that may land later, waitFor idles the main looper and polls. The
 * private helpers at the end build the model and database objects the tests write.
 */
package com.dorrodor.database;

import com.bririno.synchronizer.ERSynchronizer;
import com.brivemex.common.synchronizer.JWSynchronizer;
import com.dorrodor.StartApplication;
import com.dorrodor.business.mappers.AccessPointMapperKt;
import com.dorrodor.business.mappers.PlaceMapperKt;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.business.model.accesspoint.Device;
import com.dorrodor.business.model.enduser.Place;
import com.dorrodor.database.model.DBAccessPoint;
import com.dorrodor.database.model.DBAccessPointCommand;
import com.dorrodor.database.model.DBAccessPointParameterValue;
import com.dorrodor.database.model.DBPlace;
import com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey;
import com.dorrodor.database.model.DBWhitelistedUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import io.realm.RealmList;
import kotlin.Unit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The app's DAOs (set up by the app's own start) on the database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class DataBaseTest {

    /**
     * A random suffix for this instance; every scId built from it is unique, so assertions can
     * pick out their own rows.
     */
    private final String tag = UUID.randomUUID().toString();

    @Test
    public void accessPointsAreCachedUpdatedAndDeletedWithTheirParametersAndWhitelist() throws Exception {
        Place place = new Place();
        place.setScId("place-" + tag);
        place.setType(Place.Type.HOME);
        AccessPoint gate = accessPoint("gate-" + tag, "Gate", "dev1-" + tag, place);
        AccessPoint door = accessPoint("door-" + tag, "Door", "dev2-" + tag, place);
        boolean[] completed = {false};
        DataBase.accessPointDao.insertOrUpdateAsync(Arrays.asList(AccessPointMapperKt.toDBAccessPoint(gate),
                AccessPointMapperKt.toDBAccessPoint(door)), null, () -> { completed[0] = true; return Unit.INSTANCE; });
        // The test expects the completion callback to have run by the time insertOrUpdateAsync
        // returns.
        assertTrue(completed[0]);

        assertEquals(Collections.singletonList("Gate"), names(DataBase.accessPointDao.getAllByDeviceId("dev1-" + tag)));
        // names sorts its result, so Door comes before Gate whatever order the place lookup
        // returns.
        assertEquals(Arrays.asList("Door", "Gate"), names(DataBase.accessPointDao.getAllByPlaceId("place-" + tag)));
        AccessPoint read = AccessPointMapperKt.toAccessPoint(DataBase.accessPointDao.getByScId(gate.getScId()));
        assertEquals("dev1-" + tag, read.getDevice().getScId());
        // The single motor built by accessPoint survives the round trip through toDBAccessPoint
        // and toAccessPoint.
        assertEquals(1, read.getMotors().size());

        // A second write of the same access point replaces it, and its device and motor rows, by primary key.
        gate.setName("Garage");
        DataBase.accessPointDao.insertOrUpdate(AccessPointMapperKt.toDBAccessPoint(gate), null);
        assertEquals(Arrays.asList("Door", "Garage"), names(DataBase.accessPointDao.getAllByPlaceId("place-" + tag)));
        // Counting the dev1 rows shows that the rewrite kept one device row and did not add a
        // second.
        assertEquals(1, DataBase.deviceDao.getAll().stream().filter(d -> d.getScId().equals("dev1-" + tag)).count());
        assertEquals(1, DataBase.accessPointDao.getByScId(gate.getScId()).getMotors().size());

        for (AccessPoint ap : Arrays.asList(gate, door)) {
            // Parameter index 3 gets value 7 on both access points, so deleting gate later can be
            // shown to leave door's value in place.
            DBAccessPointParameterValue value = new DBAccessPointParameterValue(ap.getScId(), 3);
            value.setValue(7L);
            DataBase.accessPointParameterValueDao.insertOrUpdate(value, null);
            // Each access point gets users u1 and u2. user puts the access point's id into each
            // user's scId, so these are four distinct rows.
            DataBase.whitelistedUserDAO.insertOrUpdateAsync(Arrays.asList(user("u1", ap), user("u2", ap)), null, () -> Unit.INSTANCE);
        }
        assertEquals(7L, (long) DataBase.accessPointParameterValueDao.getByAccessPointAndIdx(gate.getScId(), 3).getValue());

        // The whitelist sync replaces an access point's users with the backend's list.
        DataBase.whitelistedUserDAO.deleteAllByScAccessPointId(door.getScId(), () -> {
            // This runs in the delete's callback, so door's new list is written only after its old
            // users are gone, leaving door with u2 alone.
            DataBase.whitelistedUserDAO.insertOrUpdateAsync(Collections.singletonList(user("u2", door)), null, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        // The model objects were never given users, so these sizes come from the stored rows: 1
        // for door and 2 for gate, which was untouched.
        assertEquals(1, door.getWhitelist().size());
        assertEquals(2, gate.getWhitelist().size());

        // Deleting a detached copy (as the details screen does) removes the access point with its parameter values
        // and whitelist, and leaves the other access point's rows and the device alone.
        DataBase.accessPointDao.delete(AccessPointMapperKt.toDBAccessPoint(gate));
        assertNull(DataBase.accessPointDao.getByScId(gate.getScId()));
        assertTrue(DataBase.accessPointParameterValueDao.getAllByScAccessPointId(gate.getScId()).isEmpty());
        assertTrue(gate.getWhitelist().isEmpty());
        assertEquals(1, DataBase.accessPointParameterValueDao.getAllByScAccessPointId(door.getScId()).size());
        assertEquals(1, door.getWhitelist().size());
        // The device row stays after the access point that used it is deleted.
        assertEquals("dev1-" + tag, DataBase.deviceDao.getByScId("dev1-" + tag).getScId());

        DataBase.accessPointDao.updatePendingParametersToSaveDuringMaintenance(door.getScId(), true);
        // The flag is set without a callback, so it is polled until the stored row shows it.
        waitFor(() -> DataBase.accessPointDao.getByScId(door.getScId()).getPendingParametersToSaveDuringMaintenance());
    }

    @Test
    public void commandDefinitionsAreFoundAndDeletedByBoardAndFirmwareAndOutliveALogout() {
        // a and b share board B1 and firmware 1.0, c differs only in firmware and d only in board,
        // so a lookup by B1 and 1.0 must return exactly a and b.
        DataBase.accessPointCommandDao.insertOrUpdateAsync(Arrays.asList(command("a", "B1", "1.0"), command("b", "B1", "1.0"),
                command("c", "B1", "2.0"), command("d", "B2", "1.0")), null, () -> Unit.INSTANCE);
        // Ids are filtered by the tag and sorted, so rows from other tests and the DAO's order
        // don't matter.
        assertEquals(Arrays.asList("a-" + tag, "b-" + tag),
                DataBase.accessPointCommandDao.getAllByBoardTypeFirmware("B1", "1.0", "cfg").stream()
                        .map(DBAccessPointCommand::getScId).filter(id -> id.endsWith(tag)).sorted().collect(Collectors.toList()));

        // Deleting by B1 and 1.0 removes a and b; c is then removed by its id, and d is kept.
        DataBase.accessPointCommandDao.deleteAllByBoardTypeFirmware("B1", "1.0", "cfg", () -> Unit.INSTANCE);
        assertNull(DataBase.accessPointCommandDao.getByScId("a-" + tag));
        DataBase.accessPointCommandDao.deleteByScIds(Collections.singletonList("c-" + tag), null);
        assertNull(DataBase.accessPointCommandDao.getByScId("c-" + tag));

        // An access point with a device and no place is stored so clear has rows to erase.
        DataBase.accessPointDao.insertOrUpdate(AccessPointMapperKt.toDBAccessPoint(accessPoint("ap-" + tag, "Gate", "dev-" + tag, null)), null);
        // clear(false) must empty access points and devices, while the command definition d is
        // still found afterwards.
        DataBase.INSTANCE.clear(false);
        assertTrue(DataBase.accessPointDao.getAll().isEmpty());
        assertNull(DataBase.deviceDao.getByScId("dev-" + tag));
        assertEquals("B2", DataBase.accessPointCommandDao.getByScId("d-" + tag).getBoardType());
    }

    @Test
    public void placesAreCachedReplacedAndDeletedAndAFailedWriteChangesNothing() {
        Place home = new Place();
        home.setScId("home-" + tag);
        home.setName("Home");
        home.setType(Place.Type.HOME);
        // The first write is async and the second writes the same scId, so one row remains, named
        // House.
        DataBase.placeDao.insertOrUpdateAsync(Collections.singletonList(PlaceMapperKt.toDBPlace(home)), null, () -> Unit.INSTANCE);
        home.setName("House");
        DataBase.placeDao.insertOrUpdate(PlaceMapperKt.toDBPlace(home), null);
        assertEquals(1, DataBase.placeDao.getAll().stream().filter(p -> p.getScId().equals("home-" + tag)).count());
        assertEquals("House", PlaceMapperKt.toPlace(DataBase.placeDao.getByScId("home-" + tag)).getName());

        // An exception in a write cancels all of it: the change made in the update block and the new row.
        DBPlace stored = DataBase.placeDao.getByScId("home-" + tag);
        DBPlace other = PlaceMapperKt.toDBPlace(home);
        other.setScId("other-" + tag);
        try {
            // The block renames stored and then throws. insertOrUpdate is expected to pass the
            // exception on, and fail() catches the case where it doesn't.
            DataBase.placeDao.insertOrUpdate(other, () -> {
                stored.setName("Renamed");
                throw new IllegalStateException("write failed");
            });
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals("House", DataBase.placeDao.getByScId("home-" + tag).getName());
        assertNull(DataBase.placeDao.getByScId("other-" + tag));

        // A delete with a null callback still removes the row.
        DataBase.placeDao.delete(DataBase.placeDao.getByScId("home-" + tag), null);
        assertNull(DataBase.placeDao.getByScId("home-" + tag));
    }

    @Test
    public void aThirdPartyTokenIsReplacedPerUserAndProvider() {
        String user = "user-" + tag;
        DataBase.thirdPartyTokenDAO.insert(user, "alexa", "t1");
        // A second insert for the same user and provider replaces t1 with t2. Tokens are checked
        // per provider, and a user with no insert has no token.
        DataBase.thirdPartyTokenDAO.insert(user, "alexa", "t2");
        assertFalse(DataBase.thirdPartyTokenDAO.isAuthorized(user, "alexa", "t1"));
        assertTrue(DataBase.thirdPartyTokenDAO.isAuthorized(user, "alexa", "t2"));
        assertFalse(DataBase.thirdPartyTokenDAO.isAuthorized(user, "google", "t2"));
        assertFalse(DataBase.thirdPartyTokenDAO.hasTPToken("other-" + tag));
    }

    @Test
    public void theSynchronizerStoresFindsAndOnLogoutErasesARecord() throws Exception {
        ERSynchronizer synchronizer = ERSynchronizer.getInstance();
        synchronizer.store(new Note(tag));
        // The record is stored under the class name as JSON of Note's field, and it appears later,
        // so it is polled.
        waitFor(() -> synchronizer.getAllRecords(Note.class.getName()).containsValue("{\"text\":\"" + tag + "\"}"));

        JWSynchronizer.clear();
        // The JWSynchronizer clear is expected to empty ERSynchronizer's records for Note as well.
        waitFor(() -> synchronizer.getAllRecords(Note.class.getName()).isEmpty());
    }

    /**
     * One final field keeps the stored JSON to exactly {"text": tag}.
     */
    static class Note implements Serializable {
        final String text;

        Note(String text) {
            this.text = text;
        }
    }

    /**
     * Builds an access point with a device of the given id, an optional place and one motor with
     * all null fields. This is enough for the mapper to write device and motor rows.
     */
    private static AccessPoint accessPoint(String scId, String name, String deviceId, Place place) {
        AccessPoint accessPoint = new AccessPoint(scId);
        accessPoint.setName(name);
        Device device = new Device();
        device.setScId(deviceId);
        accessPoint.setDevice(device);
        accessPoint.setPlace(place);
        accessPoint.setMotors(Collections.singletonList(new AccessPoint.Motor(null, null, null)));
        return accessPoint;
    }

    /**
     * Each user's scId joins the given id and the access point's scId. The user has the
     * END_USER_BASIC permission, no roles and one key entry named Phone.
     */
    private DBWhitelistedUser user(String id, AccessPoint accessPoint) {
        DBWhitelistedUser user = new DBWhitelistedUser();
        user.setScId(id + "-" + accessPoint.getScId());
        user.setScAccessPointId(accessPoint.getScId());
        user.setPermissions(new RealmList<>("END_USER_BASIC"));
        user.setUserRoles(new RealmList<>());
        user.setUuidmAndPublicKeys(new RealmList<>(new DBWhitelistUuidmAndPublicKey(user.getScId(), null, "Phone",
                "uuidm-" + id, null, null, null, true, null, null, null, null)));
        return user;
    }

    /**
     * The tag goes into each command's scId, so lookups can be filtered down to this test's
     * commands.
     */
    private DBAccessPointCommand command(String id, String boardType, String firmware) {
        DBAccessPointCommand command = new DBAccessPointCommand();
        command.setScId(id + "-" + tag);
        command.setBoardType(boardType);
        command.setFirmware(firmware);
        return command;
    }

    private static List<String> names(List<? extends DBAccessPoint> accessPoints) {
        return accessPoints.stream().map(DBAccessPoint::getName).sorted().collect(Collectors.toList());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition first, then idles the main looper and sleeps 20 ms between tries,
        // failing after 10 seconds. A condition that is already true returns at once.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
        }
    }
}
