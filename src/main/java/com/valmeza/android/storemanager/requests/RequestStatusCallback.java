/*
 * Loads request status codes into the activity's requestStatusMap and stores that map in
 * RSMGlobalData under REQUEST_STATUS_MAP with its generic type. It then continues loading by
 * request type: some types load shift fragments, DO and TO fetch associate details, and others
 * stop here. A failed call logs and stops the progress bar, and any exception while handling a
 * response is logged and swallowed.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requests.model.RSMRequestCodeData;
import com.valmeza.android.storemanager.requests.model.RSMRequestStatusData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequestStatusCallback implements Callback<RSMRequestStatusData> {

    final RSMRequestDetailsTabActivity activity;

    RequestStatusCallback(RSMRequestDetailsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<RSMRequestStatusData> call, Throwable t) {
        ValmezaLogger.warn(RSMRequestDetailsTabActivity.TAG, t.getMessage());
        activity.stopProgressBar();
    }

    @Override
    public void onResponse(Call<RSMRequestStatusData> call, Response<RSMRequestStatusData> response) {
        try {
            // Entries are added to the existing map, so a code already present is overwritten with
            // the new description.
            if (!RSMStringManager.isListNullOrEmpty(response.body().getReqStatusList())) {
                for (RSMRequestCodeData codeData : response.body().getReqStatusList()) {
                    activity.requestStatusMap.put(codeData.getCodeValue(), codeData.getCodeDescription());
                }
            }
            // The map is stored even when the list is empty, in which case it is published with
            // whatever it held before.
            RSMGlobalData.getInstance().put(new RequestStatusMapTypeToken(this).getType(), "REQUEST_STATUS_MAP", activity.requestStatusMap);

            // Putting the literal first avoids a NullPointerException when getRequestType() is
            // null; such a request takes neither branch.
            if ("AD".equals(activity.requestData.getRequestType())
                    || "EW".equals(activity.requestData.getRequestType())
                    || "AV".equals(activity.requestData.getRequestType())
                    || "SW".equals(activity.requestData.getRequestType())
                    || "AB".equals(activity.requestData.getRequestType())) {
                activity.loadShiftFragments();
            } else if ("DO".equals(activity.requestData.getRequestType()) ||
                    "TO".equals(activity.requestData.getRequestType())) {
                activity.fetchAssociateDetails();
            }
        } catch (Exception ex) {
            ValmezaLogger.error(RSMRequestDetailsTabActivity.TAG, ex);
        }
    }
}
