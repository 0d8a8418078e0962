// Stand-in for the iubenda CMP SDK's IubendaCMPConfig. Only the settings the consent dialogs act on are kept;
// the site, policy, ads and styling settings belong to iubenda's hosted banner and have no effect here.
package com.iubenda.iab;

public final class IubendaCMPConfig {
    final boolean gdprEnabled;
    final boolean preventDismissWhenLoaded;

    private IubendaCMPConfig(Builder builder) {
        gdprEnabled = builder.gdprEnabled;
        preventDismissWhenLoaded = builder.preventDismissWhenLoaded;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean gdprEnabled;
        private boolean preventDismissWhenLoaded;

        public Builder gdprEnabled(boolean enabled) { gdprEnabled = enabled; return this; }
        public Builder preventDismissWhenLoaded(boolean prevent) { preventDismissWhenLoaded = prevent; return this; }
        public Builder siteId(String siteId) { return this; }
        public Builder cookiePolicyId(String cookiePolicyId) { return this; }
        public Builder googleAds(boolean googleAds) { return this; }
        public Builder jsonContent(String json) { return this; }
        public Builder cssResource(int resId) { return this; }
        public Builder applyStyles(boolean apply) { return this; }

        public IubendaCMPConfig build() {
            return new IubendaCMPConfig(this);
        }
    }
}
