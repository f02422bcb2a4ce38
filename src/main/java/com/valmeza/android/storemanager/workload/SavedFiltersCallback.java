/*
 * Receives the saved workload filters for the popup. A transport failure dismisses the popup,
 * logs, stops the progress bar, and posts an error RSMUpdateSchedule event. A reply with entries
 * is handed to sortSavedFilters and shown through a new adapter. An empty reply hides the list and
 * shows the error text instead. Every path stops the progress bar.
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

class SavedFiltersCallback implements Callback<Map<String, Object>> {
    final RSMWorkLoadFilterPopup popup;

    SavedFiltersCallback(RSMWorkLoadFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onFailure(Call<Map<String, Object>> call, Throwable t) {
        // The popup is dismissed first, before the warning is logged and the error event posted.
        popup.dismissAllowingStateLoss();
        ValmezaLogger.warn(RSMWorkLoadFilterPopup.logTag, t.getMessage());
        popup.stopProgressBar();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, popup.getActivity().getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(popup.getActivity(), response, true)) {
                // A null body throws NullPointerException here, and the catch block stops the
                // progress bar and logs it.
                if (response.body().size() != 0) {
                    popup.stopProgressBar();
                    popup.mSavedFilterList.setVisibility(View.VISIBLE);
                    popup.mSavedFilterErrTV.setVisibility(View.GONE);
                    popup.sortSavedFilters(response.body());
                    // A new adapter is built from popup.savedFilters on every successful load and
                    // replaces any adapter the list had before.
                    popup.savedFiltersAdapter = popup.new RSMSaveFiltersListAdapter(popup.savedFilters);
                    popup.mSavedFilterList.setAdapter(popup.savedFiltersAdapter);
                } else {
                    popup.stopProgressBar();
                    popup.mSavedFilterList.setVisibility(View.GONE);
                    popup.mSavedFilterErrTV.setVisibility(View.VISIBLE);
                }
            } else {
                // When checkHttpRespCode returns true, the list and the error text are left as
                // they were.
                popup.stopProgressBar();
            }
        } catch (Exception e) {
            // The exception path uses the stopProgressBar overload that takes a string, passing an
            // empty one.
            popup.stopProgressBar("");
            ValmezaLogger.error(RSMWorkLoadFilterPopup.logTag, e);
        }
    }
}
