/*
 * Handles the Retrofit reply that lists saved filters keyed by name. On an accepted reply it
 * stores the map on the fragment and wraps each name in an RSMEmployeeStatus. It then shows them
 * in the saved-filter RecyclerView along with the current dropdown text, and hides the filter
 * scroll view. Taps on an entry go to SavedItemClickListener, which reaches the fragment through
 * this callback. Every path ends by stopping the progress bar.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.view.View;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;
import com.valmeza.android.storemanager.schedule.filter.phone.adapters.RSMSavedDataAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMSavedFiltersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SavedFiltersCallback implements Callback<Map<String, RSMSavedFiltersData>> {
    final RSMScheduleFilterPhoneFragment fragment;

    SavedFiltersCallback(RSMScheduleFilterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Map<String, RSMSavedFiltersData>> call, Response<Map<String, RSMSavedFiltersData>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response, true)) {
                this.fragment.savedFilters = response.body();
                List<String> keys = new ArrayList<>(response.body().keySet());
                // Sorts names in case-sensitive natural String order, so the list does not depend
                // on the map's iteration order. For example, "Beta" comes before "alpha" because
                // uppercase letters sort first.
                Collections.sort(keys);
                // A new list replaces any earlier statuses, so repeated replies do not pile up
                // duplicate entries.
                this.fragment.employeeStatuses = new ArrayList<>();
                for (int i = 0; i < keys.size(); i++) {
                    RSMEmployeeStatus status = new RSMEmployeeStatus();
                    status.setName(keys.get(i));
                    this.fragment.employeeStatuses.add(status);
                }
                this.fragment.savedFilteredRV.setAdapter(new RSMSavedDataAdapter(this.fragment.employeeStatuses, this.fragment.mSavedFilterDropdownTV.getText().toString(), new SavedItemClickListener(this)));
                this.fragment.filterSV.setVisibility(View.GONE);
                this.fragment.savedFilteredRV.setVisibility(View.VISIBLE);
            } else {
                // When checkHttpRespCode returns true, the saved list is hidden and filterSV's
                // visibility is left unchanged.
                this.fragment.savedFilteredRV.setVisibility(View.GONE);
            }
            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMScheduleFilterPhoneFragment.TAG, e);
        }
    }

    @Override
    public void onFailure(Call<Map<String, RSMSavedFiltersData>> call, Throwable e) {
        ValmezaLogger.warn(RSMScheduleFilterPhoneFragment.TAG, e.getMessage());
        this.fragment.stopProgressBar("");
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getActivity().getString(R.string.R_1000000000148), false));
    }
}
