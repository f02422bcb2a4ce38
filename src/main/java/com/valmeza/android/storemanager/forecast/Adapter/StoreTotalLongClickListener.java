/*
 * Sends a long-press edit request for a row's store total to the adapter's longPressEditListener.
 * It does so only when the total is editable and the fragment's edit mode is on.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.View;

import com.valmeza.android.storemanager.forecast.RSMForecastFragment;
import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;
import com.valmeza.android.storemanager.forecast.model.RSMForecastEditIntentDataModel;

class StoreTotalLongClickListener implements View.OnLongClickListener {
    final RSMForecastDetailsFixedRecyclerAdapter adapter;
    final RSMForecastAdapterData data;
    final boolean flag;

    StoreTotalLongClickListener(RSMForecastDetailsFixedRecyclerAdapter adapter, RSMForecastAdapterData data, boolean flag) {
        this.adapter = adapter;
        this.data = data;
        this.flag = flag;
    }

    @Override
    public boolean onLongClick(View v) {
        if(data.isStoreTotalEditable() && RSMForecastFragment.isEditModeOn)
            adapter.longPressEditListener.onLongPressEditTapped(new RSMForecastEditIntentDataModel(data, flag,
                    false, "", 0, 0,
                    true, 0));
        // true is returned on every path, so the long press is consumed and no click follows it,
        // even when no request was sent.
        return true;
    }
}
