/*
 * Retrofit callback for a shift-swap request. It closes the hosting activity and tells the
 * schedule screen what happened through `EventBus`. On failure it posts an `RSMUpdateSchedule`
 * built from a string resource. On a response with a non-empty server message, the event type
 * depends on the global `IS_ABOVE_STORE_LOGIN` flag. When the flag is set, the swapped source and
 * target shifts are parsed from the response's `metaInfo` and sent in an
 * `RSMUpdateReassignShiftEvent`. When it is not set, a plain `RSMUpdateSchedule` carries the
 * message.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMUpdateReassignShiftEvent;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SwapShiftCallback implements Callback<JsonObject> {
        private final RSMShiftDetailsSwapFragment swapFragment;

        SwapShiftCallback(RSMShiftDetailsSwapFragment swapFragmentObj) {
            swapFragment = swapFragmentObj;
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            swapFragment.stopProgressBar("");
            ValmezaLogger.warn(RSMShiftDetailsSwapFragment.TAG, t.getMessage());
            // With no attached activity, only the log and the progress-bar reset happen.
            if (swapFragment.getActivity() == null) {
                return;
            }
            swapFragment.getActivity().finish();
            // Unlike the delete callback, this event is posted with `false` for both flags.
            EventBus.getDefault().post(new RSMUpdateSchedule(false, swapFragment.getString(R.string.R_1000000000148), false));
        }

        @Override
        public void onResponse(Call<JsonObject> call,
                               Response<JsonObject> response) {
            try {
                // When `checkHttpRespCode` returns true, no event is posted, but the activity is
                // still finished below.
                if (!RSMNetworkManager.checkHttpRespCode(swapFragment.context, response)) {
                    JsonObject jsonObj = response.body();
                    String responseMessage = RSMNetworkManager.getServerResponse(swapFragment.context, jsonObj.toString());
                    if (!RSMUtility.isStringNullOrEmpty(responseMessage)) {
                        swapFragment.getActivity().finish();
                        // Above-store sessions receive both updated shifts, so the caller can
                        // apply the swap without reloading the schedule.
                        if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                            // Expects `metaInfo.swappedTargetShift` and
                            // `metaInfo.swappedSourceShift` as JSON objects. If either is absent,
                            // the call throws and control goes to the catch block.
                            JsonObject metaInfo = jsonObj.get("metaInfo").getAsJsonObject();
                            JsonObject updatedTargetAsso = metaInfo.get("swappedTargetShift").getAsJsonObject();
                            JsonObject updatedSrcAsso = metaInfo.get("swappedSourceShift").getAsJsonObject();
                            Gson gson = new GsonBuilder().create();
                            RSMScheduleShiftsData targetEmployeeData = gson.fromJson(updatedTargetAsso, RSMScheduleShiftsData.class);
                            RSMScheduleShiftsData srcEmployeeData = gson.fromJson(updatedSrcAsso, RSMScheduleShiftsData.class);
                            EventBus.getDefault().
                                    post(new RSMUpdateReassignShiftEvent(false, true, responseMessage, targetEmployeeData, srcEmployeeData, false, true, false, false));
                        } else {
                            EventBus.getDefault().
                                    post(new RSMUpdateSchedule(true, responseMessage, false));
                        }
                    }
                }
                // Runs on every path that reaches this point, including error codes and empty
                // messages. When the message branch has already called `finish()`, this is a
                // second call.
                swapFragment.getActivity().finish();
                swapFragment.stopProgressBar("");
            } catch (Exception ex) {
                swapFragment.stopProgressBar("");
                ValmezaLogger.error(RSMShiftDetailsSwapFragment.TAG, ex);
            }
        }
    }
