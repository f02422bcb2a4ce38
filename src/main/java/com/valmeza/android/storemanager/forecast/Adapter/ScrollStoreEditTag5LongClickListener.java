/*
 * Reports a long press on the store cell to the adapter's longPressEditListener for index 5 of the
 * store edit tags. The RSMForecastEditIntentDataModel it builds holds the row data, flag and the
 * captured position.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.View;

import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;
import com.valmeza.android.storemanager.forecast.model.RSMForecastEditIntentDataModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class ScrollStoreEditTag5LongClickListener implements View.OnLongClickListener {
    final RSMForecastDetailsScrollRecyclerAdapter adapter;
    final RSMForecastAdapterData data;
    final boolean flag;
    final int position;

    ScrollStoreEditTag5LongClickListener(RSMForecastDetailsScrollRecyclerAdapter adapter, RSMForecastAdapterData data, boolean flag, int position) {
        this.adapter = adapter;
        this.data = data;
        this.flag = flag;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Unlike the click listener, this does not read the edit-mode flag. The single statement
        // after the if runs only when tag 5 is true.
        if(!RSMStringManager.isEmpty(data.getStoreEditTags()) && data.getStoreEditTags().get(5))
            adapter.longPressEditListener.onLongPressEditTapped(new RSMForecastEditIntentDataModel(data, flag,
                    false, "", position, 5,
                    false, 0));
        // Returns true even when no request was sent, so the press never falls through to a click.
        return true;
    }
}
