/*
 * Hides the contact tab fragment's soft keyboard whenever the attached view receives a touch
 * event.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.MotionEvent;
import android.view.View;

class ContactTouchHideListener implements View.OnTouchListener {
    final RSMRosterContactTabFragment fragment;

    ContactTouchHideListener(RSMRosterContactTabFragment rsmRosterContactTabFragment) {
        this.fragment = rsmRosterContactTabFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.hideSoftKeyboard();
        // Returning false lets the touched view keep processing the event after the keyboard is
        // hidden.
        return false;
    }
}
