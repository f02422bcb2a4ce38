/*
 * Completes a copy-shift request. On a usable response it parses each created shift from the
 * server's per-date meta info and merges them into the shared open shift map that RSMGlobalData
 * holds under "OPEN_SHIFT_MAP". It then posts a successful RSMEditOpenShiftEvent and closes the
 * hosting activity with result code 92. On failure it stops the progress bar, logs, closes the
 * activity and posts a failed event with a localized message. The two Gson type tokens give the
 * generic map type for the read and the write.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.openshifts.phone.model.RSMEditOpenShiftEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CopyShiftCallback implements Callback<JsonObject> {
    final RSMOpenShiftCopyPhoneFragment fragment;

    CopyShiftCallback(RSMOpenShiftCopyPhoneFragment rSMOpenShiftCopyPhoneFragment) {
        this.fragment = rSMOpenShiftCopyPhoneFragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable th) {
        this.fragment.stopProgressBar();
        ValmezaLogger.warn(RSMOpenShiftCopyPhoneFragment.logTag, th.getMessage());
        this.fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMEditOpenShiftEvent(false, this.fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // Parsing happens only when checkHttpRespCode returns false and getServerResponse
            // gives a non-empty string; otherwise control goes straight to stopping the progress
            // bar and finishing.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.context, response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
                    // Each entry under metaInfo.shiftActionMetaInfoMapByDateSkey carries
                    // metaInfo.createdShift; an entry without a created shift is skipped.
                    JsonObject asJsonObject = response.body().get("metaInfo").getAsJsonObject().get("shiftActionMetaInfoMapByDateSkey").getAsJsonObject();
                    // The per-date object becomes a HashMap through JsonMapTypeToken so the loop
                    // can walk its entries; each value is then cast to JsonObject, and a value of
                    // another type throws ClassCastException, which the catch below handles.
                    Iterator it = ((HashMap) new Gson().fromJson(asJsonObject, new JsonMapTypeToken(this).getType())).entrySet().iterator();
                    // The map read here is the one written back after the loop, so shifts already
                    // cached stay and the new ones are added; a null map throws at put and lands
                    // in the catch.
                    Map map = (Map) RSMGlobalData.getInstance().get(new OpenShiftMapLoadToken(this).getType(), "OPEN_SHIFT_MAP");
                    while (it.hasNext()) {
                        JsonElement createdShift = ((JsonObject) ((Map.Entry) it.next()).getValue()).get("metaInfo").getAsJsonObject().get("createdShift");
                        // asJsonObject is reused to hold the current created shift; a missing key,
                        // or a JSON null, array or primitive, gives null and the entry adds
                        // nothing.
                        asJsonObject = createdShift != null && createdShift.isJsonObject() ? createdShift.getAsJsonObject() : null;
                        if (asJsonObject != null) {
                            RSMOpenShiftsData rSMOpenShiftsData = new Gson().fromJson(asJsonObject, RSMOpenShiftsData.class);
                            // Keyed by shift sequence number, so a shift whose number is already
                            // cached replaces it; two dates both returning seq 7 leave only the
                            // shift iterated last under 7.
                            map.put(rSMOpenShiftsData.getShiftSeqNo(), rSMOpenShiftsData);
                        }
                        // Removes the entry from the freshly parsed HashMap through its iterator;
                        // the response JSON itself is not changed.
                        it.remove();
                    }
                    RSMGlobalData.getInstance().put(new OpenShiftMapSaveToken(this).getType(), "OPEN_SHIFT_MAP", map);
                    EventBus.getDefault().post(new RSMEditOpenShiftEvent(true, serverResponse, false));
                    // Result code 92 is set before finish so the caller receives it with the
                    // activity result.
                    this.fragment.getActivity().setResult(92);
                    this.fragment.getActivity().finish();
                }
            }
            // Reached on every path that does not throw, including when the response check or an
            // empty server message skips the merge, so the activity closes in each of those cases.
            this.fragment.stopProgressBar("");
            this.fragment.getActivity().finish();
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMOpenShiftCopyPhoneFragment.logTag, e);
        }
    }
}
