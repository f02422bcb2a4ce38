/*
 * Hides the soft keyboard whenever the view it is attached to is touched.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.MotionEvent;
import android.view.View;

class ProfileHideKeyboardTouchListener implements View.OnTouchListener {
    final RSMRosterProfileTabFragment fragment;

    ProfileHideKeyboardTouchListener(RSMRosterProfileTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.hideSoftKeyboard();
        // Returning false leaves the event unconsumed, so the view still handles the touch
        // normally.
        return false;
    }
}
