/*
 * Receives the text picked in the release tab's reason drop-down and hides the keyboard. It then
 * records the index of the matching entry in reasonDescriptions and shows that entry in
 * reasonEditText.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class ReleaseDropDownCallback implements RSMDropDownList.RSMEmpCallbackInterface {

    final ReleaseDropDownClickListener clickListener;

    ReleaseDropDownCallback (final ReleaseDropDownClickListener releaseDropDownClickListener) {
        this.clickListener =releaseDropDownClickListener;
    }

    @Override
    public void onEmpCallback (final String selected) {
        this.clickListener.fragment.hideSoftKeyboard();
        for (int i = 0; i < this.clickListener.fragment.reasonDescriptions.size(); ++i) {
            // The loop does not stop at the first match, so duplicate descriptions leave the last
            // matching index. A text with no match keeps the previous selection.
            if (selected.equals(this.clickListener.fragment.reasonDescriptions.get(i))) {
                this.clickListener.fragment.selectedReasonIndex = i;
                this.clickListener.fragment.reasonEditText.setText(this.clickListener.fragment.reasonDescriptions.get(i));
            }
        }
    }
}
