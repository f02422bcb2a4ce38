package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener for the release tab that dismisses the soft keyboard on each event without
 * consuming it, because it returns false.
 */
class ReleaseTabTouchListenerD implements View.OnTouchListener {

    final RSMRosterReleaseTabFragment fragment;

    ReleaseTabTouchListenerD (final RSMRosterReleaseTabFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public boolean onTouch (final View view, final MotionEvent event) {
        this.fragment.hideSoftKeyboard();
        return false;
    }
}
