/*
 * Text watcher for the select-action search box. After each edit it rebuilds the activity's
 * allActionSets from actionSets: it keeps entries whose description contains the typed text,
 * ignoring case, or keeps all of them when the box is empty. It then installs a fresh adapter over
 * that list.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.timecard.adapter.RSMManagerSummaryErrorDetailsActionsFragmentAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardFixItActionSetData;

import java.util.ArrayList;

class SearchTextWatcher implements TextWatcher {
    final RSMSelectActionActivity activity;

    SearchTextWatcher(RSMSelectActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The same list object is cleared and refilled, so no new list is created while it exists.
        if (activity.allActionSets == null) {
            activity.allActionSets = new ArrayList<>();
        } else {
            activity.allActionSets.clear();
        }
        if (activity.searchText.length() > 0) {
            // Before the actions have loaded there is no adapter, so typed text leaves the list
            // empty.
            if (activity.actionsAdapter != null) {
                for (RSMTimecardFixItActionSetData reason : activity.actionSets) {
                    // Both sides are lowercased, so "fix" matches "Fix Punch"; a null description
                    // throws.
                    if (reason.getDescription().toLowerCase()
                            .contains(activity.searchText.getText().toString().toLowerCase())) {
                        activity.allActionSets.add(reason);
                    }
                }
            }
        } else {
            activity.allActionSets.clear();
            activity.allActionSets.addAll(activity.actionSets);
        }

        // A new adapter is made on every edit, with taps routed through FixItClickHandler to
        // performFixIt.
        activity.actionsAdapter = new RSMManagerSummaryErrorDetailsActionsFragmentAdapter(activity,
                activity.allActionSets, new FixItClickHandler(this));
        activity.reasonRecyclerView.setAdapter(activity.actionsAdapter);
    }
}
