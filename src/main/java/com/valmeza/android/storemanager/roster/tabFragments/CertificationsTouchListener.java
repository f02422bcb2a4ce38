/*
 * Touch listener for the certifications tab that hides the soft keyboard on every touch event. It
 * returns false so the touched view still handles the event normally.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.MotionEvent;
import android.view.View;

class CertificationsTouchListener implements View.OnTouchListener {
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsTouchListener(RSMRosterCertificationsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.hideSoftKeyboard();
        return false;
    }
}
