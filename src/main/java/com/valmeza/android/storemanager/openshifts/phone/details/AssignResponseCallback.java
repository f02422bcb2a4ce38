/*
 * Retrofit callback for the assign request made from the assign fragment. When checkHttpRespCode
 * returns false and the server message is not empty, it removes the shift from the shared
 * OPEN_SHIFT_MAP in RSMGlobalData, posts a successful RSMUpdateSchedule carrying the message, and
 * returns RESULT_OK to the calling activity. Every path stops the progress bar. A network failure
 * also posts an unsuccessful RSMUpdateSchedule with a fixed string resource.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.app.Activity;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssignResponseCallback implements Callback<JsonObject> {
    final RSMOpenShiftAssignFragmentPhone fragment;

    AssignResponseCallback(RSMOpenShiftAssignFragmentPhone fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The body is read only when checkHttpRespCode returns false, which this code treats
            // as an accepted response.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                String res = RSMNetworkManager.getServerResponse(this.fragment.context, response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(res)) {
                    // The map is read, edited and written back under the same key, so later
                    // readers of OPEN_SHIFT_MAP no longer see this shift. The key removed is the
                    // shift's sequence number boxed as Integer.
                    Map<Integer, RSMOpenShiftsData> dataMap = (Map) RSMGlobalData.getInstance().get(new OpenShiftMapRemoveToken(this).getType(), "OPEN_SHIFT_MAP");
                    dataMap.remove(Integer.valueOf(this.fragment.openShiftData.getShiftSeqNo()));
                    RSMGlobalData.getInstance().put(new OpenShiftMapSaveToken2(this).getType(), "OPEN_SHIFT_MAP", dataMap);
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, res, false));
                    this.fragment.getActivity().setResult(Activity.RESULT_OK);
                    this.fragment.getActivity().finish();
                }
            }
            this.fragment.stopProgressBar();
            this.fragment.getActivity().finish();
        } catch (Exception e) {
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMOpenShiftAssignFragmentPhone.TAG, e);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.fragment.stopProgressBar();
        ValmezaLogger.warn(RSMOpenShiftAssignFragmentPhone.TAG, t.getMessage());
        this.fragment.getActivity().finish();
        // The event is posted after finish() is requested, with false and the resource text.
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000148), false));
    }
}
