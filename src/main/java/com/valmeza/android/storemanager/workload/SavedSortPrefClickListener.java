package com.valmeza.android.storemanager.workload;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;

import java.util.Map;

/**
 * Handles a tap on one row of the saved sort preference list. It restyles the two tab buttons so
 * the sort tab looks selected and switches the visible panel from saved to sort. It then looks up
 * the preferences saved under that row's name and applies them in the fragment.
 */
class SavedSortPrefClickListener implements View.OnClickListener {

	final RSMWorkLoadSortPrefFragment.RSMSavedSortPrefListAdapter adapter;
	final int position;

	SavedSortPrefClickListener(RSMWorkLoadSortPrefFragment.RSMSavedSortPrefListAdapter adapter, int pos) {
		this.adapter = adapter;
		this.position = pos;
	}

	@Override
	public void onClick(View v) {

		adapter.fragment.mSortPrefBtn.setTextColor(ContextCompat
				.getColor(adapter.fragment.getActivity(), R.color.rsm_white_color));

		// change background
		
		adapter.fragment
				.mSortPrefBtn
				.setBackground(ContextCompat.getDrawable(
						adapter.fragment.getActivity(), R.drawable.rounded_corner_blue_button));

		adapter.fragment.mSavedPrefBtn
				.setTextColor(ContextCompat
						.getColor(adapter.fragment.getActivity(), R.color.rsm_colorPrimary));

		// change background
		adapter.fragment.mSavedPrefBtn.setBackgroundColor(Color.TRANSPARENT);

		adapter.fragment.mSavedPrefLL.setVisibility(View.GONE);
		adapter.fragment.mSortPrefLL.setVisibility(View.VISIBLE);

		// Every key is compared with the name at this row's fixed position. If no key matches,
		// cachedSortPrefs keeps its earlier value, and that value is what gets applied.
		for (String key : adapter.savedSortPrefs.keySet()) {

			if (adapter.savedSortNames.get(position).equals(key)) {
				adapter.cachedSortPrefs = (Map) adapter.savedSortPrefs.get(key);
			}
		}

		adapter.fragment.applySavedSortPref(
				adapter.savedSortNames.get(position), adapter.cachedSortPrefs);
	}

}
