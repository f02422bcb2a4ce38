/*
 * Second certifications-tab touch listener that hides the soft keyboard on each touch. It returns
 * false, leaving the event to the touched view.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.MotionEvent;
import android.view.View;

class CertificationsTouchListenerAlt implements View.OnTouchListener {
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsTouchListenerAlt(RSMRosterCertificationsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.hideSoftKeyboard();
        return false;
    }
}
