/*
 * Binds the open-shifts fragment's eleven view fields to views found by id in a source, and
 * attaches click handlers to the two store buttons. bind must run before the fragment uses any
 * bound field. unbind clears those same eleven references.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMOpenShiftsFragment$$ViewBinder<T extends RSMOpenShiftsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView throws if the id is absent, so a
        // layout missing any of these ids stops binding at that point, and the fields after it
        // stay unset.
        View view;
        view = finder.findRequiredView(source, R.id.open_shift_assign_list, "field 'mOpenShiftAssignList'");
        // castView converts the found view to the field's declared type. The description string
        // only appears in the error message if the lookup or cast fails.
        target.mOpenShiftAssignList = finder.castView(view, R.id.open_shift_assign_list, "field 'mOpenShiftAssignList'");
        view = finder.findRequiredView(source, R.id.tverrText, "field 'mErrTv'");
        target.mErrTv = finder.castView(view, R.id.tverrText, "field 'mErrTv'");
        view = finder.findRequiredView(source, R.id.open_shift_main, "field 'mOpenShiftMainLL'");
        target.mOpenShiftMainLL = finder.castView(view, R.id.open_shift_main, "field 'mOpenShiftMainLL'");
        view = finder.findRequiredView(source, R.id.myStoreReassignBtn, "field 'myStoreReassignBtn' and method 'onClickAssignMysStoreButton'");
        target.myStoreReassignBtn = finder.castView(view, R.id.myStoreReassignBtn, "field 'myStoreReassignBtn'");
        // The listener goes on the same view just cast into myStoreReassignBtn. The debouncing
        // base class drops clicks that arrive while an earlier click is still being handled, so
        // rapid taps do not re-run the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAssignMysStoreButton();
            }
        });
        view = finder.findRequiredView(source, R.id.nearByStoreReassignBtn, "field 'nearByStoreReassignBtn' and method 'onClickAssignNearbyStoreButton'");
        target.nearByStoreReassignBtn = finder.castView(view, R.id.nearByStoreReassignBtn, "field 'nearByStoreReassignBtn'");
        // Same pattern as the my-store button: the debounced listener routes taps to
        // onClickAssignNearbyStoreButton.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAssignNearbyStoreButton();
            }
        });
        view = finder.findRequiredView(source, R.id.ib_search, "field 'ibSearch'");
        target.ibSearch = finder.castView(view, R.id.ib_search, "field 'ibSearch'");
        view = finder.findRequiredView(source, R.id.crossStoreLL, "field 'crossStoreLL'");
        target.crossStoreLL = finder.castView(view, R.id.crossStoreLL, "field 'crossStoreLL'");
        view = finder.findRequiredView(source, R.id.RLButtonsHeader, "field 'RLButtonsHeader'");
        target.RLButtonsHeader = finder.castView(view, R.id.RLButtonsHeader, "field 'RLButtonsHeader'");
        view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
        target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
        view = finder.findRequiredView(source, R.id.btnClearSearch, "field 'btnClearSearch'");
        target.btnClearSearch = finder.castView(view, R.id.btnClearSearch, "field 'btnClearSearch'");
        view = finder.findRequiredView(source, R.id.RLSearchHeader, "field 'RLSearchHeader'");
        target.RLSearchHeader = finder.castView(view, R.id.RLSearchHeader, "field 'RLSearchHeader'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listeners set in bind stay
        // attached to the views.
        target.mOpenShiftAssignList = null;
        target.mErrTv = null;
        target.mOpenShiftMainLL = null;
        target.myStoreReassignBtn = null;
        target.nearByStoreReassignBtn = null;
        target.ibSearch = null;
        target.crossStoreLL = null;
        target.RLButtonsHeader = null;
        target.edtSearch = null;
        target.btnClearSearch = null;
        target.RLSearchHeader = null;
    }
}
