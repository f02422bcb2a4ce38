/*
 * Runnable whose only effect is setting the activity's firstTabSelection flag to true whenever it
 * runs.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

class FlagEnabler implements Runnable {
    final RSMShiftRequestTabActivity activity;

    FlagEnabler(RSMShiftRequestTabActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.firstTabSelection = true;
    }
}
