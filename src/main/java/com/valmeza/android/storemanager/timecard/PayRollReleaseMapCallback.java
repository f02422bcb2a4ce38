/*
 * Handles the reply holding the payroll release map, whose keys are person ids as strings. It
 * stores the map on the fragment and collects the ids that have no matching associate in
 * fragment.associatesList. When some are missing, it fetches those associates from the server;
 * when none are missing, it refreshes the associate layout directly. The statistics button, list
 * and header are shown when the map has entries. They are hidden, and the error message shown,
 * when the map is empty or null or the reply is flagged by checkHttpRespCode.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the map keyed by person id and fetches the associates that are not loaded yet.
 */
class PayRollReleaseMapCallback implements Callback<Map<String, ArrayList<String>>> {
    final RSMTimecardPayRollReleaseFragment fragment;

    PayRollReleaseMapCallback(final RSMTimecardPayRollReleaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final Call<Map<String, ArrayList<String>>> call, final Throwable throwable) {
        final String tag = RSMTimecardPayRollReleaseFragment.TAG;
        // Only this failure path calls the no-argument stopProgressBar, while the response paths
        // pass an empty string.
        try {
            ValmezaLogger.warn(tag, throwable.getMessage());
            fragment.stopProgressBar();
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
    }

    @Override
    public void onResponse(final Call<Map<String, ArrayList<String>>> call, final Response<Map<String, ArrayList<String>>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
                // The map is stored even when null, so payRollReleaseMap always reflects the
                // latest usable reply.
                fragment.payRollReleaseMap = response.body();
                if ((fragment.payRollReleaseMap != null) && (fragment.payRollReleaseMap.size() > 0)) {
                    List<Integer> personIds = new ArrayList<Integer>();
                    // Each key is parsed with Integer.valueOf. For example, with keys "12" and
                    // "40" and an associate loaded only for 12, personIds ends as [40]. A key that
                    // is not a number throws NumberFormatException, which the outer catch handles.
                    Iterator it = fragment.payRollReleaseMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry) it.next();
                        boolean found = false;
                        for (int i = 0; i < fragment.associatesList.size(); i++) {
                            if (fragment.associatesList.get(i).getPersonId() == Integer.valueOf((String) pair.getKey())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            personIds.add(Integer.valueOf((String) (pair.getKey())));
                        }
                    }


                    // The layout is refreshed here only when every key already has an associate;
                    // otherwise fetchAssociatesFromServer receives just the missing ids.
                    if (personIds.size() > 0) {
                        try {
                            fragment.fetchAssociatesFromServer(personIds);
                        } catch (Exception e) {
                            ValmezaLogger.error(RSMTimecardPayRollReleaseFragment.TAG, e);
                        }
                    } else
                        try {
                            fragment.updateAssociateLayout();
                        } catch (Exception e) {
                            ValmezaLogger.error(RSMTimecardPayRollReleaseFragment.TAG, e);
                        }


                    // These views are shown without waiting for any fetch started above to finish.
                    fragment.statisticsBtn.setVisibility(View.VISIBLE);
                    fragment.errorMsgTV.setVisibility(View.GONE);
                    fragment.payRollReleaseRecyclerView.setVisibility(View.VISIBLE);
                    fragment.headerBar.setVisibility(View.VISIBLE);
                    fragment.stopProgressBar("");
                } else {
                    fragment.stopProgressBar("");
                    fragment.statisticsBtn.setVisibility(View.GONE);
                    fragment.errorMsgTV.setVisibility(View.VISIBLE);
                    fragment.payRollReleaseRecyclerView.setVisibility(View.GONE);
                    fragment.headerBar.setVisibility(View.GONE);
                }

            } else {

                fragment.stopProgressBar("");
                fragment.statisticsBtn.setVisibility(View.GONE);
                fragment.errorMsgTV.setVisibility(View.VISIBLE);
                fragment.payRollReleaseRecyclerView.setVisibility(View.GONE);
                fragment.headerBar.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            // Any exception, including a failed key parse, still stops the progress bar before
            // being logged.
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardPayRollReleaseFragment.TAG, e);
        }
    }
}
