/*
 * Hides the soft keyboard whenever the view this listener is attached to is touched.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.MotionEvent;
import android.view.View;

class RosterContactTouchListener implements View.OnTouchListener {
  final RSMRosterContactTabFragment fragment;

  RosterContactTouchListener(RSMRosterContactTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    fragment.hideSoftKeyboard();
    // Returning false leaves the touch unconsumed, so the view still handles it normally after the
    // keyboard is hidden.
    return false;
  }
}
