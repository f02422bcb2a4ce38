/*
 * Copies six views from an inflated layout into the fragment's matching fields, and clears them
 * again. bind looks up each ID in source through the Finder and casts the view to the field's
 * type. unbind sets the same six fields back to null, so the two methods must be kept in step
 * whenever a bound field is added or removed.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardSummaryByDayFragment$$ViewBinder<T extends RSMTimecardSummaryByDayFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every ID here is required, and the quoted field description is what the Finder reports
        // when the view cannot be found or cast. A layout missing one of these IDs therefore fails
        // during binding instead of leaving a field null.
        view = (View) finder.findRequiredView(source, R.id.graphLL, "field 'graphLL'");
        target.graphLL = (LinearLayout) finder.castView(view, R.id.graphLL, "field 'graphLL'");
        view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_view = (TextView) finder.castView(view, R.id.empty_view, "field 'empty_view'");
        view = (View) finder.findRequiredView(source, R.id.unitIdTV, "field 'unitIdTV'");
        target.unitIdTV = (TextView) finder.castView(view, R.id.unitIdTV, "field 'unitIdTV'");
        view = (View) finder.findRequiredView(source, R.id.hoursTv, "field 'hoursTv'");
        target.hoursTv = (TextView) finder.castView(view, R.id.hoursTv, "field 'hoursTv'");
        view = (View) finder.findRequiredView(source, R.id.costTv, "field 'costTv'");
        target.costTv = (TextView) finder.castView(view, R.id.costTv, "field 'costTv'");
        view = (View) finder.findRequiredView(source, R.id.costValueLL, "field 'costValueLL'");
        target.costValueLL = (LinearLayout) finder.castView(view, R.id.costValueLL, "field 'costValueLL'");
    }

    @Override
    public void unbind(T target) {
        target.graphLL = null;
        target.empty_view = null;
        target.unitIdTV = null;
        target.hoursTv = null;
        target.costTv = null;
        target.costValueLL = null;
    }
}
