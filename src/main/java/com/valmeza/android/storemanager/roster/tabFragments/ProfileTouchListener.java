/*
 * Hides the soft keyboard through the profile fragment whenever the attached view is touched.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.MotionEvent;
import android.view.View;

class ProfileTouchListener implements View.OnTouchListener {
    final RSMRosterProfileTabFragment fragment;

    ProfileTouchListener(RSMRosterProfileTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.hideSoftKeyboard();
        // Returning false lets the touch continue to the view's own handling.
        return false;
    }
}
