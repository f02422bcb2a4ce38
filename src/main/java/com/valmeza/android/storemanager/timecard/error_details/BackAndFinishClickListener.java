/*
 * Click listener that, on any tap, runs the activity's back handling and then calls finish on it
 * directly.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.view.View;

class BackAndFinishClickListener implements View.OnClickListener {
    final RSMSelectActionActivity activity;

    BackAndFinishClickListener(RSMSelectActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
        activity.finish();
    }
}
