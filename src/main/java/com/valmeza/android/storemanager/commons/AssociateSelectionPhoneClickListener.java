/*
 * Sends each click from a bound view to the associate selection activity's onViewClicked together
 * with that view, so one handler serves several views.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateSelectionPhoneClickListener extends DebouncingOnClickListener {

  final RSMAssociateSelectionPhoneActivity$$ViewBinder binder;
  final RSMAssociateSelectionPhoneActivity activity;

    AssociateSelectionPhoneClickListener(
        RSMAssociateSelectionPhoneActivity$$ViewBinder viewBinder, RSMAssociateSelectionPhoneActivity target) {
      binder = viewBinder;
      activity = target;
    }

    /**
     * Only clicks that pass ButterKnife's debouncing arrive here, so quick double taps trigger one
     * call.
     */
    @Override public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }
