/*
 * Loads saved display preferences from the server into the enclosing fragment's list. On failure
 * the dialog closes, the progress views are hidden and a failed schedule-update event may be
 * posted. When the reply is accepted while the preference form is hidden, a non-empty map is
 * cached globally and shown in name order in the saved list, while an empty map shows the error
 * text instead. The progress bar is hidden and stopped after every reply, even when processing
 * throws.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMDisplayPrefData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DisplayPrefFetchCallback implements Callback<Map<String, RSMDisplayPrefData>> {
  DisplayPrefFetchCallback(final RSMScheduleDisplayPreferenceFragment outer) {
    this.outer = outer;
  }

  @Override
  public void onFailure(Call<Map<String, RSMDisplayPrefData>> call, Throwable t) {
    outer.dismissAllowingStateLoss();
    ValmezaLogger.warn(RSMScheduleDisplayPreferenceFragment.logTag, t.getMessage());
    outer.stopProgressBar("");
    outer.progressBar.setVisibility(View.GONE);
    // The string comes from getActivity(), so the event is posted only while the dialog is attached.
    if (outer.getActivity() == null) {
      return;
    }
    EventBus.getDefault().post(new RSMUpdateSchedule(false, outer.getActivity().getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<Map<String, RSMDisplayPrefData>> call, Response<Map<String, RSMDisplayPrefData>> response) {
    try {
      outer.progressBar.setVisibility(View.GONE);
      // Work goes on only when checkHttpRespCode returns false and the preference form is not
      // visible; otherwise only the progress views are hidden.
      if (!RSMNetworkManager.checkHttpRespCode(outer.getActivity(), response, true) &&
          outer.mDisplayPrefLL.getVisibility() != View.VISIBLE) {
        outer.mDisplaySavedPrefList.setVisibility(View.VISIBLE);
        // The saved list is made visible before success is checked, so it stays visible even when
        // the reply is not successful.
        if (response.isSuccessful()) {
          // An empty map swaps the list for the error text; a non-empty one shows the
          // saved-preferences panel and hides the form.
          if (response.body().size() != 0) {
            outer.mDisplayPrefSavedLL.setVisibility(View.VISIBLE);
            outer.mDisplayPrefLL.setVisibility(View.GONE);
            Map<String, RSMDisplayPrefData> names = outer.sortByName(response.body());
            // The raw map is cached under "DISPLAY_PREF", typed by the token. The adapter gets the
            // map returned by sortByName instead.
            RSMGlobalData.getInstance().put(new DisplayPrefListToken(this).getType(), "DISPLAY_PREF", response.body());
            LinearLayoutManager layoutManager = new LinearLayoutManager(outer.getActivity());
            outer.mDisplaySavedPrefList.setLayoutManager(layoutManager);
            outer.mDisplaySavedPrefList.addItemDecoration(new DividerItemDecoration(outer.getActivity(), 1));
            // The adapter is an inner class of the fragment, so it is created through the fragment
            // instance.
            RSMScheduleDisplayPreferenceFragment.RSMDispSavedPrefListAdapter savedPrefListAdapters = outer.new RSMDispSavedPrefListAdapter(names);
            outer.mDisplaySavedPrefList.setAdapter(savedPrefListAdapters);
          } else {
            outer.mDisplaySavedPrefList.setVisibility(View.GONE);
            outer.mDisplayPrefErrTV.setVisibility(View.VISIBLE);
          }
        }
      }
      // Reached after each accepted or ignored reply; the catch stops the progress bar the same
      // way when anything above throws.
      outer.stopProgressBar("");
    } catch (Exception e) {
      outer.stopProgressBar("");
      ValmezaLogger.error(RSMScheduleDisplayPreferenceFragment.logTag, e);
    }
  }

  /**
   * The enclosing fragment
   */
  final RSMScheduleDisplayPreferenceFragment outer;
}
