/*
 * Passes each checked-state change of the check box it listens on to
 * RSMScheduleFilterPopup.onJobEligibilitySelected, handing over the button cast to CheckBox.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;

import butterknife.ButterKnife;

class FilterPopupJobEligibilityListener implements CompoundButton.OnCheckedChangeListener {
      final RSMScheduleFilterPopup$$ViewBinder binder;

      final RSMScheduleFilterPopup target;

      final ButterKnife.Finder finder;

      FilterPopupJobEligibilityListener(RSMScheduleFilterPopup$$ViewBinder binder, RSMScheduleFilterPopup target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
      }

      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // isChecked is not passed on, so the popup must read the box's state itself. The method
        // names and indexes given to castParam only build the error message if the cast fails.
        target.onJobEligibilitySelected(
          finder.<android.widget.CheckBox>castParam(button, "onCheckedChanged", 0, "onJobEligibilitySelected", 0));
      }
    }
