/*
 * Builds the view for a license screen. It inflates the layout, fills the text view with the
 * license read from the app's assets, and sets the activity title. The title is the stored
 * spannable title if one was set, otherwise the library name, so setSpannableStringTitle only has
 * an effect when it is called before getView.
 */
package com.bririno.licensesview.view;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririno.licensesview.R;

import java.io.IOException;
import java.util.Scanner;

/**
 * Class for LicenseFragment methods
 */
public class LicenceFragmentDelegate {

	private SpannableString spannableStringTitle;

	public void setSpannableStringTitle(SpannableString spannableStringTitle) {

		this.spannableStringTitle = spannableStringTitle;
	}

	/**
	 * Reads a license file into a string. If the license file cannot be opened,
	 * a generic error message is returned.
	 */
	String loadLicense(Context context, String libraryName) {

		Scanner scanner = null;

		try {

			// Spaces in the name become hyphens in the asset name, so "Foo Bar" opens
			// "Foo-Bar-LICENSE.txt".
			scanner = new Scanner(context.getAssets().open(libraryName.replace(' ', '-') + "-LICENSE.txt"));

			// The \A delimiter matches only the start of input, so next() returns the whole file
			// as a single token.
			return scanner.useDelimiter("\\A").next();

		} catch (IOException e) {

			return context.getString(R.string.license_not_found);

		} finally {

			if (scanner != null) {

				scanner.close();
			}
		}
	}

	public View getView(Activity activity, LayoutInflater inflater, ViewGroup container, String libraryName) {

		View view = inflater.inflate(R.layout.license_view, container, false);
		TextView licenseTextView = (TextView) view.findViewById(R.id.license_textView);
		licenseTextView.setText(loadLicense(activity, libraryName));
		activity.setTitle(spannableStringTitle != null ? spannableStringTitle : libraryName);

		return view;
	}
}
