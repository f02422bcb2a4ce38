/*
 * Connects each view of the filter popup to a field of the target and wires ten of them to the
 * popup's click methods. bind looks up every view by id under source, casts it to the field's type
 * and stores it on the target. For each clickable view it then sets a debouncing listener that
 * calls the matching handler. unbind nulls the same eighteen fields, so bind must run before the
 * popup uses any of them.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The target is the popup itself or a subclass, so every field and handler named here must stay
 * reachable from this package.
 */
public class RSMWorkLoadFilterPopup$$ViewBinder<T extends com.valmeza.android.storemanager.workload.RSMWorkLoadFilterPopup> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it is reassigned to the next view only after the
        // current one has its field and, where needed, its listener.
        View view;
        // findRequiredView throws an exception carrying this description when the layout under
        // source has no view with the id. Every id here must therefore exist in the popup layout,
        // and the string serves only that error message.
        view = finder.findRequiredView(source, R.id.btnFilterSettings, "field 'mFilterSettingBtn' and method 'onFilterSettingsClick'");
        // castView throws when the found view is not of the field's declared type, for example if
        // btnFilterSettings stopped being a Button.
        target.mFilterSettingBtn = finder.castView(view, R.id.btnFilterSettings, "field 'mFilterSettingBtn'");
        // The listener goes on the found view, not on the cast field. DebouncingOnClickListener
        // drops a click that arrives before the main thread re-enables it, so a fast double tap
        // reaches the handler once. The clicked view p0 is ignored.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onFilterSettingsClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btnSavedFilters, "field 'mSaveFilterBtn' and method 'onSavedFilterClick'");
        target.mSaveFilterBtn = finder.castView(view, R.id.btnSavedFilters, "field 'mSaveFilterBtn'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onSavedFilterClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btnFilterClose, "field 'mFilterCloseBtn' and method 'onCloseClick'");
        target.mFilterCloseBtn = finder.castView(view, R.id.btnFilterClose, "field 'mFilterCloseBtn'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCloseClick();
                    }
                });
        // Containers, lists, the name field and the error text are bound without listeners; list
        // rows get their own listeners from the popup's adapters.
        view = finder.findRequiredView(source, R.id.filterSettingsLL, "field 'mFilterSettingsLL'");
        target.mFilterSettingsLL = finder.castView(view, R.id.filterSettingsLL, "field 'mFilterSettingsLL'");
        view = finder.findRequiredView(source, R.id.taskList, "field 'mTaskListView'");
        target.mTaskListView = finder.castView(view, R.id.taskList, "field 'mTaskListView'");
        view = finder.findRequiredView(source, R.id.staffGrpList, "field 'mStaffGrpListView'");
        target.mStaffGrpListView = finder.castView(view, R.id.staffGrpList, "field 'mStaffGrpListView'");
        view = finder.findRequiredView(source, R.id.departmentList, "field 'mDeptListView'");
        target.mDeptListView = finder.castView(view, R.id.departmentList, "field 'mDeptListView'");
        view = finder.findRequiredView(source, R.id.edtFilterName, "field 'mFilterNameEdt'");
        target.mFilterNameEdt = finder.castView(view, R.id.edtFilterName, "field 'mFilterNameEdt'");
        view = finder.findRequiredView(source, R.id.btnFilterSave, "field 'mSaveFiltersBtn' and method 'onSaveFilterClick'");
        target.mSaveFiltersBtn = finder.castView(view, R.id.btnFilterSave, "field 'mSaveFiltersBtn'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onSaveFilterClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btnFilterDelete, "field 'mDeleteFilter' and method 'onDeleteFilterClick'");
        target.mDeleteFilter = finder.castView(view, R.id.btnFilterDelete, "field 'mDeleteFilter'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onDeleteFilterClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btnFilterReset, "field 'mResetFilterBtn' and method 'onResetClick'");
        target.mResetFilterBtn = finder.castView(view, R.id.btnFilterReset, "field 'mResetFilterBtn'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onResetClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btnFilterApply, "field 'mApplyFilterBtn' and method 'onApplyClick'");
        target.mApplyFilterBtn = finder.castView(view, R.id.btnFilterApply, "field 'mApplyFilterBtn'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onApplyClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.saveFilterLL, "field 'mSaveFilterLL'");
        target.mSaveFilterLL = finder.castView(view, R.id.saveFilterLL, "field 'mSaveFilterLL'");
        view = finder.findRequiredView(source, R.id.saveFilterList, "field 'mSavedFilterList'");
        target.mSavedFilterList = finder.castView(view, R.id.saveFilterList, "field 'mSavedFilterList'");
        view = finder.findRequiredView(source, R.id.saveFilterErrTV, "field 'mSavedFilterErrTV'");
        target.mSavedFilterErrTV = finder.castView(view, R.id.saveFilterErrTV, "field 'mSavedFilterErrTV'");
        // The three select-all entries are text views, yet they still receive click handlers that
        // toggle a whole list.
        view = finder.findRequiredView(source, R.id.selectAllTask, "field 'mSelectAllTask' and method 'onClickSelectAllTasks'");
        target.mSelectAllTask = finder.castView(view, R.id.selectAllTask, "field 'mSelectAllTask'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClickSelectAllTasks();
                    }
                });
        view = finder.findRequiredView(source, R.id.selectAllStaffGroup, "field 'mSelectAllStaffGroup' and method 'onClickSelectAllStaffGroup'");
        target.mSelectAllStaffGroup = finder.castView(view, R.id.selectAllStaffGroup, "field 'mSelectAllStaffGroup'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClickSelectAllStaffGroup();
                    }
                });
        view = finder.findRequiredView(source, R.id.selectAllDepartment, "field 'mSelectAllDepartment' and method 'onClickSelectAllDepartment'");
        target.mSelectAllDepartment = finder.castView(view, R.id.selectAllDepartment, "field 'mSelectAllDepartment'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClickSelectAllDepartment();
                    }
                });
    }

    /**
     * Clears the eighteen fields in bind order. The click listeners set in bind are not removed
     * here; they stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mFilterSettingBtn = null;
        target.mSaveFilterBtn = null;
        target.mFilterCloseBtn = null;
        target.mFilterSettingsLL = null;
        target.mTaskListView = null;
        target.mStaffGrpListView = null;
        target.mDeptListView = null;
        target.mFilterNameEdt = null;
        target.mSaveFiltersBtn = null;
        target.mDeleteFilter = null;
        target.mResetFilterBtn = null;
        target.mApplyFilterBtn = null;
        target.mSaveFilterLL = null;
        target.mSavedFilterList = null;
        target.mSavedFilterErrTV = null;
        target.mSelectAllTask = null;
        target.mSelectAllStaffGroup = null;
        target.mSelectAllDepartment = null;
    }
}
