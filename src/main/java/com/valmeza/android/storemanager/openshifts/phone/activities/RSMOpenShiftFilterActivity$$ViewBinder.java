/*
 * Wires the filter activity's layout into its fields. bind looks up the staff group list and four
 * buttons by id and stores them on the activity. It also attaches one debounced listener per
 * button, and each listener calls the matching handler on the activity. unbind then clears those
 * fields so the activity stops referring to the views.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOpenShiftFilterActivity$$ViewBinder<T extends RSMOpenShiftFilterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.rvStaffGrpList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_staff_group_list, "field 'rvStaffGrpList'"), R.id.rv_staff_group_list, "field 'rvStaffGrpList'");
        // findRequiredView throws if the layout lacks this id. The description string names the
        // field and handler for that error message.
        View view = (View) finder.findRequiredView(source, R.id.btn_Cancel, "field 'btnCancel' and method 'onCancel'");
        target.btnCancel = (TextView) finder.castView(view, R.id.btn_Cancel, "field 'btnCancel'");
        // Each listener gets this binder and the target activity, and its doClick calls only into
        // the target.
        view.setOnClickListener(new FilterCancelClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onApplyClick'");
        target.btnApply = (TextView) finder.castView(view, R.id.btn_apply, "field 'btnApply'");
        view.setOnClickListener(new FilterApplyClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_Clear, "field 'btnClear' and method 'onClearClick'");
        target.btnClear = (TextView) finder.castView(view, R.id.btn_Clear, "field 'btnClear'");
        view.setOnClickListener(new FilterClearClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_Reset, "field 'btnReset' and method 'onResetClick'");
        target.btnReset = (TextView) finder.castView(view, R.id.btn_Reset, "field 'btnReset'");
        view.setOnClickListener(new FilterResetClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners stay attached to the views
        // themselves.
        target.rvStaffGrpList = null;
        target.btnCancel = null;
        target.btnApply = null;
        target.btnClear = null;
        target.btnReset = null;
    }
}
