/*
 * Connects RSMOtherReasonsActivityPhone's six annotated fields to their views and attaches its
 * clear and back-arrow click handlers. bind looks up each id, casts the view and stores it; unbind
 * clears only those six fields. The clear icon gets both a field and a listener. The back arrow
 * gets a listener only, with no field, so unbind leaves nothing to clear for it.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOtherReasonsActivityPhone$$ViewBinder<T extends RSMOtherReasonsActivityPhone> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail, and its description string names the field in
        // the error.
        view = finder.findRequiredView(source, R.id.et_balanceDate, "field 'et_balanceDate'");
        target.et_balanceDate = finder.castView(view, R.id.et_balanceDate, "field 'et_balanceDate'");
        view = finder.findRequiredView(source, R.id.reasons_recycler_view, "field 'reasonRecyclerView'");
        target.reasonRecyclerView = finder.castView(view, R.id.reasons_recycler_view, "field 'reasonRecyclerView'");
        view = finder.findRequiredView(source, R.id.err_leave_requests, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.err_leave_requests, "field 'mEmptyView'");
        view = finder.findRequiredView(source, R.id.searchLL, "field 'searchLL'");
        target.searchLL = finder.castView(view, R.id.searchLL, "field 'searchLL'");
        view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClearClicked'");
        target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'");
        view.setOnClickListener(new ClearClickListener(this, target));
        view = finder.findRequiredView(source, R.id.searchValueEdt, "field 'searchValueEdt'");
        target.searchValueEdt = finder.castView(view, R.id.searchValueEdt, "field 'searchValueEdt'");
        // The description names only the method because no field is bound to this view.
        view = finder.findRequiredView(source, R.id.ib_back_arrow, "method 'onBackArrowClick'");
        view.setOnClickListener(new BackArrowClickListener(this, target));
    }

    /**
     * Click listeners set in bind remain on their views after the fields are cleared.
     */
    @Override
    public void unbind(T target) {
        target.et_balanceDate = null;
        target.reasonRecyclerView = null;
        target.mEmptyView = null;
        target.searchLL = null;
        target.ivClear = null;
        target.searchValueEdt = null;
    }
}
