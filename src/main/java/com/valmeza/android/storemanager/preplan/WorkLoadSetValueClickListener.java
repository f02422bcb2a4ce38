/*
 * Calls RSMWorkLoadEditPopup.onSetValueClick when the bound view is tapped. ButterKnife's
 * debouncing base class lets only the first of quick repeat taps through.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class WorkLoadSetValueClickListener extends DebouncingOnClickListener {
  final RSMWorkLoadEditPopup$$ViewBinder binder;
  final RSMWorkLoadEditPopup popup;

  WorkLoadSetValueClickListener(RSMWorkLoadEditPopup$$ViewBinder binder, RSMWorkLoadEditPopup popup) {
    this.binder = binder;
    this.popup = popup;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    popup.onSetValueClick();
  }
}
