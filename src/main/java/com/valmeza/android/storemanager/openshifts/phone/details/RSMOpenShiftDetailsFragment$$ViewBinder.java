/*
 * Attaches the open shift details fragment's layout views to its fields and routes taps on the
 * delete button to the fragment's delete handler. bind looks up each view by id in source and
 * casts it to the field's type, and unbind sets those six fields back to null.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMOpenShiftDetailsFragment$$ViewBinder<T extends RSMOpenShiftDetailsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is missing from source,
        // so every id listed here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_staffgrp_header, "field 'tvStaffGrpHeader'");
        target.tvStaffGrpHeader = finder.castView(view, R.id.tv_staffgrp_header, "field 'tvStaffGrpHeader'");
        view = finder.findRequiredView(source, R.id.tv_staffgrp, "field 'tvStaffGrp'");
        target.tvStaffGrp = finder.castView(view, R.id.tv_staffgrp, "field 'tvStaffGrp'");
        view = finder.findRequiredView(source, R.id.tv_shift, "field 'tvShift'");
        target.tvShift = finder.castView(view, R.id.tv_shift, "field 'tvShift'");
        view = finder.findRequiredView(source, R.id.ll_activities, "field 'llActivities'");
        target.llActivities = finder.castView(view, R.id.ll_activities, "field 'llActivities'");
        view = finder.findRequiredView(source, R.id.rv_TaskList, "field 'rvTaskList'");
        target.rvTaskList = finder.castView(view, R.id.rv_TaskList, "field 'rvTaskList'");
        // One lookup serves both the field and the click method, which is why the description
        // names both.
        view = finder.findRequiredView(source, R.id.btn_delete_shift, "field 'btnDeleteShift' and method 'onDeleteClick'");
        target.btnDeleteShift = finder.castView(view, R.id.btn_delete_shift, "field 'btnDeleteShift'");
        // DebouncingOnClickListener ignores taps that arrive too close together, so a quick double
        // tap leads to a single onDeleteClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onDeleteClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields means the fragment holds no references to views that have been
        // released.
        target.tvStaffGrpHeader = null;
        target.tvStaffGrp = null;
        target.tvShift = null;
        target.llActivities = null;
        target.rvTaskList = null;
        target.btnDeleteShift = null;
    }
}
