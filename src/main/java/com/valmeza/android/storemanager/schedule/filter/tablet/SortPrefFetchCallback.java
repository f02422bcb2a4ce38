/*
 * Handles the result of fetching saved sort preferences for the sort-preference fragment. When the
 * HTTP check passes, the sort-preference layout is hidden and the call succeeded, a non-empty map
 * is cached globally and shown in a list with dividers, while an empty map shows the error view. A
 * failure dismisses the fragment and posts a schedule-update event. The progress bar is hidden
 * first on every response, and every path stops it.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSortPrefFetchData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SortPrefFetchCallback
  implements Callback<Map<String, RSMSortPrefFetchData>>
{
  final RSMScheduleSortPrefFragment fragment;
  
  SortPrefFetchCallback(RSMScheduleSortPrefFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Dismisses with state loss allowed, hides the progress bar and then posts the event with a
   * message string.
   */
  @Override
  public void onFailure(Call<Map<String, RSMSortPrefFetchData>> call, Throwable e)
  {
    fragment.dismissAllowingStateLoss();
    fragment.stopProgressBar();
    fragment.progressBar.setVisibility(View.GONE);
    ValmezaLogger.warn(RSMScheduleSortPrefFragment.TAG, e.getMessage());
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getActivity().getString(R.string.R_1000000000148), false));
  }
  
  @Override
  public void onResponse(Call<Map<String, RSMSortPrefFetchData>> call, Response<Map<String, RSMSortPrefFetchData>> response)
  {
    try
    {
      fragment.progressBar.setVisibility(View.GONE);
      // View.VISIBLE is 0, so a visible mSortPrefLL skips the whole update; GONE (8) lets it
      // through, and isSuccessful also requires a 2xx code.
      if ((!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response, true)) && (fragment.mSortPrefLL.getVisibility() != 0) && (response.isSuccessful())) {
        if (response.body().size() != 0)
        {
          fragment.mSavedPrefLL.setVisibility(View.VISIBLE);
          fragment.mSavedSortPrefList.setVisibility(View.VISIBLE);
          fragment.mSortPrefLL.setVisibility(View.GONE);
          // Cached under "SORT_PREF" with its full generic map type before the same map feeds the
          // adapter.
          RSMGlobalData.getInstance().put(new SortPrefResponseTypeToken(this).getType(), "SORT_PREF", response.body());
          LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity());
          fragment.mSavedSortPrefList.setLayoutManager(layoutManager);
          // Runs on each non-empty response, so each one adds another decoration to the same list.
          fragment.mSavedSortPrefList.addItemDecoration(new DividerItemDecoration(fragment.getActivity(), 1));
          RSMScheduleSortPrefFragment.RSMSavedSortPrefListAdapter adapter = fragment.new RSMSavedSortPrefListAdapter(response.body());
          fragment.mSavedSortPrefList.setAdapter(adapter);
        }
        else
        {
          // Only the list and error view change here; mSavedPrefLL and mSortPrefLL keep their
          // earlier visibility.
          fragment.mSavedSortPrefList.setVisibility(View.GONE);
          fragment.mSavedSortPrefErr.setVisibility(View.VISIBLE);
        }
      }
      // Reached on every path that does not throw, including when the condition above fails.
      fragment.stopProgressBar("");
    }
    catch (Exception e)
    {
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMScheduleSortPrefFragment.TAG, e);
    }
  }
}
