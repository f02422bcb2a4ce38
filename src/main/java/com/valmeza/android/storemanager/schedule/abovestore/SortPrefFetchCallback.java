/*
 * Handles the Retrofit result of loading saved sort preferences. A usable non-empty map is
 * wrapped, unsorted, in a new RSMSavedSortPrefListAdapter. The saved panel and list are then shown
 * and the editing panel hidden. An empty map shows the error view instead. A failed call dismisses
 * the dialog, hides the progress bar, logs, and posts an RSMUpdateSchedule event on the default
 * EventBus.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSortPrefFetchData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 * Retrofit Callback loading the saved sort preferences
 */
class SortPrefFetchCallback
  implements Callback<Map<String, RSMSortPrefFetchData>>
{
  final RSMAboveStoreSchSortFragment fragment;
  
  SortPrefFetchCallback(RSMAboveStoreSchSortFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(Call<Map<String, RSMSortPrefFetchData>> call, Throwable throwable)
  {
    // Dismissing with state loss allowed avoids the exception a plain dismiss throws once the host
    // has saved its state.
    fragment.dismissAllowingStateLoss();
    fragment.progressBar.setVisibility(View.GONE);
    ValmezaLogger.warn(RSMAboveStoreSchSortFragment.logTag, throwable.getMessage());
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getActivity().getString(R.string.R_1000000000148), false));
  }
  
  @Override
  public void onResponse(Call<Map<String, RSMSortPrefFetchData>> call, Response<Map<String, RSMSortPrefFetchData>> response)
  {
    try
    {
      fragment.progressBar.setVisibility(View.GONE);
      // Proceeds only when checkHttpRespCode returns false, the editing layout is not VISIBLE (0)
      // and the response is successful. In any other case the callback only hides the progress
      // bar.
      if ((!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response, true)) && (fragment.mSortPrefLL.getVisibility() != 0) && (response.isSuccessful()))
      {
        if (response.body().size() != 0)
        {
          fragment.mSavedPrefLL.setVisibility(View.VISIBLE);
          fragment.mSavedSortPrefList.setVisibility(View.VISIBLE);
          fragment.mSortPrefLL.setVisibility(View.GONE);
          // Built straight from the response body, without the sorting the display preference
          // fetch applies. A null body throws and reaches the catch block.
          fragment.savedSortPrefAdapter = fragment.new RSMSavedSortPrefListAdapter(response.body());
          fragment.mSavedSortPrefList.setAdapter(fragment.savedSortPrefAdapter);
        }
        else
        {
          fragment.mSavedSortPrefList.setVisibility(View.GONE);
          fragment.mSavedSortPrefErr.setVisibility(View.VISIBLE);
        }
      }
      fragment.progressBar.setVisibility(View.GONE);
      return;
    }
    catch (Exception e)
    {
      fragment.progressBar.setVisibility(View.GONE);
      ValmezaLogger.error(RSMAboveStoreSchSortFragment.logTag, e);
    }
  }
}
