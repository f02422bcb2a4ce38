/*
 * Retrofit callback for the location search started by LocationSearchTimerTask in the edit-punch
 * fragment. A successful body replaces the fragment's unit list, rebuilds the location labels as
 * "id - name", attaches a new dropdown to the location field and then loads departments. Every
 * path ends by stopping the progress bar, including failures and exceptions. It reaches the
 * fragment through owner.owner, which is the timer task and then its text watcher.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CurrentUnitCallback implements Callback<List<RSMCurrentUnitData>> {
    final LocationSearchTimerTask owner;

    CurrentUnitCallback(LocationSearchTimerTask locationSearchTimerTask) {
        this.owner = locationSearchTimerTask;
    }

    @Override
    public void onResponse(Call<List<RSMCurrentUnitData>> call, Response<List<RSMCurrentUnitData>> response) {
        try {
            // Processing continues only when checkHttpRespCode returns false; otherwise the unit
            // list is left as it was and only the progress bar is stopped.
            if (!RSMNetworkManager.checkHttpRespCode(this.owner.owner.fragment.getActivity(), response)) {
                this.owner.owner.fragment.unitList = response.body();
                // Labels are cleared before rebuilding, so a new search does not add to the
                // previous results; for example, unit 1042 named Main becomes "1042 - Main". An
                // empty result clears the labels but creates no dropdown and loads no departments.
                this.owner.owner.fragment.locationItems.clear();
                if (this.owner.owner.fragment.unitList.size() > 0) {
                    for (int i = 0; i < this.owner.owner.fragment.unitList.size(); i++) {
                        this.owner.owner.fragment.locationItems.add(this.owner.owner.fragment.unitList.get(i).getUnitId() + " - " + this.owner.owner.fragment.unitList.get(i).getUnitName());
                    }
                    // A pick from this dropdown goes through EditPunchTaskCallback2 to
                    // setLocationData.
                    new RSMShiftTaskDropDown(null, this.owner.owner.fragment.getActivity(), this.owner.owner.fragment.tv_edit_punch_location, this.owner.owner.fragment.locationItems, 3, new EditPunchTaskCallback2(this));
                    this.owner.owner.fragment.loadDepartments();
                }
                this.owner.owner.fragment.stopProgressBar();
                return;
            }
            this.owner.owner.fragment.stopProgressBar();
        } catch (Exception e) {
            // Any exception while handling the body is logged, and the progress bar is stopped
            // through the overload that takes a message.
            this.owner.owner.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardEditPunchFragment.logTag, e);
        }
    }

    @Override
    public void onFailure(Call<List<RSMCurrentUnitData>> call, Throwable t) {
        this.owner.owner.fragment.stopProgressBar();
    }
}
