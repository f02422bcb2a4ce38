/*
 * Handles a tap in the action-set review list. It scans the activity's actionSetMap for an entry
 * whose action-set name equals the tapped text, and copies that entry's code into the shared
 * warningData. It then marks warningData for review, returns it as the activity result and closes
 * the activity. If several entries share the name, the first one in the map's iteration order
 * wins.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.app.Activity;
import android.content.Intent;

import com.valmeza.android.storemanager.timecard.model.RSMActionSetData;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMReviewWarningPhoneAdapter;

import java.util.Iterator;
import java.util.Map;

class ActionSetPickListener implements RSMReviewWarningPhoneAdapter.OnItemClickListener {
    final RSMReviewActionSetActivity activity;

    ActionSetPickListener(RSMReviewActionSetActivity rsmReviewActionSetActivity) {
        this.activity = rsmReviewActionSetActivity;
    }

    public void onItemClick(String actionSetName) {
        Intent returnIntent = new Intent();
        Iterator entryIterator = this.activity.actionSetMap.entrySet().iterator();
        while (true) {
            if (!entryIterator.hasNext()) {
                break;
            }
            Map.Entry<Integer, RSMActionSetData> pair = (Map.Entry) entryIterator.next();
            // actionSetName must be non-null, because equals is called on it. A null name stored
            // in an entry just fails to match.
            if (actionSetName.equals(pair.getValue().getActionSetName())) {
                // The code, not the name, is what goes back to the caller.
                this.activity.warningData.setActionSetCode(pair.getValue().getActionSetCode());
                this.activity.warningData.setWillBeReviewed(true);
                break;
            }
        }
        // Result is RESULT_OK even when nothing matched; warningData then goes back
        // unchanged.
        returnIntent.putExtra("warningData", this.activity.warningData);
        this.activity.setResult(Activity.RESULT_OK, returnIntent);
        this.activity.finish();
    }
}
