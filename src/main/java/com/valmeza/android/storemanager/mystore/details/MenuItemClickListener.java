/*
 * Handles the report popup menu on the efficiency details fragment. It matches the picked item's
 * title against three string resources, shows that title, loads the matching report, and records
 * the choice in the static type field. The legend dialog reads that field.
 */
package com.valmeza.android.storemanager.mystore.details;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
  final RSMEfficiencyDetailsFragment fragment;

  MenuItemClickListener(RSMEfficiencyDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // Matching is by the item's title text, not its id, so menu titles must equal these resources
    // exactly.
    if (item.getTitle().equals(fragment.getResources().getString(R.string.R_1000000001125))) {
      fragment.tv_title_request.setText(
        fragment.getResources().getString(R.string.R_1000000001125));
      try {
        fragment.loadOverShorts();
      } catch (Exception e) {
        ValmezaLogger.error(RSMEfficiencyDetailsFragment.logTag, e);
      }
      // type is set even if the load threw, so the legend can describe a report that failed to
      // load.
      RSMEfficiencyDetailsFragment.type=1;
    } else if (item.getTitle().equals(fragment.getResources().getString(R.string.R_1000000001126))) {
      fragment.tv_title_request.setText(fragment.getResources().getString(R.string.R_1000000001126));
      try {
        fragment.loadScheduleVsDemand();
      } catch (Exception e) {
        ValmezaLogger.error(RSMEfficiencyDetailsFragment.logTag, e);
      }
      RSMEfficiencyDetailsFragment.type=2;
    } else if (item.getTitle().equals(fragment.getResources().getString(R.string.R_1000000000344))) {
      fragment.tv_title_request.setText(fragment.getResources().getString(R.string.R_1000000000344));
      try {
        fragment.loadVariance();
      } catch (Exception e) {
        ValmezaLogger.error(RSMEfficiencyDetailsFragment.logTag, e);
      }
      RSMEfficiencyDetailsFragment.type=3;
    }

    // Returns true for every item, including titles that match none of the branches, so the click
    // always counts as consumed.
    return true;
  }
}
