/*
 * Handles a tap on a saved-filter row. It restyles the popup's two tab buttons so that filter
 * settings appear selected, swaps the visible panel from saved filters to settings, and then
 * applies the tapped filter through the popup.
 */
package com.valmeza.android.storemanager.workload;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;

import java.util.Map;

class SavedFilterClickListener implements View.OnClickListener {
    final RSMWorkLoadFilterPopup.RSMSaveFiltersListAdapter adapter;
    final int position;

    SavedFilterClickListener(RSMWorkLoadFilterPopup.RSMSaveFiltersListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The settings button gets white text on the blue rounded background, while the save
        // button goes back to primary-colored text on a transparent background.
        adapter.popup.mFilterSettingBtn.setTextColor(ContextCompat.getColor(adapter.popup.getActivity(), R.color.rsm_white_color));
        adapter.popup.mFilterSettingBtn.setBackground(ContextCompat.getDrawable(adapter.popup.getActivity(), R.drawable.rounded_corner_blue_button));
        adapter.popup.mSaveFilterBtn.setTextColor(ContextCompat.getColor(adapter.popup.getActivity(), R.color.rsm_colorPrimary));
        adapter.popup.mSaveFilterBtn.setBackgroundColor(Color.TRANSPARENT);
        adapter.popup.mSaveFilterLL.setVisibility(View.GONE);
        adapter.popup.mFilterSettingsLL.setVisibility(View.VISIBLE);
        // Looks for the map key equal to the name at this row's position. If no key matches,
        // filterCopy keeps whatever an earlier tap stored, and that value is what gets applied.
        for (String filterName : adapter.filterMap.keySet()) {
            if (adapter.filterNames.get(position).equals(filterName)) {
                adapter.filterCopy = (Map<String, Object>) adapter.filterMap.get(filterName);
            }
        }
        adapter.popup.applySavedFilter(adapter.filterNames.get(position), adapter.filterCopy);
    }
}
