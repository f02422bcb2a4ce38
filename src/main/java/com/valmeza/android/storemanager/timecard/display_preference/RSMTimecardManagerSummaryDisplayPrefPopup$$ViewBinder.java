/*
 * Binds the display preference popup's views by id into its fields and wires click listeners for
 * Reset, Apply and the close button. bind looks up each view with findRequiredView, which fails if
 * the layout lacks that id, and then casts it to the field's type. unbind nulls the four fields
 * but leaves the listeners on the views.
 */
package com.valmeza.android.storemanager.timecard.display_preference;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardManagerSummaryDisplayPrefPopup$$ViewBinder<T extends RSMTimecardManagerSummaryDisplayPrefPopup> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_Reset, "field 'btn_Reset' and method 'onResetClick'");
    target.btn_Reset = finder.castView(view, R.id.btn_Reset, "field 'btn_Reset'");
    // The same looked-up view is both stored in the field and given the listener, so a click
    // reaches the target popup bound here.
    view.setOnClickListener(new ResetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_Apply, "field 'btn_Apply' and method 'onapplyClick'");
    target.btn_Apply = finder.castView(view, R.id.btn_Apply, "field 'btn_Apply'");
    view.setOnClickListener(new ApplyClickListener(this, target));
    target.profileImageCheckBox = finder.castView(finder.findRequiredView(source, R.id.profileImageCheckBox, "field 'profileImageCheckBox'"), R.id.profileImageCheckBox, "field 'profileImageCheckBox'");
    target.employeeTypeCheckBox = finder.castView(finder.findRequiredView(source, R.id.employeeTypeCheckBox, "field 'employeeTypeCheckBox'"), R.id.employeeTypeCheckBox, "field 'employeeTypeCheckBox'");
    // The close button is never stored in a field; only its click listener is set, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.closeButton, "method 'onCloseClick'");
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.btn_Reset = null;
    target.btn_Apply = null;
    target.profileImageCheckBox = null;
    target.employeeTypeCheckBox = null;
  }
}
