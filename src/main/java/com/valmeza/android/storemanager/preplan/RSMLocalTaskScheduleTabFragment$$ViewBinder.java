/*
 * Connects the local task schedule tab's views to the fragment's fields and handler methods using
 * ButterKnife. bind finds each view by id in the source and stores it in the matching target
 * field. It attaches a debounced click listener or a checked-change listener that calls the
 * fragment's method for that view. unbind clears the stored fields again. Every view is looked up
 * with findRequiredView, so a layout missing any of these ids fails at bind time rather than when
 * the user first taps it.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMLocalTaskScheduleTabFragment$$ViewBinder<T extends RSMLocalTaskScheduleTabFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Has to run before the fragment touches any bound field or receives a callback, because every
   * field and listener is set only here. Each listener closes over the final target, so it keeps
   * calling whichever fragment was passed in.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in ButterKnife's error message when the id is missing;
    // the same view object is then cast into the field and given its listener.
    view = finder.findRequiredView(source, R.id.sat_tv, "field 'sat_tv' and method 'onSaturdayClick'");
    target.sat_tv = finder.castView(view, R.id.sat_tv, "field 'sat_tv'");
    // DebouncingOnClickListener merges rapid repeated taps into one doClick call, so a double tap
    // toggles Saturday once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaturdayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mon_tv, "field 'mon_tv' and method 'onMondayClick'");
    target.mon_tv = finder.castView(view, R.id.mon_tv, "field 'mon_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMondayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sun_tv, "field 'sun_tv' and method 'onSundayClick'");
    target.sun_tv = finder.castView(view, R.id.sun_tv, "field 'sun_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSundayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tue_tv, "field 'tue_tv' and method 'onTuesdayClick'");
    target.tue_tv = finder.castView(view, R.id.tue_tv, "field 'tue_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTuesdayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.wed_tv, "field 'wed_tv' and method 'onWednesdayClick'");
    target.wed_tv = finder.castView(view, R.id.wed_tv, "field 'wed_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWednesdayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.thru_tv, "field 'thru_tv' and method 'onThrusdayClick'");
    target.thru_tv = finder.castView(view, R.id.thru_tv, "field 'thru_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThrusdayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fri_tv, "field 'fri_tv' and method 'onFridayClick'");
    target.fri_tv = finder.castView(view, R.id.fri_tv, "field 'fri_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFridayClick();
      }
    });
    // Both radio buttons send their checked changes to the same onAssignSelectionChange method,
    // which tells them apart by id.
    view = finder.findRequiredView(source, R.id.auto_assign_rb, "field 'auto_assign_rb' and method 'onAssignSelectionChange'");
    target.auto_assign_rb = finder.castView(view, R.id.auto_assign_rb, "field 'auto_assign_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          // castParam turns the CompoundButton from the callback into the RadioButton that
          // onAssignSelectionChange expects. The checked flag p1 is dropped, so the fragment reads
          // isChecked itself.
          target.onAssignSelectionChange(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "onAssignSelectionChange", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.assign_to_rb, "field 'assign_to_rb' and method 'onAssignSelectionChange'");
    target.assign_to_rb = finder.castView(view, R.id.assign_to_rb, "field 'assign_to_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onAssignSelectionChange(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "onAssignSelectionChange", 0));
        }
      });
    // This container has no listener; it is only stored so that the fragment can show or hide it.
    target.assign_to_selection_ll = finder.castView(finder.findRequiredView(source, R.id.assign_to_selection_ll, "field 'assign_to_selection_ll'"), R.id.assign_to_selection_ll, "field 'assign_to_selection_ll'");
    view = finder.findRequiredView(source, R.id.associate_selected_count_et, "field 'associate_selected_count_et' and method 'openPersonList'");
    target.associate_selected_count_et = finder.castView(view, R.id.associate_selected_count_et, "field 'associate_selected_count_et'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPersonList();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteButtonClick'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClick();
      }
    });
    // Clear and Next get listeners only and are never stored in fields, so unbind has nothing to
    // reset for them.
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'onClearClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onNextClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  /**
   * Nulls exactly the twelve fields that bind assigned, so the fragment stops pointing at views
   * from a torn-down layout. The listeners stay on those views.
   */
  @Override public void unbind(T target) {
    target.sat_tv = null;
    target.mon_tv = null;
    target.sun_tv = null;
    target.tue_tv = null;
    target.wed_tv = null;
    target.thru_tv = null;
    target.fri_tv = null;
    target.auto_assign_rb = null;
    target.assign_to_rb = null;
    target.assign_to_selection_ll = null;
    target.associate_selected_count_et = null;
    target.btn_delete = null;
  }
}
