/*
 * Shows the view model's list of BLE devices in a RecyclerView, with one text header at position 0
 * and one card per device after it. getItemCount adds the header row only when at least one device
 * exists, so an empty list shows no rows at all. onBindViewHolder shifts each position down by one
 * to index the device list. Tapping a card passes that card's device to the Listener. onDestroy
 * drops both references.
 */
package com.dorrodor.addaccesspoint.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.common.utils.JWLocalizer;
import com.brivemex.common.whitelabel.model.style.WLFonts;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.R;
import com.dorrodor.addaccesspoint.viewmodel.SelectDeviceCardViewModel;
import com.dorrodor.addaccesspoint.viewmodel.SelectDeviceViewModel;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.databinding.SelectDeviceViewBinding;
import com.dorrodor.utils.SCColor;

public class SelectDeviceAdapter extends RecyclerView.Adapter {
	
	/**
	 * The ordinals are the view-type ints given to RecyclerView, and onCreateViewHolder maps them
	 * back through values(), so HEADER must stay 0 and ITEM 1.
	 */
	private enum ViewType {
		HEADER,
		ITEM;
	}
	
	public interface Listener {
		void addDevice(JWBleDevice bluetoothDevice);
	}
	
	private SelectDeviceViewModel viewModel;
	private Listener listener;
	
	public SelectDeviceAdapter(SelectDeviceViewModel viewModel, Listener listener) {
		this.viewModel = viewModel;
		this.listener = listener;
	}
	
	public void onDestroy() {
		this.viewModel = null;
		this.listener = null;
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// viewType always comes from getItemViewType, so it is a valid ordinal.
		if(ViewType.values()[viewType] == ViewType.HEADER) {
			return new SelectDeviceHeaderViewHolder(parent);
		}
		return new SelectDeviceViewHolder(parent);
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The header's content is set when it is built, so only device holders bind. position - 1
		// skips the header: position 1 binds device 0.
		if(holder instanceof SelectDeviceViewHolder)
			((SelectDeviceViewHolder) holder).bind(viewModel.getBluetoothDevices().get(position - 1));
	}
	
	@Override
	public int getItemViewType(int position) {
		if(position == 0) return ViewType.HEADER.ordinal();
		return ViewType.ITEM.ordinal();
	}
	
	@Override
	public int getItemCount() {
		int result = viewModel.getBluetoothDevices().size();
		// For example, 3 devices give 4 rows (header plus 3), while 0 devices give 0 rows and the
		// header stays hidden.
		if(result != 0) result++; // Aggiunta header
		
		return result;
	}
	
	private class SelectDeviceViewHolder extends RecyclerView.ViewHolder {
		
		private SelectDeviceViewBinding binding;
		
		SelectDeviceViewHolder(@NonNull ViewGroup parent) {
			super(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_device_view, parent, false));
			this.binding = SelectDeviceViewBinding.bind(itemView);
		}
		
		public void bind(JWBleDevice bluetoothDevice) {
			// A new card view model is built on each bind, so a recycled holder shows the device
			// it is now bound to.
			SelectDeviceCardViewModel viewModel = new SelectDeviceCardViewModel(binding.getRoot().getContext(), bluetoothDevice);
			binding.setViewModel(viewModel);
			// The click handler is replaced on each bind so that a recycled view reports the
			// device it currently shows.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.addDevice(bluetoothDevice);
				}
			});
		}
	}
	
	private class SelectDeviceHeaderViewHolder extends RecyclerView.ViewHolder {
		
		SelectDeviceHeaderViewHolder(@NonNull ViewGroup parent) {
			// The header is a plain text view built in code. The dimension is read in pixels,
			// which is why the size unit is COMPLEX_UNIT_PX.
			super(new SCTextView(parent.getContext()));
			SCTextView textView = (SCTextView) itemView;
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getResources().getDimensionPixelSize(R.dimen.scTextSize14));
			textView.setTypeface(WLFonts.Type.bold.getTypeface());
			textView.setText(JWLocalizer.get(R.string.selectDevice_header, parent.getContext()));
			textView.setTextColor(SCColor.scPrimary.get());
			textView.setPadding(0,
					parent.getResources().getDimensionPixelSize(R.dimen.margin_big),
					0,
					parent.getResources().getDimensionPixelSize(R.dimen.margin_double));
		}
	}
}
