/*
 * Completes the departments request for the add-actions activity. On a usable response it keeps
 * the raw list on the activity and refills the list of display names. Both the failure path and
 * the response path end by stopping the activity's progress bar.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rebuilds activity.departmentNameList from the departments response.
 */
class DepartmentsCallback2 implements Callback<List<RSMDepartments>> {
    final RSMTimecardAddActionsActivity activity;

    DepartmentsCallback2(RSMTimecardAddActionsActivity addActionsActivity) {
        this.activity = addActionsActivity;
    }

    @Override
    public void onFailure(Call<List<RSMDepartments>> call, Throwable t) {
        // Only the throwable's message is logged. The try keeps an exception from the progress-bar
        // call from escaping the callback.
        try {
            ValmezaLogger.warn(RSMTimecardAddActionsActivity.TAG, t.getMessage());
            activity.stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
        }
    }

    @Override
    public void onResponse(Call<List<RSMDepartments>> call, Response<List<RSMDepartments>> response) {
        // The body is read only when checkHttpRespCode returns false. When it returns true,
        // departmentList and departmentNameList keep their earlier contents.
        if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {
            activity.departmentList = response.body();
            // The list is cleared before refilling, so the names stay in step with departmentList,
            // and an empty body leaves no names at all.
            activity.departmentNameList.clear();
            if (activity.departmentList.size() > 0) {
                for (int i = 0; i < activity.departmentList.size(); i++) {
                    // Each name is built as id, " - ", name. For example, id 12 with name Bakery
                    // gives "12 - Bakery". The sort that follows is plain string order, so "100 -
                    // X" sorts before "20 - Y".
                    activity.departmentNameList.add(activity.departmentList.get(i).getDeptId() + " - " + activity.departmentList.get(i).getDeptName());
                }
                Collections.sort(activity.departmentNameList);
            }
            activity.stopProgressBar("");
            return;
        }
        activity.stopProgressBar("");
    }
}
