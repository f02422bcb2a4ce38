/*
 * Key listener that, when the back key is released, removes the fragment tagged "FRAG_TAG" from
 * the activity's support fragment manager and consumes the event.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

class BackKeyListener implements View.OnKeyListener {
    final RSMShiftDetailsAddPhoneFragment fragment;

    BackKeyListener(RSMShiftDetailsAddPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on ACTION_UP, so one press is handled once rather than on both down and up;
        // the down event and every other key return false and pass on.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            FragmentTransaction t = fragment.getActivity().getSupportFragmentManager().beginTransaction();
            t.remove(fragment.getActivity().getSupportFragmentManager().findFragmentByTag("FRAG_TAG"));
            t.commit();
            return true;
        } else {
            return false;
        }
    }
}
