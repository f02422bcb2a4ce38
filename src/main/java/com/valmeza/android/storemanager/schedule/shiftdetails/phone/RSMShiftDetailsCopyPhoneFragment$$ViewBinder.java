/*
 * Wires the copy-shift screen's views into RSMShiftDetailsCopyPhoneFragment. bind looks up each
 * view by id in the source and casts it into the fragment field with the same role. For tappable
 * views it also attaches a click listener that forwards to the fragment's handler.
 * ButterKnife.bind in the fragment's onCreateView runs bind, and ButterKnife.unbind in
 * onDestroyView runs unbind, which clears every field that bind set.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * The type bound lets the binder assign the fragment's package-visible fields and call its
 * package-visible handlers directly.
 */
public class RSMShiftDetailsCopyPhoneFragment$$ViewBinder<T extends RSMShiftDetailsCopyPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes this description if the layout has no
    // such id. A missing view therefore shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.et_select_emp, "field 'mSelectEmp' and method 'onSelectEmpClick'");
    target.mSelectEmp = finder.castView(view, R.id.et_select_emp, "field 'mSelectEmp'");
    // DebouncingOnClickListener drops a repeat tap that arrives before it resets. A quick double
    // tap on a day button then toggles the day once instead of selecting and immediately
    // deselecting it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectEmpClick();
      }
    });
    // Containers and the operation label get no listener; only the field is assigned.
    target.associateLL = finder.castView(finder.findRequiredView(source, R.id.associateLL, "field 'associateLL'"), R.id.associateLL, "field 'associateLL'");
    // The seven day buttons follow one pattern: each click reaches a handler that toggles that day
    // by its index in the week, with Sunday as 0.
    view = finder.findRequiredView(source, R.id.btn_copy_sun, "field 'mCopySunBtn' and method 'onCopySunClick'");
    target.mCopySunBtn = finder.castView(view, R.id.btn_copy_sun, "field 'mCopySunBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopySunClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy_mon, "field 'mCopyMonBtn' and method 'onCopyMonClick'");
    target.mCopyMonBtn = finder.castView(view, R.id.btn_copy_mon, "field 'mCopyMonBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyMonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy_tue, "field 'mCopyTueBtn' and method 'onCopyTueClick'");
    target.mCopyTueBtn = finder.castView(view, R.id.btn_copy_tue, "field 'mCopyTueBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyTueClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy_wed, "field 'mCopyWedBtn' and method 'onCopyWedClick'");
    target.mCopyWedBtn = finder.castView(view, R.id.btn_copy_wed, "field 'mCopyWedBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyWedClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy_thu, "field 'mCopyThuBtn' and method 'onCopyThuClick'");
    target.mCopyThuBtn = finder.castView(view, R.id.btn_copy_thu, "field 'mCopyThuBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyThuClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy_fri, "field 'mCopyFriBtn' and method 'onCopyFriClick'");
    target.mCopyFriBtn = finder.castView(view, R.id.btn_copy_fri, "field 'mCopyFriBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyFriClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy_sat, "field 'mCopySatBtn' and method 'onCopySatClick'");
    target.mCopySatBtn = finder.castView(view, R.id.btn_copy_sat, "field 'mCopySatBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopySatClick();
      }
    });
    target.copyEmpLl = finder.castView(finder.findRequiredView(source, R.id.copy_emp_ll, "field 'copyEmpLl'"), R.id.copy_emp_ll, "field 'copyEmpLl'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCopyCancelBtnClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyCancelBtnClick();
      }
    });
    // Taps on this button reach onCopySaveBtnClick; the fragment starts the copy request from
    // onSaveButtonClick instead.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onCopySaveBtnClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopySaveBtnClick();
      }
    });
    target.tvOperation = finder.castView(finder.findRequiredView(source, R.id.tvOperation, "field 'tvOperation'"), R.id.tvOperation, "field 'tvOperation'");
  }

  /**
   * Clears each of the thirteen fields that bind assigned, so the fragment holds no views after
   * onDestroyView; any later handler that touches one of these fields gets null.
   */
  @Override
  public void unbind(T target) {
    target.mSelectEmp = null;
    target.associateLL = null;
    target.mCopySunBtn = null;
    target.mCopyMonBtn = null;
    target.mCopyTueBtn = null;
    target.mCopyWedBtn = null;
    target.mCopyThuBtn = null;
    target.mCopyFriBtn = null;
    target.mCopySatBtn = null;
    target.copyEmpLl = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.tvOperation = null;
  }
}
