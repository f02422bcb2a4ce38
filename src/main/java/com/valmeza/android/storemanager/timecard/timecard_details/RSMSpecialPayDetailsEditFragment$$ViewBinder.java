/*
 * Connects each view of the special pay edit layout to its field on the target fragment, and
 * routes clicks and check changes to the fragment's handler methods. bind looks up every view by
 * id, casts it to the field's type and attaches listeners in one pass. unbind clears the same
 * fields so the fragment holds no views after its layout is gone. The save and cancel buttons only
 * carry a handler and are never stored, so unbind has nothing to clear for them.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMSpecialPayDetailsEditFragment$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.timecard_details.RSMSpecialPayDetailsEditFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // views fails at bind time with the quoted text naming the field.
    view = finder.findRequiredView(source, R.id.tv_add_special_pay_date, "field 'mSpecialPDate'");
    target.mSpecialPDate = finder.castView(view, R.id.tv_add_special_pay_date, "field 'mSpecialPDate'");
    view = finder.findRequiredView(source, R.id.tv_add_special_pay_pay_code, "field 'mSpecialPPayCode'");
    target.mSpecialPPayCode = finder.castView(view, R.id.tv_add_special_pay_pay_code, "field 'mSpecialPPayCode'");
    view = finder.findRequiredView(source, R.id.tv_add_special_pay_usage_code, "field 'mSpecialPDuration' and method 'onClickDuration'");
    target.mSpecialPDuration = finder.castView(view, R.id.tv_add_special_pay_usage_code, "field 'mSpecialPDuration'");
    // DebouncingOnClickListener drops clicks that come too quickly after one it has just handled,
    // so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickDuration(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_special_pay_units, "field 'getmSpecialPUnits'");
    target.getmSpecialPUnits = finder.castView(view, R.id.tv_add_special_pay_units, "field 'getmSpecialPUnits'");
    // One listener serves both bound methods because a compound button holds a single
    // checked-change listener. It ignores the new state p1, so both methods run when the button is
    // checked and when it is unchecked.
    view = finder.findRequiredView(source, R.id.radioAddSpecialPayAssociateLocation, "field 'mSpecialPAssociateLocation', method 'setDefaultLocationForAddSpecailPay', and method 'setCheckSplPayLocationBy'");
    target.mSpecialPAssociateLocation = finder.castView(view, R.id.radioAddSpecialPayAssociateLocation, "field 'mSpecialPAssociateLocation'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(
        android.widget.CompoundButton p0,
        boolean p1
      ) {
        // The button-specific method runs first, then the shared one, which reads the button's
        // checked state itself.
        target.setDefaultLocationForAddSpecailPay(
        );
        target.setCheckSplPayLocationBy(
        (android.widget.RadioButton) finder.castView(p0, 0, "onCheckedChanged")
        );
      }
    });
    view = finder.findRequiredView(source, R.id.radioAddSpecialPayAlternateLocation, "field 'mSpecialPAlternateLocation', method 'setAlternateChargeLocationForAddSpecailPay', and method 'setCheckSplPayLocationBy'");
    target.mSpecialPAlternateLocation = finder.castView(view, R.id.radioAddSpecialPayAlternateLocation, "field 'mSpecialPAlternateLocation'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(
        android.widget.CompoundButton p0,
        boolean p1
      ) {
        // Same order as for the associate button: the alternate handler runs first, then the
        // shared one receives this button.
        target.setAlternateChargeLocationForAddSpecailPay(
        );
        target.setCheckSplPayLocationBy(
        (android.widget.RadioButton) finder.castView(p0, 0, "onCheckedChanged")
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_special_pay_location, "field 'mSpecialPLocation' and method 'onClickAddSpecailPayLocation'");
    target.mSpecialPLocation = finder.castView(view, R.id.tv_add_special_pay_location, "field 'mSpecialPLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickAddSpecailPayLocation(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_special_pay_department, "field 'mSpecialPDepartment' and method 'selectAddSpecialPayDepartment'");
    target.mSpecialPDepartment = finder.castView(view, R.id.tv_add_special_pay_department, "field 'mSpecialPDepartment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // castParam checks that the clicked view fits the handler's View parameter before passing
        // it on.
        target.selectAddSpecialPayDepartment(
          finder.<android.view.View>castParam(p0, "doClick", 0, "selectAddSpecialPayDepartment", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_special_pay_reason, "field 'mSpecialPReason' and method 'selectAddSpecialPayReason'");
    target.mSpecialPReason = finder.castView(view, R.id.tv_add_special_pay_reason, "field 'mSpecialPReason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.selectAddSpecialPayReason(
          finder.<android.view.View>castParam(p0, "doClick", 0, "selectAddSpecialPayReason", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onDeleteClick'");
    target.btnDelete = finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onDeleteClick(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.leaveBalanceLL, "field 'mLeaveBalanceLL'");
    target.mLeaveBalanceLL = finder.castView(view, R.id.leaveBalanceLL, "field 'mLeaveBalanceLL'");
    view = finder.findRequiredView(source, R.id.tv_leave_balance, "field 'mLeaveBalanceTV'");
    target.mLeaveBalanceTV = finder.castView(view, R.id.tv_leave_balance, "field 'mLeaveBalanceTV'");
    view = finder.findRequiredView(source, R.id.splPayReasonLL, "field 'splPayReasonLL'");
    target.splPayReasonLL = finder.castView(view, R.id.splPayReasonLL, "field 'splPayReasonLL'");
    // Bound only to a method, so no field is assigned and unbind leaves it alone.
    view = finder.findRequiredView(source, R.id.btn_add_action_save, "method 'onSaveBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onSaveBtnClick(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_action_cancel, "method 'onCancelButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCancelButtonClick(
        );
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mSpecialPDate = null;
    target.mSpecialPPayCode = null;
    target.mSpecialPDuration = null;
    target.getmSpecialPUnits = null;
    target.mSpecialPAssociateLocation = null;
    target.mSpecialPAlternateLocation = null;
    target.mSpecialPLocation = null;
    target.mSpecialPDepartment = null;
    target.mSpecialPReason = null;
    target.btnDelete = null;
    target.mLeaveBalanceLL = null;
    target.mLeaveBalanceTV = null;
    target.splPayReasonLL = null;
  }
}
