/*
 * Shows, in a pager tab, a numbered list of the units an associate was released or shared to or
 * from on the selected date. onCreateView inflates the zoomable layout, binds views, reads
 * associate data from the RSMGlobalData store and picks the day entry for the stored selected
 * date. Depending on the employee status it stores the release or share units in the units field,
 * and only a non-empty list gets an adapter. The inner adapter reads that same field for its row
 * count and its rows.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMReleaseUnitsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;
import java.util.Map;

public class RSMShiftDetailsReleaseFragment extends PagerFragment {

    private static final String TAG = "$" + RSMShiftDetailsReleaseFragment.class.getSimpleName() + "$";
    private boolean initialised = false;
    @Bind(R.id.releaseInfoRecyclerView)
    RecyclerView mReleaseInfoListView;
    /**
     * Shared with the inner adapter, which reads this field directly; it is set only in
     * onCreateView, before the adapter is created.
     */
    private List<RSMReleaseUnitsData> units;

    /**
     * Creates instance of this fragment and initializes title for {@link PagerFragment}
     */
    public static RSMShiftDetailsReleaseFragment newInstance(final String title) {
        RSMShiftDetailsReleaseFragment fragment = new RSMShiftDetailsReleaseFragment();
        fragment.setTitle(title);
        // The bundle is attached empty; the title goes through setTitle instead.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The inflated layout is passed through the pager base class's zoom setup, and its
        // returned view is what gets bound and returned.
        View view = super.initialiseZoomView(inflater.inflate(R.layout.rsm_shift_details_release_fragment, container, false));

        //Bind view and inject ButterKnife
        ButterKnife.bind(this, view);
        // The cast assumes the store holds an RSMSchActiveUsersData under "ASSOCIATE_DATA"; the
        // code then reads its context info with no null check.
        RSMSchActiveUsersData dayInfos = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new ReleaseActiveUserTypeToken(this).getType(), "ASSOCIATE_DATA");
        //Setup recyclerView and its adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mReleaseInfoListView.setLayoutManager(layoutManager);
        mReleaseInfoListView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        Map<String, RSMDayInfoData> infos = dayInfos.getContextinfo().getDayInfoData();
        // With no day entries, no adapter is set and the list stays blank.
        if (!RfxCollectionUtils.isEmpty(infos)) {
            // The day is looked up by the date string stored under "SELECTED_DATE"; the code that
            // follows assumes an entry exists for it.
            RSMDayInfoData dataInfo = infos.get(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            // Released statuses show release units, shared statuses show share units, and any
            // other status sets no adapter.
            if ("RELEASED_TO".equals(dataInfo.getEmployeeStatus()) || "RELEASED_FROM".equals(dataInfo.getEmployeeStatus())){
                units = dataInfo.getReleaseUnits();
                // The adapter is created only for a non-empty list, so it always has rows when it
                // is attached.
                if (!RfxCollectionUtils.isEmpty(units)){
                    RSMReleaseStoreAdapter adapterInfo = new RSMReleaseStoreAdapter();
                    mReleaseInfoListView.setAdapter(adapterInfo);
                }
            }
            else if ("SHARED_TO".equals(dataInfo.getEmployeeStatus()) || "SHARED_FROM".equals(dataInfo.getEmployeeStatus())){
                units = dataInfo.getShareUnits();
                if (!RfxCollectionUtils.isEmpty(units)){
                    RSMReleaseStoreAdapter adapterInfo = new RSMReleaseStoreAdapter();
                    mReleaseInfoListView.setAdapter(adapterInfo);
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Non-static, so it reads the fragment's current units list rather than holding its own copy.
     */
    public class RSMReleaseStoreAdapter extends RecyclerView.Adapter<RSMReleaseStoreAdapter.RSMViewHolder> {

        @Override
        public int getItemCount() {
            return units.size();
        }

        @Override
        @SuppressLint("DefaultLocale")
        public void onBindViewHolder(@NonNull RSMViewHolder holder, int position) {
            try {
                RSMReleaseUnitsData releaseUnit = units.get(position);
                // Numbers start at 1: position 2 with unit name A shows "3. A".
                holder.mAssociateAlertsTV.setText(String.format("%d. %s", (position+1), releaseUnit.getUnitName()));
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }

        @NonNull
        @Override
        public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching, since the RecyclerView adds the row view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.associate_alerts_list_item, parent, false);
            return new RSMViewHolder(itemView);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_associate_alerts)
            TextView mAssociateAlertsTV;

            RSMViewHolder(View itemView) {
                super(itemView);
                // Binds mAssociateAlertsTV from the row view so onBindViewHolder can set its text.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
