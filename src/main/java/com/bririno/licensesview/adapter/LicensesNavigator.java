/*
 * A Navigator host that can show a given fragment under a given title in the licences view.
 */
package com.bririno.licensesview.adapter;

import androidx.fragment.app.Fragment;

public interface LicensesNavigator extends Navigator {

	void pushLicenseFragment(Fragment fragment, String title);
}
