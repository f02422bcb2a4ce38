/*
 * Turns a long press on a department total into an edit request for the adapter's
 * longPressListener. The request carries the adapter's data and the holder's live adapter
 * position, read when the press happens.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.View;

import com.valmeza.android.storemanager.forecast.RSMForecastFragment;
import com.valmeza.android.storemanager.forecast.model.RSMForecastEditIntentDataModel;

class DepartmentTotalLongClickListener implements View.OnLongClickListener {
    final RSMFixedViewDrillDownListAdapter adapter;
    final RSMFixedViewDrillDownListAdapter.ViewHolder holder;

    DepartmentTotalLongClickListener(RSMFixedViewDrillDownListAdapter adapter, RSMFixedViewDrillDownListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // The request is sent only when the fragment-wide edit mode is on and the data reports its
        // department total as editable.
        if(RSMForecastFragment.isEditModeOn) {
            if (adapter.data.isDepartmentTotalEditable())
                adapter.longPressListener.onLongPressEditTapped(new RSMForecastEditIntentDataModel(adapter.data, true,
                        true, "", 0, 0,
                        true, holder.getAdapterPosition()));
        }
        // The long press is consumed on every path, so Android does not also deliver a click for
        // it.
        return true;
    }
}
