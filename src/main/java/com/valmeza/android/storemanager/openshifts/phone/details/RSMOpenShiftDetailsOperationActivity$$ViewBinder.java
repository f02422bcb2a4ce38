/*
 * Attaches the open shift operation screen's header views to the activity's fields, forwards taps
 * on the back, cancel and save buttons to the matching activity methods, and clears all seven
 * fields on unbind. Each view is looked up by id in source and cast to its field's type.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMOpenShiftDetailsOperationActivity$$ViewBinder<T extends RSMOpenShiftDetailsOperationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is not in the activity
        // layout, so schedule_operation_phone_activity must contain every id used here.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_schedule_timing, "field 'tvScheduleTiming'");
        target.tvScheduleTiming = finder.castView(view, R.id.tv_schedule_timing, "field 'tvScheduleTiming'");
        view = finder.findRequiredView(source, R.id.associateNameTV, "field 'associateNameTV'");
        target.associateNameTV = finder.castView(view, R.id.associateNameTV, "field 'associateNameTV'");
        // One lookup serves both the btnBack field and the click handler.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBtnBackClicked'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        // The debouncing listener drops taps that arrive too close together, so one quick double
        // tap leads to a single call to onBtnBackClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onBtnBackClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onBtnCancelClicked'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        // Tapping Cancel calls onBtnCancelClicked, which passes the cancel on to the hosted
        // fragment according to tabId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onBtnCancelClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onBtnSaveClicked'");
        target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
        // Tapping Save calls onBtnSaveClicked, which passes the save on to the hosted fragment
        // according to tabId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onBtnSaveClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
        // This layout is the anchor the activity uses for snackbar messages.
        target.reqCoordinatorLayout = finder.castView(view, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the activity's references to its views.
        target.tvTitle = null;
        target.tvScheduleTiming = null;
        target.associateNameTV = null;
        target.btnBack = null;
        target.btnCancel = null;
        target.btnSave = null;
        target.reqCoordinatorLayout = null;
    }
}
