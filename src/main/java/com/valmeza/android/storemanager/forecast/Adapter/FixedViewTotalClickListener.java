/*
 * Opens the forecast edit popup on a fixed-view drill-down row's total cell when that cell is
 * tapped. It takes the shared data, callbacks and context from the outer adapter, and the tapped
 * text view and position from the row's holder.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.View;

import com.valmeza.android.storemanager.forecast.RSMForecastEditControlPopup;
import com.valmeza.android.storemanager.forecast.RSMForecastFragment;

class FixedViewTotalClickListener implements View.OnClickListener {
    final RSMFixedViewDrillDownListAdapter outerAdapter;
    final RSMFixedViewDrillDownListAdapter.ViewHolder itemHolder;
    FixedViewTotalClickListener(RSMFixedViewDrillDownListAdapter outerAdapter, RSMFixedViewDrillDownListAdapter.ViewHolder itemHolder){
        this.outerAdapter = outerAdapter;
        this.itemHolder = itemHolder;
    }

    @Override
    public void onClick(View view) {
        // Both the fragment-wide edit flag and the data's own editable check must hold; otherwise
        // the tap does nothing.
        if(RSMForecastFragment.isEditModeOn && outerAdapter.data.isDepartmentTotalEditable()){
            // getAdapterPosition is read at tap time, so the popup gets the row's current position
            // rather than the one it had when bound.
            new RSMForecastEditControlPopup(itemHolder.totalText, 7, itemHolder.getAdapterPosition(), true, true,
                    outerAdapter.data, 0, true, itemHolder.getAdapterPosition(), outerAdapter.valueChangedListener, outerAdapter.context,outerAdapter.updateCellListener);
        }
    }
}
