/*
 * Builds Retrofit service proxies for the SDK's REST API and caches one Retrofit per combination
 * of API type, interface class, null-serialization flag, management flag and custom base URL. All
 * getService overloads funnel into the five-argument getService, which builds the Retrofit on
 * first use under a lock on a shared static map. reset empties that map, so later calls rebuild
 * clients from the current configuration. Each client uses an OkHttp stack with long timeouts,
 * HTTP/1.1 only and no redirects, plus a header-rewriting interceptor. Debug and logging
 * interceptors are optional, as is a trust store limited to configured PEM certificates.
 */
package com.brivemex.sdk.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brivemex.sdk.api.common.ListIdDTO;
import com.brivemex.sdk.api.common.RetrofitServiceParams;
import com.brivemex.sdk.api.services.accessautomation.deserializer.AccessPointCommandDTODeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.AccessPointComponentRecognizedTypeDeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.AccessPointDeviceDeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.AccessPointMotorsDeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.AccessPointParameterDetailConditionDeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.AccessPointParameterDetailDeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.AccessPointParameterGroupDeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.AccessPointRequestSerializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.AccessPointSiteAndClientDeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.AccessPointSiteDeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.AccessPointSupplierDeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.AccessPointTimerProfileDeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.DoubleDeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.FirmwareUpdatesInfoResponseDeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.ListIdDTODeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.RTXConfigurationDTODeserializer;
import com.brivemex.sdk.api.services.accessautomation.deserializer.ValueWithMeasureDeserializer;
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest;
import com.brivemex.sdk.api.services.accessautomation.response.AccessPointTimerProfileDTO;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.FirmwareUpdatesInfoResponse;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointCommandDTO;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDetailsDTO;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterDTO;
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterGroupDTO;
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceDTO;
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXConfigurationDTO;
import com.brivemex.sdk.api.services.accessautomation.response.site.model.SiteAndClientDTO;
import com.brivemex.sdk.api.services.accessautomation.response.site.model.SiteDTO;
import com.brivemex.sdk.api.services.accessautomation.response.supplier.SupplierDTO;
import com.brivemex.sdk.api.session.JWSessionManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class JWService<E> {


    /**
     * Type picks the URL path prefix and is passed to the configuration's getBaseUrl.
     * USER_AUTHENTICATION also changes which tracking ids the header interceptor asks for.
     */
    public static enum Type {
        USER_AUTHENTICATION,
        SERVICES,
        BUSINESS_MODEL,
        ALLOW_LIST,
        TIMEBAND,
        DOCUMENTATION,
        RADIOTX,
        GEOIP,
        COUNTRY_CONFIG;

        /**
         * Builds the versioned path segment from a per-type version map and falls back to "1" when
         * there is no entry. BUSINESS_MODEL mapped to "2" yields "bm/v2/", and with no entry it
         * yields "bm/v1/". USER_AUTHENTICATION and SERVICES share the bare "v<n>/" form.
         */
        String getPath(Map<Type, String> types) {
            String apiVersion = types.get(this);
            if(apiVersion == null) {
                apiVersion = "1";
            }
            switch (this) {
                case USER_AUTHENTICATION:
                    return "v" + apiVersion + "/";
                case SERVICES:
                    return "v" + apiVersion + "/";
                case BUSINESS_MODEL:
                    return "bm/v" + apiVersion + "/";
                case ALLOW_LIST:
                    return "al/v" + apiVersion + "/";
                case TIMEBAND:
                    return "tb/v" + apiVersion + "/";
                case DOCUMENTATION:
                    return "cd/v" + apiVersion + "/";
                case RADIOTX:
                    return "rt/v" + apiVersion + "/";
                case GEOIP:
                    return "gi/v" + apiVersion + "/";
                case COUNTRY_CONFIG:
                    return "cc/v" + apiVersion + "/";
                default:
                    return "";
            }
        }
    }

    /**
     * Default converter Gson: it leaves null fields out when serializing, and it routes the listed
     * DTO types and every Double through custom adapters.
     */
    final static public Gson gsonWithDeserializers = new GsonBuilder()
            .registerTypeAdapter(ListIdDTO.class, new ListIdDTODeserializer())
            .registerTypeAdapter(AccessPointParameterDTO.DetailConditionDTO.class, new AccessPointParameterDetailConditionDeserializer())
            .registerTypeAdapter(AccessPointParameterDTO.DetailDTO.class, new AccessPointParameterDetailDeserializer())
            .registerTypeAdapter(AccessPointParameterGroupDTO.class, new AccessPointParameterGroupDeserializer())
            .registerTypeAdapter(AccessPointDTO.MotorsDTO.class, new AccessPointMotorsDeserializer())
            .registerTypeAdapter(DeviceDTO.class, new AccessPointDeviceDeserializer())
            .registerTypeAdapter(SiteDTO.class, new AccessPointSiteDeserializer())
            .registerTypeAdapter(SiteAndClientDTO.class, new AccessPointSiteAndClientDeserializer())
            .registerTypeAdapter(SupplierDTO.class, new AccessPointSupplierDeserializer())
            .registerTypeAdapter(Double.class, new DoubleDeserializer())
            .registerTypeAdapter(AccessPointDetailsDTO.ValueMeasureDTO.class, new ValueWithMeasureDeserializer())
            .registerTypeAdapter(AccessPointComponentDTO.Info.class, new AccessPointComponentRecognizedTypeDeserializer())
            .registerTypeAdapter(FirmwareUpdatesInfoResponse.class, new FirmwareUpdatesInfoResponseDeserializer())
            .registerTypeAdapter(AccessPointTimerProfileDTO.class, new AccessPointTimerProfileDeserializer())
            .registerTypeAdapter(RTXConfigurationDTO.class, new RTXConfigurationDTODeserializer())
            .registerTypeAdapter(AccessPointCommandDTO.class, new AccessPointCommandDTODeserializer())
            .create();

    /**
     * Chosen when withNulls is true. It writes null fields explicitly and adds the
     * AccessPointRequest serializer. It does not register the timer-profile and RTX configuration
     * adapters, so those types use Gson's reflective handling here.
     */
    final static public Gson gsonWithDeserializersWithNulls = new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(AccessPointRequest.class, new AccessPointRequestSerializer())
            .registerTypeAdapter(ListIdDTO.class, new ListIdDTODeserializer())
            .registerTypeAdapter(AccessPointParameterDTO.DetailConditionDTO.class, new AccessPointParameterDetailConditionDeserializer())
            .registerTypeAdapter(AccessPointParameterDTO.DetailDTO.class, new AccessPointParameterDetailDeserializer())
            .registerTypeAdapter(AccessPointParameterGroupDTO.class, new AccessPointParameterGroupDeserializer())
            .registerTypeAdapter(AccessPointDTO.MotorsDTO.class, new AccessPointMotorsDeserializer())
            .registerTypeAdapter(DeviceDTO.class, new AccessPointDeviceDeserializer())
            .registerTypeAdapter(SiteDTO.class, new AccessPointSiteDeserializer())
            .registerTypeAdapter(SiteAndClientDTO.class, new AccessPointSiteAndClientDeserializer())
            .registerTypeAdapter(SupplierDTO.class, new AccessPointSupplierDeserializer())
            .registerTypeAdapter(Double.class, new DoubleDeserializer())
            .registerTypeAdapter(AccessPointDetailsDTO.ValueMeasureDTO.class, new ValueWithMeasureDeserializer())
            .registerTypeAdapter(AccessPointComponentDTO.Info.class, new AccessPointComponentRecognizedTypeDeserializer())
            .registerTypeAdapter(FirmwareUpdatesInfoResponse.class, new FirmwareUpdatesInfoResponseDeserializer())
            .registerTypeAdapter(AccessPointCommandDTO.class, new AccessPointCommandDTODeserializer())
            .create();

    /**
     * Lightweight Gson that customizes only how Double values are read.
     */
    final static public Gson gson = new GsonBuilder()
            .registerTypeAdapter(Double.class, new DoubleDeserializer())
            .create();

    /**
     * Adds the component Info adapter on top of the Double adapter.
     */
    final static public Gson gsonForComponentInfo = new GsonBuilder()
            .registerTypeAdapter(Double.class, new DoubleDeserializer())
            .registerTypeAdapter(AccessPointComponentDTO.Info.class, new AccessPointComponentRecognizedTypeDeserializer())
            .create();

    private static final String TAG = JWService.class.getName();
    /**
     * When set, every Retrofit built afterwards gets the debug interceptor. Clients already cached
     * keep their old stack until reset.
     */
    static Context interceptorContext;
    /**
     * Map of built Retrofit instances. Keys must compare equal for identical parameters, or each
     * call builds and stores a new client.
     */
    private final static HashMap<RetrofitServiceParams, Retrofit> retrofitsMap = new HashMap<>();

    public JWService() {
    }

    /**
     * Reads the session's token afresh on each call instead of caching it.
     */
    public String getBearerToken() {
        return JWSessionManager.INSTANCE.getBearerAuthenticationToken();
    }

    public E getService(Type type, Class<E> klass) {
        return getService(type, klass, false, false, null);
    }

    /**
     * Passes a fixed sign-up base URL, which bypasses the configuration's getBaseUrl for this
     * service.
     */
    public E getServiceSignup(Type type, Class<E> klass) {
        return getService(type, klass, false, false, "https://eu-api-test.example/");
    }

    public E getService(Class<E> klass) {
        return getService(Type.SERVICES, klass);
    }

    public E getServiceWhitNulls(Class<E> klass) {
        return getService(Type.SERVICES, klass, true, false, null);
    }

    public E getServiceWhitNulls(Type type, Class<E> klass) {
        return getService(type, klass, true, false, null);
    }

    /**
     * Uses the same parameters as getServiceWithoutManagement(klass), so both share one cached
     * Retrofit.
     */
    public E getServiceWithoutApiVersionAndManagement(Class<E> klass) {
        return getService(Type.SERVICES, klass, false, true, null);
    }

    public E getServiceWithoutManagement(Class<E> klass) {
        return getServiceWithoutManagement(Type.SERVICES, klass);
    }

    public E getServiceWithoutManagement(Type type, Class<E> klass) {
        return getService(type, klass, false, true, null);
    }

    /**
     * withoutManagement is set to true here, so this cache key differs from getService(type,
     * klass, false, false, url).
     */
    public E getServiceWithCustomBaseUrl(Class<E> klass, String baseUrl) {
        return getService(Type.SERVICES, klass, false, true, baseUrl);
    }

    public E getService(Type type, Class<E> klass, boolean withNulls, boolean withoutManagement, String customBaseUrl) {
        // The key includes klass.getName(), so two interfaces on the same Type get separate
        // Retrofit and OkHttp instances.
        final RetrofitServiceParams retrofitServiceParams = new RetrofitServiceParams(type, klass.getName(), withNulls, withoutManagement, customBaseUrl);
        // create and cache a Retrofit instance the first time these params are seen
        synchronized (retrofitsMap) {
            // The check and the put run under the same lock, so concurrent first calls for one key
            // build only one Retrofit.
            if (!retrofitsMap.containsKey(retrofitServiceParams)) {
                Retrofit newClient = getRetrofitInstance(type, withNulls, withoutManagement, customBaseUrl);
                retrofitsMap.put(retrofitServiceParams, newClient);

            }
            // Only the Retrofit is cached. Retrofit.create returns a new proxy on every call.
            return retrofitsMap.get(retrofitServiceParams).create(klass);
        }
    }

    /**
     * After clearing, the next getService rebuilds its client and picks up changed configuration,
     * certificates, logger or interceptorContext.
     */
    public static void reset() {
        synchronized (retrofitsMap) {
            retrofitsMap.clear();
        }
    }


    private Retrofit getRetrofitInstance(Type type, boolean withNulls, boolean withoutManagement, String customBaseUrl) {

        // Redirects are not followed, so a 3xx response reaches the caller unchanged. The
        // 120-second timeouts apply unless the header interceptor shortens them for a request.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .followRedirects(false)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .addInterceptor(new AddConfigurationAndDeviceIdInterceptor(type));


        if (interceptorContext != null) {
            builder = builder.addInterceptor(DebugInterceptor.INSTANCE.getDebugInterceptor(interceptorContext));
        }

        // client builder
        if (JWSdkAPI.INSTANCE.getConfiguration() != null) {
            // The logger is added after the header interceptor. Application interceptors run in
            // the order they are added, so the logger sees the rewritten request with its headers.
            if (JWSdkAPI.INSTANCE.getConfiguration().getRetrofitLogger() != null) {
                // Sets BODY level on the logger instance held by the configuration, which affects
                // every client that shares it.
                setPriorityPrintForLogger(false);
                builder.addInterceptor(JWSdkAPI.INSTANCE.getConfiguration().getRetrofitLogger());
            }

            // The list must not be null here. An empty list keeps the platform's default trust.
            List<String> selfSignedCertificates = JWSdkAPI.INSTANCE.getConfiguration().getSelfSignedCertificates();
            if (!selfSignedCertificates.isEmpty()) {
                applySelfSignedCertificates(builder, selfSignedCertificates);
            }
        }

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(withNulls ? gsonWithDeserializersWithNulls : gsonWithDeserializers))
                .client(builder.build());

        // A non-null customBaseUrl skips the configuration lookup. Otherwise the configuration is
        // dereferenced without a null check, so it must be set before the first service is built.
        if (customBaseUrl != null) {
            return retrofitBuilder.baseUrl(customBaseUrl).build();
        } else {
            return retrofitBuilder.baseUrl(JWSdkAPI.INSTANCE.getConfiguration().getBaseUrl(type, withoutManagement)).build();
        }

    }


    /**
     * isForTracking true would select BASIC, which logs request and response lines only. The
     * single call here passes false, giving BODY.
     */
    private void setPriorityPrintForLogger(boolean isForTracking) {
        if (JWSdkAPI.INSTANCE.getConfiguration() != null && JWSdkAPI.INSTANCE.getConfiguration().getRetrofitLogger() != null) {
            if (isForTracking) {
                JWSdkAPI.INSTANCE.getConfiguration().getRetrofitLogger().setLevel(HttpLoggingInterceptor.Level.BASIC);
            } else {
                JWSdkAPI.INSTANCE.getConfiguration().getRetrofitLogger().setLevel(HttpLoggingInterceptor.Level.BODY);
            }
        }
    }


    /**
     * Replaces both the socket factory and the hostname verifier. The verifier delegates to the
     * platform default, so hostnames are still matched against the certificate. When one of the
     * listed checked exceptions occurs, the error is logged and the builder keeps its default TLS
     * setup. Runtime exceptions such as the IllegalStateException below propagate to the caller.
     */
    private void applySelfSignedCertificates(OkHttpClient.Builder builder, List<String> pemCertificates) {
        try {
            final X509TrustManager manager = trustManagerForCertificates(pemCertificates);
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null SecureRandom leave those at their defaults, so only
            // trust is customized.
            sslContext.init(null, new TrustManager[]{manager}, null);
            builder.sslSocketFactory(sslContext.getSocketFactory());
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                }
            });
        } catch (CertificateException | IOException | NoSuchAlgorithmException | KeyStoreException | KeyManagementException | UnrecoverableKeyException e) {
            Log.e(TAG, "getRetrofitBuilder: ", e);
        }
    }

    /**
     * Loads every parsed certificate into a fresh in-memory keystore under the aliases "0", "1"
     * and so on. It then builds a default-algorithm TrustManagerFactory from that keystore, so
     * only those certificates act as trust anchors.
     */
    protected static X509TrustManager trustManagerForCertificates(List<String> pemCertificates) throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException {
        // Add in own certificates
        final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        final Collection<? extends Certificate> certificates = getCertificates(pemCertificates, certificateFactory);

        // Put them into the KeyStore
        final char[] password = "password".toCharArray();// Any password will work.
        final KeyStore keyStore = newEmptyKeyStore(password);
        {
            int i = 0; // Use an integer as the keystore alias.
            for (Certificate certificate : certificates) {
                keyStore.setCertificateEntry(Integer.toString(i++), certificate);
            }
        }

        // Set up a KeyManagerFactory
        final KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, password);

        // Set up a TrustManagerFactory that trusts only the certificates in the keystore
        final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // The default factory normally returns a single X509TrustManager. Any other result throws
        // an IllegalStateException that lists what came back.
        if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
            return (X509TrustManager) trustManagers[0];
        }
        throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
    }

    /**
     * Loading from a null stream creates an empty keystore rather than reading one. An IOException
     * from that load is rethrown as an AssertionError.
     */
    private static KeyStore newEmptyKeyStore(char[] password) throws KeyStoreException, CertificateException, NoSuchAlgorithmException {
        try {
            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream in = null;
            keyStore.load(in, password);
            return keyStore;
        } catch (IOException e) {
            // This should never happen
            throw new AssertionError(e);
        }
    }

    /**
     * Concatenates all PEM strings into one okio Buffer and parses them in a single pass. Two PEM
     * blocks therefore yield two Certificate objects, however they were split across list entries.
     */
    private static Collection<? extends Certificate> getCertificates(List<String> pemCertificates, CertificateFactory certificateFactory) throws CertificateException, IOException {
        final Buffer buffer = new Buffer();
        InputStream input = null;
        try {
            for (String pemCertificate : pemCertificates) {
                buffer.writeUtf8(pemCertificate);
            }
            input = buffer.inputStream();// The certificate we want to trust
            final Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(input);
            if (pemCertificates.isEmpty()) {
                throw new IllegalArgumentException("expected non-empty set of trusted certificates");
            }
            return certificates;
        } finally {
            // Runs in finally, so the stream and buffer are closed even when parsing throws.
            if (input != null) {
                input.close();
            }
            buffer.close();
        }
    }


    /**
     * First application interceptor on every client. For each outgoing request it refreshes the
     * token, adds tracking, app and language headers, and applies per-request timeouts.
     */
    private static class AddConfigurationAndDeviceIdInterceptor implements Interceptor {
        private final Type type;

        AddConfigurationAndDeviceIdInterceptor(Type type) {
            this.type = type;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // "Connection: close" asks the server not to keep the connection alive after each
            // exchange.
            okhttp3.Request.Builder newRequestBuilder = request.newBuilder()
                    .addHeader("Connection","close")
                    .method(request.method(), request.body());
            // A call built before a token refresh (and retried after it) goes out with the session's current token.
            String bearer = JWSessionManager.INSTANCE.getBearerAuthenticationToken();
            // Replaces only an Authorization header that the caller already set with the "Bearer "
            // prefix. String.valueOf turns a missing header into "null", which fails the check, so
            // requests without Authorization get no token.
            if (bearer != null && String.valueOf(request.header("Authorization")).startsWith("Bearer ")) newRequestBuilder.header("Authorization", bearer);

            // The configuration is dereferenced without a null check, so it must be set before any
            // request runs.
            final JWSdkAPI.Configuration.TrackingConfigurationProvider trackingConfigurationProvider = JWSdkAPI.INSTANCE.getConfiguration().getTrackingConfigurationProvider();
            if (trackingConfigurationProvider != null) {
                // Authentication calls ask the provider for the ids flagged for user
                // authentication, and every other Type asks for the regular ids.
                boolean isUserAuthentication = type == Type.USER_AUTHENTICATION;

                String configurationId = trackingConfigurationProvider.getConfigurationId(isUserAuthentication);
                String deviceId = trackingConfigurationProvider.getDeviceId(isUserAuthentication);

                // Both headers are sent only when both ids exist. If either is null, neither is
                // sent.
                if (configurationId != null && deviceId != null) {
                    newRequestBuilder = newRequestBuilder
                            .header("configuration-id", configurationId)
                            .header("device-Id", deviceId);
                }
            }

            JWSdkAPI.Configuration conf = JWSdkAPI.INSTANCE.getConfiguration();
            String appName = conf.getAppName();
            if (appName != null) {
                newRequestBuilder.header("app-name", appName);
            }

            String acceptLanguage = JWSdkAPI.INSTANCE.getLanguage();
            if (acceptLanguage != null) {
                newRequestBuilder.header("accept-language", acceptLanguage);

            }
            // The request is built once here only to read the marker header, because OkHttp's
            // Request.Builder has no header getter.
            Request tempRequest = newRequestBuilder.build();
            String fastTimeoutHeaderValue = tempRequest.header("JW_FAST_TIMEOUT");
            int connectTimeout = chain.connectTimeoutMillis();
            int readTimeout = chain.readTimeoutMillis();
            int writeTimeout = chain.writeTimeoutMillis();

            // A marker value of "true" (any case, since parseBoolean ignores case) cuts all three
            // timeouts from 120000 ms to 1000 ms for this call. Any other value, or no marker,
            // keeps the chain's timeouts.
            if (!TextUtils.isEmpty(fastTimeoutHeaderValue) && Boolean.parseBoolean(fastTimeoutHeaderValue)) {
                connectTimeout = readTimeout = writeTimeout = 1000;
            }

            // The marker is removed so it never reaches the server.
            newRequestBuilder.removeHeader("JW_FAST_TIMEOUT");

            request = newRequestBuilder.build();
            try {
                return chain
                        .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                        .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                        .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                        .proceed(request);
            } catch(Exception e) {
                // Any exception from the chain, such as a connect failure or a timeout, is turned
                // into a synthetic 400 response carrying the exception message and an empty body.
                // Callers therefore get an HTTP error response instead of a thrown IOException.
                return new Response.Builder().message(String.valueOf(e.getMessage())).protocol(Protocol.HTTP_2).request(request).code(400).body(new ResponseBody() {
                    @Override
                    public long contentLength() {
                        return 0;
                    }

                    @Nullable
                    @Override
                    public MediaType contentType() {
                        return null;
                    }

                    @Override
                    public BufferedSource source() {
                        // Returns a fresh empty Buffer on each call, which matches the content
                        // length of 0 and the null content type.
                        return new Buffer();
                    }
                }).build();
            }
        }
    }
}
