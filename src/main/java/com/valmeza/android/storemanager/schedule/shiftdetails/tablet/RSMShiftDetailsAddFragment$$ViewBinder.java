/*
 * Connects the fragment's view fields and click handlers to the views in its inflated layout, and
 * clears those fields again on unbind. bind looks up each id with findRequiredView, casts the view
 * to the field's type and stores it on the target. Five of the views also get a debouncing click
 * listener that calls a handler method on the target. unbind sets the same fifteen fields back to
 * null; the listeners stay attached to the views.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMShiftDetailsAddFragment$$ViewBinder<T extends RSMShiftDetailsAddFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text passed with each lookup names the field, and the method where there is one, so
   * a failed lookup or cast reports which binding broke. findRequiredView fails rather than
   * returning null, so every id here must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener has to run before the next
    // findRequiredView replaces the view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_alert_emp_name, "field 'mAlertEmpNameTV'");
    target.mAlertEmpNameTV = finder.castView(view, R.id.tv_alert_emp_name, "field 'mAlertEmpNameTV'");
    view = finder.findRequiredView(source, R.id.alert_shift_list, "field 'mAlertShiftList'");
    target.mAlertShiftList = finder.castView(view, R.id.alert_shift_list, "field 'mAlertShiftList'");
    view = finder.findRequiredView(source, R.id.tv_alert_staff_grp, "field 'mAlertStaffGrpTV'");
    target.mAlertStaffGrpTV = finder.castView(view, R.id.tv_alert_staff_grp, "field 'mAlertStaffGrpTV'");
    view = finder.findRequiredView(source, R.id.tv_alert_date, "field 'mAlertDate'");
    target.mAlertDate = finder.castView(view, R.id.tv_alert_date, "field 'mAlertDate'");
    view = finder.findRequiredView(source, R.id.timeOffDetails, "field 'mTimeOffDetailsTV'");
    target.mTimeOffDetailsTV = finder.castView(view, R.id.timeOffDetails, "field 'mTimeOffDetailsTV'");
    view = finder.findRequiredView(source, R.id.add_shift_recycler, "field 'mAddShiftRecyclerView'");
    target.mAddShiftRecyclerView = finder.castView(view, R.id.add_shift_recycler, "field 'mAddShiftRecyclerView'");
    // This description names both the field and the handler because this view feeds both.
    view = finder.findRequiredView(source, R.id.btn_add_shift_save, "field 'mAddShiftSaveBtn' and method 'onSaveBtnClick'");
    target.mAddShiftSaveBtn = finder.castView(view, R.id.btn_add_shift_save, "field 'mAddShiftSaveBtn'");
    // The debouncing listener drops a second click that arrives right after a handled one, so a
    // fast double tap calls onSaveBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        // The target is captured by the listener, so the click always goes to the fragment that
        // was bound.
        target.onSaveBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_shift_cancel, "field 'mAddShiftCancelBtn' and method 'onCancelBtnClick'");
    target.mAddShiftCancelBtn = finder.castView(view, R.id.btn_add_shift_cancel, "field 'mAddShiftCancelBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onCancelBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_apply_break_rule, "field 'mApplyBreakRuleBtn' and method 'onApplyBreakRuleClick'");
    target.mApplyBreakRuleBtn = finder.castView(view, R.id.btn_apply_break_rule, "field 'mApplyBreakRuleBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onApplyBreakRuleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_findWork, "field 'mFindWorkBtn' and method 'onFindWorkClick'");
    target.mFindWorkBtn = finder.castView(view, R.id.btn_findWork, "field 'mFindWorkBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onFindWorkClick();
      }
    });
    view = finder.findRequiredView(source, R.id.aboveStoreShiftLL, "field 'mAboveStoreShiftLL'");
    target.mAboveStoreShiftLL = finder.castView(view, R.id.aboveStoreShiftLL, "field 'mAboveStoreShiftLL'");
    view = finder.findRequiredView(source, R.id.tvAboveStoreShiftDate, "field 'mAboveStoreShiftDateTV'");
    target.mAboveStoreShiftDateTV = finder.castView(view, R.id.tvAboveStoreShiftDate, "field 'mAboveStoreShiftDateTV'");
    // The unit field is wired as a button: a tap opens the unit picker through onSelectUnitClick.
    view = finder.findRequiredView(source, R.id.edtAboveStoreUnit, "field 'mAboveStoreUnitEdt' and method 'onSelectUnitClick'");
    target.mAboveStoreUnitEdt = finder.castView(view, R.id.edtAboveStoreUnit, "field 'mAboveStoreUnitEdt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onSelectUnitClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvUnitHeader, "field 'mUnitHeaderTV'");
    target.mUnitHeaderTV = finder.castView(view, R.id.tvUnitHeader, "field 'mUnitHeaderTV'");
    view = finder.findRequiredView(source, R.id.tvStaffGrpName, "field 'mStaffGrpName'");
    target.mStaffGrpName = finder.castView(view, R.id.tvStaffGrpName, "field 'mStaffGrpName'");
  }

  /**
   * Only the bound fields are cleared. A handler that reads one of them after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.mAlertEmpNameTV = null;
    target.mAlertShiftList = null;
    target.mAlertStaffGrpTV = null;
    target.mAlertDate = null;
    target.mTimeOffDetailsTV = null;
    target.mAddShiftRecyclerView = null;
    target.mAddShiftSaveBtn = null;
    target.mAddShiftCancelBtn = null;
    target.mApplyBreakRuleBtn = null;
    target.mFindWorkBtn = null;
    target.mAboveStoreShiftLL = null;
    target.mAboveStoreShiftDateTV = null;
    target.mAboveStoreUnitEdt = null;
    target.mUnitHeaderTV = null;
    target.mStaffGrpName = null;
  }
}
