/*
 * Gson adapter for the EventType interface in both directions. serialize hands the object to the
 * context under its concrete class. deserialize reads the "name" property, picks the class whose
 * Name enum accepts it, and then lets the context deserialize the same JSON as that class.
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

public class EventTypeDeserializer implements JsonDeserializer<EventType>, JsonSerializer<EventType> {

    @Override
    public JsonElement serialize(EventType src, Type typeOfSrc, JsonSerializationContext context)
    {
       
       JsonObject jsonObject = new JsonObject();
       
       if (src instanceof ClientEvent) {
         return context.serialize(src, ClientEvent.class);
       }
       else if (src instanceof MediaQualityEvent) {
         return context.serialize(src, MediaQualityEvent.class);
       }
       else if (src instanceof ServiceEvent) {
         return context.serialize(src, ServiceEvent.class);
       }
       // Reached only for an EventType that is none of the three known classes, which is written
       // as an empty object {}.
       return jsonObject;
    }

    @Override
    public EventType deserialize(JsonElement je, Type type, JsonDeserializationContext context)
            throws JsonParseException {

      String name;
      Class<?> clz = null;
      try {
        // A non-object element, an absent name or a name that is not a string all throw here and
        // become the same JsonParseException.
        name = je.getAsJsonObject().get("name").getAsString();
      } catch (Exception ignore) {
        throw new JsonParseException("object does not contain the name property");
      }

      // each fromValue throws for names it does not know; the last match wins
      try {
        ClientEvent.Name.fromValue(name);
        clz = ClientEvent.class;
      } catch (IllegalArgumentException ignore) {
      }

      try {
        MediaQualityEvent.Name.fromValue(name);
        clz = MediaQualityEvent.class;
      } catch (IllegalArgumentException ignore) {
      }

      try {
        ServiceEvent.Name.fromValue(name);
        clz = ServiceEvent.class;
      } catch (IllegalArgumentException ignore) {
      }

      // No Name enum accepted the value, so there is no class to deserialize into.
      if(clz == null) {
        throw new JsonParseException(name + " is not a valid event name");
      }

      return (EventType)context.deserialize(je, clz);
    }
}
