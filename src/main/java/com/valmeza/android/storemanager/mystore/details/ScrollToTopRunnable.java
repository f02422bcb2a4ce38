/*
 * Scrolls the fragment's graph and variance scroll views together to the same vertical offset. The
 * offset is given in dp and converted to pixels.
 */
package com.valmeza.android.storemanager.mystore.details;

import com.valmeza.android.storemanager.utils.RSMUtility;

class ScrollToTopRunnable implements Runnable {
  final RSMEfficiencyDetailsFragment fragment;

  final int position;

  ScrollToTopRunnable(RSMEfficiencyDetailsFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void run() {
    // position is in dp; dpToPx converts it so both views land on the same pixel offset.
    fragment.graphScrollView.smoothScrollTo(0, RSMUtility.dpToPx(position));
    fragment.varianceScrollView.smoothScrollTo(0, RSMUtility.dpToPx(position));
  }
}
