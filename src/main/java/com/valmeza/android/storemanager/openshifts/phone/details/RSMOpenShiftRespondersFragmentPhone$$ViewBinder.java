/*
 * Connects RSMOpenShiftRespondersFragmentPhone's view fields to its layout with ButterKnife. bind
 * finds each view by id in source, casts it to the field's type, and attaches debounced click
 * listeners to the search and clear-search buttons; unbind nulls all eleven fields again. Every
 * lookup is required, so a layout missing any of these ids makes bind throw, and the quoted
 * description names the field in that error.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * T is bounded to the responders fragment so its package-visible view fields and click handlers
 * can be reached directly.
 */
public class RSMOpenShiftRespondersFragmentPhone$$ViewBinder<T extends RSMOpenShiftRespondersFragmentPhone> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up and then cast to the declared type of its field, so a view of the
        // wrong class fails here.
        view = finder.findRequiredView(source, R.id.myStoreReassignBtn, "field 'btnMyStoreAssign'");
        target.btnMyStoreAssign = finder.castView(view, R.id.myStoreReassignBtn, "field 'btnMyStoreAssign'");
        view = finder.findRequiredView(source, R.id.nearByStoreReassignBtn, "field 'btnNearByStoreAssign'");
        target.btnNearByStoreAssign = finder.castView(view, R.id.nearByStoreReassignBtn, "field 'btnNearByStoreAssign'");
        view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
        target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
        // ib_search fills ibSearch and also fires onIbSearchClicked, so the description names both
        // uses for a missing view.
        view = finder.findRequiredView(source, R.id.ib_search, "field 'ibSearch' and method 'onIbSearchClicked'");
        target.ibSearch = finder.castView(view, R.id.ib_search, "field 'ibSearch'");
        // Debounced, so rapid repeat taps on the search button start one search rather than
        // several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIbSearchClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.open_shift_assign_list, "field 'rvOpenShiftAssignList'");
        target.rvOpenShiftAssignList = finder.castView(view, R.id.open_shift_assign_list, "field 'rvOpenShiftAssignList'");
        view = finder.findRequiredView(source, R.id.tv_assign_err, "field 'tvAssignErr'");
        target.tvAssignErr = finder.castView(view, R.id.tv_assign_err, "field 'tvAssignErr'");
        view = finder.findRequiredView(source, R.id.RLSearchHeader, "field 'RLSearchHeader'");
        target.RLSearchHeader = finder.castView(view, R.id.RLSearchHeader, "field 'RLSearchHeader'");
        view = finder.findRequiredView(source, R.id.RLButtonsHeader, "field 'RLButtonsHeader'");
        target.RLButtonsHeader = finder.castView(view, R.id.RLButtonsHeader, "field 'RLButtonsHeader'");
        // Like ibSearch, btnClearSearch is bound both as a field and as the source of
        // onBtnClearSearchClicked.
        view = finder.findRequiredView(source, R.id.btnClearSearch, "field 'btnClearSearch' and method 'onBtnClearSearchClicked'");
        target.btnClearSearch = finder.castView(view, R.id.btnClearSearch, "field 'btnClearSearch'");
        // The same debouncing keeps a double tap from running the clear action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClearSearchClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.crossStoreLL, "field 'crossStoreLL'");
        target.crossStoreLL = finder.castView(view, R.id.crossStoreLL, "field 'crossStoreLL'");
        view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
        target.coordinatorLayout = finder.castView(view, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    }

    /**
     * Nulls the same eleven fields that bind filled, so the fragment stops holding its views after
     * unbinding; the click listeners set in bind are not removed.
     */
    @Override
    public void unbind(T target) {
        target.btnMyStoreAssign = null;
        target.btnNearByStoreAssign = null;
        target.edtSearch = null;
        target.ibSearch = null;
        target.rvOpenShiftAssignList = null;
        target.tvAssignErr = null;
        target.RLSearchHeader = null;
        target.RLButtonsHeader = null;
        target.btnClearSearch = null;
        target.crossStoreLL = null;
        target.coordinatorLayout = null;
    }
}
