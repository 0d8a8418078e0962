/*
 * Getter and setter pairs for the access-point record, the central model among these. It links to
 * one device, site, place and radio info and to two user objects, holds to-many links to
 * components, accessories and motors, and keeps several lists of plain Boolean, Integer and String
 * values. Scalar fields mix required primitives (int, boolean) with nullable boxed types and
 * strings, and many measurements are split into a Double value and a separate String unit field.
 * Each setter stores the value its matching getter returns, and on a managed object setters need
 * an open write transaction.
 */
package io.realm;

import com.dorrodor.database.model.DBAccessPointAuxAccessory;
import com.dorrodor.database.model.DBAccessPointComponent;
import com.dorrodor.database.model.DBAccessPointMotor;
import com.dorrodor.database.model.DBDevice;
import com.dorrodor.database.model.DBPlace;
import com.dorrodor.database.model.DBRadioInfo;
import com.dorrodor.database.model.DBSite;
import com.dorrodor.database.model.DBUser;

import java.util.Date;

public interface com_dorrodor_database_model_DBAccessPointRealmProxyInterface {
    public String realmGet$scId();
    public void realmSet$scId(String value);
    /**
     * Nullable Integer; unboxing it when no modfun is stored throws NullPointerException.
     */
    public Integer realmGet$modfun();
    public void realmSet$modfun(Integer value);
    /**
     * inputs and outputs are lists of plain Boolean values stored in the record itself, not links;
     * a value is identified only by its position in the list.
     */
    public RealmList<Boolean> realmGet$inputs();
    public void realmSet$inputs(RealmList<Boolean> value);
    public RealmList<Boolean> realmGet$outputs();
    public void realmSet$outputs(RealmList<Boolean> value);
    /**
     * This list and the next three subscribed lists hold plain Integer values; each list is
     * replaced or edited independently of the others.
     */
    public RealmList<Integer> realmGet$subscribedEncoders();
    public void realmSet$subscribedEncoders(RealmList<Integer> value);
    public RealmList<Integer> realmGet$subscribedSecurityBus2Easy();
    public void realmSet$subscribedSecurityBus2Easy(RealmList<Integer> value);
    public RealmList<Integer> realmGet$subscribedCommandBus2Easy();
    public void realmSet$subscribedCommandBus2Easy(RealmList<Integer> value);
    public RealmList<Integer> realmGet$subscribedIntercom();
    public void realmSet$subscribedIntercom(RealmList<Integer> value);
    public String realmGet$accessId();
    public void realmSet$accessId(String value);
    public String realmGet$boardType();
    public void realmSet$boardType(String value);
    /**
     * Door counts and travelDirection are stored as nullable Doubles, not integers, so a value
     * read back can carry a fractional part and must be null-checked.
     */
    public Double realmGet$numberFixedDoors();
    public void realmSet$numberFixedDoors(Double value);
    public Double realmGet$numberMovingDoors();
    public void realmSet$numberMovingDoors(Double value);
    public Double realmGet$travelDirection();
    public void realmSet$travelDirection(Double value);
    public String realmGet$cameraLink();
    public void realmSet$cameraLink(String value);
    public String realmGet$cameraUsername();
    public void realmSet$cameraUsername(String value);
    public String realmGet$cameraPassword();
    public void realmSet$cameraPassword(String value);
    /**
     * street, civicNumber, city and zipCode are stored apart from addressString and
     * addressCountry; no setter here updates one from the others, so they can disagree.
     */
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$civicNumber();
    public void realmSet$civicNumber(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    public String realmGet$addressString();
    public void realmSet$addressString(String value);
    public String realmGet$addressCountry();
    public void realmSet$addressCountry(String value);
    /**
     * permissions, documents and pictures are lists of plain strings held in the record, ordered
     * by insertion.
     */
    public RealmList<String> realmGet$permissions();
    public void realmSet$permissions(RealmList<String> value);
    public RealmList<String> realmGet$documents();
    public void realmSet$documents(RealmList<String> value);
    public RealmList<String> realmGet$pictures();
    public void realmSet$pictures(RealmList<String> value);
    /**
     * Nullable Integer, so "no default picture" can be stored as null; nothing here checks it
     * against the size of any list.
     */
    public Integer realmGet$defaultPictureIndex();
    public void realmSet$defaultPictureIndex(Integer value);
    public String realmGet$warrantyAP();
    public void realmSet$warrantyAP(String value);
    public Boolean realmGet$warrantyEnd();
    public void realmSet$warrantyEnd(Boolean value);
    /**
     * isSmart and the four firmware-availability flags are required booleans, never null.
     */
    public boolean realmGet$isSmart();
    public void realmSet$isSmart(boolean value);
    public boolean realmGet$newFirmwareBoardAvailable();
    public void realmSet$newFirmwareBoardAvailable(boolean value);
    public boolean realmGet$newFirmwareBoardMandatory();
    public void realmSet$newFirmwareBoardMandatory(boolean value);
    public boolean realmGet$newFirmwareAccessoryAvailable();
    public void realmSet$newFirmwareAccessoryAvailable(boolean value);
    public boolean realmGet$newFirmwareAccessoryMandatory();
    public void realmSet$newFirmwareAccessoryMandatory(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The fields ending in Value hold the statuses, manufacturer and typology as plain strings;
     * each setter accepts any text, including null.
     */
    public String realmGet$firmwareUpdateStatusValue();
    public void realmSet$firmwareUpdateStatusValue(String value);
    public String realmGet$installationStatusValue();
    public void realmSet$installationStatusValue(String value);
    public String realmGet$typeDescription();
    public void realmSet$typeDescription(String value);
    public String realmGet$manufacturerValue();
    public void realmSet$manufacturerValue(String value);
    public String realmGet$typologyValue();
    public void realmSet$typologyValue(String value);
    public String realmGet$scTypeId();
    public void realmSet$scTypeId(String value);
    public String realmGet$nonSmartType();
    public void realmSet$nonSmartType(String value);
    public String realmGet$otherType();
    public void realmSet$otherType(String value);
    /**
     * Nullable Date; installationDate and lastConnectionOn each store a point in time, while the
     * record's timezone string is kept in a separate field.
     */
    public Date realmGet$installationDate();
    public void realmSet$installationDate(Date value);
    /**
     * To-one link to a user object; userHE below is a second, separate link to the same user type,
     * and setting either never changes the other.
     */
    public DBUser realmGet$installer();
    public void realmSet$installer(DBUser value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public String realmGet$firmware();
    public void realmSet$firmware(String value);
    public String realmGet$hardware();
    public void realmSet$hardware(String value);
    public String realmGet$configuration();
    public void realmSet$configuration(String value);
    public String realmGet$categoryValue();
    public void realmSet$categoryValue(String value);
    public String realmGet$scLogicalStatusEditableValue();
    public void realmSet$scLogicalStatusEditableValue(String value);
    /**
     * cyclesNumber and totalCyclesNumber are independent nullable Longs; nothing here relates one
     * to the other.
     */
    public Long realmGet$cyclesNumber();
    public void realmSet$cyclesNumber(Long value);
    /**
     * To-one link to a device; null means no device is attached.
     */
    public DBDevice realmGet$device();
    public void realmSet$device(DBDevice value);
    /**
     * components and accessories are to-many links to separate record types, each list live and
     * ordered on a managed object.
     */
    public RealmList<DBAccessPointComponent> realmGet$components();
    public void realmSet$components(RealmList<DBAccessPointComponent> value);
    public RealmList<DBAccessPointAuxAccessory> realmGet$accessories();
    public void realmSet$accessories(RealmList<DBAccessPointAuxAccessory> value);
    public String realmGet$typeIcon();
    public void realmSet$typeIcon(String value);
    public Date realmGet$lastConnectionOn();
    public void realmSet$lastConnectionOn(Date value);
    /**
     * Required int, unlike the String accessId above; it cannot be null and reads 0 when unset.
     */
    public int realmGet$accessIdx();
    public void realmSet$accessIdx(int value);
    public boolean realmGet$inAlarm();
    public void realmSet$inAlarm(boolean value);
    /**
     * currentPeople and maxPeople are both nullable Integers, and no setter here compares them, so
     * current can exceed max or either can be null.
     */
    public Integer realmGet$currentPeople();
    public void realmSet$currentPeople(Integer value);
    public Integer realmGet$maxPeople();
    public void realmSet$maxPeople(Integer value);
    /**
     * Required boolean that stands beside the nullable Integer maximumDistanceOnRemoteControl; the
     * two are set separately, so the flag can be true while the distance is null.
     */
    public boolean realmGet$checkDistanceOnRemoteControl();
    public void realmSet$checkDistanceOnRemoteControl(boolean value);
    /**
     * First of several measurement pairs: a nullable Double value and a String unit ending in Um,
     * written by separate setters; changing the unit leaves the number unconverted.
     */
    public Double realmGet$bollardDistanceValue();
    public void realmSet$bollardDistanceValue(Double value);
    public String realmGet$bollardDistanceUm();
    public void realmSet$bollardDistanceUm(String value);
    public Integer realmGet$progressiveIndex();
    public void realmSet$progressiveIndex(Integer value);
    /**
     * site, place and radioInfo are independent to-one links; each can be null, and setting one
     * does not set the others.
     */
    public DBSite realmGet$site();
    public void realmSet$site(DBSite value);
    public DBPlace realmGet$place();
    public void realmSet$place(DBPlace value);
    public DBRadioInfo realmGet$radioInfo();
    public void realmSet$radioInfo(DBRadioInfo value);
    /**
     * The wall, passage, moving-door, pole and gap measurements repeat the value-and-Um pattern.
     */
    public Double realmGet$wallWidthValue();
    public void realmSet$wallWidthValue(Double value);
    public String realmGet$wallWidthUm();
    public void realmSet$wallWidthUm(String value);
    public Double realmGet$wallHeightValue();
    public void realmSet$wallHeightValue(Double value);
    public String realmGet$wallHeightUm();
    public void realmSet$wallHeightUm(String value);
    public Double realmGet$passageWidthValue();
    public void realmSet$passageWidthValue(Double value);
    public String realmGet$passageWidthUm();
    public void realmSet$passageWidthUm(String value);
    public Double realmGet$passageHeightValue();
    public void realmSet$passageHeightValue(Double value);
    public String realmGet$passageHeightUm();
    public void realmSet$passageHeightUm(String value);
    public Double realmGet$movingDoorWeightValue();
    public void realmSet$movingDoorWeightValue(Double value);
    public String realmGet$movingDoorWeightUm();
    public void realmSet$movingDoorWeightUm(String value);
    public Double realmGet$poleLengthValue();
    public void realmSet$poleLengthValue(Double value);
    public String realmGet$poleLengthUm();
    public void realmSet$poleLengthUm(String value);
    public Double realmGet$gapWidthValue();
    public void realmSet$gapWidthValue(Double value);
    public String realmGet$gapWidthUm();
    public void realmSet$gapWidthUm(String value);
    public String realmGet$glassType();
    public void realmSet$glassType(String value);
    public boolean realmGet$hasWizard();
    public void realmSet$hasWizard(boolean value);
    /**
     * longitude and latitude are set one at a time, so one coordinate can be stored while the
     * other is still null.
     */
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public boolean realmGet$inError();
    public void realmSet$inError(boolean value);
    /**
     * These three lists of plain Integers are stored in the record and kept apart from the inputs
     * and outputs Boolean lists above.
     */
    public RealmList<Integer> realmGet$activePhysicalInputs();
    public void realmSet$activePhysicalInputs(RealmList<Integer> value);
    public RealmList<Integer> realmGet$activeOutputs();
    public void realmSet$activeOutputs(RealmList<Integer> value);
    public RealmList<Integer> realmGet$activeLogicalInputs();
    public void realmSet$activeLogicalInputs(RealmList<Integer> value);
    /**
     * isPairedWithEndUser and the two pending flags are boxed Booleans with three states, true,
     * false and null, so they need a null check before use in a condition.
     */
    public Boolean realmGet$isPairedWithEndUser();
    public void realmSet$isPairedWithEndUser(Boolean value);
    public Boolean realmGet$isEndUserPending();
    public void realmSet$isEndUserPending(Boolean value);
    public Boolean realmGet$isInstallerPending();
    public void realmSet$isInstallerPending(Boolean value);
    /**
     * online and automaticRemoteControl are required booleans, never null.
     */
    public boolean realmGet$online();
    public void realmSet$online(boolean value);
    public boolean realmGet$automaticRemoteControl();
    public void realmSet$automaticRemoteControl(boolean value);
    public DBUser realmGet$userHE();
    public void realmSet$userHE(DBUser value);
    public Integer realmGet$maximumDistanceOnRemoteControl();
    public void realmSet$maximumDistanceOnRemoteControl(Integer value);
    /**
     * pendingParametersToSaveDuringMaintenance and sendAndSaveTogether are required booleans and
     * default to false.
     */
    public boolean realmGet$pendingParametersToSaveDuringMaintenance();
    public void realmSet$pendingParametersToSaveDuringMaintenance(boolean value);
    public boolean realmGet$sendAndSaveTogether();
    public void realmSet$sendAndSaveTogether(boolean value);
    public Boolean realmGet$isInstallerOrganization();
    public void realmSet$isInstallerOrganization(Boolean value);
    /**
     * To-many link to motor records, each holding its own door dimensions; on a managed object the
     * list is live and ordered.
     */
    public RealmList<DBAccessPointMotor> realmGet$motors();
    public void realmSet$motors(RealmList<DBAccessPointMotor> value);
    /**
     * The maintenance status, user name, mobile name and Uuidm are four separate nullable strings
     * with no link between them here.
     */
    public String realmGet$maintenanceStatusValue();
    public void realmSet$maintenanceStatusValue(String value);
    public String realmGet$maintenanceUserName();
    public void realmSet$maintenanceUserName(String value);
    public String realmGet$maintenanceMobileName();
    public void realmSet$maintenanceMobileName(String value);
    public String realmGet$maintenanceUuidm();
    public void realmSet$maintenanceUuidm(String value);
    public Boolean realmGet$isMaintenanceUuidmOfMyWhitelist();
    public void realmSet$isMaintenanceUuidmOfMyWhitelist(Boolean value);
    public Boolean realmGet$isArchivedByEndUser();
    public void realmSet$isArchivedByEndUser(Boolean value);
    public Boolean realmGet$isArchivedByInstaller();
    public void realmSet$isArchivedByInstaller(Boolean value);
    public Boolean realmGet$isInstallerPaired();
    public void realmSet$isInstallerPaired(Boolean value);
    /**
     * Nullable Integer logical status, stored apart from the scLogicalStatusEditableValue string;
     * setting one does not update the other.
     */
    public Integer realmGet$logicalStatus();
    public void realmSet$logicalStatus(Integer value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    public Boolean realmGet$canEnduserInstall();
    public void realmSet$canEnduserInstall(Boolean value);
    public String realmGet$timerProfileStatus();
    public void realmSet$timerProfileStatus(String value);
    /**
     * Required boolean, so it reads false when never set.
     */
    public boolean realmGet$amIReadOnly();
    public void realmSet$amIReadOnly(boolean value);
    public Long realmGet$totalCyclesNumber();
    public void realmSet$totalCyclesNumber(Long value);
    /**
     * disabled is a required boolean while isApBlocked is a nullable Boolean, so only the second
     * can hold null.
     */
    public boolean realmGet$disabled();
    public void realmSet$disabled(boolean value);
    public Boolean realmGet$isApBlocked();
    public void realmSet$isApBlocked(Boolean value);
}
