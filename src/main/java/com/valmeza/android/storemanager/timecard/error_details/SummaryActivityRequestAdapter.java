/*
 * RSMSummaryAdapter subclass that passes every constructor argument to the superclass. It sends
 * each intent given to onActivityRequest to the summary tab activity's startActivityForResult with
 * request code 8888, so the result comes back to that activity's onActivityResult carrying that
 * code.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.content.Context;
import android.content.Intent;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.RSMSummaryAdapter;

import java.util.List;

class SummaryActivityRequestAdapter extends RSMSummaryAdapter {
    final RSMManagerSummaryTabActivity activity;

    SummaryActivityRequestAdapter(RSMManagerSummaryTabActivity _activity, Context _context, List _list,
                                  RSMSummaryAdapter.RSMTimecardClickInterface _mRsmTimecardClickInterface, String _scheduleId, RSMSchActiveUsersData _associateInfo, String _storeNumber, String _postId, int _predictedShift) {
        super(_context, _list, _mRsmTimecardClickInterface, _scheduleId, _associateInfo, _storeNumber, _postId, _predictedShift);
        activity = _activity;
    }

    @Override
    public void onActivityRequest(Intent _intent) {
        activity.startActivityForResult(_intent, 8888);
    }
}
