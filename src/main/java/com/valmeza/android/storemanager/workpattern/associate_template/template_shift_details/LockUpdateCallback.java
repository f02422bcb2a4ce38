/*
 * Retrofit callback for the shift lock update request that stops the fragment's progress indicator
 * on either outcome. On a response it may post an RSMUpdateSchedule event carrying the server's
 * message, then returns RESULT_OK to the host activity and finishes it; on failure the activity
 * stays open.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LockUpdateCallback implements Callback<JsonObject> {
  final RSMAssociateTemplateDetailsShiftLockFragment fragment;

  LockUpdateCallback(RSMAssociateTemplateDetailsShiftLockFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    fragment.stopProgressBar();
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    // The body is parsed for a message only when checkHttpRespCode returns false, and a null or
    // empty message posts nothing.
    if(!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(),response)){
      String message = RSMNetworkManager.getServerResponse(fragment.getActivity(),response.body().toString());
      if (!RSMStringManager.isStringNullOrEmpty(message)) {
        EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
      }
    }
    // Runs for every response, so the screen finishes with RESULT_OK.
    fragment.stopProgressBar("");
    Intent intent = new Intent();
    fragment.getActivity().setResult(Activity.RESULT_OK,intent);
    fragment.getActivity().finish();
  }
}
