/*
 * Connects the shift request screen's layout views to the activity's fields and wires the
 * back-button click. bind looks up each id in the given source, casts the view to the field's
 * widget type and assigns it; findRequiredView fails with an error carrying the quoted description
 * when a view is absent. unbind clears the same six fields.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftRequestActivity$$ViewBinder<T extends RSMShiftRequestActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.clShiftRequest, "field 'clShiftRequest'");
        target.clShiftRequest = (CoordinatorLayout) finder.castView(view, R.id.clShiftRequest, "field 'clShiftRequest'");
        view = finder.findRequiredView(source, R.id.tvWeekHeading, "field 'tvWeekHeading'");
        target.tvWeekHeading = (TextView) finder.castView(view, R.id.tvWeekHeading, "field 'tvWeekHeading'");
        // The back-button view both fills btnBack and receives the debounced listener that calls
        // onBackPressed.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBackPressed'");
        target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view.setOnClickListener(new BackButtonClickListener(this,target));
        // Each of the remaining three views is found and cast in one expression, and a missing id
        // fails the same way.
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.rvShiftRequestList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvShiftRequestList, "field 'rvShiftRequestList'"), R.id.rvShiftRequestList, "field 'rvShiftRequestList'");
        target.tvShiftRequestError = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvShiftRequestError, "field 'tvShiftRequestError'"), R.id.tvShiftRequestError, "field 'tvShiftRequestError'");
    }
    @Override
    public void unbind(T target) {
        // Dropping these references lets the views be released; after unbind each bound field
        // reads null.
        target.clShiftRequest = null;
        target.tvWeekHeading = null;
        target.btnBack = null;
        target.swipeRefreshLayout = null;
        target.rvShiftRequestList = null;
        target.tvShiftRequestError = null;
    }
}
