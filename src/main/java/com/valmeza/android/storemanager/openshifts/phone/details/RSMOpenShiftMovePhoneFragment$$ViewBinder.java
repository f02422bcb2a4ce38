/*
 * Wires the move-shift fragment's layout views into its fields and click handlers. bind looks up
 * each required view by resource id in the source, casts it to the field's type and stores it on
 * the target. For the save, cancel and employee picker views and the seven day buttons, it also
 * attaches a listener built from this binder and the target. unbind nulls the same twelve fields,
 * so afterwards the fragment holds no view references, while the listeners already set stay on the
 * views. bind must run on an inflated layout that contains every id, before any code reads the
 * fields.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

@SuppressWarnings("ALL")
public class RSMOpenShiftMovePhoneFragment$$ViewBinder<T extends RSMOpenShiftMovePhoneFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup fails with an exception carrying its description string when the id is
     * not in the layout, so a layout missing one of these ids stops binding partway, with earlier
     * fields set and later ones still null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_save, "field 'mCopySaveBtn' and method 'onMoveSaveBtnClick'");
        // castView checks the found view against the field's declared type, so each layout view
        // must be that type or a subclass; the day fields are TextViews.
        target.mCopySaveBtn = finder.castView(view, R.id.btn_save, "field 'mCopySaveBtn'");
        view.setOnClickListener(new MoveSaveClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mCopyCancelBtn' and method 'onCopyCancelBtnClick'");
        target.mCopyCancelBtn = finder.castView(view, R.id.btn_cancel, "field 'mCopyCancelBtn'");
        view.setOnClickListener(new MovePhoneCopyCancelClick(this, target));
        // The two layout containers get no listener; only their fields are set.
        view = finder.findRequiredView(source, R.id.copy_emp_ll, "field 'mCopyEmpLL'");
        target.mCopyEmpLL = finder.castView(view, R.id.copy_emp_ll, "field 'mCopyEmpLL'");
        // The description string names onSelectEmpClick, the fragment method that builds the
        // associate dropdown for this field.
        view = finder.findRequiredView(source, R.id.et_select_emp, "field 'mSelectEmp' and method 'onSelectEmpClick'");
        target.mSelectEmp = finder.castView(view, R.id.et_select_emp, "field 'mSelectEmp'");
        view.setOnClickListener(new MovePhoneSelectEmpClick(this, target));
        // The day buttons are bound from Sunday to Saturday, and each description names that day's
        // handler in the fragment.
        view = finder.findRequiredView(source, R.id.btn_copy_sun, "field 'mCopySunBtn' and method 'onCopySunClick'");
        target.mCopySunBtn = finder.castView(view, R.id.btn_copy_sun, "field 'mCopySunBtn'");
        view.setOnClickListener(new MovePhoneCopySunClick(this, target));
        view = finder.findRequiredView(source, R.id.btn_copy_mon, "field 'mCopyMonBtn' and method 'onCopyMonClick'");
        target.mCopyMonBtn = finder.castView(view, R.id.btn_copy_mon, "field 'mCopyMonBtn'");
        view.setOnClickListener(new MovePhoneCopyMonClick(this, target));
        view = finder.findRequiredView(source, R.id.btn_copy_tue, "field 'mCopyTueBtn' and method 'onCopyTueClick'");
        target.mCopyTueBtn = finder.castView(view, R.id.btn_copy_tue, "field 'mCopyTueBtn'");
        view.setOnClickListener(new MovePhoneCopyTueClick(this, target));
        view = finder.findRequiredView(source, R.id.btn_copy_wed, "field 'mCopyWedBtn' and method 'onCopyWedClick'");
        target.mCopyWedBtn = finder.castView(view, R.id.btn_copy_wed, "field 'mCopyWedBtn'");
        view.setOnClickListener(new MovePhoneCopyWedClick(this, target));
        view = finder.findRequiredView(source, R.id.btn_copy_thu, "field 'mCopyThuBtn' and method 'onCopyThuClick'");
        target.mCopyThuBtn = finder.castView(view, R.id.btn_copy_thu, "field 'mCopyThuBtn'");
        view.setOnClickListener(new MovePhoneCopyThuClick(this, target));
        view = finder.findRequiredView(source, R.id.btn_copy_fri, "field 'mCopyFriBtn' and method 'onCopyFriClick'");
        target.mCopyFriBtn = finder.castView(view, R.id.btn_copy_fri, "field 'mCopyFriBtn'");
        view.setOnClickListener(new MovePhoneCopyFriClick(this, target));
        view = finder.findRequiredView(source, R.id.btn_copy_sat, "field 'mCopySatBtn' and method 'onCopySatClick'");
        target.mCopySatBtn = finder.castView(view, R.id.btn_copy_sat, "field 'mCopySatBtn'");
        view.setOnClickListener(new CopySatClickListener(this, target));
        view = finder.findRequiredView(source, R.id.associateLL, "field 'associateLL'");
        target.associateLL = finder.castView(view, R.id.associateLL, "field 'associateLL'");
    }

    /**
     * Clears every field set in bind, so any fragment code that touches these fields after
     * unbinding sees null.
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
