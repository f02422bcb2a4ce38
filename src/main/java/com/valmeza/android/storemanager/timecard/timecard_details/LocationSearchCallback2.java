/*
 * Completes the alternate-location search that LocationSearchTask2 starts, reaching the
 * add-actions activity through the task's searchContext. A usable, non-empty response replaces
 * unitList, rebuilds alternateLocationList as sorted "id - name" strings and attaches a new
 * drop-down to the special-pay location field. Only then does it start the department load, so
 * departments are fetched only after locations arrive.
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

class LocationSearchCallback2 implements Callback<List<RSMCurrentUnitData>> {
    final LocationSearchTask2 searchTask;

    LocationSearchCallback2(LocationSearchTask2 locationSearchTask) {
        this.searchTask = locationSearchTask;
    }

    @Override
    public void onFailure(Call<List<RSMCurrentUnitData>> call, Throwable t) {
        try {
            ValmezaLogger.warn(RSMTimecardAddActionsActivity.TAG, t.getMessage());
            searchTask.searchContext.activity.stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
        }
    }

    @Override
    public void onResponse(Call<List<RSMCurrentUnitData>> call, Response<List<RSMCurrentUnitData>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(searchTask.searchContext.activity, response)) {
                searchTask.searchContext.activity.unitList = response.body();
                searchTask.searchContext.activity.alternateLocationList.clear();
                // An empty result leaves the list cleared, with no new drop-down and no department
                // request; only the progress bar is stopped.
                if (searchTask.searchContext.activity.unitList.size() > 0) {
                    for (int i = 0; i < searchTask.searchContext.activity.unitList.size(); i++) {
                        // For example, unit id 0042 named Main gives "0042 - Main". The order is
                        // by string, not by number.
                        searchTask.searchContext.activity.alternateLocationList.add(searchTask.searchContext.activity.unitList.get(i).getUnitId() + " - " + searchTask.searchContext.activity.unitList.get(i).getUnitName());
                    }
                    Collections.sort(searchTask.searchContext.activity.alternateLocationList);
                    // The new drop-down replaces any earlier one held in shiftTaskDropDown. Picks
                    // from it go through ShiftTaskSelectCallback back to applySpecialPayLocation.
                    searchTask.searchContext.activity.shiftTaskDropDown = new RSMShiftTaskDropDown(null, searchTask.searchContext.activity,
                            searchTask.searchContext.activity.mAddSpecialPayLocationTV, searchTask.searchContext.activity.alternateLocationList,
                            0, new ShiftTaskSelectCallback(this));
                    searchTask.searchContext.activity.loadDepartments();
                }
            }
            searchTask.searchContext.activity.stopProgressBar("");
        } catch (Exception e) {
            // Any exception, such as calling size() on a null body, stops the progress bar and is
            // logged rather than thrown.
            searchTask.searchContext.activity.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
        }
    }
}
