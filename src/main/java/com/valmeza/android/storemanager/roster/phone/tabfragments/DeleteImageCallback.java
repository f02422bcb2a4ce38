/*
 * Handles the server's reply to deleting an associate's profile image. When checkHttpRespCode
 * returns false it leaves edit mode, clears the image URL on the associate's entry in the
 * fragment's associateMap, hides the delete button, redraws the details, stores the entry again,
 * republishes the map in RSMGlobalData and posts an RSMRosterSuccessEvent on the EventBus. Network
 * failures and exceptions stop the progress bar and are logged.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import android.view.View;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.phone.RSMRosterSuccessEvent;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteImageCallback implements Callback<JsonObject> {
  final RSMRosterProfileFragment fragment;

  DeleteImageCallback(RSMRosterProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMRosterProfileFragment.TAG, throwable.getMessage());
  }

  @Override
  public void onResponse(Call<JsonObject> distributionCalendarCall,
      Response<JsonObject> calendarResponse) {
    try {
      // The update runs only when checkHttpRespCode returns false; otherwise nothing changes
      // beyond stopping the progress bar at the end.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, calendarResponse)) {
        fragment.setEditMode(false);
        String serverResponse =
            RSMNetworkManager.getServerResponse(fragment.getActivity(), calendarResponse.body().toString());
        // The entry is found by the selected associate's person id; if none exists, data is null
        // and the next call throws into the catch.
        RSMSchActiveUsersData data = fragment.associateMap.get(fragment.selectedAssociate.getPersonId());
            data.setProfileImageURL(null);
        fragment.mDeleteImage.setVisibility(View.GONE);
        fragment.inflateDetails(data);
        // The entry is removed under the selected associate's id and put back under the data
        // object's own id.
        fragment.associateMap.remove(fragment.selectedAssociate.getPersonId());
        fragment.associateMap.put(data.getPersonId(), data);
        // Republish the updated associate map for other screens
        RSMGlobalData.getInstance().remove("ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
        // The type token gives RSMGlobalData the full Map<Integer, RSMSchActiveUsersData> type of
        // the stored value.
        RSMGlobalData.getInstance().put(new DeleteImageUsersTypeToken(this).getType(),
          "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY", fragment.associateMap);
        // The event carries the server message and the selected associate; SaveProfileCallback
        // posts the same event with false and null in these places.
        EventBus.getDefault().post(new RSMRosterSuccessEvent(true,
          serverResponse, true, fragment.selectedAssociate));
      }
    } catch (Exception e) {
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMRosterProfileFragment.TAG, e);
    }
    // Reached after both the normal and the catch path, so the progress bar is stopped whatever
    // the response.
    fragment.stopProgressBar();
  }
}
