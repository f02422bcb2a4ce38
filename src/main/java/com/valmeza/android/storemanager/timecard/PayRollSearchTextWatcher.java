/*
 * Re-filters the payroll release list each time the search text changes. The query goes to the
 * fragment's getSearchResults. The IDs of the selected departments and checks, plus the selected
 * labels, are then passed with those results to applyFilter, and the adapter is told to redraw.
 * All state is read from and written to the fragment's fields.
 */
package com.valmeza.android.storemanager.timecard;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMChecks;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.ArrayList;
import java.util.List;

class PayRollSearchTextWatcher implements TextWatcher {
    final RSMTimecardPayRollReleaseFragment fragment;

    PayRollSearchTextWatcher(RSMTimecardPayRollReleaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String query = s.toString();
        // Every edit, including clearing the field, re-runs the search and the filter.
        {
            // Cleared before the search, so if getSearchResults throws, the old matches do not
            // linger and the filter runs on the emptied list.
            this.fragment.searchResults.clear();
            try {
                this.fragment.searchResults = this.fragment.getSearchResults(query);
            } catch (Exception e) {
                ValmezaLogger.error(RSMTimecardPayRollReleaseFragment.logTag, e);
            }
            List<String> deptId = new ArrayList();
            List<String> checkRuleId = new ArrayList();
            List<String> labels = new ArrayList();
            for (RSMDepartments department : this.fragment.departments) {
                if (department.isSelected()) {
                    deptId.add(department.getDeptId());
                }
            }
            for (RSMChecks check : this.fragment.checks) {
                if (check.isSelected()) {
                    // Check rule IDs are turned into strings so all three filter lists share one
                    // element type.
                    checkRuleId.add(String.valueOf(check.getCheckRuleId()));
                }
            }
            // Copied into a new list, so applyFilter receives a list separate from the fragment's
            // field.
            for (String str : this.fragment.selectedLabels) {
                labels.add(str);
            }
            try {
                this.fragment.applyFilter(deptId, checkRuleId, labels, this.fragment.searchResults);
            } catch (Exception e) {
                ValmezaLogger.error(RSMTimecardPayRollReleaseFragment.logTag, e);
            }
            // Runs even when the search or the filter threw, so the view is refreshed with
            // whatever searchResults now holds.
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
