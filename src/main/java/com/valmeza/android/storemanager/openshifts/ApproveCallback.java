/*
 * Handles the server reply after a responder is approved for an open shift from the responders
 * fragment. Both success and transport failure stop the progress bar and finish the hosting
 * activity. A non-empty server message on success is broadcast as an RSMUpdateSchedule with its
 * first flag true. A transport failure broadcasts one with the first flag false, carrying string
 * resource R_1000000000148.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

class ApproveCallback implements retrofit2.Callback<JsonObject> {
    final RSMOpenShiftRespondersFragment fragment;

    ApproveCallback(RSMOpenShiftRespondersFragment rsmOpenShiftRespondersFragment) {
        this.fragment = rsmOpenShiftRespondersFragment;
    }

    /**
     * The failure event is posted after finish() is called. The fragment can still resolve string
     * resources at that point.
     */
    @Override
    public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar();
        ValmezaLogger.warn(RSMOpenShiftRespondersFragment.LOG_TAG, t.getMessage());
        fragment.getActivity().finish();

            EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148),false));


    }

    @Override
    public void onResponse(retrofit2.Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
        try {

            // The event is posted only when checkHttpRespCode returns false and the extracted text
            // is non-empty; in every other case the screen closes without an event.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response))
            {
                String strResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());

                if (!RSMStringManager.isStringNullOrEmpty(strResponse))
                {

                        EventBus.getDefault().post(new RSMUpdateSchedule(true, strResponse, false));

                }
            }

            // This runs for any response that does not throw, whatever the HTTP check returned.
            fragment.stopProgressBar("");

            fragment.getActivity().finish();
        } catch (Exception e) {
            // If anything above throws, execution jumps here, so neither the spinner nor the
            // activity is closed.
            ValmezaLogger.error(RSMOpenShiftRespondersFragment.LOG_TAG, e);
        }
    }

}
