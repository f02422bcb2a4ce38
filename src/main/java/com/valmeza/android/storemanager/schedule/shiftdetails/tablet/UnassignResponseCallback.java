/*
 * Completes the unassign-shift request. A usable response with a non-empty server identifier posts
 * an RSMUpdateSchedule event flagged true, then progress stops and the activity finishes. A
 * transport failure posts one flagged false with a string resource message.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UnassignResponseCallback implements Callback<JsonObject> {
    final RSMShiftDetailsUnassignFragment fragment;

    UnassignResponseCallback(RSMShiftDetailsUnassignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // This path uses the no-argument stopProgressBar, while onResponse passes an empty string.
        fragment.stopProgressBar();
        ValmezaLogger.warn(RSMShiftDetailsUnassignFragment.logTag, t.getMessage());
        // Returns before getString or finish when the fragment has no activity, since both need an
        // attached fragment.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                String serverIdentifier = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());

                // A null or empty identifier skips the event, but the activity still finishes
                // below.
                if (!RSMUtility.isStringNullOrEmpty(serverIdentifier)) {

                    EventBus.getDefault().post(new RSMUpdateSchedule(true, serverIdentifier, false));
                }
            }

            // Runs for every status code. If anything above throws, the catch skips this line and
            // the activity stays open.
            fragment.stopProgressBar("");
            fragment.getActivity().finish();
        } catch (Exception e) {//NOSONAR
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsUnassignFragment.logTag, e);
        }
    }
}
