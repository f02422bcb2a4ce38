/*
 * Handles the reply to a schedule update request made from the payroll fragment: a response that
 * passes the HTTP check is turned into a string by RSMNetworkManager.getServerResponse, and a
 * non-empty result is posted on the default EventBus as an RSMUpdateSchedule event. Errors and
 * transport failures are only logged under the fragment's tag.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Schedule Update Failure Callback
 */
class ScheduleUpdateFailureCallback implements Callback<JsonObject> {
    final RSMProcesspayrollPhoneMainFragment fragment;
    ScheduleUpdateFailureCallback(final RSMProcesspayrollPhoneMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final Call<JsonObject> call, final Response<JsonObject> listResponse) {
        try{
            if (RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), listResponse)) {
                return;
            }

            // A null body makes toString() throw; the catch logs it and no event is posted.
            final String serverResp = RSMNetworkManager.getServerResponse(fragment.getActivity(), listResponse.body().toString());

            if(!RSMUtility.isStringNullOrEmpty(serverResp)){
                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResp, false));
            }

        }
        catch(final Exception e){
            ValmezaLogger.error(RSMProcesspayrollPhoneMainFragment.logTag, e);
        }
    }

    @Override
    public void onFailure(final Call<JsonObject> call, final Throwable t) {
        // No event is posted on a transport failure.
        ValmezaLogger.warn(RSMProcesspayrollPhoneMainFragment.logTag, t.getMessage());
    }
}
