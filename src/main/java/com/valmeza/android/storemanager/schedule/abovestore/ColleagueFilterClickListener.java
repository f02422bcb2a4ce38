/*
 * Click handler for one colleague-type row in the filter popup's list. Each tap flips the selected
 * flag on its RSMColleagueTypeFilterData and shows or hides the row's check image to match.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMColleagueTypeFilterData;

class ColleagueFilterClickListener implements View.OnClickListener {
    final RSMColleagueTypeFilterData data;
    final RSMAboveStoreFilterPopup.RSMColleagueListAdapter.RSMViewHolder holder;
    final RSMAboveStoreFilterPopup.RSMColleagueListAdapter adapter;

    ColleagueFilterClickListener(RSMAboveStoreFilterPopup.RSMColleagueListAdapter adapter, RSMColleagueTypeFilterData data, RSMAboveStoreFilterPopup.RSMColleagueListAdapter.RSMViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        this.data.setSelected(!this.data.isSelected());
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides the image but keeps its layout
        // space.
        this.holder.mSelectedImage.setVisibility(this.data.isSelected() ? 0 : 4);
    }
}
