/*
 * Click listener that hands a tap to the activity's back handling and then calls finish(), so the
 * activity is closed whatever that handling does.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

class ReviewActionSetBackClickListener implements View.OnClickListener {
    final RSMReviewActionSetActivity activity;

    ReviewActionSetBackClickListener(RSMReviewActionSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
        this.activity.finish();
    }
}
