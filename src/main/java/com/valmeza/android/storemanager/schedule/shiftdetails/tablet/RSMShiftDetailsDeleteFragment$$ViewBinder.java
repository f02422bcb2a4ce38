/*
 * Binds the cancel button, the delete button and the title text of the delete page, failing on a
 * missing id. Each button's click is routed to the fragment's handler through a debouncing
 * listener that ignores rapid repeat clicks. unbind nulls the three fields but leaves the
 * listeners on the views.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMShiftDetailsDeleteFragment$$ViewBinder<T extends RSMShiftDetailsDeleteFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_open_shift_cancel, "field 'mCancelBtn' and method 'onCancelBtnClick'");
    target.mCancelBtn = finder.castView(view, R.id.btn_open_shift_cancel, "field 'mCancelBtn'");
    // The listener captures the final target parameter, so each click calls into the fragment that
    // was bound.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onCancelBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_open_shift_delete, "field 'mDeleteBtn' and method 'onDeleteBtnClick'");
    target.mDeleteBtn = finder.castView(view, R.id.btn_open_shift_delete, "field 'mDeleteBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onDeleteBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.mCancelBtn = null;
    target.mDeleteBtn = null;
    target.tvTitle = null;
  }
}
