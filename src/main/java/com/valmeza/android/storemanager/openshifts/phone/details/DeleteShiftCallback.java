/*
 * Retrofit callback for deleting an open shift from the details fragment. When checkHttpRespCode
 * returns false, it reads deletedShiftSeqNo from the body's metaInfo and removes that entry from
 * the shared OPEN_SHIFT_MAP in RSMGlobalData. If the server message is not empty, it then closes
 * the activity and posts a successful RSMUpdateSchedule. Exceptions and network failures stop the
 * progress bar and close the activity, and a network failure also posts an unsuccessful update.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteShiftCallback implements Callback<JsonObject> {
    final RSMOpenShiftDetailsFragment fragment;

    DeleteShiftCallback(RSMOpenShiftDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                String responseBody = RSMNetworkManager.getServerResponse(this.fragment.context, response.body().toString());
                // The key to remove comes from the reply, not from local state. For example,
                // metaInfo with deletedShiftSeqNo 42 removes key 42. A missing metaInfo or field
                // throws and lands in the catch.
                int shiftSeqNo = response.body().get("metaInfo").getAsJsonObject().get("deletedShiftSeqNo").getAsInt();
                Map<Integer, RSMOpenShiftsData> shiftMap = (Map) RSMGlobalData.getInstance().get(new OpenShiftMapGetToken(this).getType(), "OPEN_SHIFT_MAP");
                shiftMap.remove(Integer.valueOf(shiftSeqNo));
                // The map is written back before the message is checked, so the cached map drops
                // the shift even when the message is empty and the screen stays open.
                RSMGlobalData.getInstance().put(new OpenShiftMapPutToken(this).getType(), "OPEN_SHIFT_MAP", shiftMap);
                if (!RSMStringManager.isStringNullOrEmpty(responseBody)) {
                    // On this path finish() is called before the event is posted.
                    this.fragment.getActivity().finish();
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, responseBody, false));
                }
            }
            this.fragment.stopProgressBar();
        } catch (Exception e) {
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMOpenShiftDetailsFragment.TAG, e);
            this.fragment.getActivity().finish();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.fragment.stopProgressBar();
        ValmezaLogger.warn(RSMOpenShiftDetailsFragment.TAG, t.getMessage());
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000148), false));
        this.fragment.getActivity().finish();
    }
}
