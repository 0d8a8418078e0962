/*
 * Shows one row per library name in a RecyclerView. When a row is tapped, it asks the navigator to
 * push a fragment with that library's license text, titled with the library name. The holder keeps
 * the row's root view and name label so that binding only sets the text and a click listener.
 */
package com.bririno.licensesview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririno.licensesview.R;
import com.bririno.licensesview.view.LicenseTextFragment;

public class LicensesAdapter extends RecyclerView.Adapter<LicensesAdapter.LicenseViewHolder> {

	private String[] librariesNames;
	private Navigator licensesNavigator;

	public LicensesAdapter(String[] librariesNames, LicensesNavigator licensesNavigator) {

		this.licensesNavigator = licensesNavigator;
		this.librariesNames = librariesNames;
	}

	public class LicenseViewHolder extends RecyclerView.ViewHolder {

		public TextView libraryNameTextView;
		public View rootView;

		public LicenseViewHolder(View view) {

			super(view);

			rootView = view;
			libraryNameTextView = (TextView) view.findViewById(R.id.text_view_license_name);
		}
	}

	@Override
	public LicenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		return new LicenseViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.license_item, parent, false));
	}

	@Override
	public void onBindViewHolder(LicenseViewHolder holder, int position) {

		// position indexes librariesNames directly, so getItemCount must stay in step with the
		// same array.
		final String libraryName = librariesNames[position];
		holder.libraryNameTextView.setText(libraryName);

		// Each bind sets a new listener that replaces the old one, so a recycled row opens the
		// name it now shows. libraryName is final so that the anonymous class can capture it.
		holder.rootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				((LicensesNavigator) licensesNavigator).pushLicenseFragment(LicenseTextFragment.newInstance(libraryName), libraryName);
			}
		});
	}

	@Override
	public int getItemCount() {

		return librariesNames.length;
	}
}
