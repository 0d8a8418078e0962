// Stands in for the backend's reference services: geo-IP, country configs, supported countries, languages, the
// country form models, legal pages, the help site, the VAT check and the mobile app settings, answered from seed.json.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalog {
    private final StandInServer s;

    Catalog(StandInServer s) {
        this.s = s;
    }

    void register() {
        // A loopback caller has no public address to locate: it is placed where the seed says this machine is.
        s.get("gi/v1/geoip/country-and-server", false, c -> s.item(s.seed.get("loopbackGeoIp")));
        s.get("cc/v1/country-config/{iso}", false, c -> {
            Map.Entry<String, JsonElement> config = config(c.p("iso"));
            JsonObject out = StandInServer.merge(new JsonObject(), config.getValue().getAsJsonObject(), "countries");
            out.addProperty("iso", config.getKey());
            return s.item(out);
        });
        s.get("cc/v1/group-config/{iso}/countries", false, c ->
                s.items(countries(c, StandInServer.strings(config(c.p("iso")).getValue().getAsJsonObject(), "countries"))));
        s.get("v2/dorrodor/countries", false, c -> {
            List<String> all = new ArrayList<>();
            configs().entrySet().forEach(e -> all.addAll(StandInServer.strings(e.getValue().getAsJsonObject(), "countries")));
            return s.items(countries(c, all));
        });
        s.get("v2/i18n/{type}", false, c -> s.items(s.seed.getAsJsonArray("locales").asList()));
        s.get("v2/dorrodor/countryInformation/{country}/{model}", false, c -> {
            JsonElement form = s.seed.getAsJsonObject("forms").get(c.p("model"));
            if (form == null) throw new StandInServer.Fail(404, null, "No form " + c.p("model"));
            return s.item(form);
        });
        s.get("v2/legal-pages/{type}/{country}", false, c -> legal(c.p("type")));
        s.get("v2/legal-pages/{document}", false, c -> legal(c.p("document")));
        s.get("v2/{sc}/helper/info", true, c -> s.item(s.seed.get("helperInfo")));
        // The VAT registers are out of reach here, so the check reports its service as unavailable.
        s.get("v2/{sc}/vat", true, c -> s.item(s.obj("valid", false, "vatServiceAvailable", false, "validVies", false)));
        s.get("v2/{sc}/mobile-settings/{name}", false, c -> {
            JsonElement settings = s.seed.getAsJsonObject("mobileSettings").get(c.p("name"));
            if (settings == null) throw new StandInServer.Fail(404, null, "No settings " + c.p("name"));
            return s.item(settings);
        });
    }

    private JsonObject configs() {
        return s.seed.getAsJsonObject("countryConfigs");
    }

    /** The country config named by this ISO code, or the one whose countries include it. */
    private Map.Entry<String, JsonElement> config(String iso) {
        for (Map.Entry<String, JsonElement> e : configs().entrySet())
            if (e.getKey().equalsIgnoreCase(iso)) return e;
        for (Map.Entry<String, JsonElement> e : configs().entrySet())
            for (String country : StandInServer.strings(e.getValue().getAsJsonObject(), "countries"))
                if (country.equalsIgnoreCase(iso)) return e;
        throw new StandInServer.Fail(404, null, "No country config for " + iso);
    }

    /** CountryDTOs named in the caller's language, sorted by name. */
    private List<JsonObject> countries(StandInServer.Call c, List<String> isoCodes) {
        String lang = c.header("accept-language");
        Locale in = lang == null || lang.isBlank() ? Locale.ENGLISH : Locale.forLanguageTag(lang.split("[,;]")[0].trim().replace('_', '-'));
        return isoCodes.stream().distinct().map(iso -> s.obj("isoCode", iso, "label", new Locale("", iso).getDisplayCountry(in)))
                .sorted(Comparator.comparing(o -> StandInServer.str(o, "label"), Collator.getInstance(in))).toList();
    }

    private StandInServer.Raw legal(String type) {
        String page = StandInServer.str(s.seed.getAsJsonObject("legalPages"), type);
        if (page == null) throw new StandInServer.Fail(404, null, "No legal page " + type);
        return new StandInServer.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
