/*
 * Retrofit callback that fills the filter popup's saved-filters list from a map of String keys to
 * RSMSavedFiltersData. Every path stops the progress bar. A non-empty body is stored and shown
 * through a new adapter, and an empty one swaps the list for the error text. A transport failure
 * dismisses the popup and posts an RSMUpdateSchedule event on the default EventBus.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSavedFiltersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SavedFiltersCallback implements Callback<Map<String, RSMSavedFiltersData>> {
    final RSMAboveStoreFilterPopup popup;

    SavedFiltersCallback(RSMAboveStoreFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onFailure(Call<Map<String, RSMSavedFiltersData>> call, Throwable t) {
        // Dismissing with state loss allowed does not throw if the activity's state has already
        // been saved.
        this.popup.dismissAllowingStateLoss();
        ValmezaLogger.warn(RSMAboveStoreFilterPopup.logTag, t.getMessage());
        this.popup.stopProgressBar("");
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.popup.getActivity().getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<Map<String, RSMSavedFiltersData>> call, Response<Map<String, RSMSavedFiltersData>> response) {
        try {
            // A true result only stops the progress bar and leaves the list and the error text as
            // they were.
            if (RSMNetworkManager.checkHttpRespCode(this.popup.getActivity(), response, true)) {
                this.popup.stopProgressBar("");
            } else if (response.body().size() != 0) {
                this.popup.stopProgressBar("");
                this.popup.mSavedFilterList.setVisibility(View.VISIBLE);
                this.popup.mSavedFilterErrTV.setVisibility(View.GONE);
                this.popup.storeSavedFilters(response.body());
                // The inner adapter needs the enclosing popup, hence popup.new. It is built from
                // popup.savedFilters after storeSavedFilters has run.
                this.popup.saveFiltersListAdapter = this.popup.new RSMSaveFiltersListAdapter(this.popup.savedFilters);
                this.popup.mSavedFilterList.setAdapter(this.popup.saveFiltersListAdapter);
            } else {
                this.popup.stopProgressBar("");
                this.popup.mSavedFilterList.setVisibility(View.GONE);
                this.popup.mSavedFilterErrTV.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Exceptions, such as a null body reaching size(), stop the progress bar with the
            // no-argument overload and are logged.
            this.popup.stopProgressBar();
            ValmezaLogger.error(RSMAboveStoreFilterPopup.logTag, e);
        }
    }
}
