/*
 * Retrofit callback for the fix-it action-set request made by the select-action activity. On a
 * response it keeps only the sets whose warning code equals the activity's error code, gives each
 * a description derived from its action-set code and the login context, sorts them by description,
 * and puts a default entry in front. It then shows them in the activity's recycler view with the
 * search box; if none match, it shows the empty view with a message instead. It writes straight
 * into the activity's actionSets, allActionSets, actionsAdapter and views. The activity's
 * errorData and loginContextData must therefore be set before the request is enqueued.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.adapter.RSMManagerSummaryErrorDetailsActionsFragmentAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardFixItActionSetData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FixItActionsCallback implements Callback<List<RSMTimecardFixItActionSetData>> {
    final RSMSelectActionActivity activity;

    FixItActionsCallback(RSMSelectActionActivity rsmSelectActionActivity) {
        this.activity = rsmSelectActionActivity;
    }

    @Override
    public void onFailure(Call<List<RSMTimecardFixItActionSetData>> call, Throwable t) {
        // Log error here since request failed
        ValmezaLogger.warn(RSMSelectActionActivity.TAG, t.getMessage());
        // A failed request is only logged; the list and empty views are left as they were.
        activity.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMTimecardFixItActionSetData>> call,
                           Response<List<RSMTimecardFixItActionSetData>> response) {
        try {
            // Processing continues only when checkHttpRespCode returns false; a true result skips
            // to stopping the progress bar.
            if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {
                List<RSMTimecardFixItActionSetData> rsmActionSetData = response.body();
                // A null or empty body changes neither the list nor the empty view.
                if (rsmActionSetData != null && rsmActionSetData.size() > 0) {
                    for (int i = 0; i < rsmActionSetData.size(); i++) {
                        // equals is called on the activity's error code, so a null warning code in
                        // a set just fails to match, while a null error code throws and lands in
                        // the catch block.
                        if (activity.errorData.getErrorCode().equals(rsmActionSetData.get(i).getWarningCode())) {
                            rsmActionSetData.get(i).setDescription(RSMScheduleContextCommons.
                                    getActionsetCodeDesc(rsmActionSetData.get(i).getActionSetCode(),
                                            activity.loginContextData));
                            // Matches are appended to the activity's existing actionSets without
                            // clearing it first, so the list keeps whatever it already held.
                            activity.actionSets.add(rsmActionSetData.get(i));
                        }
                    }
                    // Sorting happens before the default entry is inserted, so the default stays
                    // at index 0. A null description makes the comparator throw, which goes to the
                    // catch block.
                    Collections.sort(activity.actionSets, activity.new ActionSetComparator());
                    if (activity.actionSets != null && activity.actionSets.size() > 0) {
                        // If no set is flagged "Y", this entry is still inserted but with no
                        // fields set. If several are flagged, the last one in sorted order
                        // supplies the copied fields.
                        RSMTimecardFixItActionSetData fixitDefaultData = new RSMTimecardFixItActionSetData();
                        for (RSMTimecardFixItActionSetData data : activity.actionSets) {
                            if (data.getDefaultActionSet().equals("Y")) {
                                fixitDefaultData.setActionSetCode(data.getActionSetCode());
                                // The default entry shows a fixed resource string in place of the
                                // copied set's own description.
                                fixitDefaultData.setDescription(activity.getString(R.string.R_1000000000602));
                                fixitDefaultData.setDefaultActionSet(data.getDefaultActionSet());
                                fixitDefaultData.setPolicyIntId(data.getPolicyIntId());
                                fixitDefaultData.setReasonCode(data.getReasonCode());
                                fixitDefaultData.setSeq(data.getSeq());
                                fixitDefaultData.setWarningCode(data.getWarningCode());
                            }
                        }
                        // Prepending makes the default entry the first row, ahead of the
                        // alphabetical ones.
                        activity.actionSets.add(0, fixitDefaultData);
                        // allActionSets is a separate copy, so the search watcher can clear and
                        // refill it without touching actionSets.
                        activity.allActionSets = new ArrayList<>(activity.actionSets);
                        activity.actionsAdapter = new RSMManagerSummaryErrorDetailsActionsFragmentAdapter(activity,
                                activity.allActionSets, new FixItSelectionListener(this));
                        activity.searchText.setVisibility(View.VISIBLE);
                        activity.reasonRecyclerView.setAdapter(activity.actionsAdapter);
                        activity.mEmptyView.setVisibility(View.GONE);
                    } else {
                        activity.searchText.setVisibility(View.GONE);
                        activity.mEmptyView.setVisibility(View.VISIBLE);
                        activity.reasonRecyclerView.setVisibility(View.GONE);
                        activity.mEmptyView.setText(activity.getString(R.string.R_1000000000058));
                    }
                }
            }
            activity.stopProgressBar();
        } catch (Exception e) {
            // On any exception the progress bar is stopped through the string overload and the
            // error is logged; finally stops it again on every path.
            activity.stopProgressBar("");
            ValmezaLogger.error(RSMSelectActionActivity.TAG, e);
        } finally {
            activity.stopProgressBar();
        }
    }
}
