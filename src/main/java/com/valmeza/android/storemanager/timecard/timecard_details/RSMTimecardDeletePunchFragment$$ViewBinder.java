/*
 * Binds the cancel and delete buttons of the delete-punch page into the fragment's fields and
 * sends delete clicks to onSaveBtnClick. Unbinding clears both fields.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTimecardDeletePunchFragment$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardDeletePunchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    // The description names both the field and the method, so a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onSaveBtnClick'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    // The debouncing listener filters rapid repeat clicks before onSaveBtnClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveBtnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the delete button is given a click handler in bind.
    target.btn_cancel = null;
    target.btn_delete = null;
  }
}
