/*
 * Retrofit callback for a request that returns weekly punch summaries keyed by person id. On
 * success it stores the map on the fragment and flattens each person's five exception lists into
 * one list, stamping each item with its person id. It then sorts that list with the fragment's
 * comparator and passes it to showExceptions. Every path (success, skipped response, failure or
 * thrown exception) ends by stopping the fragment's progress bar.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TimecardSummaryResponseCallback implements Callback<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> {
    final RSMTimecardSummaryFragmentPhone fragment;

    TimecardSummaryResponseCallback(RSMTimecardSummaryFragmentPhone fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> call, Throwable t) {
        // A network or conversion failure is only logged under the fragment's tag, and
        // showExceptions is not called.
        ValmezaLogger.warn(RSMTimecardSummaryFragmentPhone.logTag, t.getMessage());
        this.fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> call, Response<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> response) {
        try {
            // The body is processed only when checkHttpRespCode returns false for this response;
            // otherwise control goes straight to stopping the progress bar.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response) && !RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                // The raw per-person map is stored on the fragment before flattening, so the
                // fragment keeps both views of the data. A null body makes the loop below throw,
                // which the catch handles.
                this.fragment.punchSummaryMap = response.body();
                List<RSMExceptionsBasicDTOData> exceptionsList = new ArrayList<>();
                // Flatten every associate's exception lists into one list tagged with the person id
                for (Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> entry : this.fragment.punchSummaryMap.entrySet()) {
                    Integer personId = entry.getKey();
                    // Each list is checked with RSMUtility.isEmpty before iterating, and items are
                    // appended per person in a fixed order: missed punches, errors, warnings,
                    // UnschAbsences, UnschWorks. For example, a person with 2 errors and 1 warning
                    // adds 3 items.
                    if (!RSMUtility.isEmpty(this.fragment.punchSummaryMap.get(personId).getMissedPunchesList())) {
                        for (RSMExceptionsBasicDTOData missedPunch : this.fragment.punchSummaryMap.get(personId).getMissedPunchesList()) {
                            // setPersonId changes the DTO taken from the response, so the same
                            // objects inside punchSummaryMap also carry the id.
                            missedPunch.setPersonId(personId);
                            exceptionsList.add(missedPunch);
                        }
                    }
                    if (!RSMUtility.isEmpty(this.fragment.punchSummaryMap.get(personId).getErrorsList())) {
                        for (RSMExceptionsBasicDTOData error : this.fragment.punchSummaryMap.get(personId).getErrorsList()) {
                            error.setPersonId(personId);
                            exceptionsList.add(error);
                        }
                    }
                    if (!RSMUtility.isEmpty(this.fragment.punchSummaryMap.get(personId).getWarningsList())) {
                        for (RSMExceptionsBasicDTOData warning : this.fragment.punchSummaryMap.get(personId).getWarningsList()) {
                            warning.setPersonId(personId);
                            exceptionsList.add(warning);
                        }
                    }
                    if (!RSMUtility.isEmpty(this.fragment.punchSummaryMap.get(personId).getUnschAbsencesList())) {
                        for (RSMExceptionsBasicDTOData unschAbsence : this.fragment.punchSummaryMap.get(personId).getUnschAbsencesList()) {
                            unschAbsence.setPersonId(personId);
                            exceptionsList.add(unschAbsence);
                        }
                    }
                    if (!RSMUtility.isEmpty(this.fragment.punchSummaryMap.get(personId).getUnschWorksList())) {
                        for (RSMExceptionsBasicDTOData unschWork : this.fragment.punchSummaryMap.get(personId).getUnschWorksList()) {
                            unschWork.setPersonId(personId);
                            exceptionsList.add(unschWork);
                        }
                    }
                }
                // CustomComparator is an inner class of the fragment, created here through the
                // fragment instance, so the ordering rule lives in the fragment.
                Collections.sort(exceptionsList, this.fragment.new CustomComparator());
                // If every list was empty or absent, this receives an empty list.
                this.fragment.showExceptions(exceptionsList);
            }
            // Reached after both the processed and the skipped branch.
            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            // Any exception in the block, such as from a null body, still stops the progress bar
            // before the error is logged.
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardSummaryFragmentPhone.logTag, e);
        }
    }
}
