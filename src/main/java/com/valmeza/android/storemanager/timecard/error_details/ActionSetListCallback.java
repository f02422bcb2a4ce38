/*
 * Handles the reply to a request for fix-it action sets and fills the actions list of the fragment
 * it was built with, reading and writing that fragment's fields directly. The whole reply goes
 * into actionSetCache. Entries whose warning code matches the error's code get a description and
 * are appended to fixItActionList. That list is sorted, and an extra first entry copied from the
 * default action set is put in front. The adapter and views are then set up, or the error message
 * is shown when nothing matched. Both the success path and the failure path stop the progress bar.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.adapter.RSMManagerSummaryErrorDetailsActionsFragmentAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardFixItActionSetData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ActionSetListCallback implements Callback<List<RSMTimecardFixItActionSetData>> {
    /**
     * Fragment whose cache, list, adapter and views this callback changes; the FixItClickListener
     * built here reaches it through this field.
     */
    final RSMManagerSummaryErrorDetailsActionsFragment fragment;

    ActionSetListCallback(RSMManagerSummaryErrorDetailsActionsFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public void onFailure(Call<List<RSMTimecardFixItActionSetData>> call, Throwable t) {
        // A network failure only logs and stops the progress bar, so the list and message views
        // keep whatever state they already had.
        ValmezaLogger.warn(RSMManagerSummaryErrorDetailsActionsFragment.logTag, t.getMessage());
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMTimecardFixItActionSetData>> call, Response<List<RSMTimecardFixItActionSetData>> response) {
        try {
            // The body is processed only when the response check returns false; otherwise control
            // goes straight to stopping the progress bar.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                // The cache keeps every returned entry, including those for other warning codes,
                // while only matching ones reach the visible list.
                fragment.actionSetCache = response.body();
                if (!RfxCollectionUtils.isEmpty(fragment.actionSetCache)) {
                    for (int i = 0; i < fragment.actionSetCache.size(); i++) {

                        String warningCode = fragment.errorData.getErrorCode();

                        // The error's code is the receiver, so an entry with a null warning code
                        // simply fails to match, but a null error code throws and lands in the
                        // catch block.
                        if (warningCode.equals(fragment.actionSetCache.get(i).getWarningCode())) {
                            fragment.actionSetCache.get(i).setDescription(
                                    RSMScheduleContextCommons.getActionsetCodeDesc(fragment.actionSetCache.get(i).getActionSetCode(), fragment.loginContextData));
                            // Matches are appended to whatever fixItActionList already holds
                            // rather than replacing it.
                            fragment.fixItActionList.add(fragment.actionSetCache.get(i));
                        }
                    }
                }
                if (!RfxCollectionUtils.isEmpty(fragment.fixItActionList)) {
                    // The list is sorted before the extra entry is inserted, so that entry stays
                    // at index 0 regardless of its description.
                    Collections.sort(fragment.fixItActionList, fragment.new ActionSetComparator());
                    // Extra first entry that copies the default action set
                    RSMTimecardFixItActionSetData fixItData = new RSMTimecardFixItActionSetData();
                    // Every entry is visited and each one flagged "Y" overwrites the copy, so the
                    // last default wins: for [A:N, B:Y, C:Y] the copy takes C's fields. With no
                    // default, a blank object is still inserted. A null flag throws and is caught
                    // below.
                    for (RSMTimecardFixItActionSetData data : fragment.fixItActionList) {
                        if (data.getDefaultActionSet().equals("Y")) {
                            fixItData.setActionSetCode(data.getActionSetCode());
                            // Only the description differs from the copied entry; it is replaced
                            // by a fixed string resource.
                            fixItData.setDescription(fragment.getString(R.string.R_1000000000602));
                            fixItData.setDefaultActionSet(data.getDefaultActionSet());
                            fixItData.setPolicyIntId(data.getPolicyIntId());
                            fixItData.setReasonCode(data.getReasonCode());
                            fixItData.setSeq(data.getSeq());
                            fixItData.setWarningCode(data.getWarningCode());
                        }
                    }
                    fragment.fixItActionList.add(0, fixItData);
                    // The click listener receives this callback, and button taps on any row are
                    // routed through it to the fragment's applyFixIt.
                    fragment.actionsAdapter = new RSMManagerSummaryErrorDetailsActionsFragmentAdapter(fragment.getActivity(), fragment.fixItActionList, new FixItClickListener(this));
                    fragment.llActionList.setAdapter(fragment.actionsAdapter);
                    fragment.actionListLL.setVisibility(View.VISIBLE);
                    fragment.errorMsgTV.setVisibility(View.GONE);
                } else {
                    // With no matching entries the list container is hidden and the error text is
                    // shown instead.
                    fragment.actionListLL.setVisibility(View.GONE);
                    fragment.errorMsgTV.setVisibility(View.VISIBLE);
                }
            }
            fragment.stopProgressBar();
        } catch (Exception error) {
            // Any exception in the steps above is logged, and the progress bar is stopped through
            // the overload that takes a string.
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMManagerSummaryErrorDetailsActionsFragment.logTag, error);
        }
    }
}
