package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsSwapAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SwapActiveUsersCallback implements Callback<List<RSMSchActiveUsersData>> {

    final List shifts;
    final RSMSchActiveUsersData data;
    final RSMShiftDetailsSwapFragment fragment;

    SwapActiveUsersCallback(RSMShiftDetailsSwapFragment fragment, List shifts, RSMSchActiveUsersData data) {
        this.fragment = fragment;
        this.shifts = shifts;
        this.data = data;
    }

    @Override
    public void onFailure(Call<List<RSMSchActiveUsersData>> call, Throwable e) {
        // Logging and stopping the progress bar are wrapped so that a failure here cannot escape
        // the callback.
        try {
            ValmezaLogger.warn(RSMShiftDetailsSwapFragment.TAG, e.getMessage());
            this.fragment.stopProgressBar("");
        } catch (Exception ex) {
            ValmezaLogger.error(RSMShiftDetailsSwapFragment.TAG, ex);
        }
    }

    @Override
    public void onResponse(Call<List<RSMSchActiveUsersData>> call, Response<List<RSMSchActiveUsersData>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                // active users keyed by person id, used to fill in names and units of the swap shifts
                Map<Integer, RSMSchActiveUsersData> dataMap = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(response.body(), "personId");
                // Each shift's empId must parse as an int that is looked up as a key in dataMap. For example,
                // empId "1042" is looked up as key 1042. A non-numeric id throws, so no adapter is set;
                // a shift whose id is absent from the map keeps its current name and unit.
                for (int i = 0; i < this.shifts.size(); i++) {
                    // When the map is empty, the shifts keep their current names and the adapter
                    // is still built.
                    if (!RSMUtility.isEmpty(dataMap)) {
                        RSMSchActiveUsersData user = dataMap.get(Integer.parseInt(((RSMSchDetailsSwapShiftData) this.shifts.get(i)).getEmpId()));
                        if (user != null) {
                            ((RSMSchDetailsSwapShiftData) this.shifts.get(i)).setName(user.getDisplayName());
                            ((RSMSchDetailsSwapShiftData) this.shifts.get(i)).setUnitId(user.getHomeUnitId());
                        }
                    }
                }
                // The adapter is created only after every shift has been filled in.
                this.fragment.swapAdapter = new RSMShiftDetailsSwapAdapter(this.fragment.getActivity(), this.shifts, this.data, this.fragment);
                this.fragment.mSchDetailsAlertList.setAdapter(this.fragment.swapAdapter);
            }
            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsSwapFragment.TAG, e);
        }
    }
}
