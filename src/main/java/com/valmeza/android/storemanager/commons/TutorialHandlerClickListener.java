/*
 * Forwards debounced clicks from the tutorial's bound view to the handler's onViewClicked; the
 * clicked view itself is not passed on.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TutorialHandlerClickListener extends DebouncingOnClickListener {

  final RSMTutorialHandler$$ViewBinder binder;
  final RSMTutorialHandler handler;

    TutorialHandlerClickListener(RSMTutorialHandler$$ViewBinder viewBinder, RSMTutorialHandler target) {
      binder = viewBinder;
      handler = target;
    }

    @Override public void doClick(View view) {
      handler.onViewClicked();
    }
  }
