/*
 * Hides the contact tab's soft keyboard on any touch. Returning false leaves the event unconsumed,
 * so the view's own touch handling still runs.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.MotionEvent;
import android.view.View;

class ContactTabTouchListenerB implements View.OnTouchListener {

    final RSMRosterContactTabFragment fragment;

    ContactTabTouchListenerB (final RSMRosterContactTabFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public boolean onTouch (final View view, final MotionEvent event) {
        this.fragment.hideSoftKeyboard();
        return false;
    }
}
