package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMOpenShiftAssignFragment$$ViewBinder<T extends RSMOpenShiftAssignFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.mOpenShiftAssignList = finder.castView((View) finder.findRequiredView(source, R.id.open_shift_assign_list, "field 'mOpenShiftAssignList'"), R.id.open_shift_assign_list, "field 'mOpenShiftAssignList'");
        target.mErrTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_assign_err, "field 'mErrTv'"), R.id.tv_assign_err, "field 'mErrTv'");
        target.mOpenShiftMainLL = finder.castView((View) finder.findRequiredView(source, R.id.open_shift_main, "field 'mOpenShiftMainLL'"), R.id.open_shift_main, "field 'mOpenShiftMainLL'");
        view = (View) finder.findRequiredView(source, R.id.myStoreAssignBtn, "field 'myStoreReassignBtn' and method 'onClickAssignMysStoreButton'");
        target.myStoreReassignBtn = finder.castView(view, R.id.myStoreAssignBtn, "field 'myStoreReassignBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickAssignMysStoreButton();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.nearByStoreAssignBtn, "field 'nearByStoreReassignBtn' and method 'onClickAssignNearbyStoreButton'");
        target.nearByStoreReassignBtn = finder.castView(view, R.id.nearByStoreAssignBtn, "field 'nearByStoreReassignBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickAssignNearbyStoreButton();
            }
        });
        target.mCrossStoreLL = finder.castView((View) finder.findRequiredView(source, R.id.crossStoreLL, "field 'mCrossStoreLL'"), R.id.crossStoreLL, "field 'mCrossStoreLL'");
        target.headerLL = finder.castView((View) finder.findRequiredView(source, R.id.headerLL, "field 'headerLL'"), R.id.headerLL, "field 'headerLL'");
    }

    @Override
    public void unbind(T target) {
        target.mOpenShiftAssignList = null;
        target.mErrTv = null;
        target.mOpenShiftMainLL = null;
        target.myStoreReassignBtn = null;
        target.nearByStoreReassignBtn = null;
        target.mCrossStoreLL = null;
        target.headerLL = null;
    }
}
