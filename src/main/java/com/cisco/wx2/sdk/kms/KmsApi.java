package com.cisco.wx2.sdk.kms;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.DateSerializer;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.concurrent.Callable;

/**
 * Shared static JSON and logging setup for the KMS SDK.
 */
public class KmsApi {
    /**
     * Discards all output until setLogger installs a real logger.
     */
    static KmsApiLogger     logger                  = new KmsApiLogger() {
                                                        @Override
                                                        public void log(Level level, String message) {
                                                            // no-op logger
                                                        }

                                                        @Override
                                                        public void log(Level level, String message, Exception e) {
                                                            // no-op logger
                                                        }
                                                    };

    /**
     * The 'Z' is a literal, not a zone pattern, so this formatter must run in UTC for the suffix
     * to be true.
     */
    private static SimpleDateFormat rfc3339DateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    static boolean          rejectSHA1              = false;

    private static ObjectMapper mapper;

    static {
        // Makes the literal 'Z' suffix correct.
        rfc3339DateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * The logger interface for KmsApi to use to log its messages.
     *
     * @param logger the KmsApiLogger to use
     */
    public static void setLogger(KmsApiLogger logger) {
        KmsApi.logger = logger;
    }

    /**
     * Toggles the rejection of SHA1 signatures.
     *
     * @param reject a boolean value indicating if SHA1 signatures should be rejected
     */
    public static void rejectSHA1(boolean reject) {
        rejectSHA1 = reject;
    }

    /**
     * Static function for getting Jackson ObjectMapper
     *
     * @return ObjectMapper object
     */
    public static synchronized ObjectMapper getMapper() {
        // Built on first use and then reused by every conversion in this class.
        if (mapper == null) {
            mapper = new ObjectMapper();
            // Fields the model classes do not declare are skipped instead of failing the read.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            // Null fields are left out of the JSON output.
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            SimpleModule module = new SimpleModule("rfc3339-date-time");
            // The false flag writes Dates as formatted strings rather than numeric timestamps.
            module.addSerializer(new DateSerializer(false, rfc3339DateTimeFormat));
            mapper.registerModule(module);
        }
        return mapper;
    }

    /**
     * Convert POJO class to JSON, using the Jackson Mapper
     *
     * @param model POJO class to be converted
     * @return JSON string
     * @throws Exception
     */
    static String convertToJson(Object model) throws Exception {
        return redactExceptionMessage(() -> getMapper().writeValueAsString(model));
    }

    /**
     * Convert JSON to POJO class, using the Jackson Mapper
     *
     * @param json The JSON string to be converted
     * @param toValueType The type of top-level POJO model class that the stream represents
     * @return Constructed instance of value_type
     * @param <T> POJO type to construct
     * @throws IOException
     */
    static <T> T convertToPojo(String json, Class<T> toValueType) throws IOException {
        return redactExceptionMessage(() -> getMapper().readValue(json, toValueType));
    }

    static <T> T convertToPojo(String json, Type toValueType) throws Exception {
        return redactExceptionMessage(() -> getMapper().readValue(json.getBytes(), getMapper().getTypeFactory().constructType(toValueType)));
    }

    static <T> T convertToPojo(Reader reader, Class<T> toValueType) throws Exception {
        return redactExceptionMessage(() -> getMapper().readValue(reader, toValueType));
    }

    /**
     * Any failure, checked or unchecked, becomes an IOException that names only the exception
     * class. The original message and cause are dropped, so JSON content from the input or output
     * never travels with the error.
     */
    private static <T> T redactExceptionMessage(Callable<T> callable) throws IOException {
        try {
            return callable.call();
        } catch (Exception e) {   // Any checked or unchecked exception can be thrown from a lambda
            throw new IOException("redacting message of caught exception of type " + e.getClass().getName());
        }
    }

}
