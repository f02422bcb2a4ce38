/*
 * Wires RSMOpenShiftsMoveFragment's layout to its fields. bind looks up each required view by
 * resource id and casts it into the matching target field. For the save, cancel and
 * employee-picker views and the seven day toggles, it also attaches a click listener built from
 * this binder and the target. unbind nulls the same twelve fields so the fragment drops its view
 * references. bind must run on an inflated layout, because each lookup is required and fails when
 * its id is absent.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T is bounded by the fragment type so this code can assign the fragment's package-private fields
 * directly.
 */
public class RSMOpenShiftsMoveFragment$$ViewBinder<T extends RSMOpenShiftsMoveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is the text the finder puts in its error when the id is missing or the
    // view cannot be cast; it names both the field and the click method tied to that id.
    view = (View) finder.findRequiredView(source, R.id.btn_save, "field 'mCopySaveBtn' and method 'onMoveSaveBtnClick'");
    target.mCopySaveBtn = (Button) finder.castView(view, R.id.btn_save, "field 'mCopySaveBtn'");
    // The listener is created with both this binder and the target; the description above pairs
    // this view with onMoveSaveBtnClick.
    view.setOnClickListener(new MoveFragmentSaveClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_cancel, "field 'mCopyCancelBtn' and method 'onCopyCancelBtnClick'");
    target.mCopyCancelBtn = (Button) finder.castView(view, R.id.btn_cancel, "field 'mCopyCancelBtn'");
    view.setOnClickListener(new MoveFragmentCopyCancelClickListener(this, target));
    // The two LinearLayouts get no listener; they are only stored on the target.
    view = (View) finder.findRequiredView(source, R.id.copy_emp_ll, "field 'mCopyEmpLL'");
    target.mCopyEmpLL = (LinearLayout) finder.castView(view, R.id.copy_emp_ll, "field 'mCopyEmpLL'");
    view = (View) finder.findRequiredView(source, R.id.et_select_emp, "field 'mSelectEmp' and method 'onSelectEmpClick'");
    target.mSelectEmp = (EditText) finder.castView(view, R.id.et_select_emp, "field 'mSelectEmp'");
    view.setOnClickListener(new MoveFragmentSelectEmpClickListener(this, target));
    // The seven day toggles repeat one pattern, Sunday through Saturday, each with its own
    // listener class matching the onCopy…Click method named in its description.
    view = (View) finder.findRequiredView(source, R.id.btn_copy_sun, "field 'mCopySunBtn' and method 'onCopySunClick'");
    target.mCopySunBtn = (ToggleButton) finder.castView(view, R.id.btn_copy_sun, "field 'mCopySunBtn'");
    view.setOnClickListener(new MoveFragmentSunCopyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_copy_mon, "field 'mCopyMonBtn' and method 'onCopyMonClick'");
    target.mCopyMonBtn = (ToggleButton) finder.castView(view, R.id.btn_copy_mon, "field 'mCopyMonBtn'");
    view.setOnClickListener(new MoveFragmentMonCopyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_copy_tue, "field 'mCopyTueBtn' and method 'onCopyTueClick'");
    target.mCopyTueBtn = (ToggleButton) finder.castView(view, R.id.btn_copy_tue, "field 'mCopyTueBtn'");
    view.setOnClickListener(new MoveFragmentTueCopyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_copy_wed, "field 'mCopyWedBtn' and method 'onCopyWedClick'");
    target.mCopyWedBtn = (ToggleButton) finder.castView(view, R.id.btn_copy_wed, "field 'mCopyWedBtn'");
    view.setOnClickListener(new MoveFragmentWedCopyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_copy_thu, "field 'mCopyThuBtn' and method 'onCopyThuClick'");
    target.mCopyThuBtn = (ToggleButton) finder.castView(view, R.id.btn_copy_thu, "field 'mCopyThuBtn'");
    view.setOnClickListener(new MoveFragmentThuCopyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_copy_fri, "field 'mCopyFriBtn' and method 'onCopyFriClick'");
    target.mCopyFriBtn = (ToggleButton) finder.castView(view, R.id.btn_copy_fri, "field 'mCopyFriBtn'");
    view.setOnClickListener(new MoveFragmentFriCopyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_copy_sat, "field 'mCopySatBtn' and method 'onCopySatClick'");
    target.mCopySatBtn = (ToggleButton) finder.castView(view, R.id.btn_copy_sat, "field 'mCopySatBtn'");
    view.setOnClickListener(new MoveFragmentSatCopyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.associateLL, "field 'associateLL'");
    target.associateLL = (LinearLayout) finder.castView(view, R.id.associateLL, "field 'associateLL'");
  }

  /**
   * Clears only the field references; the listeners set in bind stay on the views, and a later
   * bind finds every view again.
   */
  @Override public void unbind(T target) {
    target.mCopySaveBtn = null;
    target.mCopyCancelBtn = null;
    target.mCopyEmpLL = null;
    target.mSelectEmp = null;
    target.mCopySunBtn = null;
    target.mCopyMonBtn = null;
    target.mCopyTueBtn = null;
    target.mCopyWedBtn = null;
    target.mCopyThuBtn = null;
    target.mCopyFriBtn = null;
    target.mCopySatBtn = null;
    target.associateLL = null;
  }
}
