/*
 * Looks up localized strings. It prefers a string map downloaded from an i18n service and falls
 * back to the app's Android string resources. setup creates the shared instance from a Delegate
 * that persists both the downloaded map and the chosen locale. The update methods fetch a new map
 * and save it through that delegate, first running a conditional ETag check when a map with a tag
 * is cached. The static get overloads read the shared cache and apply either printf-style
 * arguments or {{name}} map values. They then expand registered {key} tokens through recursive
 * lookups and unescape &amp;, &gt; and &lt;. The update paths report completion through the
 * listener, whether the download succeeded, failed or was not needed.
 */
package com.brivemex.common.utils;

import android.content.Context;
import android.content.res.Resources;

import com.brivemex.sdk.api.JWSdkAPI;
import com.brivemex.sdk.api.JWSdkEnvironment;
import com.brivemex.sdk.api.JWServicesFactory;
import com.brivemex.sdk.api.services.i18n.I18nServiceDao;
import com.brivemex.sdk.api.services.i18n.response.StringsDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Common technique for Strings localization
 */
public class JWLocalizer {

    // two days, in milliseconds
    private static final long UPDATE_PERIOD = 2 * 24 * 60 * 60 * 1000;
    /**
     * When this is the current locale, every lookup returns its key unchanged, and an update
     * empties the downloaded map instead of downloading.
     */
    public static final String TRANSLATOR_LANGUAGE = "translator-lng";
    /**
     * Shared by all static lookups. setup replaces it, and getInstance creates a bare one with no
     * delegate or cache.
     */
    private static JWLocalizer instance;
    private Delegate delegate;
    /**
     * Stays null until setup finds a non-empty saved map or a download succeeds. While it is null
     * or lacks a key, lookups fall back to Android resources.
     */
    private Strings cache;
    /**
     * Starts as the device default language tag, for example "en-US".
     */
    private String locale = getDefaultLocale();
    /**
     * Filled by addReplacableKey. After a lookup, each "{key}" token found in the result is
     * replaced by the string of the registered resource.
     */
    private List<ReplaceableKey> replaceableKeys = new LinkedList<>();

    private JWLocalizer() {
    }

    private static String getDefaultLocale() {
        return Locale.getDefault().toLanguageTag();
    }

    public String getLocale() {
        return locale;
    }

    /**
     * Each call replaces any earlier instance, including its registered replaceable keys. A saved
     * map with no entries is ignored, which leaves the cache null. With no saved locale, the
     * device default is chosen and saved right away. Updates rely on the delegate, so setup must
     * run before update, forceUpdate or langUpdate.
     */
    public static JWLocalizer setup(Delegate delegate) {
        Timber.d("setup() called with: delegate = [" + delegate + "]");
        instance = new JWLocalizer();
        Strings strings = delegate.get();
        if (strings != null && strings.getStrings() != null && !strings.getStrings().isEmpty()) {
            instance.cache = strings;
        }
        String lng = delegate.getLocale();
        if (lng != null && !lng.isEmpty()) {
            instance.locale = lng;
        } else {
            instance.locale = getDefaultLocale();
            delegate.saveLocale(instance.locale);
        }
        instance.delegate = delegate;
        return instance;
    }

    /**
     * Downloads again for the current locale and skips the two-day age check.
     */
    public void forceUpdate(boolean appActive, OnStringUpdateListener onStringUpdateListener) {
        update(locale, UpdateForced.YES, appActive, onStringUpdateListener);
    }

    /**
     * The instance's locale changes to the new one only when the download succeeds or the
     * translator locale is chosen. After a failure it keeps its old value.
     */
    public void langUpdate(String locale, boolean appActive, OnStringUpdateListener onStringUpdateListener) {
        update(locale, UpdateForced.YES, appActive, onStringUpdateListener);
    }

    /**
     * An instance created here has no delegate or cache, so it can only resolve strings from
     * Android resources.
     */
    public static JWLocalizer getInstance() {
        if (instance == null) {
            instance = new JWLocalizer();
        }
        return instance;
    }

    /**
     * Duplicate keys are kept, and entries are applied in the order they were added.
     */
    public void addReplacableKey(String key, int resId) {
        replaceableKeys.add(new ReplaceableKey(key, resId));
    }

    /**
     * Returns null for a null context or key, or before any instance exists. Otherwise the cached
     * text is used if present, and the resource with the same name is tried next. If neither has
     * the key, the key itself is returned. For example, a cached "greeting" holding "Hi %s" with
     * the argument "Ann" gives "Hi Ann".
     */
    public static String get(String key, Context context, Object... args) {
        System.currentTimeMillis();
        if (context == null) {
            return null;
        }
        if (key == null) {
            return null;
        }

        if (instance == null) {
            return null;
        }

        if (TRANSLATOR_LANGUAGE.equals(instance.locale)) {
            return key;
        }

        String result = null;

        result = formatKey(key);
        JWLocalizer jwLocalizer = JWLocalizer.getInstance();
        if (jwLocalizer.cache != null && jwLocalizer.cache.getStrings() != null && jwLocalizer.cache.getStrings().containsKey(result) && jwLocalizer.cache.getStrings().get(result) != null) {
            result = jwLocalizer.cache.getStrings().get(result);
            // If formatting throws, the exception is swallowed and the unformatted cached text is
            // kept.
            try {
                // Only a capacity hint: the template length plus about ten characters per
                // argument.
                StringBuilder sb = new StringBuilder(result.length() + (args == null ? 0 : args.length * 10));
                Formatter formatter = new Formatter(sb);
                result = formatter.format(result, args).toString();
                formatter.close();
            } catch (Exception e) {
            }
        } else {
            // Finds a string resource by name in the app package; 0 means no such resource exists.
            int id = context.getResources().getIdentifier(result, "string", context.getPackageName());
            if (id != 0) {
                if (args == null || args.length == 0) {
                    result = context.getResources().getString(id);
                } else {
                    try {
                        // If this throws NotFoundException, the result stays the key.
                        result = context.getResources().getString(id, args);
                    } catch (Resources.NotFoundException e) {
                    }
                }
            }
        }

        if (result != null) {
            // Each token value comes from get(int, ...), so a registered value that contains other
            // tokens is expanded in turn.
            for (ReplaceableKey replaceableKey : jwLocalizer.replaceableKeys) {
                String replaceableToken = "{" + replaceableKey.key + "}";
                if (result.contains(replaceableToken)) {
                    String replaceableValue = JWLocalizer.get(replaceableKey.resId, context);
                    result = result.replace(replaceableToken, replaceableValue);
                }
            }
        }

        // Unescaping runs after placeholder expansion, so replacement values are unescaped too.
        // Because "&amp;" goes first, "&amp;lt;" ends up as "<".
        String finalResult = result != null ? result : key;
        finalResult = finalResult.replaceAll("&amp;", "&");
        finalResult = finalResult.replaceAll("&gt;", ">");
        finalResult = finalResult.replaceAll("&lt;", "<");

        return finalResult;
    }

    /**
     * Uses the resource entry name as the cache key, so R.string.title is looked up as "title".
     * Unlike the lookups by key, this works without setup, because getInstance creates an instance
     * when needed. A missing resource or bad format arguments on the resource path propagate as
     * exceptions.
     */
    public static String get(int resId, Context context, Object... args) {
        System.currentTimeMillis();
        if (context == null) {
            return null;
        }
        if (resId == 0) {
            return null;

        }

        JWLocalizer jwLocalizer = JWLocalizer.getInstance();
        String result;
        String key = context.getResources().getResourceEntryName(resId);
        // Keeps only the part of the entry name before the first "/".
        key = key.split("/")[0];
        if (TRANSLATOR_LANGUAGE.equals(jwLocalizer.locale)) {
            return key;
        }
        if (jwLocalizer.cache != null && jwLocalizer.cache.getStrings() != null && jwLocalizer.cache.getStrings().containsKey(key) && jwLocalizer.cache.getStrings().get(key) != null) {
            result = jwLocalizer.cache.getStrings().get(key);
            try {
                StringBuilder sb = new StringBuilder(result.length() + (args == null ? 0 : args.length * 10));
                Formatter formatter = new Formatter(sb);
                result = formatter.format(result, args).toString();
                formatter.close();
            } catch (Exception e) {
            }
        } else {
            if (resId == 0) {
                result = key;
            } else {
                if (args == null || args.length == 0) {
                    result = context.getResources().getString(resId);
                } else {
                    result = context.getResources().getString(resId, args);
                }
            }
        }

        for (ReplaceableKey replaceableKey : jwLocalizer.replaceableKeys) {
            String replaceableToken = "{" + replaceableKey.key + "}";
            if (result.contains(replaceableToken)) {
                String replaceableValue = JWLocalizer.get(replaceableKey.resId, context);
                result = result.replace(replaceableToken, replaceableValue);
            }
        }

        result = result != null ? result : key;

        result = result.replaceAll("&amp;", "&");
        result = result.replaceAll("&gt;", ">");
        result = result.replaceAll("&lt;", "<");

        return result;
    }

    /**
     * Takes the cached text, or else the resource, with no printf formatting. It then replaces
     * each "{{name}}" with the map value: "Hello {{user}}" with user=Ann gives "Hello Ann". Values
     * must be non-null, because String.replace rejects a null replacement.
     */
    public static String get(int resId, Context context, Map<String, String> values) {
        System.currentTimeMillis();
        if (context == null) {
            return null;
        }
        if (resId == 0) {
            return null;

        }

        JWLocalizer jwLocalizer = JWLocalizer.getInstance();
        String result;
        String key = context.getResources().getResourceEntryName(resId);
        key = key.split("/")[0];
        if (TRANSLATOR_LANGUAGE.equals(jwLocalizer.locale)) {
            return key;
        }
        if (resId == 0) {
            result = key;
        } else {
            if (jwLocalizer.cache != null && jwLocalizer.cache.getStrings() != null && jwLocalizer.cache.getStrings().containsKey(key) && jwLocalizer.cache.getStrings().get(key) != null) {
                result = jwLocalizer.cache.getStrings().get(key);
            } else {
                result = context.getResources().getString(resId);
            }
        }

        if (values != null && !values.isEmpty()) {

            for (int i = 0; i < values.size(); i++) {
                System.out.println(i);
            }
            // Replacements follow the map's iteration order.
            for (Map.Entry val : values.entrySet()) {
                result = result.replace("{{" + val.getKey() + "}}", (String) val.getValue());
            }
        }

        // Map values are substituted before the single-brace tokens are expanded. Any "{key}"
        // token that arrives inside a value is therefore expanded too.
        for (ReplaceableKey replaceableKey : jwLocalizer.replaceableKeys) {
            String replaceableToken = "{" + replaceableKey.key + "}";
            if (result.contains(replaceableToken)) {
                String replaceableValue = JWLocalizer.get(replaceableKey.resId, context);
                result = result.replace(replaceableToken, replaceableValue);
            }
        }

        result = result != null ? result : key;

        result = result.replaceAll("&amp;", "&");
        result = result.replaceAll("&gt;", ">");
        result = result.replaceAll("&lt;", "<");

        return result;
    }

    /**
     * Returns null before any instance exists. When neither the cache nor the resources have the
     * key, the {{name}} values are still substituted into the key text itself.
     */
    public static String get(String key, Context context, Map<String, String> values) {
        System.currentTimeMillis();
        if (context == null) {
            return null;
        }
        if (key == null) {
            return null;
        }

        if (instance == null) {
            return null;
        }

        if (TRANSLATOR_LANGUAGE.equals(instance.locale)) {
            return key;
        }

        String result = formatKey(key);
        JWLocalizer jwLocalizer = JWLocalizer.getInstance();
        // The cache is checked with the raw key, while the resource lookup below uses the result
        // of formatKey.
        if (jwLocalizer.cache != null && jwLocalizer.cache.getStrings() != null && jwLocalizer.cache.getStrings().containsKey(key) && jwLocalizer.cache.getStrings().get(key) != null) {
            result = jwLocalizer.cache.getStrings().get(key);
        } else {
            int id = context.getResources().getIdentifier(result, "string", context.getPackageName());
            if (id != 0) {
                try {
                    result = context.getResources().getString(id);
                } catch (Resources.NotFoundException e) {
                }
            }
        }


        if (values != null && !values.isEmpty()) {

            for (int i = 0; i < values.size(); i++) {
                System.out.println(i);
            }
            for (Map.Entry val : values.entrySet()) {
                result = result.replace("{{" + val.getKey() + "}}", (String) val.getValue());
            }
        }

        for (ReplaceableKey replaceableKey : jwLocalizer.replaceableKeys) {
            String replaceableToken = "{" + replaceableKey.key + "}";
            if (result.contains(replaceableToken)) {
                String replaceableValue = JWLocalizer.get(replaceableKey.resId, context);
                result = result.replace(replaceableToken, replaceableValue);
            }
        }

        result = result != null ? result : key;

        result = result.replaceAll("&amp;", "&");
        result = result.replaceAll("&gt;", ">");
        result = result.replaceAll("&lt;", "<");

        return result;
    }

    /**
     * Returns the application entries whose keys are absent from the downloaded map, with the
     * application's values. For example, app {a, b} against a backend {a} gives {b}. It reads
     * instance.cache directly, so a map must already be loaded.
     */
    public static Map<String, String> getMissingBackendStrings(Map<String, String> applicationStrings) {
        Map<String, String> backendStrings = instance.cache.strings;
        Map<String, String> missingStrings = new HashMap<>();

        Set<String> s = applicationStrings.keySet();
        List<String> l = new ArrayList<>(s);
        for (int i = 0; i < l.size(); i++) {
            String key = l.get(i);
            if (!backendStrings.containsKey(key)) {
                missingStrings.put(key, applicationStrings.get(key));
            }
        }

        return missingStrings;
    }

    /**
     * With NO, a download happens only when the delegate has no saved map or the saved one is
     * older than UPDATE_PERIOD. For example, a map saved three days ago is refreshed. The age
     * comes from the persisted map, not the in-memory cache. A NullPointerException, such as one
     * raised when no delegate is set, still ends with the listener being called.
     */
    public void update(String locale, UpdateForced forced, boolean appActive, OnStringUpdateListener onStringUpdateListener) {

        try {
            if (forced == UpdateForced.YES) {
                update(appActive, locale, onStringUpdateListener);
            } else {
                Strings cachedStrings = delegate.get();
                if (cachedStrings == null || cachedStrings.getLastUpdate() + UPDATE_PERIOD < System.currentTimeMillis()) {
                    update(appActive, locale, onStringUpdateListener);
                } else if (onStringUpdateListener != null) {
                    onStringUpdateListener.onStringUpdated();
                }
            }
        } catch (NullPointerException e) {
            if (onStringUpdateListener != null) {
                onStringUpdateListener.onStringUpdated();
            }
        }
    }

    private void update(boolean appActive, final String locale, final OnStringUpdateListener onStringUpdateListener) {
        // No network call: the map is replaced with an empty one with no ETag, and the locale and
        // map are persisted.
        if (TRANSLATOR_LANGUAGE.equals(locale)) {
            cache = new Strings(Collections.emptyMap(), null);
            this.locale = locale;
            delegate.save(cache);
            delegate.saveLocale(this.locale);

            if (onStringUpdateListener != null) {
                onStringUpdateListener.onStringUpdated();
            }
            return;
        }


        JWSdkAPI.Configuration configuration = JWSdkAPI.INSTANCE.getConfiguration();
        if (configuration != null) {
            configuration.getScope();
        }
        I18nServiceDao i18nService = JWServicesFactory.INSTANCE.getI18nService();
        JWSdkEnvironment.Region region = configuration.getEnvironment().getRegion();
        // EU is used when the environment has no region.
        region = region == null ? JWSdkEnvironment.Region.EU : region;
        final String server = region.getRegionPrefix(true, configuration.getEnvironment().getEnvironment());
        String env = null;
        // PREPROD, CUSTOM and DEV all share "test", and any unmatched environment falls back to
        // "prod" below.
        switch (configuration.getEnvironment().getEnvironment()) {
            case PROD:
                env = "prod";
                break;
            case PREPROD:
            case CUSTOM:
            case DEV:
                env = "test";
                break;
            case SANDBOX:
                env = "sandbox";
                break;
            case BETA:
                env = "beta";
                break;
            default:
                break;
        }
        env = env == null ? "prod" : env;


        final String finalEnv = env;
        Strings cachedStrings = JWLocalizer.getInstance().cache;
        // A cached ETag turns this into a conditional check. A 304 keeps the current map without
        // rebuilding it, so its lastUpdate is not refreshed. Any other code, errors included,
        // triggers a full download. A network failure only calls the listener and leaves the cache
        // as it was.
        if (cachedStrings != null && cachedStrings.getETag() != null) {
            i18nService.getExternalStringsETag(server, env, locale, "simply-connect", cachedStrings.getETag()).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    int responseCode = response.code();
                    if (responseCode == 304) {
                        if (onStringUpdateListener != null) {
                            onStringUpdateListener.onStringUpdated();
                        }
                    } else {
                        proceedToGetExternalStrings(server, finalEnv, locale, onStringUpdateListener);
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    if (onStringUpdateListener != null) {
                        onStringUpdateListener.onStringUpdated();
                    }
                }
            });
        } else {
            proceedToGetExternalStrings(server, env, locale, onStringUpdateListener);
        }

    }

    /**
     * A successful response with a body replaces the cache with a new Strings object. That object
     * gets a fresh lastUpdate and the ETag header, which may be null. The response also sets the
     * locale and persists both. Unsuccessful responses keep the old map and locale but still call
     * the listener.
     */
    private void proceedToGetExternalStrings(final String server, String env, final String locale, final OnStringUpdateListener onStringUpdateListener) {
        JWServicesFactory.INSTANCE
                .getI18nService()
                .getExternalStrings(server, env, locale, "simply-connect")
                .enqueue(new Callback<StringsDTO>() {
                    @Override
                    public void onResponse(Call<StringsDTO> call, Response<StringsDTO> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            StringsDTO stringsDTO = response.body();
                            String eTag = response.headers().get("ETag");
                            // The response body is itself the key/value map.
                            Map<String, String> strings = formatKeys(stringsDTO);
                            cache = new Strings(strings, eTag);
                            JWLocalizer.this.locale = locale;
                            delegate.save(cache);
                            delegate.saveLocale(JWLocalizer.this.locale);
                        }


                        if (onStringUpdateListener != null) {
                            onStringUpdateListener.onStringUpdated();
                        }
                    }

                    @Override
                    public void onFailure(Call<StringsDTO> call, Throwable t) {
                        if (onStringUpdateListener != null) {
                            onStringUpdateListener.onStringUpdated();
                        }
                    }
                });
    }

    /**
     * Builds a new HashMap with every key passed through formatKey. If two keys map to the same
     * result, the later entry wins.
     */
    private Map<String, String> formatKeys(Map<String, String> strings) {
        Map<String, String> formattedStrings = new HashMap<>();
        for (Map.Entry<String, String> entry : strings.entrySet()) {
            String formattedKey = formatKey(entry.getKey());
            formattedStrings.put(formattedKey, entry.getValue());
        }
        return formattedStrings;
    }

    /**
     * Returns to the device default locale and drops the map, so lookups use resources until the
     * forced download, which runs without a listener, succeeds. Because the cache is null, no ETag
     * check is made.
     */
    public void clear() {
        locale = getDefaultLocale();
        cache = null;
        if (delegate != null) {
            delegate.saveLocale(locale);
        }
        update(locale, UpdateForced.YES, false, null);
    }

    /**
     * Applied to downloaded keys and to looked-up keys alike, so any change here must keep both
     * sides matching.
     */
    private static String formatKey(String key) {
        return key;
    }

    public enum UpdateForced {
        YES,
        NO
    }

    public interface OnStringUpdateListener {
        void onStringUpdated();
    }

    /**
     * Persists the downloaded map and the locale. get returns the last saved map or null, and
     * setup and the age check in update both rely on it.
     */
    public interface Delegate {
        void save(Strings strings);

        Strings get();

        void saveLocale(String locale);

        String getLocale();
    }

    public class ReplaceableKey {
        private String key;
        private int resId;

        ReplaceableKey(String key, int resId) {
            this.key = key;
            this.resId = resId;
        }
    }

    /**
     * lastUpdate is stamped when a Strings object is constructed and drives the two-day age check.
     * eTag may be null, in which case updates skip the conditional check.
     */
    public class Strings implements Serializable {
        private long lastUpdate;
        private Map<String, String> strings;
        private String eTag;

        Strings(Map<String, String> strings, String eTag) {
            this.strings = strings;
            this.lastUpdate = System.currentTimeMillis();
            this.eTag = eTag;
        }

        long getLastUpdate() {
            return lastUpdate;
        }

        public Map<String, String> getStrings() {
            return strings;
        }

        String getETag() {
            return eTag;
        }
    }
}
