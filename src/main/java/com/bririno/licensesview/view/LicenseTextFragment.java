/*
 * newInstance stores the library name in the fragment arguments, and onCreateView reads it back
 * and hands it, with the activity and inflater, to the delegate that builds the view.
 */
package com.bririno.licensesview.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Shows the licence text of one library.
 */
public class LicenseTextFragment extends Fragment {

	/**
	 * The argument key that newInstance writes and onCreateView reads.
	 */
	private static final String LIBRARY_NAME = "libraryName";

	private final LicenceFragmentDelegate delegate = new LicenceFragmentDelegate();

	public static LicenseTextFragment newInstance(String libraryName) {

		LicenseTextFragment fragment = new LicenseTextFragment();
		Bundle arguments = new Bundle();
		// The name goes into the arguments, not a field, because Android restores arguments when
		// it recreates the fragment.
		arguments.putString(LIBRARY_NAME, libraryName);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// requireArguments throws if the fragment was made without arguments, so create it through
		// newInstance.
		return delegate.getView(requireActivity(), inflater, container, requireArguments().getString(LIBRARY_NAME));
	}
}
