/*
 * Toggles the selected flag of one colleague-type filter entry when its row is tapped, and shows
 * or hides that row's selection image to match, updating the bound view directly instead of
 * notifying the adapter.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMColleagueTypeFilterData;

class ColleagueFilterClickListener implements View.OnClickListener {
  ColleagueFilterClickListener(
    final RSMScheduleFilterPopup.RSMColleagueListAdapter theadapter,
    final RSMColleagueTypeFilterData thedata,
    RSMScheduleFilterPopup.RSMColleagueListAdapter.RSMViewHolder theholder)
  {
    this.adapter = theadapter;
    this.data = thedata;
    this.holder = theholder;
  }

  @Override
  public void onClick(View v) {
    data.setSelected(!data.isSelected());
    // INVISIBLE rather than GONE keeps the image's space, so the row layout does not shift when
    // toggled.
    holder.mSelectedImage.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * The enclosing adapter
   */
  final RSMScheduleFilterPopup.RSMColleagueListAdapter adapter;

  /**
   * The backing data for this element
   */
  final RSMColleagueTypeFilterData data;

  /**
   * The view holder for the element
   */
  final RSMScheduleFilterPopup.RSMColleagueListAdapter.RSMViewHolder holder;
}
