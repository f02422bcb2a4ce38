/*
 * Handles the Retrofit result of loading saved display preferences, a map keyed by name. On a
 * usable non-empty reply it sorts the map with sortDisplayPrefs, stores it in savedPrefs, and
 * wraps it in a new RSMDisplaySavedPrefListAdapter. It then shows the saved panel in place of the
 * editing panel. An empty map shows the error text instead. A failed call dismisses the dialog,
 * logs, and posts an RSMUpdateSchedule event on the default EventBus.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMDisplayPrefData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 * Retrofit Callback loading the saved display preferences
 */
class DisplayPrefFetchCallback
  implements Callback<Map<String, RSMDisplayPrefData>>
{
  final RSMAboveStoreDisplayPreferenceFragment fragment;
  
  DisplayPrefFetchCallback(RSMAboveStoreDisplayPreferenceFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(Call<Map<String, RSMDisplayPrefData>> call, Throwable throwable)
  {
    // dismissAllowingStateLoss avoids the exception a plain dismiss throws when the host has
    // already saved its state before the failure arrives.
    fragment.dismissAllowingStateLoss();
    ValmezaLogger.warn(RSMAboveStoreDisplayPreferenceFragment.logTag, throwable.getMessage());
    fragment.stopProgressBar("");
    fragment.progressBar.setVisibility(View.GONE);
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getActivity().getString(R.string.R_1000000000148), false));
  }
  
  @Override
  public void onResponse(Call<Map<String, RSMDisplayPrefData>> call, Response<Map<String, RSMDisplayPrefData>> response)
  {
    try
    {
      fragment.progressBar.setVisibility(View.GONE);
      // Continues only when checkHttpRespCode returns false and the editing layout is not VISIBLE
      // (View.VISIBLE is 0). A reply that arrives after the user has opened the editor therefore
      // leaves the editor in place.
      if ((!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response, true)) && (fragment.mDisplayPrefLL.getVisibility() != 0))
      {
        // The list is shown before the success check, so an unsuccessful reply leaves it visible
        // with its previous adapter.
        fragment.mDisplaySavedPrefList.setVisibility(View.VISIBLE);
        if (response.isSuccessful())
        {
          // A null body throws here and falls to the catch block, which only stops the progress
          // bar and logs.
          if (response.body().size() != 0)
          {
            fragment.mDisplayPrefSavedLL.setVisibility(View.VISIBLE);
            fragment.mDisplayPrefLL.setVisibility(View.GONE);
            // Sorting has to come before the adapter is built, because the adapter is constructed
            // from savedPrefs.
            fragment.savedPrefs = fragment.sortDisplayPrefs(response.body());
            fragment.savedPrefListAdapter = fragment.new RSMDisplaySavedPrefListAdapter(fragment.savedPrefs);
            fragment.mDisplaySavedPrefList.setAdapter(fragment.savedPrefListAdapter);
          }
          else
          {
            fragment.mDisplaySavedPrefList.setVisibility(View.GONE);
            fragment.mDisplayPrefErrTV.setVisibility(View.VISIBLE);
          }
        }
      }
      fragment.stopProgressBar();
      return;
    }
    catch (Exception e)
    {
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMAboveStoreDisplayPreferenceFragment.logTag, e);
    }
  }
}
