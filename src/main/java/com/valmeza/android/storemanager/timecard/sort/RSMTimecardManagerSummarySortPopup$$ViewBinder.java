/*
 * Connects the popup's fields and handlers to its inflated layout. bind looks up each view by id,
 * stores it in the matching popup field, and attaches a listener object that calls back into the
 * popup: the three group buttons go to setCheckGroupBy, the five sort buttons to setCheckSortBy,
 * and Reset, Apply and close to their click handlers. The recycler view is only stored and the
 * close button only gets a listener. The popup's handlers read these fields, so bind must have run
 * before any of them fires, and unbind clears the eleven stored fields.
 */
package com.valmeza.android.storemanager.timecard.sort;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardManagerSummarySortPopup$$ViewBinder<T extends RSMTimecardManagerSummarySortPopup> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in source, with a message naming the field
    // and method that need it; lookups run top to bottom, so a missing view leaves every later
    // field and listener unbound.
    view = finder.findRequiredView(source, R.id.btn_Reset, "field 'btn_Reset' and method 'onResetClick'");
    // The field is filled before the listener is attached, and castView throws if the view found
    // is not the declared type.
    target.btn_Reset = finder.<Button>castView(view, R.id.btn_Reset, "field 'btn_Reset'");
    view.setOnClickListener(new ResetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_Apply, "field 'btn_Apply' and method 'onapplyClick'");
    target.btn_Apply = finder.<Button>castView(view, R.id.btn_Apply, "field 'btn_Apply'");
    view.setOnClickListener(new ApplyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.departmentRadioBtn, "field 'departmentRadioBtn' and method 'setCheckGroupBy'");
    target.departmentRadioBtn = finder.<RadioButton>castView(view, R.id.departmentRadioBtn, "field 'departmentRadioBtn'");
    ((CompoundButton) view).setOnCheckedChangeListener(new GroupByDepartmentListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.staffGroupRadioBtn, "field 'staffGroupRadioBtn' and method 'setCheckGroupBy'");
    target.staffGroupRadioBtn = finder.<RadioButton>castView(view, R.id.staffGroupRadioBtn, "field 'staffGroupRadioBtn'");
    ((CompoundButton) view).setOnCheckedChangeListener(new GroupByStaffGroupListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.jobCodeRadioBtn, "field 'jobCodeRadioBtn' and method 'setCheckGroupBy'");
    target.jobCodeRadioBtn = finder.<RadioButton>castView(view, R.id.jobCodeRadioBtn, "field 'jobCodeRadioBtn'");
    ((CompoundButton) view).setOnCheckedChangeListener(new GroupByJobCodeListener(this, target, finder));
    // From here on the same pattern covers the five sort buttons, each with its own listener class
    // but all ending in setCheckSortBy.
    view = finder.findRequiredView(source, R.id.seniortyRadioBtn, "field 'seniortyRadioBtn' and method 'setCheckSortBy'");
    target.seniortyRadioBtn = finder.<RadioButton>castView(view, R.id.seniortyRadioBtn, "field 'seniortyRadioBtn'");
    ((CompoundButton) view).setOnCheckedChangeListener(new SortBySeniorityListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.performanceRatingRadioBtn, "field 'performanceRatingRadioBtn' and method 'setCheckSortBy'");
    target.performanceRatingRadioBtn = finder.<RadioButton>castView(view, R.id.performanceRatingRadioBtn, "field 'performanceRatingRadioBtn'");
    ((CompoundButton) view).setOnCheckedChangeListener(new SortByPerformanceRatingListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.aplhabeticalRadioBtn, "field 'aplhabeticalRadioBtn' and method 'setCheckSortBy'");
    target.aplhabeticalRadioBtn = finder.<RadioButton>castView(view, R.id.aplhabeticalRadioBtn, "field 'aplhabeticalRadioBtn'");
    ((CompoundButton) view).setOnCheckedChangeListener(new SortByAlphabeticalListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.fullTimersRadioBtn, "field 'fullTimersRadioBtn' and method 'setCheckSortBy'");
    target.fullTimersRadioBtn = finder.<RadioButton>castView(view, R.id.fullTimersRadioBtn, "field 'fullTimersRadioBtn'");
    ((CompoundButton) view).setOnCheckedChangeListener(new SortByFullTimerListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.customRadioBtn, "field 'customRadioBtn' and method 'setCheckSortBy'");
    target.customRadioBtn = finder.<RadioButton>castView(view, R.id.customRadioBtn, "field 'customRadioBtn'");
    ((CompoundButton) view).setOnCheckedChangeListener(new SortByCustomListener(this, target, finder));
    // The recycler view is bound with no listener.
    view = finder.findRequiredView(source, R.id.custom_sort_recycler_view, "field 'custom_sort_recycler_view'");
    target.custom_sort_recycler_view = finder.<RecyclerView>castView(view, R.id.custom_sort_recycler_view, "field 'custom_sort_recycler_view'");
    // The close button has no field, so only its listener is set here and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.closeButton, "method 'onCloseClick'");
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; unbind does not detach the listeners set in bind.
    target.btn_Reset = null;
    target.btn_Apply = null;
    target.departmentRadioBtn = null;
    target.staffGroupRadioBtn = null;
    target.jobCodeRadioBtn = null;
    target.seniortyRadioBtn = null;
    target.performanceRatingRadioBtn = null;
    target.aplhabeticalRadioBtn = null;
    target.fullTimersRadioBtn = null;
    target.customRadioBtn = null;
    target.custom_sort_recycler_view = null;
  }
}
