/*
 * Connects the details tab's layout to its fields and handlers in the form ButterKnife's
 * ViewBinder expects. bind looks up each view by id in the given source, casts it to the field's
 * type and stores it on the target, then attaches a listener object built from this binder and the
 * target. unbind clears the same eighteen fields that bind sets. The description strings passed to
 * each lookup become ButterKnife's error text when a required view is absent or has the wrong
 * type.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMMinimumCoverageDetailsTab$$ViewBinder<T extends RSMMinimumCoverageDetailsTab> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks the id, so every id below must exist in the
    // inflated layout; castView then checks the view against the field's declared type, a TextView
    // here.
    view = finder.findRequiredView(source, R.id.sat_tv, "field 'sat_tv' and method 'onSaturdayClicked'");
    target.sat_tv = finder.castView(view, R.id.sat_tv, "field 'sat_tv'");
    // Each day column gets its own listener class; the description above names onSaturdayClicked
    // as the handler for this one.
    view.setOnClickListener(new MinimumCoverageSaturdayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mon_tv, "field 'mon_tv' and method 'onMondayClicked'");
    target.mon_tv = finder.castView(view, R.id.mon_tv, "field 'mon_tv'");
    view.setOnClickListener(new MinimumCoverageMondayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.sun_tv, "field 'sun_tv' and method 'onSundayClicked'");
    target.sun_tv = finder.castView(view, R.id.sun_tv, "field 'sun_tv'");
    view.setOnClickListener(new MinimumCoverageSundayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tue_tv, "field 'tue_tv' and method 'onTuesdayClicked'");
    target.tue_tv = finder.castView(view, R.id.tue_tv, "field 'tue_tv'");
    view.setOnClickListener(new TuesdayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.wed_tv, "field 'wed_tv' and method 'onWednesdayClicked'");
    target.wed_tv = finder.castView(view, R.id.wed_tv, "field 'wed_tv'");
    view.setOnClickListener(new WednesdayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.thu_tv, "field 'thu_tv' and method 'onThursdayClicked'");
    target.thu_tv = finder.castView(view, R.id.thu_tv, "field 'thu_tv'");
    view.setOnClickListener(new ThursdayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fri_tv, "field 'fri_tv' and method 'onFridayClicked'");
    target.fri_tv = finder.castView(view, R.id.fri_tv, "field 'fri_tv'");
    view.setOnClickListener(new FridayClickListener(this, target));
    // The two radio buttons both name onCoverageTypeSelectionChanged but get separate listener
    // classes, each also given the finder.
    view = finder.findRequiredView(source, R.id.staff_group_rb, "field 'staff_group_rb' and method 'onCoverageTypeSelectionChanged'");
    target.staff_group_rb = finder.castView(view, R.id.staff_group_rb, "field 'staff_group_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new MinimumCoverageTypeListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.store_rb, "field 'store_rb' and method 'onCoverageTypeSelectionChanged'");
    target.store_rb = finder.castView(view, R.id.store_rb, "field 'store_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new MinimumCoverageTypeChangeListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.staffGroup_et, "field 'staffGroup_et' and method 'onStaffGroupSelectionClick'");
    target.staffGroup_et = finder.castView(view, R.id.staffGroup_et, "field 'staffGroup_et'");
    view.setOnClickListener(new MinimumCoverageStaffGroupClickListener(this, target));
    view = finder.findRequiredView(source, R.id.certification_et, "field 'certification_et' and method 'onCertificationSelectionClick'");
    target.certification_et = finder.castView(view, R.id.certification_et, "field 'certification_et'");
    view.setOnClickListener(new MinimumCoverageCertificationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.task_name_et, "field 'task_name_et' and method 'onTaskNameClick'");
    target.task_name_et = finder.castView(view, R.id.task_name_et, "field 'task_name_et'");
    view.setOnClickListener(new MinimumCoverageTaskNameClickListener(this, target));
    // The toggle is also wired through a checked-change listener, so state changes, including
    // programmatic setChecked calls, reach onCoverByToggled, not just taps.
    view = finder.findRequiredView(source, R.id.coverage_by_task_tb, "field 'coverage_by_task_tb' and method 'onCoverByToggled'");
    target.coverage_by_task_tb = finder.castView(view, R.id.coverage_by_task_tb, "field 'coverage_by_task_tb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new MinimumCoverageToggleListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteButtonClick'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    view.setOnClickListener(new MinimumCoverageDeleteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view.setOnClickListener(new MinimumCoverageNextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'onClearButtonClick'");
    target.btn_clear = finder.castView(view, R.id.btn_clear, "field 'btn_clear'");
    view.setOnClickListener(new MinimumCoverageClearClickListener(this, target));
    // The two containers are bound as fields only, with no listener; the fragment shows or hides
    // them.
    view = finder.findRequiredView(source, R.id.staff_group_ll, "field 'staff_group_ll'");
    target.staff_group_ll = finder.castView(view, R.id.staff_group_ll, "field 'staff_group_ll'");
    view = finder.findRequiredView(source, R.id.task_name_ll, "field 'task_name_ll'");
    target.task_name_ll = finder.castView(view, R.id.task_name_ll, "field 'task_name_ll'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind, in the same order, so the target keeps no view references;
    // listeners already set on the views are not removed here.
    target.sat_tv = null;
    target.mon_tv = null;
    target.sun_tv = null;
    target.tue_tv = null;
    target.wed_tv = null;
    target.thu_tv = null;
    target.fri_tv = null;
    target.staff_group_rb = null;
    target.store_rb = null;
    target.staffGroup_et = null;
    target.certification_et = null;
    target.task_name_et = null;
    target.coverage_by_task_tb = null;
    target.btn_delete = null;
    target.btn_next = null;
    target.btn_clear = null;
    target.staff_group_ll = null;
    target.task_name_ll = null;
  }
}
