/*
 * Connects the delete page's reason field and reason container to the fragment. It sends clicks on
 * the reason field, the cancel button and the delete button to the fragment's handlers. The two
 * buttons are looked up only to attach listeners and are not stored. unbind clears the two stored
 * fields.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMSpecialPayDetailsDeleteFragment$$ViewBinder<T extends RSMSpecialPayDetailsDeleteFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_add_special_pay_reason, "field 'mAddSpecialPayReasonTV' and method 'selectAddSpecialPayReason'");
    target.mAddSpecialPayReasonTV = finder.castView(view, R.id.tv_add_special_pay_reason, "field 'mAddSpecialPayReasonTV'");
    // The tapped view is passed on so the reason dropdown can anchor to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.selectAddSpecialPayReason(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llReason, "field 'llReason'");
    target.llReason = finder.castView(view, R.id.llReason, "field 'llReason'");
    // Cancel and delete are required views too, so the layout must contain btn_cancel and
    // btn_delete or bind fails.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onDeleteClick();
      }
    });
  }

  /**
   * Only the two stored fields are cleared; the listeners stay attached.
   */
  @Override public void unbind(T target) {
    target.mAddSpecialPayReasonTV = null;
    target.llReason = null;
  }
}
