/*
 * Retrofit callback for the department list request of the edit punch fragment. On a response that
 * passes the HTTP code check, it stores the returned list in the fragment and rebuilds the
 * fragment's display strings in "id - name" form. Both the response path and the failure path stop
 * the fragment's progress bar, and exceptions are logged.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import androidx.fragment.app.FragmentActivity;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DepartmentsCallback implements Callback<List<RSMDepartments>> {
    final RSMTimecardEditPunchFragment fragment;

    DepartmentsCallback(RSMTimecardEditPunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMDepartments>> call, Throwable t) {
        try {
            ValmezaLogger.warn(RSMTimecardEditPunchFragment.logTag, t.getMessage());
            fragment.stopProgressBar();
        } catch (Exception ex) {
            ValmezaLogger.error(RSMTimecardEditPunchFragment.logTag, ex);
        }
    }

    @Override
    public void onResponse(Call<List<RSMDepartments>> call, Response<List<RSMDepartments>> response) {
        try {
            FragmentActivity activity = fragment.getActivity();
            // A false result from checkHttpRespCode is treated as a usable response; on true, the
            // stored list and display items stay as they were.
            if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {
                fragment.departmentList=response.body();
                // Items are cleared before refilling, so a repeated response replaces the entries
                // instead of appending to them; an empty body leaves the list empty.
                fragment.departmentItems.clear();
                if(fragment.departmentList.size()>0){
                    for(int i=0;i<fragment.departmentList.size();i++){
                        // For example, a department with id 12 and name Bakery becomes the item
                        // "12 - Bakery", in the same order as the response list.
                        fragment.departmentItems.add(fragment.departmentList.get(i).getDeptId()+" - "+fragment.departmentList.get(i).getDeptName());
                    }
                }
            }
            fragment.stopProgressBar("");
        } catch (Exception ex) {
            // This also covers a null body, where size() throws; the progress bar is still stopped
            // before logging.
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardEditPunchFragment.logTag, ex);
        }
    }
}
