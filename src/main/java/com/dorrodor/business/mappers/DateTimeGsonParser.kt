/*
 * A Gson adapter that reads and writes Joda DateTime values as ISO-8601 strings with milliseconds,
 * using UTC. A blank string and a null value map to each other in both directions.
 */
package com.dorrodor.business.mappers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

class DateTimeGsonParser : JsonDeserializer<DateTime?>, JsonSerializer<DateTime?> {
    /**
     * withZone(UTC) makes printed values use UTC and parsed values carry the UTC zone, whatever
     * offset the input string had.
     */
    private val dateTimeFormatter =
        ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC)

    /**
     * A blank string gives null. A non-blank string in another format makes Joda throw
     * IllegalArgumentException, and a non-primitive element fails in asString.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(
        je: JsonElement, type: Type,
        jdc: JsonDeserializationContext
    ): DateTime? = if (je.asString.isBlank()) null else dateTimeFormatter.parseDateTime(je.asString)

    /**
     * Null is written as an empty string, which deserialize reads back as null.
     */
    override fun serialize(
        src: DateTime?, typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = JsonPrimitive(if (src == null) "" else dateTimeFormatter.print(src))

}
