/*
 * Keeps the availability fragment's selectedRotation in step with the tab strip and resets the
 * colours of the tab being left.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;

class AvailabilityTabListener implements TabLayout.OnTabSelectedListener {

    final RSMRosterAvailabilityTabFragment availabilityFragment;

    AvailabilityTabListener(RSMRosterAvailabilityTabFragment fragment) {

        availabilityFragment = fragment;

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // rotation numbers start at 1
        availabilityFragment.selectedRotation = tab.getPosition() + 1;

        // Runs after selectedRotation is set, so the refresh sees the new value; e.g. the third
        // tab, position 2, sets rotation 3 first.
        availabilityFragment.refreshRotationView();

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        // Expects each tab to have a custom view holding tvRotationNumber; without one this line
        // throws NullPointerException.
        TextView rotationNoTv = tab.getCustomView().findViewById(R.id.tvRotationNumber);
        // Needs the fragment attached, because getActivity supplies the context for both colour
        // lookups.
        rotationNoTv.setTextColor(ContextCompat.getColor(availabilityFragment.getActivity(), R.color.rsm_black_color));
        rotationNoTv.setBackgroundColor(ContextCompat.getColor(availabilityFragment.getActivity(), R.color.rsm_white_color));

    }

}
