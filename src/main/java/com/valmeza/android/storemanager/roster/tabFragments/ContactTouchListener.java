/*
 * On any touch of its view, asks the contact tab fragment to hide the soft keyboard.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.MotionEvent;
import android.view.View;

class ContactTouchListener implements View.OnTouchListener {
    final RSMRosterContactTabFragment fragment;

    ContactTouchListener(RSMRosterContactTabFragment rsmRosterContactTabFragment) {
        this.fragment = rsmRosterContactTabFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.hideSoftKeyboard();
        // Returning false does not consume the touch, so clicks and scrolling still reach the
        // view.
        return false;
    }
}
