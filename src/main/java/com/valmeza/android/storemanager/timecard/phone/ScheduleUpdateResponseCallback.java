/*
 * Handles the reply to a schedule update request made from the payroll fragment: when the response
 * passes the HTTP check its body is converted to a string by RSMNetworkManager.getServerResponse,
 * and a non-empty result is posted on the default EventBus as an RSMUpdateSchedule event. Errors
 * and transport failures are only logged under the fragment's tag.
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
 * Schedule Update Response Callback
 */
class ScheduleUpdateResponseCallback implements Callback<JsonObject> {
    final RSMProcesspayrollPhoneMainFragment fragment;
    ScheduleUpdateResponseCallback(final RSMProcesspayrollPhoneMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final Call<JsonObject> call, final Response<JsonObject> listResponse) {
        try{
            if (RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), listResponse)) {
                return;
            }

            // A null body makes toString() throw; the catch logs it and nothing is posted.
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
        // A transport failure posts no event.
        ValmezaLogger.warn(RSMProcesspayrollPhoneMainFragment.logTag, t.getMessage());
    }
}
