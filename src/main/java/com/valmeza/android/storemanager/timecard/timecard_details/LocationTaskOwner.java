package com.valmeza.android.storemanager.timecard.timecard_details;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

/**
 * Watches the special pay location field. Each change restarts a short timer, so the search runs once typing pauses,
 * on the timer's thread (LocationRefreshTask).
 */
class LocationTaskOwner implements TextWatcher {

    static final long SEARCH_DELAY_MS = 500;

    final RSMSpecialPayDetailsEditFragment fragment;
    private Timer timer = new Timer();

    LocationTaskOwner(RSMSpecialPayDetailsEditFragment fragment) {
        this.fragment = fragment;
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
        timer.schedule(new LocationRefreshTask(this), SEARCH_DELAY_MS);
    }
}
