/*
 * Opens an RSMForecastEditControlPopup on the holder's totalText when the row's store total is
 * editable and the fragment-wide edit mode is on. The popup is handed the adapter's
 * valueChangedListener, context and cellValueUpdater.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.View;

import com.valmeza.android.storemanager.forecast.RSMForecastEditControlPopup;
import com.valmeza.android.storemanager.forecast.RSMForecastFragment;
import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;

class StoreTotalClickListener implements View.OnClickListener {
    final RSMForecastDetailsFixedRecyclerAdapter adapter;
    final RSMForecastAdapterData data;
    final RSMForecastDetailsFixedRecyclerAdapter.ViewHolder holder;
    final int position;
    final boolean flag;

    StoreTotalClickListener(RSMForecastDetailsFixedRecyclerAdapter adapter, RSMForecastAdapterData data, RSMForecastDetailsFixedRecyclerAdapter.ViewHolder holder, int position, boolean flag) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
        this.position = position;
        this.flag = flag;
    }

    @Override
    public void onClick(View v) {
        // The popup object is not kept, so whatever it does starts in its constructor. Unlike the
        // scroll-cell listeners, it gets only the bind-time position, with no live adapter
        // position.
        if(data.isStoreTotalEditable() && RSMForecastFragment.isEditModeOn)
            new RSMForecastEditControlPopup(holder.totalText,2, position, flag,
                    true, data,
                    0, false, 0, adapter.valueChangedListener,
                    adapter.context, adapter.cellValueUpdater);
    }
}
