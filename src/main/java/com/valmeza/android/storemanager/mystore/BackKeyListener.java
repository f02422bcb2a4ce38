/*
 * Key listener that holds the phone fragment. onKey returns true only when the action is ACTION_UP
 * and the key is BACK, so presses and all other keys return false and get default handling.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
    final RSMMyStorePhoneFragment fragment;

    BackKeyListener(RSMMyStorePhoneFragment fragment) {
        this.fragment = fragment;
    }

    // Consumes the release of the back key.
    @Override
    public boolean onKey(final View view, final int keyCode, final KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
    }
}
