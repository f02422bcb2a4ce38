/*
 * Retrofit callback that shows the requester's display name in the request details fragment,
 * looked up in a map of user keys to names. Each path ends by stopping the progress bar.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StartEventSelectCallback implements Callback<Map<String, String>> {
    final RSMRequestDetailsFragmentPhone fragment;

    StartEventSelectCallback(RSMRequestDetailsFragmentPhone fragmentPhone) {
        this.fragment = fragmentPhone;
    }

    @Override
    public void onFailure(Call<Map<String, String>> call, Throwable t) {
        ValmezaLogger.warn(RSMRequestDetailsFragmentPhone.TAG, t.getMessage());
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
        String message;
        // The body is used only when checkHttpRespCode returns false.
        if(!RSMNetworkManager.checkHttpRespCode(fragment.context,response, false))
        {
            {
                // The key is the static leaveBalanceData's requestedBy value. If the map lacks it,
                // the name view is set to an empty string.
                if (response.body().containsKey(RSMRequestDetailsFragmentPhone.leaveBalanceData.getRequestedBy())) {
                    message = response.body().get(RSMRequestDetailsFragmentPhone.leaveBalanceData.getRequestedBy());
                } else
                    message = "";
                fragment.tvName.setText(message);
            }
        }
        fragment.stopProgressBar("");
    }
}
