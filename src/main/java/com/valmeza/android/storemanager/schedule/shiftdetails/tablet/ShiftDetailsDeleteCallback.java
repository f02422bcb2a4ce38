/*
 * Retrofit callback for a shift-delete request. It closes the hosting activity and reports the
 * outcome through an `EventBus` `RSMUpdateSchedule` event. On failure the activity gets
 * `RESULT_CANCELED` and a string-resource message is posted. On a response the activity gets
 * `RESULT_OK`, and the server's message is posted only when it is non-empty. The progress bar is
 * cleared on every path.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.app.Activity;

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

class ShiftDetailsDeleteCallback implements Callback<JsonObject> {
         private final RSMShiftDetailsDeleteFragment deleteFragment;
         ShiftDetailsDeleteCallback(RSMShiftDetailsDeleteFragment deleteFragmentObj) {
             deleteFragment = deleteFragmentObj;
         }
         @Override
         public void onFailure(Call<JsonObject> call, Throwable t) {
             deleteFragment.stopProgressBar("");
             ValmezaLogger.warn(RSMShiftDetailsDeleteFragment.TAG, t.getMessage());
             // A fragment detached from its activity returns null here; nothing further is done
             // apart from the logging and progress-bar reset above.
             if (deleteFragment.getActivity() == null) {
                 return;
             }
             deleteFragment.getActivity().setResult(Activity.RESULT_CANCELED);
             deleteFragment.getActivity().finish();
             // The message comes from a string resource, and the event is posted after `finish()`
             // so the schedule screen can still receive it.
             EventBus.getDefault().post(new RSMUpdateSchedule(true, deleteFragment.getString(R.string.R_1000000000148), true));
         }

         @Override
         public void onResponse(Call<JsonObject> call,
                                Response<JsonObject> response) {
             try {
                 // When `checkHttpRespCode` returns true, the body is skipped but the activity
                 // still finishes with `RESULT_OK` below.
                 if (!RSMNetworkManager.checkHttpRespCode(deleteFragment.context, response)) {
                     JsonObject element = response.body();
                     String responseMessage = RSMNetworkManager.getServerResponse(deleteFragment.getActivity(),
                             element.toString());
                     // An empty or null server message posts no event. The screen still closes.
                     if (!RSMUtility.isStringNullOrEmpty(responseMessage)) {
                         EventBus.getDefault().post(new RSMUpdateSchedule(true, responseMessage, false));
                     }
                 }
                 deleteFragment.stopProgressBar("");
                 deleteFragment.getActivity().setResult(Activity.RESULT_OK);
                 deleteFragment.getActivity().finish();
             } catch (Exception ex) {
                 deleteFragment.stopProgressBar("");
                 ValmezaLogger.error(RSMShiftDetailsDeleteFragment.TAG, ex);
             }
         }
     }
