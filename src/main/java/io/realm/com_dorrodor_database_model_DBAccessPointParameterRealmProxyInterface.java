/*
 * Getter and setter pairs for a parameter-definition record. It holds identity (scId, idx), type
 * and layout fields, a to-many link to property records, numeric bounds, visibility and condition
 * strings, and four parallel name, visibility, idx-code and negative groups for values and graphs.
 * Primitive fields such as idx and the boolean flags are always present, while boxed and String
 * fields accept null, so callers must null-check min, max, step, page and the group fields before
 * unboxing.
 */
package io.realm;

import com.dorrodor.database.model.DBAccessPointParameterProperty;

public interface com_dorrodor_database_model_DBAccessPointParameterRealmProxyInterface {
    public String realmGet$scId();
    public void realmSet$scId(String value);
    /**
     * Required int, so it can never be null; an unset idx reads back as 0, the same as a real
     * index of 0.
     */
    public int realmGet$idx();
    public void realmSet$idx(int value);
    public String realmGet$typeValue();
    public void realmSet$typeValue(String value);
    public String realmGet$structValue();
    public void realmSet$structValue(String value);
    public String realmGet$clazz();
    public void realmSet$clazz(String value);
    /**
     * editable and the next five flags, like extended, hidden, forceSend, doNotDisplay and header
     * below, are primitive booleans that cannot be null and default to false.
     */
    public boolean realmGet$editable();
    public void realmSet$editable(boolean value);
    public boolean realmGet$programming();
    public void realmSet$programming(boolean value);
    public boolean realmGet$userVisible();
    public void realmSet$userVisible(boolean value);
    public boolean realmGet$userChangeable();
    public void realmSet$userChangeable(boolean value);
    public boolean realmGet$remoteChangeable();
    public void realmSet$remoteChangeable(boolean value);
    public boolean realmGet$passwordRequired();
    public void realmSet$passwordRequired(boolean value);
    public boolean realmGet$extended();
    public void realmSet$extended(boolean value);
    /**
     * Nullable page; unboxing it straight into an int throws NullPointerException when none is
     * stored.
     */
    public Integer realmGet$page();
    public void realmSet$page(Integer value);
    /**
     * To-many link to property records; on a managed object the list is live and ordered, and
     * editing it needs a write transaction.
     */
    public RealmList<DBAccessPointParameterProperty> realmGet$properties();
    public void realmSet$properties(RealmList<DBAccessPointParameterProperty> value);
    public Integer realmGet$forceColumn();
    public void realmSet$forceColumn(Integer value);
    public Integer realmGet$position();
    public void realmSet$position(Integer value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$configuration();
    public void realmSet$configuration(String value);
    public String realmGet$firmware();
    public void realmSet$firmware(String value);
    public String realmGet$boardType();
    public void realmSet$boardType(String value);
    public boolean realmGet$hidden();
    public void realmSet$hidden(boolean value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    /**
     * min, max and step are nullable Longs, so a missing bound is null rather than 0; for example,
     * computing max minus min when max is null throws on unboxing.
     */
    public Long realmGet$min();
    public void realmSet$min(Long value);
    public Long realmGet$max();
    public void realmSet$max(Long value);
    public Long realmGet$step();
    public void realmSet$step(Long value);
    public String realmGet$visibilityConcat();
    public void realmSet$visibilityConcat(String value);
    public boolean realmGet$forceSend();
    public void realmSet$forceSend(boolean value);
    public Long realmGet$exp();
    public void realmSet$exp(Long value);
    public String realmGet$visibilityValue();
    public void realmSet$visibilityValue(String value);
    public String realmGet$textValue();
    public void realmSet$textValue(String value);
    /**
     * Integer here, while the parameter-value record stores editableRelatedNotifications and
     * editableRelatedCommands as String, so moving values between the two records needs explicit
     * conversion.
     */
    public Integer realmGet$editableRelatedNotifications();
    public void realmSet$editableRelatedNotifications(Integer value);
    public Integer realmGet$editableRelatedCommands();
    public void realmSet$editableRelatedCommands(Integer value);
    public boolean realmGet$doNotDisplay();
    public void realmSet$doNotDisplay(boolean value);
    public boolean realmGet$header();
    public void realmSet$header(boolean value);
    public String realmGet$helpText();
    public void realmSet$helpText(String value);
    public String realmGet$detailConditionConcat();
    public void realmSet$detailConditionConcat(String value);
    public String realmGet$detailConditionValue();
    public void realmSet$detailConditionValue(String value);
    public String realmGet$unitOfMeasurement();
    public void realmSet$unitOfMeasurement(String value);
    /**
     * Opens four parallel groups, firstValue, firstGraph, secondValue and secondGraph, each with a
     * name, a visibility value, an Integer idx code and a Boolean negative flag; all are nullable
     * and set one field at a time.
     */
    public String realmGet$firstValueName();
    public void realmSet$firstValueName(String value);
    public String realmGet$firstValueVisibilityValue();
    public void realmSet$firstValueVisibilityValue(String value);
    public Integer realmGet$firstValueIdxCode();
    public void realmSet$firstValueIdxCode(Integer value);
    public Boolean realmGet$firstValueNegative();
    public void realmSet$firstValueNegative(Boolean value);
    public String realmGet$firstGraphName();
    public void realmSet$firstGraphName(String value);
    public String realmGet$firstGraphVisibilityValue();
    public void realmSet$firstGraphVisibilityValue(String value);
    public Integer realmGet$firstGraphIdxCode();
    public void realmSet$firstGraphIdxCode(Integer value);
    public Boolean realmGet$firstGraphNegative();
    public void realmSet$firstGraphNegative(Boolean value);
    public String realmGet$secondValueName();
    public void realmSet$secondValueName(String value);
    public String realmGet$secondValueVisibilityValue();
    public void realmSet$secondValueVisibilityValue(String value);
    public Integer realmGet$secondValueIdxCode();
    public void realmSet$secondValueIdxCode(Integer value);
    public Boolean realmGet$secondValueNegative();
    public void realmSet$secondValueNegative(Boolean value);
    public String realmGet$secondGraphName();
    public void realmSet$secondGraphName(String value);
    public String realmGet$secondGraphVisibilityValue();
    public void realmSet$secondGraphVisibilityValue(String value);
    public Integer realmGet$secondGraphIdxCode();
    public void realmSet$secondGraphIdxCode(Integer value);
    public Boolean realmGet$secondGraphNegative();
    public void realmSet$secondGraphNegative(Boolean value);
    /**
     * Boxed Boolean, so this and greyVisibility have three states: true, false and null.
     */
    public Boolean realmGet$isNumWithDisable();
    public void realmSet$isNumWithDisable(Boolean value);
    public Boolean realmGet$greyVisibility();
    public void realmSet$greyVisibility(Boolean value);
}
