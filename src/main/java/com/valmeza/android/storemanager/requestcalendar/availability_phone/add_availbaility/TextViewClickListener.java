/*
 * Debounced Butter Knife listener that passes the clicked view to
 * RSMAddAvailActionsPhone.onTextViewClicked as a TextView.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class TextViewClickListener extends DebouncingOnClickListener {
  final RSMAddAvailActionsPhone$$ViewBinder binder;

  final RSMAddAvailActionsPhone activity;

  final ButterKnife.Finder finder;

  TextViewClickListener(RSMAddAvailActionsPhone$$ViewBinder binder,
      RSMAddAvailActionsPhone activity, ButterKnife.Finder finder) {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    activity.onTextViewClicked((TextView) finder.castParam(view, "doClick", 0, "onTextViewClicked", 0));
  }
}
