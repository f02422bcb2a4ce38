/*
 * Adapter click handler for fix-it buttons. It passes the clicked action set to applyFixIt on the
 * fragment held by the ActionSetListCallback that created it, so each click acts on that
 * callback's fragment.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import com.valmeza.android.storemanager.timecard.adapter.RSMManagerSummaryErrorDetailsActionsFragmentAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardFixItActionSetData;

class FixItClickListener implements RSMManagerSummaryErrorDetailsActionsFragmentAdapter.RSMFixItInterface {
    final ActionSetListCallback outer;

    FixItClickListener(ActionSetListCallback _outer) {
        outer = _outer;
    }

    @Override
    public void onFixItBtnClick(RSMTimecardFixItActionSetData actionSetObj) {
        outer.fragment.applyFixIt(actionSetObj);
    }
}
