/*
 * On every touch of its view, calls the contact tab fragment's hideSoftKeyboard and returns false,
 * so normal touch processing continues.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.MotionEvent;
import android.view.View;

class ContactTabTouchListenerC implements View.OnTouchListener {

    final RSMRosterContactTabFragment fragment;

    ContactTabTouchListenerC (final RSMRosterContactTabFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public boolean onTouch (final View view, final MotionEvent event) {
        this.fragment.hideSoftKeyboard();
        return false;
    }
}
