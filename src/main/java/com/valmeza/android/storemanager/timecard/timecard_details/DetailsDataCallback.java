/*
 * Completes a request for a string-to-string map, stores it in the fragment's unitNames, then
 * fills the timecard details list with the items captured at construction. Tablet layouts get a
 * scrolling and a fixed adapter side by side, phones get a single adapter, and an empty list gets
 * a message instead. The progress bar is stopped on every outcome, including failures and
 * exceptions.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.adapter.TimeCardDetailFixedAdaptor;
import com.valmeza.android.storemanager.timecard.adapter.TimecardDetailScrollAdaptor;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMTimeCardDetailsPhoneAdapter;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the received unit names and sets up the timecard detail adapters,
 * or shows the empty view when there are no items
 *
 */
class DetailsDataCallback implements Callback<Map<String, String>> {
    final RSMTimecardDetailsFragment fragment;
    /**
     * Item list from the caller; whether it is empty is decided only when the reply arrives.
     */
    final List items;

    DetailsDataCallback(RSMTimecardDetailsFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onFailure(Call<Map<String, String>> call, Throwable t) {
        try {
            // A failed call only logs and stops the progress bar; no adapter or empty view is set,
            // so the list stays as it was.
            ValmezaLogger.warn(RSMTimecardDetailsFragment.logTag, t.getMessage());
            fragment.stopProgressBar();
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardDetailsFragment.logTag, e);
        }
    }

    @Override
    public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
                // Stored before the isAdded check, so the map is kept even when the fragment is
                // detached; it may be null.
                fragment.unitNames = response.body();
                // getResources needs an attached fragment, so a detached fragment skips all view
                // work here.
                if (fragment.isAdded()) {
                    if (!RSMUtility.isEmpty(items)) {
                        // Only the scroll adapter receives unitNames; the fixed column adapter is
                        // built from the same items without it.
                        if (fragment.getResources().getBoolean(R.bool.isTab)) {
                            fragment.scroll_recycler_view.setAdapter(new TimecardDetailScrollAdaptor(fragment.context, items, fragment.selectedAssociate, fragment.timecardDetails, fragment.weekStartDate, fragment.unitNames));
                            fragment.fixed_recycler_view.setAdapter(new TimeCardDetailFixedAdaptor(fragment.context, items, fragment.selectedAssociate, fragment.timecardDetails, fragment.weekStartDate));
                        } else {
                            fragment.scroll_recycler_view.setAdapter(new RSMTimeCardDetailsPhoneAdapter(fragment.context, items, fragment, fragment.scroll_recycler_view));
                        }
                    } else {
                        // The global flag defaults to true when unset, which picks the first
                        // empty-state string; false picks the other.
                        if (RSMGlobalData.getInstance().getBoolean("DATE_BAR_ALL_SELECTED", true)) {
                            fragment.emptyView.setText(fragment.getResources().getString(R.string.R_1000000000061));
                        } else {
                            fragment.emptyView.setText(fragment.getResources().getString(R.string.R_1000000001191));
                        }
                        fragment.emptyView.setVisibility(View.VISIBLE);

                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardDetailsFragment.logTag, e);

        } finally {
            // Runs after success, skipped view work and caught exceptions alike.
            fragment.stopProgressBar();
        }

    }
}
