/*
 * Connects a checked-change hook built by the filter popup's view binder to that popup. Each
 * event's button is cast to CheckBox through the finder, and the popup handler runs on checking
 * and unchecking alike, since isChecked is not forwarded.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;

import butterknife.ButterKnife;

/**
 * Passes every checked-state change of a task-eligibility box to onTaskEligibilitySelected.
 */
class FilterPopupTaskEligibilityListener implements CompoundButton.OnCheckedChangeListener {
      final RSMScheduleFilterPopup$$ViewBinder binder;

      final RSMScheduleFilterPopup target;

      final ButterKnife.Finder finder;

      FilterPopupTaskEligibilityListener(RSMScheduleFilterPopup$$ViewBinder binder, RSMScheduleFilterPopup target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
      }

      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onTaskEligibilitySelected(
          finder.<android.widget.CheckBox>castParam(button, "onCheckedChanged", 0, "onTaskEligibilitySelected", 0));
      }
    }
