/*
 * Binds the unassign screen's cancel button, unassign button and header text view to the target
 * fragment's fields by id. Taps on the two buttons are routed to onCancelClick and
 * onUnAssignClick. unbind nulls the three fields but does not remove the click listeners from the
 * views.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAssociateTemplateUnassignFragment$$ViewBinder<T extends RSMAssociateTemplateUnassignFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_unassign_cancel, "field 'mCancelBtn' and method 'onCancelClick'");
    target.mCancelBtn = finder.castView(view, R.id.btn_unassign_cancel, "field 'mCancelBtn'");
    // DebouncingOnClickListener ignores taps that arrive before the main thread has finished with
    // an earlier one, so a quick double tap does not call the fragment's method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_unassign_shift, "field 'mAdvertiseBtn' and method 'onUnAssignClick'");
    target.mAdvertiseBtn = finder.castView(view, R.id.btn_unassign_shift, "field 'mAdvertiseBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onUnAssignClick();
      }
    });
    view = finder.findRequiredView(source, R.id.header_content_tv, "field 'header_content_tv'");
    target.header_content_tv = finder.castView(view, R.id.header_content_tv, "field 'header_content_tv'");
  }

  @Override public void unbind(T target) {
    target.mCancelBtn = null;
    target.mAdvertiseBtn = null;
    target.header_content_tv = null;
  }
}
