/*
 * Handles a tap on one saved sort preference. It restyles the sort fragment's two tab buttons,
 * switches from the saved-preferences panel to the sort panel, looks up the stored preference
 * whose key equals the tapped name, and asks the fragment to apply it. The position is fixed per
 * instance, so each row needs its own listener.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;

class SavedSortPrefClickListener implements View.OnClickListener {
  final int position;
  final RSMAboveStoreSchSortFragment.RSMSavedSortPrefListAdapter adapter;

  SavedSortPrefClickListener(RSMAboveStoreSchSortFragment.RSMSavedSortPrefListAdapter adapter,int position) {
    this.adapter= adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    // The sort button gets the white-on-blue style and the saved button goes back to plain text,
    // matching the panel made visible below.
    adapter.fragment.mSortPrefBtn.setTextColor(ContextCompat.getColor(adapter.fragment.getActivity(), R.color.rsm_white_color));
    adapter.fragment.mSortPrefBtn.setBackground(ContextCompat.getDrawable(adapter.fragment.getActivity(), R.drawable.rounded_corner_blue_button));
    adapter.fragment.mSavedPrefBtn.setTextColor(ContextCompat.getColor(adapter.fragment.getActivity(), R.color.rsm_colorPrimary));
    adapter.fragment.mSavedPrefBtn.setBackgroundColor(Color.TRANSPARENT);
    adapter.fragment.mSavedPrefLL.setVisibility(View.GONE);
    adapter.fragment.mSortPrefLL.setVisibility(View.VISIBLE);

    // Scans the keys rather than calling get. When no key matches, selectedPref keeps its previous
    // value and that value is the one applied.
    for (String key : adapter.prefs.keySet()) {
      if (adapter.prefNames.get(position).equals(key)) {
        adapter.selectedPref = adapter.prefs.get(key);
      }
    }
    adapter.fragment.applySavedSortPref(adapter.prefNames.get(position), adapter.selectedPref);
  }
}
