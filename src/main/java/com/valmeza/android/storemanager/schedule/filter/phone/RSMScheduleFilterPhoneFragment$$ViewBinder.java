/*
 * Binds the schedule filter fragment's layout to its fields. bind finds each required view in
 * source by resource id, casts it to the field's widget type and stores it on the target. It also
 * attaches listener objects to the four dropdown labels, the saved filter label and the four
 * checkboxes. unbind clears every field that bind assigned. bind has to run before the fragment
 * reads any of these fields, since they stay null until then.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Typed on T so that any subclass of the fragment can be bound. The binder keeps no state of its
 * own: every result lands in the target's package-visible fields.
 */
public class RSMScheduleFilterPhoneFragment$$ViewBinder<T extends RSMScheduleFilterPhoneFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that both fills a field and gets a listener, so the listener is set
        // on the same view object that was stored.
        View view;
        // findRequiredView fails when source has no view with this id. The description text names
        // the field and handler for that failure's message.
        view = (View) finder.findRequiredView(source, R.id.staff_group_drop_down_tv, "field 'mStaffGrpTv' and method 'onStaffGrpClick'");
        target.mStaffGrpTv = (TextView) finder.castView(view, R.id.staff_group_drop_down_tv, "field 'mStaffGrpTv'");
        // The click listener is built with both this binder and the target, which is how a tap on
        // the staff group label reaches the fragment.
        view.setOnClickListener(new FilterFragmentStaffGrpClickListener(this,target));
        // Views with no listener are found and cast in a single expression.
        target.mStaffGrpLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayoutStaffGrp, "field 'mStaffGrpLL'"), R.id.linearLayoutStaffGrp, "field 'mStaffGrpLL'");
        target.mStaffGrpListView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.staff_group_list, "field 'mStaffGrpListView'"), R.id.staff_group_list, "field 'mStaffGrpListView'");
        view = (View) finder.findRequiredView(source, R.id.cbFullTime, "field 'mFullTimeCb' and method 'onCheckBoxChange'");
        target.mFullTimeCb = (CheckBox) finder.castView(view, R.id.cbFullTime, "field 'mFullTimeCb'");
        ((CompoundButton) view).setOnCheckedChangeListener(new FilterFragmentCheckBoxChangeListener(this,target,finder));
        view = (View) finder.findRequiredView(source, R.id.cbPartTime, "field 'mPartTimeCb' and method 'onCheckBoxChange'");
        target.mPartTimeCb = (CheckBox) finder.castView(view, R.id.cbPartTime, "field 'mPartTimeCb'");
        ((CompoundButton) view).setOnCheckedChangeListener(new FilterFragmentCheckBoxChangeSecondaryListener(this,target, finder));
        view = (View) finder.findRequiredView(source, R.id.dept_drop_down_tv, "field 'mDeptTv' and method 'onDeptClick'");
        target.mDeptTv = (TextView) finder.castView(view, R.id.dept_drop_down_tv, "field 'mDeptTv'");
        view.setOnClickListener(new FilterFragmentDeptClickListener(this, target));
        target.mDeptLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lilaDeptList, "field 'mDeptLL'"), R.id.lilaDeptList, "field 'mDeptLL'");
        target.mDeptListView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.dept_list, "field 'mDeptListView'"), R.id.dept_list, "field 'mDeptListView'");
        view = (View) finder.findRequiredView(source, R.id.cbMinorYes, "field 'mMinorYesCb' and method 'onMinorCheck'");
        target.mMinorYesCb = (CheckBox) finder.castView(view, R.id.cbMinorYes, "field 'mMinorYesCb'");
        ((CompoundButton) view).setOnCheckedChangeListener(new FilterFragmentMinorCheckListener(this,target,finder));
        view = (View) finder.findRequiredView(source, R.id.cbMinorNo, "field 'mMinorNoCb' and method 'onMinorCheck'");
        target.mMinorNoCb = (CheckBox) finder.castView(view, R.id.cbMinorNo, "field 'mMinorNoCb'");
        ((CompoundButton) view).setOnCheckedChangeListener(new FilterFragmentMinorCheckAltListener(this,target, finder));
        view = (View) finder.findRequiredView(source, R.id.status_drop_down_tv, "field 'mStatusTv' and method 'onStatusClick'");
        target.mStatusTv = (TextView) finder.castView(view, R.id.status_drop_down_tv, "field 'mStatusTv'");
        view.setOnClickListener(new FilterFragmentStatusClickListener(this,target ));
        target.mStatusListLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lilaStatusList, "field 'mStatusListLL'"), R.id.lilaStatusList, "field 'mStatusListLL'");
        target.mStatusListView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.status_list, "field 'mStatusListView'"), R.id.status_list, "field 'mStatusListView'");
        view = (View) finder.findRequiredView(source, R.id.saved_filter_drop_down_tv, "field 'mSavedFilterDropdownTV' and method 'onSavedFilterClick'");
        target.mSavedFilterDropdownTV = (TextView) finder.castView(view, R.id.saved_filter_drop_down_tv, "field 'mSavedFilterDropdownTV'");
        view.setOnClickListener(new FilterFragmentSavedFilterClickListener(this, target));
        // The saved filter list and the filter scroll view are the two views that the fragment
        // swaps between when the saved filter label is used.
        target.savedFilteredRV = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.saved_filtered_list, "field 'savedFilteredRV'"), R.id.saved_filtered_list, "field 'savedFilteredRV'");
        target.filterSV = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.filterSV, "field 'filterSV'"), R.id.filterSV, "field 'filterSV'");
        view = (View) finder.findRequiredView(source, R.id.task_drop_down_tv, "field 'mTaskTv' and method 'onTaskClick'");
        target.mTaskTv = (TextView) finder.castView(view, R.id.task_drop_down_tv, "field 'mTaskTv'");
        view.setOnClickListener(new FilterFragmentTaskClickListener(this,target));
        target.mTaskListLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lilaTaskList, "field 'mTaskListLL'"), R.id.lilaTaskList, "field 'mTaskListLL'");
        target.mTaskListView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.task_list, "field 'mTaskListView'"), R.id.task_list, "field 'mTaskListView'");
    }

    /**
     * Nulls the same nineteen fields that bind assigned, in the same order. No listener is removed
     * from its view here.
     */
    @Override
    public void unbind(T target) {
        target.mStaffGrpTv = null;
        target.mStaffGrpLL = null;
        target.mStaffGrpListView = null;
        target.mFullTimeCb = null;
        target.mPartTimeCb = null;
        target.mDeptTv = null;
        target.mDeptLL = null;
        target.mDeptListView = null;
        target.mMinorYesCb = null;
        target.mMinorNoCb = null;
        target.mStatusTv = null;
        target.mStatusListLL = null;
        target.mStatusListView = null;
        target.mSavedFilterDropdownTV = null;
        target.savedFilteredRV = null;
        target.filterSV = null;
        target.mTaskTv = null;
        target.mTaskListLL = null;
        target.mTaskListView = null;
    }
}
