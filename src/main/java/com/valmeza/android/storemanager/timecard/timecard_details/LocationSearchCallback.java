/*
 * Retrofit callback for the alternate-location search started by LocationSearchTask. A usable
 * reply replaces the activity's unitList and rebuilds alternateLocationList as sorted "unitId -
 * unitName" strings. When there is at least one unit, it builds a new shift drop-down over that
 * list, wired to AlternateLocationTaskCallback, and then loads departments. Both onFailure and
 * onResponse stop the activity's progress bar.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LocationSearchCallback implements Callback<List<RSMCurrentUnitData>> {
    final LocationSearchTask searchTask;

    LocationSearchCallback(LocationSearchTask searchTask) {
        this.searchTask = searchTask;
    }

    @Override
    public void onFailure(Call<List<RSMCurrentUnitData>> call, Throwable t) {
        try {
            ValmezaLogger.warn(RSMTimecardAddActionsActivity.TAG, t.getMessage());
            this.searchTask.scheduler.activity.stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
        }
    }

    @Override
    public void onResponse(Call<List<RSMCurrentUnitData>> call, Response<List<RSMCurrentUnitData>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.searchTask.scheduler.activity, response)) {
                // unitList is replaced even by an empty list; a null body throws at size() and
                // falls to the catch, which still stops the progress bar.
                this.searchTask.scheduler.activity.unitList = response.body();
                // Clearing first drops the strings from an earlier search, so entries do not pile
                // up between searches.
                this.searchTask.scheduler.activity.alternateLocationList.clear();
                if (this.searchTask.scheduler.activity.unitList.size() > 0) {
                    for (int i = 0; i < this.searchTask.scheduler.activity.unitList.size(); i++) {
                        this.searchTask.scheduler.activity.alternateLocationList.add(this.searchTask.scheduler.activity.unitList.get(i).getUnitId() + " - " + this.searchTask.scheduler.activity.unitList.get(i).getUnitName());
                    }
                    // Strings are compared character by character, so "12 - B" sorts before "9 -
                    // A".
                    Collections.sort(this.searchTask.scheduler.activity.alternateLocationList);
                    this.searchTask.scheduler.activity.shiftTaskDropDown = new RSMShiftTaskDropDown(null, this.searchTask.scheduler.activity, this.searchTask.scheduler.activity.alternateLocationList, this.searchTask.scheduler.activity.mAddShiftLocationTV, 0, new AlternateLocationTaskCallback(this));
                    // The new drop-down is dismissed right after it is built, so it is not left
                    // open here.
                    this.searchTask.scheduler.activity.shiftTaskDropDown.dismiss();
                    // Departments are reloaded only when the search returned at least one unit.
                    this.searchTask.scheduler.activity.loadDepartments();
                }
            }
            this.searchTask.scheduler.activity.stopProgressBar("");
        } catch (Exception e) {
            // The progress bar is stopped here as well, so an exception partway through does not
            // leave it spinning.
            this.searchTask.scheduler.activity.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
        }
    }
}
