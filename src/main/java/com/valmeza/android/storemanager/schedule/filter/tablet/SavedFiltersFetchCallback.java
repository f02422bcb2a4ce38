/*
 * Handles the result of fetching saved schedule filters for the filter popup. Entries found are
 * cached globally, sorted and shown in the saved-filter list; an empty map shows the error text
 * instead. A transport failure dismisses the popup, logs, and posts a schedule-update event
 * carrying a message string. Every path, including a thrown exception, stops the progress bar.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSavedFiltersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SavedFiltersFetchCallback
  implements Callback<Map<String, RSMSavedFiltersData>>
{
  final RSMScheduleFilterPopup popup;
  
  SavedFiltersFetchCallback(RSMScheduleFilterPopup popup)
  {
    this.popup = popup;
  }
  
  /**
   * Dismisses with state loss allowed, so closing does not throw if the popup's state was already
   * saved.
   */
  @Override
  public void onFailure(Call<Map<String, RSMSavedFiltersData>> call, Throwable e)
  {
    popup.dismissAllowingStateLoss();
    ValmezaLogger.warn(RSMScheduleFilterPopup.TAG, e.getMessage());
    popup.stopProgressBar("");
    EventBus.getDefault().post(new RSMUpdateSchedule(false, popup.getActivity().getString(R.string.R_1000000000148), false));
  }
  
  @Override
  public void onResponse(Call<Map<String, RSMSavedFiltersData>> call, Response<Map<String, RSMSavedFiltersData>> response)
  {
    try
    {
      // The body is read only when checkHttpRespCode returns false; otherwise only the progress
      // bar stops.
      if (!RSMNetworkManager.checkHttpRespCode(popup.getActivity(), response, true))
      {
        // A null body throws here and lands in the catch, which still stops the progress bar.
        if (response.body().size() != 0)
        {
          popup.stopProgressBar("");
          popup.mSavedFilterList.setVisibility(View.VISIBLE);
          popup.mSavedFilterErrTV.setVisibility(View.GONE);
          // Cached under "SAVED_FILTERS" with the full generic map type; sortSavedFilters then
          // runs before the adapter takes popup.sortedSavedFilters.
          RSMGlobalData.getInstance().put(new SavedFiltersMapTypeToken(this).getType(), "SAVED_FILTERS", response.body());
          popup.sortSavedFilters(response.body());
          popup.saveFiltersAdapter = popup.new RSMSaveFiltersListAdapter(popup.sortedSavedFilters);
          popup.mSavedFilterList.setAdapter(popup.saveFiltersAdapter);
        }
        else
        {
          popup.stopProgressBar("");
          popup.mSavedFilterList.setVisibility(View.GONE);
          popup.mSavedFilterErrTV.setVisibility(View.VISIBLE);
        }
      }
      else
      {
        popup.stopProgressBar("");
      }
    }
    catch (Exception e)
    {
      popup.stopProgressBar("");
      ValmezaLogger.error(RSMScheduleFilterPopup.TAG, e);
    }
  }
}
