/*
 * Click handler that flips one minor indicator's selection flag and then shows or hides the row's
 * check image to match it.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

import com.valmeza.android.storemanager.roster.model.RSMEmployeeMinorIndicatorData;

class MinorIndicatorClickListener implements View.OnClickListener {
    final RSMEmployeeMinorIndicatorAdapter adapter;
    final RSMEmployeeMinorIndicatorData data;
    final RSMEmployeeMinorIndicatorAdapter.MinorIndicatorViewHolder holder;

    MinorIndicatorClickListener(RSMEmployeeMinorIndicatorAdapter adapter, RSMEmployeeMinorIndicatorData data, RSMEmployeeMinorIndicatorAdapter.MinorIndicatorViewHolder holder){
    	this.adapter = adapter;
    	this.data = data;
    	this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The state lives on the data object, not on the view, and the image below is set from it
        // only after the flip.
        data.setSelected(!data.isSelected());
        // INVISIBLE rather than GONE keeps the image's space, so the row layout stays the same
        // whether the item is checked or not.
        holder.selectedImage.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);

    }
}
