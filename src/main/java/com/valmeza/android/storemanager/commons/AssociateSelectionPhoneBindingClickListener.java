/*
 * Routes clicks on a bound view to the associate selection activity's onViewClicked, passing the
 * clicked view so the activity can branch on which view fired.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateSelectionPhoneBindingClickListener extends DebouncingOnClickListener {

  final RSMAssociateSelectionPhoneActivity$$ViewBinder binder;
  final RSMAssociateSelectionPhoneActivity activity;

    AssociateSelectionPhoneBindingClickListener(
        RSMAssociateSelectionPhoneActivity$$ViewBinder viewBinder, RSMAssociateSelectionPhoneActivity target) {
      binder = viewBinder;
      activity = target;
    }

    /**
     * ButterKnife's debouncing base drops rapid repeat clicks before doClick is reached.
     */
    @Override public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }
