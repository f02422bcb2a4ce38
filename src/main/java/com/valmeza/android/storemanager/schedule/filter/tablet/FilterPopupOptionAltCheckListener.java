/*
 * Passes each checked-state change to RSMScheduleFilterPopup.onOptionsSelected with the button
 * cast to CheckBox, exactly as FilterPopupOptionCheckListener does.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;

import butterknife.ButterKnife;

class FilterPopupOptionAltCheckListener implements CompoundButton.OnCheckedChangeListener {
      final RSMScheduleFilterPopup$$ViewBinder binder;

      final RSMScheduleFilterPopup target;

      final ButterKnife.Finder finder;

      FilterPopupOptionAltCheckListener(RSMScheduleFilterPopup$$ViewBinder binder, RSMScheduleFilterPopup target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
      }

      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Two listener classes reach the same handler, so onOptionsSelected can only tell boxes
        // apart by the CheckBox it receives. It also gets no isChecked value.
        target.onOptionsSelected(
          finder.<android.widget.CheckBox>castParam(button, "onCheckedChanged", 0, "onOptionsSelected", 0));
      }
    }
