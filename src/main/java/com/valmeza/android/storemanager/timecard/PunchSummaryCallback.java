/*
 * Handles the weekly punch summary, keyed by person id, for the timecard summary fragment. An
 * error response hides the summary views and shows the error message. A usable response recomputes
 * the fragment's five totals (missed punches, errors, warnings, unscheduled absences, unscheduled
 * works) and stores the map as punchSummaryMap. It then checks which person ids are missing from
 * activeUsersList. If any are missing, their names are requested through getActiveName; otherwise
 * the list is built straight away. A network failure only logs the message and stops the progress
 * bar.
 */
package com.valmeza.android.storemanager.timecard;

import android.view.View;

import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PunchSummaryCallback implements Callback<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> {
    final RSMTimecardSummaryFragment fragment;
    PunchSummaryCallback(RSMTimecardSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> call,
                          Throwable t) {
        ValmezaLogger.warn(RSMTimecardSummaryFragment.TAG, t.getMessage());
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> call,
                           Response<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> response) {
        try {

            if (RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                fragment.headerLL.setVisibility(View.GONE);
                fragment.ll_manager_summary_btn.setVisibility(View.GONE);
                fragment.errorMsgTV.setVisibility(View.VISIBLE);
                fragment.mTimcardAssociateList.setVisibility(View.GONE);
                fragment.llTotal.setVisibility(View.GONE);
            } else {

                // The counters are fields on the fragment, so they are zeroed before summing;
                // otherwise a reload would add to the earlier totals.
                fragment.missedPunchesCount = 0;
                fragment.warningsCount = 0;
                fragment.errorsCount = 0;
                fragment.unschAbsencesCount = 0;
                fragment.unschWorksCount = 0;

                if(!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                    // Each total adds the size of the matching list from every associate, and null
                    // or empty lists add nothing. For example, two associates with 2 and 3 missed
                    // punches give missedPunchesCount 5.
                    for (Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> entry : response.body().entrySet()) {
                        if (!RfxCollectionUtils.isEmpty(response.body().get(entry.getKey()).getMissedPunchesList())) {
                            fragment.missedPunchesCount = fragment.missedPunchesCount + response.body().get(entry.getKey()).getMissedPunchesList().size();
                        }
                        if (!RfxCollectionUtils.isEmpty(response.body().get(entry.getKey()).getErrorsList())) {
                            fragment.errorsCount = fragment.errorsCount + response.body().get(entry.getKey()).getErrorsList().size();
                        }
                        if (!RfxCollectionUtils.isEmpty(response.body().get(entry.getKey()).getWarningsList())) {
                            fragment.warningsCount = fragment.warningsCount + response.body().get(entry.getKey()).getWarningsList().size();
                        }
                        if (!RfxCollectionUtils.isEmpty(response.body().get(entry.getKey()).getUnschAbsencesList())) {
                            fragment.unschAbsencesCount = fragment.unschAbsencesCount + response.body().get(entry.getKey()).getUnschAbsencesList().size();
                        }
                        if (!RfxCollectionUtils.isEmpty(response.body().get(entry.getKey()).getUnschWorksList())) {
                            fragment.unschWorksCount = fragment.unschWorksCount + response.body().get(entry.getKey()).getUnschWorksList().size();
                        }
                    }
                    // Stored before any name lookup, because ActiveUsersCallback later builds the
                    // list from punchSummaryMap.
                    fragment.punchSummaryMap = response.body();
                    // Person ids in the summary that are missing from the active users list
                    List<Integer> personIdList = new ArrayList<>();
                    // Linear scan of activeUsersList for each key; a key is collected only when no
                    // user has that person id.
                    for (Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> entry : fragment.punchSummaryMap.entrySet()) {
                        boolean keyFound = false;
                        for (int i = 0; i < fragment.activeUsersList.size(); i++) {
                            if (fragment.activeUsersList.get(i).getPersonId() == (entry.getKey())) {
                                keyFound = true;
                                break;
                            }
                        }
                        if (!keyFound)
                            personIdList.add(entry.getKey());
                    }
                    if(personIdList.size() > 0){
                        // When some ids are unknown, building the list is left to getActiveName
                        // and not done here.
                        fragment.getActiveName(personIdList);
                    } else {
                        // Every id is already known, so the list is built and shown at once.
                        fragment.createMapForScheduleList(fragment.punchSummaryMap);
                        fragment.updateAssociateList();
                    }
                }
            }
            // Reached on both the error and the usable path; the catch repeats the call so the
            // progress bar also stops after an exception.
            fragment.stopProgressBar("");
        } catch (Exception e) {
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardSummaryFragment.TAG, e);
        }
    }

}
