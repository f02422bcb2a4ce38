/*
 * Binds RSMReqCalReqTrendsFragment's request-type field, chart container and empty view to their
 * layout views, wires the request-type click to selectReason, and clears those fields again on
 * unbind.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMReqCalReqTrendsFragment$$ViewBinder<T extends RSMReqCalReqTrendsFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        View view;
        // findRequiredView fails with the given description if the layout lacks this view, so a
        // renamed id surfaces at bind time.
        view = (View) finder.findRequiredView(source, R.id.tv_request_type, "field 'tv_request_type' and method 'selectReason'");
        target.tv_request_type = (EditText) finder.castView(view, R.id.tv_request_type, "field 'tv_request_type'");
        // The click goes through ReqTrendsClickListener, which debounces rapid taps before calling
        // selectReason.
        view.setOnClickListener(new ReqTrendsClickListener(this, target));
        target.graphLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.graphLL, "field 'graphLL'"), R.id.graphLL, "field 'graphLL'");
        target.empty_view = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'"), R.id.empty_view, "field 'empty_view'");
    }

    /**
     * Nulls each bound field so the fragment holds no view references once its views are torn
     * down.
     */
    @Override
    public void unbind(final T target) {
        target.tv_request_type = null;
        target.graphLL = null;
        target.empty_view = null;
    }
}
