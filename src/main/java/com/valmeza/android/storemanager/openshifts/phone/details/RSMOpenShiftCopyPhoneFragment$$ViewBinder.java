/*
 * Connects the copy fragment's annotated view fields and click handlers to its inflated layout.
 * bind looks up each required view by id, casts it to the field's type and stores it on the
 * target. For each clickable view it also installs a listener that forwards to the target's
 * handler. unbind clears the same twelve fields, so the fragment keeps no view references once the
 * layout is gone. bind must run after the layout has been inflated.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMOpenShiftCopyPhoneFragment$$ViewBinder<T extends RSMOpenShiftCopyPhoneFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener below is attached to the view
        // found just before it.
        View view;
        view = finder.findRequiredView(source, R.id.btn_save, "field 'mCopySaveBtn' and method 'onCopySaveBtnClick'");
        target.mCopySaveBtn = finder.castView(view, R.id.btn_save, "field 'mCopySaveBtn'");
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap on Save submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopySaveBtnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mCopyCancelBtn' and method 'onCopyCancelBtnClick'");
        target.mCopyCancelBtn = finder.castView(view, R.id.btn_cancel, "field 'mCopyCancelBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyCancelBtnClick();
            }
        });
        // The employee container and associateLL are bound as fields only and get no click
        // listener.
        view = finder.findRequiredView(source, R.id.copy_emp_ll, "field 'mCopyEmpLL'");
        target.mCopyEmpLL = finder.castView(view, R.id.copy_emp_ll, "field 'mCopyEmpLL'");
        // The employee field is clickable, so tapping it opens the associate list instead of
        // starting text entry.
        view = finder.findRequiredView(source, R.id.et_select_emp, "field 'mSelectEmp' and method 'onSelectEmpClick'");
        target.mSelectEmp = finder.castView(view, R.id.et_select_emp, "field 'mSelectEmp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only this handler takes an argument: castParam casts the clicked view to View
                // for the handler's first parameter and names both methods if the cast fails.
                target.onSelectEmpClick(finder.<View>castParam(p0, "doClick", 0, "onSelectEmpClick", 0));
            }
        });
        // The seven day buttons follow one pattern: each is stored in its field, and its click
        // calls the matching per-day handler on the target.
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
        view = finder.findRequiredView(source, R.id.associateLL, "field 'associateLL'");
        target.associateLL = finder.castView(view, R.id.associateLL, "field 'associateLL'");
    }

    @Override
    public void unbind(T target) {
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
