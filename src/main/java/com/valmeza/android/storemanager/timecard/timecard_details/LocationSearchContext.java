package com.valmeza.android.storemanager.timecard.timecard_details;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

/**
 * Watches the add special pay location field. Each change restarts a short timer, so the search runs once typing pauses,
 * on the timer's thread (LocationSearchTask2).
 */
class LocationSearchContext implements TextWatcher {

    static final long SEARCH_DELAY_MS = 500;

    final RSMTimecardAddActionsActivity activity;
    private Timer timer = new Timer();

    LocationSearchContext(RSMTimecardAddActionsActivity activity) {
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
        timer.schedule(new LocationSearchTask2(this), SEARCH_DELAY_MS);
    }
}
