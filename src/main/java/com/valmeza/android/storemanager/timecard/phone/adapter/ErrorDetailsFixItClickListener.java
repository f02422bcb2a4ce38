/*
 * Sends the clicked error row's exception to the adapter's fix-it callback. The row is found by
 * the holder's adapter position at the moment of the click.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;

/*
* Passes the clicked row's exception to the adapter's fix-it callback.
*/
class ErrorDetailsFixItClickListener implements View.OnClickListener {
    final RSMErrorDetailsAdapterPhone.RSMViewHolder holder;
    final RSMErrorDetailsAdapterPhone adapter;

    ErrorDetailsFixItClickListener(RSMErrorDetailsAdapterPhone adapter,
                                   RSMErrorDetailsAdapterPhone.RSMViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // A negative position means the row is no longer bound to an item, so the click is
        // ignored.
        if (position < 0) {
            return;
        }
        adapter.clickListener.onFixItClicked(adapter.exceptions.get(position));
    }
}
