/*
 * Maps BaseReport values to and from JSON for Gson by choosing one of five concrete report
 * classes. Serializing tests the runtime type against each class and hands the object back to the
 * context typed as that class. Deserializing reads the "name" string and tries it against each
 * class's Name.fromValue in turn. It then delegates to the context with the last class whose
 * lookup did not throw.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class BaseReportDeserializer implements JsonDeserializer<BaseReport>, JsonSerializer<BaseReport> {
	
	@Override
	public JsonElement serialize(BaseReport src, Type typeOfSrc, JsonSerializationContext context) {
		JsonObject jsonObject = new JsonObject();
		// Passing the concrete class rather than typeOfSrc makes the context serialize with that
		// subclass's type instead of BaseReport.
		if (src instanceof PreSetupCascadeReport) {
			return context.serialize(src, PreSetupCascadeReport.class);
		} else if (src instanceof MediaQualityReport) {
			return context.serialize(src, MediaQualityReport.class);
		} else if (src instanceof CascadeMediaQualityReport) {
			return context.serialize(src, CascadeMediaQualityReport.class);
		} else if (src instanceof CallUsageReport) {
			return context.serialize(src, CallUsageReport.class);
		} else if (src instanceof MediaQualitySummaryReport) {
			return context.serialize(src, MediaQualitySummaryReport.class);
		}
		// Reached for a null src or any other subtype, giving an empty JSON object {}.
		return jsonObject;
	}

	@Override
	public BaseReport deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) 
			throws JsonParseException {
		Class<? extends BaseReport> clazz = null;
		String eventName = null;
		try {
			// JSON that is not an object, or that has no "name" member, fails here and is rethrown
			// as a JsonParseException; the original exception is dropped.
			JsonElement name = json.getAsJsonObject().get("name");
			eventName = name.getAsString();
		} catch (Exception e) {
			throw new JsonParseException("object does not contain the name property");
		}
		// Each of these blocks runs even after an earlier match, so if more than one fromValue
		// accepts the name, the class from the later block wins and their order matters.
		try {
			PreSetupCascadeReport.Name.fromValue(eventName);
			clazz = PreSetupCascadeReport.class;
		} catch (IllegalArgumentException e) {
			// Ignore exception
		}
		
		try {
			MediaQualityReport.Name.fromValue(eventName);
			clazz = MediaQualityReport.class;
		} catch (IllegalArgumentException e) {
			// Ignore exception
		}
		
		try {
			CascadeMediaQualityReport.Name.fromValue(eventName);
			clazz = CascadeMediaQualityReport.class;
		} catch (IllegalArgumentException e) {
			// Ignore exception
		}
		
		try {
			CallUsageReport.Name.fromValue(eventName);
			clazz = CallUsageReport.class;
		} catch (IllegalArgumentException e) {
			// Ignore exception
		}
		
		
		try {
			MediaQualitySummaryReport.Name.fromValue(eventName);
			clazz = MediaQualitySummaryReport.class;
		} catch (IllegalArgumentException e) {
			// Ignore exception
		}
		
		// Reached only when all five lookups threw IllegalArgumentException.
		if (clazz == null) {
			throw new JsonParseException(eventName+" is not a valid event name");
		}
		
		return context.deserialize(json, clazz);
	}

}
