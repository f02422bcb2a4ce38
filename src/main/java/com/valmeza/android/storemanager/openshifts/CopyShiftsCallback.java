/*
 * Handles the server reply to copying open shifts onto other dates. A transport failure stops the
 * progress bar, logs the error, closes the activity and posts a failed RSMUpdateSchedule with a
 * message string. An accepted reply with a non-empty server message is reported in one of two
 * ways. For above-store logins it raises the fragment's open shift count by the number of target
 * dates and reports the count through RSMOpenShiftOperationBus and the tab activity. Otherwise it
 * posts a successful RSMUpdateSchedule. Either way the progress bar is stopped and the activity
 * finished.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMOpenShiftOperationBus;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftCopyPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CopyShiftsCallback implements Callback<JsonObject> {
  final RSMOpenShiftsCopyFragment fragment;

  final RSMOpenShiftCopyPostData data;

  CopyShiftsCallback(RSMOpenShiftsCopyFragment fragment,
                     RSMOpenShiftCopyPostData data) {
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMOpenShiftsCopyFragment.logTag, t.getMessage());
    fragment.getActivity().finish();
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.
        getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      // A reply that checkHttpRespCode flags skips all reporting, but still falls through to
      // stopping the progress bar and finishing the activity.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
        String resVal = RSMNetworkManager.getServerResponse(fragment.context,
            response.body().toString());
        if (!RSMUtility.isStringNullOrEmpty(resVal)) {
          if (RSMGlobalData.
              getInstance().
              getBoolean("IS_ABOVE_STORE_LOGIN")) {
            // One shift is added per target date. Copying to 3 dates from a count of 5 gives 8,
            // and 8 is then posted and passed to the tab activity.
            fragment.openShiftCount =
                fragment.openShiftCount + data.getTargetDates().size();
            EventBus.getDefault().post(new RSMOpenShiftOperationBus(fragment.openShiftCount,
                resVal,
                false,
                true,
                null,
                false,
                false,
                false,
                false,
                true,
                false,
                false));
            ((RSMOpenShiftTabActivity) fragment.getActivity()).
                callBackIntentToOpenShifts(fragment.openShiftCount);
          } else {
            EventBus.getDefault().post(new RSMUpdateSchedule(true,
                resVal, false));
          }
        }
      }
      fragment.stopProgressBar("");
      fragment.getActivity().finish();
    } catch (Exception e) {
      // If anything above throws, for example because the body is null, the progress bar stops but
      // the activity stays open.
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMOpenShiftsCopyFragment.logTag, e);
    }
  }
}
