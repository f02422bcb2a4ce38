package com.valmeza.android.storemanager.timecard.timecard_details;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

/**
 * Watches the search field of the location picker list. Each change restarts a short timer, so the search runs once typing pauses,
 * on the timer's thread (LocationSearchTask3).
 */
class PayCodeSearchWatcher implements TextWatcher {

    static final long SEARCH_DELAY_MS = 500;

    final RSMTimeCardActionsCommonListActivity activity;
    private Timer timer = new Timer();

    PayCodeSearchWatcher(RSMTimeCardActionsCommonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A pending search for the previous text is dropped.
        timer.cancel();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        timer = new Timer();
        timer.schedule(new LocationSearchTask3(this), SEARCH_DELAY_MS);
    }
}
