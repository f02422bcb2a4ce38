/*
 * Live search for the exception-management screen. Each text change stores the new text in the
 * static searchText field and asks the first pager page, cast to RSMExceptionManagePhoneFragment,
 * to rebuild its layout. The before and after callbacks do nothing.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class SearchTextWatcher2 implements TextWatcher {
    final RSMTimecardExceptionMgmtPhoneFragment fragment;

    SearchTextWatcher2(RSMTimecardExceptionMgmtPhoneFragment rsmTimecardExceptionMgmtPhoneFragment) {
        this.fragment = rsmTimecardExceptionMgmtPhoneFragment;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Every change, including clearing the field to empty, updates searchText and rebuilds
            // the list.
            if (s != null) {
                // searchText is static, so the filter text is shared by every instance of the
                // fragment class.
                RSMTimecardExceptionMgmtPhoneFragment.searchText = s.toString();
                ((RSMExceptionManagePhoneFragment) this.fragment.pagerFragments.get(0)).setUpLayoutForExceptionManagement();
            }
        } catch (Exception e) {
            // Failures are logged rather than thrown, including a ClassCastException when page 0
            // is a different fragment type.
            ValmezaLogger.error(RSMTimecardExceptionMgmtPhoneFragment.logTag, e);
        }
    }
}
