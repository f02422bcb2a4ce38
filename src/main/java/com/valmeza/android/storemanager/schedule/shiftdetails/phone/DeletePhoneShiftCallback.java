/*
 * Handles the server reply to deleting a shift from the delete-phone fragment. Outcomes reach
 * other screens as EventBus posts built around the fragment's shiftData. The host activity is
 * finished after a failure if the fragment is still attached, and after any reply handled without
 * an exception.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMUpdateReassignShiftEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeletePhoneShiftCallback implements Callback<JsonObject>
{

  final RSMShiftDetailsDeletePhoneFragment fragment;

  DeletePhoneShiftCallback(RSMShiftDetailsDeletePhoneFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t)
  {
    fragment.stopProgressBar("");
    ValmezaLogger.warn(RSMShiftDetailsDeletePhoneFragment.TAG, t.getMessage());
    // A detached fragment has no activity, so only the progress bar and the log are touched.
    if (fragment.getActivity() == null) {
      return;
    }
    fragment.getActivity().setResult(Activity.RESULT_CANCELED);
    fragment.getActivity().finish();
    EventBus.getDefault()
        .post(new RSMUpdateReassignShiftEvent(false, false, fragment.getString(R.string.R_1000000000148), fragment.shiftData, null,
            false, false, false, false));

  }

  @Override
  public void onResponse(Call<JsonObject> request, Response<JsonObject> response)
  {
    try
    {
      // A false result from checkHttpRespCode is the only case in which the body's message is
      // read.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response))
      {
        String msg = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
        if (!RSMUtility.isStringNullOrEmpty(msg))
        {
          EventBus.getDefault()
              .post(new RSMUpdateReassignShiftEvent(true, true, msg, fragment.shiftData, null, false, false, false, false));
        }
        else
        {
          // An empty message falls back to an RSMUpdateSchedule event carrying the generic error
          // string.
          EventBus.getDefault().post(new RSMUpdateSchedule(true, fragment.getString(R.string.R_1000000000148), false));
        }
      }
      // These steps run whatever checkHttpRespCode returned, so a rejected reply still finishes
      // with RESULT_OK.
      fragment.stopProgressBar("");
      fragment.getActivity().setResult(Activity.RESULT_OK);
      fragment.getActivity().finish();
    }
    catch (Exception e)
    {
      // Any exception here, including one from a null activity, hides the progress bar and leaves
      // the screen open.
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMShiftDetailsDeletePhoneFragment.TAG, e);
    }
  }
}
