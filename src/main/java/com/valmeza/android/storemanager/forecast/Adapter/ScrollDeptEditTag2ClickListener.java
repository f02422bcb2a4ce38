/*
 * Opens the adapter's edit popup on the holder's tueValue view when entry 2 of the row's
 * department edit tags is true.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.View;

import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class ScrollDeptEditTag2ClickListener implements View.OnClickListener {
    final RSMScrollViewDrillDownListAdapter adapter;
    final RSMForecastAdapterData data;
    final RSMScrollViewDrillDownListAdapter.ViewHolder holder;
    final int position;
    final boolean flag;
    final RSMForecastAdapterData detailData;

    ScrollDeptEditTag2ClickListener(RSMScrollViewDrillDownListAdapter adapter, RSMForecastAdapterData data, RSMScrollViewDrillDownListAdapter.ViewHolder holder, int position, boolean flag, RSMForecastAdapterData detailData) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
        this.position = position;
        this.flag = flag;
        this.detailData = detailData;
    }
    @Override
    public void onClick(View v) {
        // Unlike the store-cell listeners, this check never reads
        // RSMForecastFragment.isEditModeOn. The tag is read from data, but the popup receives
        // detailData. The bind-time position is passed twice, and the holder's live adapter
        // position comes last; the two can differ after items move.
        if(!RSMStringManager.isEmpty(data.getDeptEditTags()) && data.getDeptEditTags().get(2))
            adapter.showEditPopup(holder.tueValue, 2, position, flag, detailData, 2, true, position, holder.getAdapterPosition());
    }
}
