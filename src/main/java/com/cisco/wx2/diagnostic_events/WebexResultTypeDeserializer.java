/*
 * Gson adapter for the abstract WebexResultType that chooses a concrete subclass when reading and
 * delegates to the runtime subclass when writing. deserialize reads the JSON "name" string and
 * tries WebexCallJoinResult.Name.fromValue, then ShareResult.Name.fromValue; each lookup that does
 * not throw IllegalArgumentException sets the target class, so if both accept the name,
 * ShareResult wins because it is checked last. serialize passes the concrete class to the context
 * and writes an empty JSON object for any other subtype.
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

public class WebexResultTypeDeserializer implements JsonDeserializer<WebexResultType>, JsonSerializer<WebexResultType>
{
    public WebexResultTypeDeserializer() {
    	
    }
    
    @Override
    public JsonElement serialize(WebexResultType src, Type typeOfSrc, JsonSerializationContext context) {
        Class<?> myClass = null;
        JsonObject myObject = new JsonObject();
        // Passing the concrete class makes Gson write the subclass's fields rather than only those
        // declared on the abstract type.
        if (src instanceof WebexCallJoinResult) {
            myClass = WebexCallJoinResult.class;
            return context.serialize(src,myClass);
        }
        if (src instanceof ShareResult) {
            myClass = ShareResult.class;
            return context.serialize(src,myClass);
        }
        // Reached only for subtypes other than the two checked above, which are written as {}.
        return myObject; 
    }    

    @Override 
    public WebexResultType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
        throws JsonParseException 
    {
        String nameString;
        Class<?> myClass = null;
        try {
            // Non-object JSON, a missing name (get returns null) or a name that cannot be read as
            // a string all end in the same JsonParseException.
            JsonObject jsonObject = json.getAsJsonObject();
            JsonElement nameObject = jsonObject.get("name");
            nameString = nameObject.getAsString();
        }
        catch (Exception e) {
            throw new JsonParseException("object does not contain the name property");
        }
        try {
            WebexCallJoinResult.Name.fromValue(nameString);
            myClass = WebexCallJoinResult.class;
        } catch(IllegalArgumentException iae) {
            // that's OK, not a WebexCallJoinResult object
        }
        try {
            ShareResult.Name.fromValue(nameString);
            myClass = ShareResult.class;
        } catch(IllegalArgumentException iae) {
            // that's OK, not a ShareResult object
        }
        // Neither lookup accepted the name, so there is no class to deserialize into.
        if (null == myClass) {
            throw new JsonParseException(nameString+" is not a valid event name");
        }
        return context.deserialize(json, myClass);
    }
    
    
}
