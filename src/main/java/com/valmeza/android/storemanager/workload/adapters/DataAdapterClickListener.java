/*
 * Toggles the expanded flag of one RSMWorkLoadHelper when its arrow is clicked, then calls
 * notifyDataSetChanged on the owning RSMWorkLoadDataAdapter, whose rebinding reads the flag to
 * show or hide the nested child list and swap the arrow image.
 */
package com.valmeza.android.storemanager.workload.adapters;

import android.view.View;

import com.valmeza.android.storemanager.workload.models.RSMWorkLoadHelper;

class DataAdapterClickListener implements View.OnClickListener {
    final RSMWorkLoadDataAdapter adapter;
    final RSMWorkLoadHelper workLoadHelper;

    DataAdapterClickListener(RSMWorkLoadDataAdapter adapter, RSMWorkLoadHelper workLoadHelper) {
        this.adapter = adapter;
        this.workLoadHelper = workLoadHelper;
    }

    @Override
    public void onClick(View v) {
        if (workLoadHelper.isExpanded()) {
            workLoadHelper.setExpanded(false);
        } else {
            workLoadHelper.setExpanded(true);
        }
        adapter.notifyDataSetChanged();
    }
}
