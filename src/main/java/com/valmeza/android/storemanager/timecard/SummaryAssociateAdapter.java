/*
 * Associate adapter tied to the timecard summary fragment. When the base adapter asks to open
 * another activity, it hides the soft keyboard and starts the intent from the fragment.
 */
package com.valmeza.android.storemanager.timecard;

import android.content.Context;
import android.content.Intent;

import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardAssociateAdapter;

import java.util.HashMap;
import java.util.List;

class SummaryAssociateAdapter extends RSMTimecardAssociateAdapter {
    final RSMTimecardSummaryFragment fragment;
    SummaryAssociateAdapter(RSMTimecardSummaryFragment fragment, Context context, List list, String associateUser, String associateName, List secondaryList, HashMap map) {
        super(context, list, associateUser, associateName, secondaryList, map);
        this.fragment = fragment;
    }

    @Override
    public void onActivityRequest(Intent intent) {
        // The keyboard is hidden before the fragment leaves for the next activity.
        fragment.hideSoftKeyboard();
        // The result returns to the fragment under its associate request code.
        fragment.startActivityForResult(intent, RSMTimecardSummaryFragment.ASSOCIATE_REQUEST_CODE);
    }
}
