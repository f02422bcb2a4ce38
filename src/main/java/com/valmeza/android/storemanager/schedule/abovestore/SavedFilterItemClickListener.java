/*
 * Click handler for one row of the saved-filters list. It switches the popup to the
 * filter-settings view, finds the saved filter stored under the row's name and applies it through
 * popup.applySavedFilter.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;

class SavedFilterItemClickListener implements View.OnClickListener {
    final int position;
    final RSMAboveStoreFilterPopup.RSMSaveFiltersListAdapter adapter;

    SavedFilterItemClickListener(RSMAboveStoreFilterPopup.RSMSaveFiltersListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The settings button gets white text on the rounded blue background, and the save button
        // gets primary-color text on a transparent background.
        this.adapter.popup.mFilterSettingBtn.setTextColor(ContextCompat.getColor(this.adapter.popup.getActivity(), R.color.rsm_white_color));
        this.adapter.popup.mFilterSettingBtn.setBackground(ContextCompat.getDrawable(this.adapter.popup.getActivity(), R.drawable.rounded_corner_blue_button));
        this.adapter.popup.mSaveFilterBtn.setTextColor(ContextCompat.getColor(this.adapter.popup.getActivity(), R.color.rsm_colorPrimary));
        this.adapter.popup.mSaveFilterBtn.setBackgroundColor(Color.TRANSPARENT);
        this.adapter.popup.mSaveFilterLL.setVisibility(View.GONE);
        this.adapter.popup.mFilterSettingsLL.setVisibility(View.VISIBLE);
        // Finds the key equal to this row's name. For example, filterNames ["Weekend", "Nights"]
        // at position 1 selects savedFilters.get("Nights"). If no key matches, selectedFilter
        // keeps its previous value.
        for (String key : this.adapter.savedFilters.keySet()) {
            if (this.adapter.filterNames.get(this.position).equals(key)) {
                this.adapter.selectedFilter = this.adapter.savedFilters.get(key);
            }
        }
        this.adapter.popup.applySavedFilter(this.adapter.filterNames.get(this.position), this.adapter.selectedFilter);
    }
}
