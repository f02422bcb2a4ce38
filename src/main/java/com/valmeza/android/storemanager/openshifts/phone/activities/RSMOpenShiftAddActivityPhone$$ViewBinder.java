/*
 * Connects the views of the add-open-shift phone layout to the activity's fields and click
 * handlers, and later detaches them. bind looks up each view by id through the ButterKnife Finder,
 * casts it to the field's type and stores it on the target. Five of the views also get click
 * listeners that call back into the activity. unbind only clears the field references, so the
 * target holds no views after it.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMOpenShiftAddActivityPhone$$ViewBinder<T extends RSMOpenShiftAddActivityPhone> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description if the id is absent from the source, so
        // every id bound here must exist in the inflated layout; the text names both the field and
        // the handler for that error message.
        view = (View) finder.findRequiredView(source, R.id.et_select_staff, "field 'etSelectStaff' and method 'onStaffGroupSelect'");
        target.etSelectStaff = (EditText) finder.castView(view, R.id.et_select_staff, "field 'etSelectStaff'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // The debouncing listener ignores a second click that arrives before the
                        // first has been handled, so a double tap does not start the handler
                        // twice.
                        target.onStaffGroupSelect();
                    }
                });
        // Layout-only views like this one get a field but no listener; the activity shows or hides
        // them itself.
        view = (View) finder.findRequiredView(source, R.id.main_linear_layout, "field 'mainLinearLayout'");
        target.mainLinearLayout = (LinearLayout) finder.castView(view, R.id.main_linear_layout, "field 'mainLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.main_container, "field 'mainContainer'");
        target.mainContainer = (CoordinatorLayout) finder.castView(view, R.id.main_container, "field 'mainContainer'");
        view = (View) finder.findRequiredView(source, R.id.btn_Cancel, "field 'btnCancel' and method 'onCancelPressed'");
        target.btnCancel = (TextView) finder.castView(view, R.id.btn_Cancel, "field 'btnCancel'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onCancelPressed();
                    }
                });
        // Debouncing matters most here, since one tap on save can validate the shift and start a
        // network request.
        view = (View) finder.findRequiredView(source, R.id.btn_save_shift, "field 'btnSaveShift' and method 'onSavePressed'");
        target.btnSaveShift = (TextView) finder.castView(view, R.id.btn_save_shift, "field 'btnSaveShift'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onSavePressed();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.et_cal_date, "field 'etCalDate' and method 'onDateSelect'");
        target.etCalDate = (EditText) finder.castView(view, R.id.et_cal_date, "field 'etCalDate'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onDateSelect();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.rv_add_task, "field 'rvTaskTist'");
        target.rvTaskTist = (RecyclerView) finder.castView(view, R.id.rv_add_task, "field 'rvTaskTist'");
        // This container and et_select_staff both call onStaffGroupSelect, so tapping either the
        // field or the row around it opens the same picker.
        view = (View) finder.findRequiredView(source, R.id.rl_contain_StaffGroup, "field 'rlContainStaffGroup' and method 'onStaffGroupSelect'");
        target.rlContainStaffGroup = (RelativeLayout) finder.castView(view, R.id.rl_contain_StaffGroup, "field 'rlContainStaffGroup'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onStaffGroupSelect();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_title_addShift, "field 'tvTitleAddShift'");
        target.tvTitleAddShift = (TextView) finder.castView(view, R.id.tv_title_addShift, "field 'tvTitleAddShift'");
        view = (View) finder.findRequiredView(source, R.id.et_shift_time, "field 'etShiftTime'");
        target.etShiftTime = (EditText) finder.castView(view, R.id.et_shift_time, "field 'etShiftTime'");
        view = (View) finder.findRequiredView(source, R.id.iv_dropDown, "field 'ivDropDown'");
        target.ivDropDown = (ImageView) finder.castView(view, R.id.iv_dropDown, "field 'ivDropDown'");
        view = (View) finder.findRequiredView(source, R.id.taskActionBar, "field 'taskActionBar'");
        target.taskActionBar = (LinearLayout) finder.castView(view, R.id.taskActionBar, "field 'taskActionBar'");
    }

    @Override
    public void unbind(T target) {
        // Clears all twelve view fields that bind assigned so the activity no longer holds the
        // views; the click listeners set in bind are not touched here.
        target.etSelectStaff = null;
        target.mainLinearLayout = null;
        target.mainContainer = null;
        target.btnCancel = null;
        target.btnSaveShift = null;
        target.etCalDate = null;
        target.rvTaskTist = null;
        target.rlContainStaffGroup = null;
        target.tvTitleAddShift = null;
        target.etShiftTime = null;
        target.ivDropDown = null;
        target.taskActionBar = null;
    }
}
