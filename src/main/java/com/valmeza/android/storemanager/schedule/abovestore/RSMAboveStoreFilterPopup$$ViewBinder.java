/*
 * Assigns the filter popup's view fields by looking up each id in source, casting the result to
 * the field's widget type and storing it on the target. Buttons also get click listeners, and
 * checkboxes get checked-change listeners. Each listener is built from this binder and the target,
 * and the checkbox listeners also get the finder. unbind sets to null every field that bind
 * assigns. bind must run before any popup code reads these fields.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The type parameter lets this binder fill the package-visible fields of RSMAboveStoreFilterPopup
 * or of any subclass instance passed as target.
 */
public class RSMAboveStoreFilterPopup$$ViewBinder<T extends RSMAboveStoreFilterPopup>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in a fixed order. If a view is missing or has the wrong type, ButterKnife's
     * finder throws, and its message includes the description string, so fields after the failing
     * one stay unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each widget that needs both a field and a listener, so the listener
        // goes on the same instance the field holds.
        View view;
        // Lists, the edit box and layouts need only a field, so the lookup and the cast happen in
        // one expression, with the same description passed to both.
        target.mDeptListView = (RecyclerView) finder.castView(
                (View) finder.findRequiredView(source, R.id.departmentList, "field 'mDeptListView'")
                , R.id.departmentList, "field 'mDeptListView'");
        target.mColleagueListView =
                (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.colleagueList, "field 'mColleagueListView'"), R.id
                        .colleagueList, "field 'mColleagueListView'");
        target.mStaffGrpListView =
                (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.staffGrpList, "field 'mStaffGrpListView'"), R.id
                        .staffGrpList, "field 'mStaffGrpListView'");
        target.mTaskListView =
                (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.taskList, "field 'mTaskListView'"), R.id.taskList
                        , "field 'mTaskListView'");
        target.mFilterNameEdt =
                (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edtFilterName, "field 'mFilterNameEdt'"), R.id
                        .edtFilterName, "field 'mFilterNameEdt'");
        // The description names both the field and the click handler, so a failure message points
        // at either. The untyped view is kept so the listener can be set after the cast.
        view = (View) finder.findRequiredView(source, R.id.btnFilterSettings, "field 'mFilterSettingBtn' and method " +
                "'onFilterSettingsClick'");
        target.mFilterSettingBtn = (Button) finder.castView(view, R.id.btnFilterSettings, "field 'mFilterSettingBtn'");
        // The listener is built with this binder and the target, which ties the click to this
        // popup instance.
        view.setOnClickListener(new FilterSettingsClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btnSavedFilters, "field 'mSaveFilterBtn' and method " +
                "'onSavedFilterClick'");
        target.mSaveFilterBtn = (Button) finder.castView(view, R.id.btnSavedFilters, "field 'mSaveFilterBtn'");
        view.setOnClickListener(new SavedFilterClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btnFilterSave, "field 'mSaveFiltersBtn' and method " +
                "'onSaveFilterClick'");
        target.mSaveFiltersBtn = (Button) finder.castView(view, R.id.btnFilterSave, "field 'mSaveFiltersBtn'");
        view.setOnClickListener(new SaveFilterClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btnFilterDelete, "field 'mDeleteFilter' and method " +
                "'onDeleteFilterClick'");
        target.mDeleteFilter = (Button) finder.castView(view, R.id.btnFilterDelete, "field 'mDeleteFilter'");
        view.setOnClickListener(new DeleteFilterClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btnFilterReset, "field 'mResetFilterBtn' and method " +
                "'onResetClick'");
        target.mResetFilterBtn = (Button) finder.castView(view, R.id.btnFilterReset, "field 'mResetFilterBtn'");
        view.setOnClickListener(new ResetClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btnFilterApply, "field 'mApplyFilterBtn' and method " +
                "'onApplyClick'");
        target.mApplyFilterBtn = (Button) finder.castView(view, R.id.btnFilterApply, "field 'mApplyFilterBtn'");
        view.setOnClickListener(new FilterPopupApplyClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btnFilterClose, "field 'mFilterCloseBtn' and method " +
                "'onCloseClick'");
        target.mFilterCloseBtn = (ImageButton) finder.castView(view, R.id.btnFilterClose, "field 'mFilterCloseBtn'");
        view.setOnClickListener(new FilterPopupCloseClickListener(this, target));
        // These two containers are the panels the popup switches between: the settings view and
        // the saved-filter view.
        target.mFilterSettingsLL =
                (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.filterSettingsLL, "field 'mFilterSettingsLL'"), R
                        .id.filterSettingsLL, "field 'mFilterSettingsLL'");
        target.mSaveFilterLL =
                (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.saveFilterLL, "field 'mSaveFilterLL'"), R.id
                        .saveFilterLL, "field 'mSaveFilterLL'");
        // The saved-filter list and its error text are looked up like the other plain fields,
        // without listeners.
        target.mSavedFilterList =
                (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.saveFilterList, "field 'mSavedFilterList'"), R.id
                        .saveFilterList, "field 'mSavedFilterList'");
        target.mSavedFilterErrTV =
                (TextView) finder.castView((View) finder.findRequiredView(source, R.id.saveFilterErrTV, "field 'mSavedFilterErrTV'"), R
                        .id.saveFilterErrTV, "field 'mSavedFilterErrTV'");

        // The six status boxes all name onOptionsSelected in their description. Each listener is
        // set through CompoundButton, the CheckBox supertype that owns setOnCheckedChangeListener,
        // and unlike the button listeners each is also given the finder.
        view = (View) finder.findRequiredView(source, R.id.chkBoxStatusScheduled, "field 'mScheduledCkhBox' and method " +
                "'onOptionsSelected'");
        target.mScheduledCkhBox = (CheckBox) finder.castView(view, R.id.chkBoxStatusScheduled, "field 'mScheduledCkhBox'");
        ((CompoundButton) view).setOnCheckedChangeListener(new FilterPopupOptionCheckListener(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.chkBoxStatusUnscheduled, "field 'mUnscheduledChkBox' and method " +
                "'onOptionsSelected'");
        target.mUnscheduledChkBox = (CheckBox) finder.castView(view, R.id.chkBoxStatusUnscheduled, "field 'mUnscheduledChkBox'");
        ((CompoundButton) view).setOnCheckedChangeListener(new FilterPopupOptionToggleListener(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.chkBoxStatusDayOff, "field 'mDayOffCheckBox' and method " +
                "'onOptionsSelected'");
        target.mDayOffCheckBox = (CheckBox) finder.castView(view, R.id.chkBoxStatusDayOff, "field 'mDayOffCheckBox'");
        ((CompoundButton) view).setOnCheckedChangeListener(new FilterOptionCheckListener1(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.chkBoxStatusTimeOff, "field 'mTimeOffChkBox' and method " +
                "'onOptionsSelected'");
        target.mTimeOffChkBox = (CheckBox) finder.castView(view, R.id.chkBoxStatusTimeOff, "field 'mTimeOffChkBox'");
        ((CompoundButton) view).setOnCheckedChangeListener(new FilterOptionCheckListener2(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.chkBoxStatusAvailable, "field 'mAvailableChkBox' and method " +
                "'onOptionsSelected'");
        target.mAvailableChkBox = (CheckBox) finder.castView(view, R.id.chkBoxStatusAvailable, "field 'mAvailableChkBox'");
        ((CompoundButton) view).setOnCheckedChangeListener(new FilterOptionCheckListener3(this, target, finder));

        view = (View) finder.findRequiredView(source, R.id.chkBoxStatusUnavailable, "field 'mUnavailableChkBox' and method " +
                "'onOptionsSelected'");
        target.mUnavailableChkBox = (CheckBox) finder.castView(view, R.id.chkBoxStatusUnavailable, "field 'mUnavailableChkBox'");
        ((CompoundButton) view).setOnCheckedChangeListener(new FilterOptionCheckListener4(this, target, finder));

        // The job boxes name onJobEligibilitySelected and the task boxes name
        // onTaskEligibilitySelected. Those popup handlers each cover two boxes and branch on the
        // checkbox id.
        view = (View) finder.findRequiredView(source, R.id.chkBoxJobPrimary, "field 'mJobPrimaryChkBox' and method " +
                "'onJobEligibilitySelected'");
        target.mJobPrimaryChkBox = (CheckBox) finder.castView(view, R.id.chkBoxJobPrimary, "field 'mJobPrimaryChkBox'");
        ((CompoundButton) view).setOnCheckedChangeListener(new JobEligibilityCheckListener1(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.chkBoxJobAssigned, "field 'mJobAssignedChkBox' and method " +
                "'onJobEligibilitySelected'");
        target.mJobAssignedChkBox = (CheckBox) finder.castView(view, R.id.chkBoxJobAssigned, "field 'mJobAssignedChkBox'");
        ((CompoundButton) view).setOnCheckedChangeListener(new JobEligibilityCheckListener2(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.chkBoxTaskEligible, "field 'mTaskEligibleChkBox' and method " +
                "'onTaskEligibilitySelected'");
        target.mTaskEligibleChkBox = (CheckBox) finder.castView(view, R.id.chkBoxTaskEligible, "field 'mTaskEligibleChkBox'");
        ((CompoundButton) view).setOnCheckedChangeListener(new TaskEligibilityCheckListener1(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.chkBoxTaskAssigned, "field 'mTaskAssignedChkBox' and method " +
                "'onTaskEligibilitySelected'");
        target.mTaskAssignedChkBox = (CheckBox) finder.castView(view, R.id.chkBoxTaskAssigned, "field 'mTaskAssignedChkBox'");
        ((CompoundButton) view).setOnCheckedChangeListener(new TaskEligibilityCheckListener2(this, target, finder));
    }

    /**
     * Clears the same 26 fields bind assigned, so the popup no longer references the bound views.
     * Listeners stay attached to the views themselves, because only the target's fields are
     * touched here.
     */
    @Override
    public void unbind(T target) {
        target.mDeptListView = null;
        target.mColleagueListView = null;
        target.mStaffGrpListView = null;
        target.mTaskListView = null;
        target.mFilterNameEdt = null;
        target.mFilterSettingBtn = null;
        target.mSaveFilterBtn = null;
        target.mSaveFiltersBtn = null;
        target.mDeleteFilter = null;
        target.mResetFilterBtn = null;
        target.mApplyFilterBtn = null;
        target.mFilterCloseBtn = null;
        target.mFilterSettingsLL = null;
        target.mSaveFilterLL = null;
        target.mSavedFilterList = null;
        target.mSavedFilterErrTV = null;
        target.mScheduledCkhBox = null;
        target.mUnscheduledChkBox = null;
        target.mDayOffCheckBox = null;
        target.mTimeOffChkBox = null;
        target.mAvailableChkBox = null;
        target.mUnavailableChkBox = null;
        target.mJobPrimaryChkBox = null;
        target.mJobAssignedChkBox = null;
        target.mTaskEligibleChkBox = null;
        target.mTaskAssignedChkBox = null;
    }
}
