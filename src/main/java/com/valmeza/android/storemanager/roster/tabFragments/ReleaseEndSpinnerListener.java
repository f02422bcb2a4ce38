/*
 * Keeps the release fragment's end-week spinner from sitting before the position chosen on the
 * spinner this listener watches.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.AdapterView;

class ReleaseEndSpinnerListener implements AdapterView.OnItemSelectedListener {

    final RSMRosterReleaseTabFragment releaseFragment;

    ReleaseEndSpinnerListener(RSMRosterReleaseTabFragment fragment) {

        releaseFragment = fragment;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // E.g. choosing position 3 while endWeekSpinner is at 1 moves it to 3; an end of 3 or
        // later is left alone.
        if (releaseFragment.endWeekSpinner.getSelectedItemPosition() < position) {
            releaseFragment.endWeekSpinner.setSelection(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
