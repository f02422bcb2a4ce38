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
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Only non-empty text reruns the search. Clearing the field leaves searchText at its last
     * value and does not refresh the list.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        try {
            if (charSequence.length() != 0) {
                // searchText is static and shared. The first pager page must be an
                // RSMPayrollSummaryPhoneFragment; otherwise the cast fails and is only logged.
                RSMProcesspayrollPhoneMainFragment.searchText = charSequence.toString();
                ((RSMPayrollSummaryPhoneFragment) fragment.pagerFragments.get(0)).getDefaultList();
            }
        } catch (Exception exception) {
            ValmezaLogger.error(RSMProcesspayrollPhoneMainFragment.logTag111, exception);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
