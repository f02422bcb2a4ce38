/*
 * Sends the exception of a clicked error row to the adapter's error callback. The row's adapter
 * position is read at click time rather than at bind time, so the record sent follows later
 * inserts or removals in the list.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;

/*
* Passes the clicked row's exception to the adapter's error callback.
*/
class ErrorDetailsRowClickListener implements View.OnClickListener {
    final RSMErrorDetailsAdapterPhone.RSMViewHolder holder;
    final RSMErrorDetailsAdapterPhone adapter;

    ErrorDetailsRowClickListener(RSMErrorDetailsAdapterPhone.RSMViewHolder holder,
                                 RSMErrorDetailsAdapterPhone errorDetailsAdapter) {
        this.holder = holder;
        adapter = errorDetailsAdapter;
    }

    @Override
    public void onClick(View v) {
        RSMExceptionsBasicDTOData errorData = adapter.exceptions.get(holder.getAdapterPosition());
        adapter.clickListener.onErrorClicked(errorData);
    }
}
