/*
 * Opens the adapter's edit popup on the holder's monValueText when store edit tag 1 is true and
 * edit mode is on.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.View;

import com.valmeza.android.storemanager.forecast.RSMForecastFragment;
import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

class ScrollStoreEditTag1ClickListener implements View.OnClickListener {
    final RSMForecastDetailsScrollRecyclerAdapter adapter;
    final RSMForecastAdapterData data;
    final RSMForecastDetailsScrollRecyclerAdapter.ViewHolder holder;
    final int position;
    final boolean flag;

    ScrollStoreEditTag1ClickListener(RSMForecastDetailsScrollRecyclerAdapter adapter, RSMForecastAdapterData data, RSMForecastDetailsScrollRecyclerAdapter.ViewHolder holder, int position, boolean flag) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
        this.position = position;
        this.flag = flag;
    }
    @Override
    public void onClick(View v) {
        // Index 1 is used three times: to read the tag, as the second argument, and again after
        // data. Because && short-circuits, get(1) is skipped when the RSMStringManager.isEmpty
        // test fails. The last argument is the holder's live position, which can differ from the
        // position captured at bind time.
        if(!RSMStringManager.isEmpty(data.getStoreEditTags()) && data.getStoreEditTags().get(1) && RSMForecastFragment.isEditModeOn)
            adapter.showEditPopup(holder.monValueText, 1,
                    position, flag,
                    data, 1, false,
                    holder.getAdapterPosition());
    }
}
