/*
 * Adapter callback for the full list installed after the fix-it actions load; it reaches the
 * activity through the callback that created it and hands the tapped action set to performFixIt.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import com.valmeza.android.storemanager.timecard.adapter.RSMManagerSummaryErrorDetailsActionsFragmentAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardFixItActionSetData;

class FixItSelectionListener implements RSMManagerSummaryErrorDetailsActionsFragmentAdapter.RSMFixItInterface {

    final FixItActionsCallback callback;

    FixItSelectionListener(FixItActionsCallback fixitActionsCallback) {
        this.callback = fixitActionsCallback;
    }

    @Override
    public void onFixItBtnClick(RSMTimecardFixItActionSetData actionset) {
        callback.activity.performFixIt(actionset);
    }
}
