package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMOpenShiftDeleteFragment$$ViewBinder<T extends RSMOpenShiftDeleteFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_open_shift_cancel, "field 'mCancelBtn' and method 'onCancelBtnClick'");
        target.mCancelBtn = finder.castView(view, R.id.btn_open_shift_cancel, "field 'mCancelBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onCancelBtnClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_open_shift_delete, "field 'mDeleteBtn' and method 'onDeleteBtnClick'");
        target.mDeleteBtn = finder.castView(view, R.id.btn_open_shift_delete, "field 'mDeleteBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onDeleteBtnClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mCancelBtn = null;
        target.mDeleteBtn = null;
    }
}
