// Stand-in for the iubenda CMP SDK's IubendaCMPChangeListener: told when the user's consent changes.
package com.iubenda.iab;

public interface IubendaCMPChangeListener {
    void onConsentChanged();
}
