/*
 * Handles a tap in the reason list by reverse lookup. reasonDescriptions maps keys to displayed
 * text, and the tapped text, passed as position, is matched against the values. For example, if
 * "R1" maps to "Late punch", tapping "Late punch" stores "R1" as the review reason. The listener
 * then marks warningData for review, returns it as the result and closes the activity.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.app.Activity;
import android.content.Intent;

import com.valmeza.android.storemanager.timecard.phone.adapter.RSMReviewWarningPhoneAdapter;

import java.util.Iterator;
import java.util.Map;

class ReasonPickListener implements RSMReviewWarningPhoneAdapter.OnItemClickListener {
    final RSMSelectReviewWarningReasonActivity activity;

    ReasonPickListener(RSMSelectReviewWarningReasonActivity rsmSelectReviewWarningReasonActivity) {
        this.activity = rsmSelectReviewWarningReasonActivity;
    }

    public void onItemClick(String position) {
        Intent returnIntent = new Intent();
        Iterator entryIterator = this.activity.reasonDescriptions.entrySet().iterator();
        while (true) {
            if (!entryIterator.hasNext()) {
                break;
            }
            Map.Entry<String, String> pair = (Map.Entry) entryIterator.next();
            // Every value in the map must be non-null, because equals is called on the value. When
            // two keys share the same text, the first one in iteration order is chosen.
            if (pair.getValue().equals(position)) {
                this.activity.warningData.setReviewReason(pair.getKey());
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
