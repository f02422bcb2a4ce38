/*
 * Reacts to a selection on the watched spinner in two steps. It first keeps effWeekSpinner no
 * later than the chosen position. Then, only while the fragment is adding, it repaints the seven
 * day views. Views are numbered from the configured start day, so view i reads selectedDays at
 * (START_DAY_OF_WEEK + i - 1) % 7.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.util.Calendar;

class ReleaseFreqSpinnerListener implements AdapterView.OnItemSelectedListener {

    final RSMRosterReleaseTabFragment releaseFragment;

    ReleaseFreqSpinnerListener(RSMRosterReleaseTabFragment fragment) {

        releaseFragment = fragment;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // E.g. picking position 1 while effWeekSpinner is at 2 pulls it back to 1.
        if (releaseFragment.effWeekSpinner.getSelectedItemPosition() > position) {
            releaseFragment.effWeekSpinner.setSelection(position);
        }
        long curDate = Calendar.getInstance().getTimeInMillis();

        if (releaseFragment.isAdding) {
            // Each view falls into one of three cases: already past while both spinners are at
            // position 0 (disabled and deselected), not selected (plain grey), or selected
            // (highlighted).
            for (int i = 0; i < 7; ++i) {
                // Integer division gives whole days since firstCalendarDate; e.g. 2.5 days gives
                // 2, so views 0 to 2 are disabled when both spinners are at position 0.
                if (((curDate - releaseFragment.firstCalendarDate) / (24 * 60 * 60 * 1000L) >= i) //difference between current date and first calendar date in days
                        && (releaseFragment.effWeekSpinner.getSelectedItemPosition() == 0)
                        && (releaseFragment.endWeekSpinner.getSelectedItemPosition() == 0)) {

                    releaseFragment.frequencyViews[i]
                            .setBackground(ContextCompat.getDrawable(releaseFragment.context, R.drawable.rsm_release_freq_bg_disabled));
                    releaseFragment.frequencyViews[i].setTextColor(releaseFragment.getResources().getColor(R.color.white));
                    // Forces the day off so a disabled day cannot stay selected; e.g. start day 2
                    // and i = 6 gives index (2 + 6 - 1) % 7 = 0.
                    releaseFragment.selectedDays[(RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") + i - 1) % 7] = false;

                } else if (!releaseFragment.selectedDays[(RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") + i - 1) % 7]) {

                    // A null background clears any highlight an earlier pass applied to this view.
                    releaseFragment.frequencyViews[i].setBackground(null);
                    releaseFragment.frequencyViews[i].setTextColor(releaseFragment.getResources().getColor(R.color.rsm_grey_color));

                } else {

                    releaseFragment.frequencyViews[i]
                            .setBackground(ContextCompat.getDrawable(releaseFragment.context,
                                    R.drawable.rsm_release_freq_bg_active));
                    releaseFragment.frequencyViews[i].setTextColor(releaseFragment.getResources().getColor(R.color.white));
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
