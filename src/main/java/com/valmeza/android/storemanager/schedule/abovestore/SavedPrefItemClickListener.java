/*
 * Opens a tapped saved preference for editing. It restyles the two toggle buttons so
 * mDisplayPrefBtn looks selected, hides the saved panel and list, and shows the editing panel. It
 * then finds the row's preference by name and passes both to showDisplayPref.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;

class SavedPrefItemClickListener
  implements View.OnClickListener
{
  final RSMAboveStoreDisplayPreferenceFragment.RSMDisplaySavedPrefListAdapter adapter;
  /**
   * Row index captured when the listener is built, used to index displayPrefNames.
   */
  final int position;
  
  SavedPrefItemClickListener(RSMAboveStoreDisplayPreferenceFragment.RSMDisplaySavedPrefListAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(View view)
  {
    adapter.fragment.mDisplayPrefBtn.setTextColor(ContextCompat.getColor(adapter.fragment.getActivity(), R.color.rsm_white_color));
    adapter.fragment.mDisplayPrefBtn.setBackground(ContextCompat.getDrawable(adapter.fragment.getActivity(), R.drawable.rounded_corner_blue_button));
    adapter.fragment.mDisplaySavedPrefBtn.setTextColor(ContextCompat.getColor(adapter.fragment.getActivity(), R.color.rsm_colorPrimary));
    adapter.fragment.mDisplaySavedPrefBtn.setBackgroundColor(Color.TRANSPARENT);
    adapter.fragment.mDisplayPrefSavedLL.setVisibility(View.GONE);
    adapter.fragment.mDisplaySavedPrefList.setVisibility(View.GONE);
    adapter.fragment.mDisplayPrefLL.setVisibility(View.VISIBLE);
    // Linear scan for the key equal to the row's name; map keys are unique, so at most one match.
    // With names ["Day","Night"], position 1 picks the value stored under "Night". If nothing
    // matches, the earlier currentPref is shown.
    for (String str : adapter.displayPrefsByName.keySet())
    {
      if (adapter.displayPrefNames.get(position).equals(str)) {
        adapter.currentPref = adapter.displayPrefsByName.get(str);
      }
    }
    adapter.fragment.showDisplayPref(adapter.displayPrefNames.get(position), adapter.currentPref);
  }
}
