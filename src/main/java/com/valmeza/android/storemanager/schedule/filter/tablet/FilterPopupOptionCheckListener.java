/*
 * Passes each checked-state change of its check box to RSMScheduleFilterPopup.onOptionsSelected,
 * giving the button cast to CheckBox.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;

import butterknife.ButterKnife;

class FilterPopupOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
      final RSMScheduleFilterPopup$$ViewBinder binder;

      final RSMScheduleFilterPopup target;

      final ButterKnife.Finder finder;

      FilterPopupOptionCheckListener(RSMScheduleFilterPopup$$ViewBinder binder, RSMScheduleFilterPopup target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
      }

      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // This fires when the box is unchecked as well as when it is checked. If the button is not
        // a CheckBox, castParam throws IllegalStateException instead of a bare ClassCastException.
        target.onOptionsSelected(
          finder.<android.widget.CheckBox>castParam(button, "onCheckedChanged", 0, "onOptionsSelected", 0));
      }
    }
