/*
 * Handles the plus and minus buttons of the select-hours screen. The button's shown text decides
 * whether a default entry is added, or the last entry is removed. The change goes to the hours
 * array for the fragment's currently selected type: BA, PR or SO. The layouts are then rebuilt
 * from the arrays. Any exception stops the progress bar and is logged.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;
import android.widget.TextView;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class HoursButtonClickListener implements View.OnClickListener {
  final RSMAddAvailSelectHoursFragment fragment;

  HoursButtonClickListener(RSMAddAvailSelectHoursFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    try {
      if ("+".equals(((TextView) view).getText())) {
        // A type other than BA, PR or SO changes no array but still triggers the rebuild.
        if ("BA".equals(this.fragment.selectedAvailType)) {
          this.fragment.addDefaultBaseEntry();
        } else if ("PR".equals(this.fragment.selectedAvailType)) {
          this.fragment.addDefaultPreferredEntry();
        } else if ("SO".equals(this.fragment.selectedAvailType)) {
          this.fragment.addDefaultOnCallEntry();
        }
        this.fragment.populateAvailLayouts();
      } else if ("-".equals(((TextView) view).getText())) {
        if ("BA".equals(this.fragment.selectedAvailType)) {
          // Removal targets index length() - 1, so an array of three entries keeps entries 0 and
          // 1. The array that removeJSONElement returns replaces the field.
          this.fragment.baseAvailHours = this.fragment
              .removeJSONElement(this.fragment.baseAvailHours,
                  this.fragment.baseAvailHours.length() - 1);
        } else if ("PR".equals(this.fragment.selectedAvailType)) {
          this.fragment.preferredAvailHours = this.fragment
              .removeJSONElement(this.fragment.preferredAvailHours,
                  this.fragment.preferredAvailHours.length() - 1);
        } else if ("SO".equals(this.fragment.selectedAvailType)) {
          this.fragment.onCallAvailHours = this.fragment
              .removeJSONElement(this.fragment.onCallAvailHours,
                  this.fragment.onCallAvailHours.length() - 1);
        }
        this.fragment.populateAvailLayouts();
      }
    } catch (Exception exception) {
      this.fragment.stopProgressBar();
      ValmezaLogger.error(RSMAddAvailSelectHoursFragment.logTag, exception);
    }
  }
}
