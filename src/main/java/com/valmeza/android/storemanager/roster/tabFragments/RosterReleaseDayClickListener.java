/*
 * Toggles one weekday of the release frequency selector when it is tapped, updating both the
 * chip's look and the fragment's selectedDays array.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.util.Calendar;

class RosterReleaseDayClickListener implements View.OnClickListener {
  final RSMRosterReleaseTabFragment fragment;

  RosterReleaseDayClickListener(RSMRosterReleaseTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // Current time in milliseconds.
    long currentCalendarDate = Calendar.getInstance().getTimeInMillis();
    // The view's tag holds its position as a string; a non-numeric tag throws
    // NumberFormatException.
    int position = Integer.parseInt((String) view.getTag());
    // START_DAY_OF_WEEK shifts tap positions into selectedDays slots through (start + position -
    // 1) % 7. With start 2, position 6 lands in slot 0 and position 0 in slot 1.
    int startDayOfWeek = RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK");

    // 86400000 ms = one day
    if (fragment.isEditing || (fragment.isAdding) &&
        ((currentCalendarDate - fragment.firstCalendarDate) / 86400000L < position ||
            fragment.effWeekSpinner.getSelectedItemPosition() != 0 || fragment.endWeekSpinner.getSelectedItemPosition() != 0)) {
      // Reached when editing, or when adding and either a week spinner is off its first item or
      // the whole days since firstCalendarDate are fewer than position. Those days are truncated,
      // so 36 hours counts as 1.
      if (fragment.selectedDays[(startDayOfWeek + position - 1) % 7]) {
        fragment.frequencyViews[position].setBackground(null);
        fragment.frequencyViews[position].setTextColor(fragment.getResources().getColor(R.color.rsm_grey_color));
      } else {
        fragment.frequencyViews[position]
            .setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.rsm_release_freq_bg_active));
        fragment.frequencyViews[position].setTextColor(fragment.getResources().getColor(R.color.white));
      }
      // The flip comes after the styling, so the styling reads the old value and a day that was
      // selected turns grey.
      fragment.selectedDays[(startDayOfWeek + position - 1) % 7] = !fragment.selectedDays[(position + startDayOfWeek - 1) % 7];
    }
  }
}
