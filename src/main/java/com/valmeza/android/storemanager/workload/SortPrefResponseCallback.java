/*
 * Handles the Retrofit reply for saved sort preferences on behalf of the sort-preference fragment,
 * reading and updating that fragment's views and adapter directly. A failure closes the dialog and
 * posts an RSMUpdateSchedule event; a response fills the saved-preference list, or shows the error
 * view when the body is empty.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SortPrefResponseCallback implements Callback<Map<String, Object>> {
  final RSMWorkLoadSortPrefFragment fragment;

  SortPrefResponseCallback(RSMWorkLoadSortPrefFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<Map<String, Object>> call, Throwable t) {
    // dismissAllowingStateLoss lets the dialog close even if the fragment's state has already been
    // saved.
    fragment.dismissAllowingStateLoss();
    fragment.stopProgressBar("");
    fragment.progressBar.setVisibility(View.GONE);
    ValmezaLogger.warn(RSMWorkLoadSortPrefFragment.logTag, t.getMessage());
    // The event carries a message from a string resource, and getActivity must not be null at this
    // point, or this call throws.
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getActivity().getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
    try {
      fragment.progressBar.setVisibility(View.GONE);
      // The body is used only when checkHttpRespCode returns false; otherwise only the progress
      // bar is cleared.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response, true)) {
        // The saved list is filled only while the editing layout is hidden, so a reply arriving
        // during editing leaves the editor on screen.
        if ((fragment.mSortPrefLL.getVisibility() != View.VISIBLE)) {
          if (response.isSuccessful()) {
            // A non-empty body gets a new adapter built from the map; an empty map hides the list
            // and shows the error text instead.
            if (response.body().size() != 0) {
              fragment.mSavedPrefLL.setVisibility(View.VISIBLE);
              fragment.mSavedSortPrefList.setVisibility(View.VISIBLE);
              fragment.mSortPrefLL.setVisibility(View.GONE);
              fragment.savedSortPrefAdapter = fragment.new RSMSavedSortPrefListAdapter(response.body());
              fragment.mSavedSortPrefList.setAdapter(fragment.savedSortPrefAdapter);
            } else {
              fragment.mSavedSortPrefList.setVisibility(View.GONE);
              fragment.mSavedSortPrefErr.setVisibility(View.VISIBLE);
            }
          }
        }
      }
      // stopProgressBar runs on both the normal and the exception path, so a bad response never
      // leaves the spinner running.
      fragment.stopProgressBar("");
    } catch (Exception e) {
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMWorkLoadSortPrefFragment.logTag, e);
    }
  }
}
