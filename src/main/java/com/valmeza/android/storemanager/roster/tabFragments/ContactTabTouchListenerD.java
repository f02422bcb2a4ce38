/*
 * A touch listener for the contact tab that dismisses the soft keyboard on each event and returns
 * false so the view handles the touch as usual.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.MotionEvent;
import android.view.View;

class ContactTabTouchListenerD  implements View.OnTouchListener {

    final RSMRosterContactTabFragment fragment;

    ContactTabTouchListenerD (final RSMRosterContactTabFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public boolean onTouch (final View view, final MotionEvent event) {
        this.fragment.hideSoftKeyboard();
        return false;
    }
}
