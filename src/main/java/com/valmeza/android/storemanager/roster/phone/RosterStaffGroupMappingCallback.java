/*
 * Receives the Retrofit result of a request whose body maps string keys to lists of
 * RSMDeptStaffGrpMappingObj. On failure, on a normal response and when the response check throws,
 * it ends RSMRosterStaffGroupFragment's progress bar.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMDeptStaffGrpMappingObj;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterStaffGroupMappingCallback implements Callback<TreeMap<String, List<RSMDeptStaffGrpMappingObj>>>
{
    final RSMRosterStaffGroupFragment fragment;

    RosterStaffGroupMappingCallback(final RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final Call<TreeMap<String, List<RSMDeptStaffGrpMappingObj>>> call, final Throwable t) {
        // Failure stops the progress bar without logging the throwable.
        this.fragment.stopProgressBar();
    }

    @Override
    public void onResponse(final Call<TreeMap<String, List<RSMDeptStaffGrpMappingObj>>> call, final Response<TreeMap<String, List<RSMDeptStaffGrpMappingObj>>> response) {
        try {
            // Only the HTTP status check runs here, with false as its extra argument; the body is
            // not read.
            RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response, false);
            this.fragment.stopProgressBar();
        } catch (Exception e) {
            // If the check throws, the progress bar is still stopped and the exception is logged
            // under the fragment's tag.
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterStaffGroupFragment.LOG_TAG, e);
        }
    }
}
