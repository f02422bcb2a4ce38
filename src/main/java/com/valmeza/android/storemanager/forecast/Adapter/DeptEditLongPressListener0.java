/*
 * Handles a long press on day column 0 of a department row. When edit mode is on and the column's
 * edit tag is true, it builds an RSMForecastEditIntentDataModel for that cell and hands it to the
 * adapter's longPressListener.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.View;

import com.valmeza.android.storemanager.forecast.RSMForecastFragment;
import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;
import com.valmeza.android.storemanager.forecast.model.RSMForecastEditIntentDataModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class DeptEditLongPressListener0 implements View.OnLongClickListener {
    final RSMScrollViewDrillDownListAdapter adapter;
    final RSMForecastAdapterData data;
    final boolean editable;
    final int position;
    final RSMScrollViewDrillDownListAdapter.ViewHolder holder;

    DeptEditLongPressListener0(RSMScrollViewDrillDownListAdapter adapter, RSMForecastAdapterData data, boolean editable, int position, RSMScrollViewDrillDownListAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.data = data;
        this.editable = editable;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Any one of three gates stops the press: an empty tag list, a false tag at index 0, or
        // RSMForecastFragment.isEditModeOn being false. That static flag is read at press time,
        // not at bind time.
        if (RSMStringManager.isEmpty(this.data.getDeptEditTags()) || !this.data.getDeptEditTags().get(0).booleanValue() || !RSMForecastFragment.isEditModeOn) {
            return true;
        }
        // The model carries the row data, editable, true, an empty string, the bound position,
        // column 0, false and the current adapter position. longPressListener must be non-null
        // here.
        this.adapter.longPressListener.onLongPressEditTapped(new RSMForecastEditIntentDataModel(this.data, this.editable, true, "", this.position, 0, false, this.holder.getAdapterPosition()));
        // Both paths return true, so the long press is always consumed and no click fires after
        // it.
        return true;
    }
}
