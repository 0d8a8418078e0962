/*
 * Shows access points in a RecyclerView in one of two modes, chosen by selectionMode. In selection
 * mode the rows come from an AddAutomationSystemViewModel, and tapping a row toggles it in a map
 * keyed by scId. Otherwise the rows come from a PlaceDetailsViewModel, and tapping a row opens its
 * details together with its Bluetooth device. setLoadingMore adds an extra loading row at the end,
 * and notifyNewItems removes it. The view model must match the flag, because onBindViewHolder
 * casts it according to selectionMode.
 */
package com.dorrodor.place.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AddAutomationSystemViewModel;
import com.dorrodor.business.NegotiatorsPool;
import com.dorrodor.business.mappers.PlaceMapperKt;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.business.model.enduser.Place;
import com.dorrodor.dashboard.viewmodel.DashboardCardViewModel;
import com.dorrodor.database.DataBase;
import com.dorrodor.database.model.DBPlace;
import com.dorrodor.databinding.AccessPointCardViewHorizontalBinding;
import com.dorrodor.databinding.AccessPointCardViewHorizontalSelectionBinding;

import java.util.HashMap;

public class PlaceDetailsAdapter<T> extends RecyclerView.Adapter {

    /**
     * Holds the selected access points keyed by scId. The selection holders read this map both
     * when binding and when clicked, so a selection survives scrolling and rebinding.
     */
    private HashMap<String, AccessPoint> accessPointsSelected = new HashMap<>();
    private T viewModel;
    private Listener listener;
    private boolean selectionMode;
    private Place place;
    private Boolean loadingMore = false;

    public interface Listener {
        void onSelectedItem(int size);
        void openDetails(AccessPoint accessPoint, JWBleDevice dorroDorBleDevice);
    }

    public HashMap<String, AccessPoint> getAccessPointsSelected() {
        return accessPointsSelected;
    }

    /**
     * Replaces the whole selection map. Rows already on screen only show the new map after they
     * are bound again.
     */
    public void set(HashMap<String, AccessPoint> accessPointsSelected) {
        this.accessPointsSelected = accessPointsSelected;
    }

    /**
     * Looks up the place by placeScId once, here. If no row matches, place stays null, and the
     * selection cards are built with a null place.
     */
    public PlaceDetailsAdapter(T viewModel, Listener listener, String placeScId, boolean selectionMode) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.selectionMode = selectionMode;

        DBPlace dbPlace = DataBase.placeDao.getByScId(placeScId);
        if (dbPlace != null) {
            place = PlaceMapperKt.toPlace(dbPlace);
        }
        // Item ids come from getItemId, which returns the position.
        setHasStableIds(true);
    }

    /**
     * After this call getItemCount finds neither view model type and reports only the loading row,
     * if there is one.
     */
    public void onDestroy() {
        viewModel = null;
        listener = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is the trailing loading row that getItemViewType reports while loadingMore
        // is true.
        if (viewType == 1) {
            return new LoadMoreViewHolder(parent);
        }
        if (selectionMode) {
            return new AccessPointSelectionViewHolder(parent);
        } else {
            return new AccessPointViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row sits at index list size, which is past the end of the access point list,
        // so binding must stop here before the get call.
        if (holder.getItemViewType() == 1) {
            return;
        }

        if (selectionMode) {
            AccessPoint accessPoint = ((AddAutomationSystemViewModel) viewModel).getAccessPoints().get(position);
            ((AccessPointSelectionViewHolder) holder).bind(accessPoint);
        } else {
            AccessPoint accessPoint = ((PlaceDetailsViewModel) viewModel).getAccessPoints().get(position);
            ((AccessPointViewHolder) holder).bind(accessPoint);
        }
    }

    @Override
    public int getItemCount() {
        // With 5 access points and loadingMore set, the count is 6; without loadingMore it is 5.
        int addItems = (loadingMore ? 1 : 0);
        if (viewModel instanceof PlaceDetailsViewModel) {
            return addItems + ((PlaceDetailsViewModel) viewModel).getAccessPoints().size();
        } else if (viewModel instanceof AddAutomationSystemViewModel) {
            return addItems + ((AddAutomationSystemViewModel) viewModel).getAccessPoints().size();
        } else {
            return addItems;
        }
    }

    /**
     * Shows the loading row and redraws the whole list.
     */
    public void setLoadingMore() {
        loadingMore = true;
        notifyDataSetChanged();
    }

    /**
     * Hides the loading row and redraws the list once the view model has received new items.
     */
    public void notifyNewItems() {
        loadingMore = false;
        notifyDataSetChanged();
    }

    /**
     * Searching only works in selection mode. It rebuilds the displayed list from
     * getCopyAccessPoints, so each query filters the full set and never the result of an earlier
     * query.
     */
    public void researchAccessPointFromQuery(String query) {
        if (viewModel instanceof AddAutomationSystemViewModel) {

            ((AddAutomationSystemViewModel) viewModel).getAccessPoints().clear();

            // An empty query restores every access point from the copy list.
            if (query.isEmpty()) {
                ((AddAutomationSystemViewModel) viewModel).getAccessPoints().addAll(((AddAutomationSystemViewModel) viewModel).getCopyAccessPoints());
            } else {
                for (AccessPoint accessPoint : ((AddAutomationSystemViewModel) viewModel).getCopyAccessPoints()) {
                    // Matching is a case-insensitive substring test, so the query "gate" matches
                    // "Main Gate".
                    if (accessPoint.getName().toLowerCase().contains(query.toLowerCase())) {
                        ((AddAutomationSystemViewModel) viewModel).getAccessPoints().add(accessPoint);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position becomes the loading row; with a count of 6, position 5 returns 1
        // and positions 0 to 4 return 0.
        if (loadingMore) {
            if (position >= getItemCount() - 1) {
                return 1;
            } else {
                return 0;
            }
        }
        return 0;
    }

    private class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
        }
    }

    private class AccessPointViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after the super constructor has set itemView, so the binding can
         * attach to the inflated card here.
         */
        private AccessPointCardViewHorizontalBinding binding = AccessPointCardViewHorizontalBinding.bind(itemView);

        AccessPointViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.access_point_card_view_horizontal, parent, false));
        }

        public void bind(final AccessPoint accessPoint) {
            DashboardCardViewModel accessPointCardViewModel;
            // Plain cards get a null place; only selection cards receive the place loaded in the
            // constructor.
            accessPointCardViewModel = new DashboardCardViewModel(itemView.getContext(), accessPoint, selectionMode, null);
            binding.setViewModel(accessPointCardViewModel);
            binding.textModFunAndLogicalStatus.setSelected(true);
            // The Bluetooth device is looked up from NegotiatorsPool at click time, not at bind
            // time.
            itemView.setOnClickListener(view ->
                    listener.openDetails(accessPoint, NegotiatorsPool.INSTANCE.getBluetoothDevice(accessPoint)));
        }
    }

    private class AccessPointSelectionViewHolder extends RecyclerView.ViewHolder {

        private AccessPointCardViewHorizontalSelectionBinding binding = AccessPointCardViewHorizontalSelectionBinding.bind(itemView);

        AccessPointSelectionViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.access_point_card_view_horizontal_selection, parent, false));
        }

        public void bind(final AccessPoint accessPoint) {
            DashboardCardViewModel accessPointCardViewModel = new DashboardCardViewModel(itemView.getContext(), accessPoint, selectionMode, place);
            binding.setViewModel(accessPointCardViewModel);
            // A row that is already in the map is checked when it binds, and the listener gets the
            // current count again so the caller stays in step after a rebind.
            if (accessPointsSelected.get(accessPoint.getScId()) != null) {
                accessPointCardViewModel.setIsChecked(true);
                listener.onSelectedItem(accessPointsSelected.size());
            }

            // Tapping toggles the row: a missing scId is added and checked, a present one is
            // removed and unchecked. The listener then receives the new map size.
            itemView.setOnClickListener(view -> {
                if (accessPointsSelected.get(accessPoint.getScId()) == null) {
                    accessPointsSelected.put(accessPoint.getScId(), accessPoint);
                    accessPointCardViewModel.setIsChecked(true);
                } else {
                    accessPointsSelected.remove(accessPoint.getScId());
                    accessPointCardViewModel.setIsChecked(false);
                }
                listener.onSelectedItem(accessPointsSelected.size());
            });
        }
    }

    /**
     * The id equals the position, so ids follow positions and are not tied to particular access
     * points.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
