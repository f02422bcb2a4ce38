/*
 * Connects the three action buttons of RSMTemplateCalendarActionDropDown to its assign, copy-from
 * and delete handlers when ButterKnife.bind runs.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTemplateCalendarActionDropDown$$ViewBinder<T extends RSMTemplateCalendarActionDropDown> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, and the text names the handler in that
    // error. The debouncing listener suppresses rapid repeat clicks, so a double tap fires the
    // handler once.
    view = finder.findRequiredView(source, R.id.btn_assign, "method 'onAssignClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onAssignClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy_from, "method 'onCopyFromClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onCopyFromClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onDeleteClick();
      }
    });
  }

  /**
   * Left empty because only listeners were set and no view fields are held.
   */
  @Override public void unbind(T target) {
  }
}
