/*
 * Handles a tap on one row of the saved-preference list. It gives mDisplayPrefBtn white text on a
 * rounded blue background and gives mDisplaySavedPrefBtn primary-colored text on a transparent
 * background. It then hides the saved list and shows mDisplayPrefLL. Next it finds the saved
 * preference whose name matches the tapped row and stores it in the adapter's prefsCopy. Finally
 * it passes the name and the map to applySavedDisplayPref and logs any exception that call throws.
 */
package com.valmeza.android.storemanager.workload;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.util.Map;

class SavedPrefItemClickListener implements View.OnClickListener {
    final RSMWorkLoadDisplayPreferenceFragment.RSMDisplaySavedPrefListAdapter adapter;
    /**
     * This is the row index into adapter.prefNames, fixed when the listener is created for that
     * row.
     */
    final int position;

    SavedPrefItemClickListener(RSMWorkLoadDisplayPreferenceFragment.RSMDisplaySavedPrefListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.fragment.mDisplayPrefBtn.setTextColor(ContextCompat.getColor(this.adapter.fragment.getActivity(), R.color.rsm_white_color));
        this.adapter.fragment.mDisplayPrefBtn.setBackground(ContextCompat.getDrawable(this.adapter.fragment.getActivity(), R.drawable.rounded_corner_blue_button));
        this.adapter.fragment.mDisplaySavedPrefBtn.setTextColor(ContextCompat.getColor(this.adapter.fragment.getActivity(), R.color.rsm_colorPrimary));
        this.adapter.fragment.mDisplaySavedPrefBtn.setBackgroundColor(Color.TRANSPARENT);
        this.adapter.fragment.mDisplayPrefSavedLL.setVisibility(View.GONE);
        this.adapter.fragment.mDisplaySavedPrefList.setVisibility(View.GONE);
        this.adapter.fragment.mDisplayPrefLL.setVisibility(View.VISIBLE);
        // The loop scans every key instead of doing a direct lookup. If no key matches, prefsCopy
        // keeps whatever an earlier click left in it.
        for (String str : this.adapter.savedPrefs.keySet()) {
            if (this.adapter.prefNames.get(this.position).equals(str)) {
                // This is an unchecked cast to Map, so a stored value that is not a Map throws
                // ClassCastException here, outside the try.
                this.adapter.prefsCopy = (Map) this.adapter.savedPrefs.get(str);
            }
        }
        try {
            this.adapter.fragment.applySavedDisplayPref(this.adapter.prefNames.get(this.position), this.adapter.prefsCopy);
        } catch (Exception e) {
            ValmezaLogger.error(RSMWorkLoadDisplayPreferenceFragment.logTag, e);
        }
    }
}
