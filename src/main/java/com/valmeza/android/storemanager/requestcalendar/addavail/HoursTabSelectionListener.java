/*
 * Ties the rotation tabs to the hours fragment. Selecting a tab makes it the current rotation and
 * redraws the display. Unselecting a tab resets its number label to black text on white.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;

class HoursTabSelectionListener implements TabLayout.OnTabSelectedListener {
    final RSMAddAvailHoursFragment fragment;

    HoursTabSelectionListener(RSMAddAvailHoursFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions start at 0 and rotations at 1, so the second tab (position 1) selects
        // rotation 2.
        this.fragment.rotationNumber = tab.getPosition() + 1;
        this.fragment.refreshDisplay();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Needs a custom view that contains tvRotationNumber; a tab without one throws here.
        TextView tvRotationNo = (TextView) tab.getCustomView().findViewById(R.id.tvRotationNumber);
        tvRotationNo.setTextColor(ContextCompat.getColor(this.fragment.getActivity(), R.color.rsm_black_color));
        tvRotationNo.setBackgroundColor(ContextCompat.getColor(this.fragment.getActivity(), R.color.rsm_white_color));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
