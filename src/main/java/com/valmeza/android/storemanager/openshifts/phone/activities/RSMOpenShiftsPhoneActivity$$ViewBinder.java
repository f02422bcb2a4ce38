/*
 * Connects the open-shifts screen's fields to the views in its inflated layout and attaches the
 * click listeners for the filter, add and back buttons. bind looks up each view by id, failing
 * with the quoted field or method name if the view is absent, and casts it to the field's type.
 * unbind clears the view fields so the activity no longer holds them.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOpenShiftsPhoneActivity$$ViewBinder<T extends RSMOpenShiftsPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // One View variable is reused for every lookup, so each listener must be attached right
        // after its own lookup and before the next one replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.rv_openShift_list, "field 'rvOpenShiftList'");
        target.rvOpenShiftList = finder.castView(view, R.id.rv_openShift_list, "field 'rvOpenShiftList'");
        view = finder.findRequiredView(source, R.id.tv_week_heading, "field 'tvWeekHeading'");
        target.tvWeekHeading = finder.castView(view, R.id.tv_week_heading, "field 'tvWeekHeading'");
        view = finder.findRequiredView(source, R.id.openShiftErr, "field 'openShiftErr'");
        target.openShiftErr = finder.castView(view, R.id.openShiftErr, "field 'openShiftErr'");
        view = finder.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onFilterClick'");
        target.btnFilter = finder.castView(view, R.id.btn_filter, "field 'btnFilter'");
        view.setOnClickListener(new OpenShiftsFilterClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_add_opneShift, "field 'addOpenShiftIB' and method 'onAddOpenShiftClick'");
        target.addOpenShiftIB = finder.castView(view, R.id.btn_add_opneShift, "field 'addOpenShiftIB'");
        view.setOnClickListener(new OpenShiftsAddClickListener(this, target));
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.openshift_CoordinatorLayout, "field 'clOpenShift'");
        target.clOpenShift = finder.castView(view, R.id.openshift_CoordinatorLayout, "field 'clOpenShift'");
        // The back button gets a click listener but no field, which is why unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.btn_back, "method 'onBackButtonPressed'");
        view.setOnClickListener(new OpenShiftsBackClickListener(this, target));
    }

    /**
     * Only the fields that bind assigned are cleared; listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.rvOpenShiftList = null;
        target.tvWeekHeading = null;
        target.openShiftErr = null;
        target.btnFilter = null;
        target.addOpenShiftIB = null;
        target.swipeRefreshLayout = null;
        target.clOpenShift = null;
    }
}
