/*
 * Drives the process-payroll search from a text field: each text change is written to the fragment
 * class's static searchText, then the page at index 0 of pagerFragments, cast to
 * RSMPayrollSummaryPhoneFragment, rebuilds its default list. The before and after callbacks do
 * nothing.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class ProcessPayrollSearchWatcher implements TextWatcher {
    final RSMProcesspayrollPhoneMainFragment fragment;

    ProcessPayrollSearchWatcher(RSMProcesspayrollPhoneMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Every change, including clearing the field to empty, updates searchText and reruns the
     * search.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            if (charSequence != null) {
                // searchText is static, so the value is shared by every
                // RSMProcesspayrollPhoneMainFragment instance, not only this watcher's fragment.
                RSMProcesspayrollPhoneMainFragment.searchText = charSequence.toString();
                ((RSMPayrollSummaryPhoneFragment) fragment.pagerFragments.get(0)).getDefaultList();
            }
        } catch (Exception exception) {
            // Any failure, such as page 0 not being a summary fragment, is logged without
            // rethrowing; searchText may already hold the new text.
            ValmezaLogger.error(RSMProcesspayrollPhoneMainFragment.logTag, exception);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
