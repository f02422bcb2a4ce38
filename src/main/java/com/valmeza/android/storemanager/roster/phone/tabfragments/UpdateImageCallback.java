/*
 * Handles the server's reply to uploading a new profile image. When checkHttpRespCode returns
 * false it leaves edit mode, points the selected associate's image URL at a servlet path built
 * from its person id, redraws the details, shows both image buttons and posts an
 * RSMRosterSuccessEvent. Unlike the delete and save replies, it changes selectedAssociate itself
 * and leaves associateMap and RSMGlobalData as they are.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import android.view.View;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.phone.RSMRosterSuccessEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateImageCallback implements Callback<JsonObject> {
  final RSMRosterProfileFragment fragment;

  UpdateImageCallback(RSMRosterProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    // Network failures use the stopProgressBar overload that takes a string, here empty.
    fragment.stopProgressBar("");
    ValmezaLogger.warn(RSMRosterProfileFragment.TAG, throwable.getMessage());
  }

  @Override
  public void onResponse(Call<JsonObject> distributionCalendarCall,
                         Response<JsonObject> calendarResponse) {
    try {
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, calendarResponse)) {
        fragment.setEditMode(false);
        String serverResponse =
            RSMNetworkManager.getServerResponse(fragment.getActivity(), calendarResponse.body().toString());
        // The URL is a relative path ending in the person id, e.g. id 42 gives the ViewAttachment
        // path ending personId=42.
        fragment.selectedAssociate.setProfileImageURL(
            "/servlet/ViewAttachment?attachmentType=P&personId=" + fragment.selectedAssociate.getPersonId());
        fragment.inflateDetails(fragment.selectedAssociate);
        fragment.mUpdateImage.setVisibility(View.VISIBLE);
        fragment.mDeleteImage.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new RSMRosterSuccessEvent(true,
            serverResponse, true, fragment.selectedAssociate));
      }
      // Reached on every path that does not throw, whether or not checkHttpRespCode flagged the
      // response.
      fragment.stopProgressBar();
    } catch (Exception e) {
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMRosterProfileFragment.TAG, e);
    }
  }
}
