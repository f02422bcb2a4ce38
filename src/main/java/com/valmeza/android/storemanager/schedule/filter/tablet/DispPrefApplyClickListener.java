/*
 * When a saved display preference's apply button is clicked, looks up the preference stored under
 * the name at this row's position, hands the name and preference to the fragment, records the name
 * in global data, then runs the fragment's apply-button handler.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class DispPrefApplyClickListener implements View.OnClickListener {
    final RSMScheduleDisplayPreferenceFragment.RSMDispSavedPrefListAdapter adapter;
    final int position;

    DispPrefApplyClickListener(RSMScheduleDisplayPreferenceFragment.RSMDispSavedPrefListAdapter rSMDispSavedPrefListAdapter, int i) {
        this.adapter = rSMDispSavedPrefListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Map keys are unique, so at most one key matches; if none does, selectedPref keeps its
        // earlier value. For example, savedNames ["Day", "Night"] with position 1 picks
        // map.get("Night").
        for (String str : this.adapter.savedPrefsMap.keySet()) {
            if (this.adapter.savedNames.get(this.position).equals(str)) {
                this.adapter.selectedPref = this.adapter.savedPrefsMap.get(str);
            }
        }
        // The key is read from savedNames by position, so position must be a valid index.
        this.adapter.fragment.applyDisplayPref(this.adapter.savedNames.get(this.position), this.adapter.selectedPref);
        RSMGlobalData.getInstance().setString("IS_DISPLAY_PREF_APPLIED", this.adapter.savedNames.get(this.position));
        this.adapter.fragment.onApplyBtnClick();
    }
}
