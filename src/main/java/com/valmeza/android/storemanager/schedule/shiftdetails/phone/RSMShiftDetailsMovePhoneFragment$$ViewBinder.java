/*
 * Connects the move-shift fragment's fields and click handling to its layout. For each id, bind
 * looks the view up in the source, casts it and stores it in the target's field, and most views
 * also get a listener object built from this binder and the target. unbind clears the same fields
 * so the fragment stops referring to the views.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsMovePhoneFragment$$ViewBinder<T extends RSMShiftDetailsMovePhoneFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for each id in turn. findRequiredView fails when an id is absent from
   * the inflated layout, and its description string names the field and method for that error, so
   * a layout must hold every id here for binding to succeed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_select_emp, "field 'mSelectEmp' and method 'onSelectEmpClick'");
    target.mSelectEmp = finder.castView(view, R.id.et_select_emp, "field 'mSelectEmp'");
    view.setOnClickListener(new MoveSelectEmpClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_copy_sun, "field 'mCopySunBtn' and method 'onCopySunClick'");
    target.mCopySunBtn = finder.castView(view, R.id.btn_copy_sun, "field 'mCopySunBtn'");
    view.setOnClickListener(new MoveCopySunClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_copy_mon, "field 'mCopyMonBtn' and method 'onCopyMonClick'");
    target.mCopyMonBtn = finder.castView(view, R.id.btn_copy_mon, "field 'mCopyMonBtn'");
    view.setOnClickListener(new MoveCopyMonClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_copy_tue, "field 'mCopyTueBtn' and method 'onCopyTueClick'");
    target.mCopyTueBtn = finder.castView(view, R.id.btn_copy_tue, "field 'mCopyTueBtn'");
    view.setOnClickListener(new CopyTuesdayClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_copy_wed, "field 'mCopyWedBtn' and method 'onCopyWedClick'");
    target.mCopyWedBtn = finder.castView(view, R.id.btn_copy_wed, "field 'mCopyWedBtn'");
    view.setOnClickListener(new CopyWednesdayClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_copy_thu, "field 'mCopyThuBtn' and method 'onCopyThuClick'");
    target.mCopyThuBtn = finder.castView(view, R.id.btn_copy_thu, "field 'mCopyThuBtn'");
    view.setOnClickListener(new CopyThursdayClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_copy_fri, "field 'mCopyFriBtn' and method 'onCopyFriClick'");
    target.mCopyFriBtn = finder.castView(view, R.id.btn_copy_fri, "field 'mCopyFriBtn'");
    view.setOnClickListener(new CopyFridayClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_copy_sat, "field 'mCopySatBtn' and method 'onCopySatClick'");
    target.mCopySatBtn = finder.castView(view, R.id.btn_copy_sat, "field 'mCopySatBtn'");
    view.setOnClickListener(new CopySaturdayClickListener(this,target));
    // The operation title is only stored in a field and gets no listener.
    target.tvOperation = finder.castView(finder.findRequiredView(source, R.id.tvOperation, "field 'tvOperation'"), R.id.tvOperation, "field 'tvOperation'");
    // Save and cancel only get listeners and have no fields, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onCopySaveBtnClick'");
    view.setOnClickListener(new CopySaveClickListener2(this,target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCopyCancelBtnClick'");
    view.setOnClickListener(new MoveCopyCancelClickListener(this,target));
  }

  /**
   * Only the fields are set to null; the listeners stay attached to their views.
   */
  @Override public void unbind(T target) {    target.mSelectEmp = null;
    target.mCopySunBtn = null;
    target.mCopyMonBtn = null;
    target.mCopyTueBtn = null;
    target.mCopyWedBtn = null;
    target.mCopyThuBtn = null;
    target.mCopyFriBtn = null;
    target.mCopySatBtn = null;
    target.tvOperation = null;
  }
}
