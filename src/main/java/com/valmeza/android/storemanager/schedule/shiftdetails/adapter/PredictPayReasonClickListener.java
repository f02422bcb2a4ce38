/*
 * Toggles the selected reason in the phone reason list. Tapping a row sets the adapter's
 * selectedKey to that row's key, or to an empty string if that key was already selected. It then
 * reports the new key to the adapter's listener and redraws all rows so the highlight moves.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

class PredictPayReasonClickListener implements View.OnClickListener {
    final RSMPredictPayAdapterPhone phone;
    final RSMPredictPayAdapterPhone.RSMViewHolder holder;

    PredictPayReasonClickListener(RSMPredictPayAdapterPhone phone, RSMPredictPayAdapterPhone.RSMViewHolder holder) {
        this.phone = phone;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // selecting the already selected reason clears the selection
        if (phone.items.get(holder.getAdapterPosition()).getKey().equals(phone.selectedKey)) {
            phone.selectedKey = "";
        } else {
            phone.selectedKey = phone.items.get(holder.getAdapterPosition()).getKey();
        }
        // When the selection has just been cleared, the listener receives the empty string rather
        // than a key.
        phone.listener.onReasonSelected(phone.selectedKey);
        phone.notifyDataSetChanged();
    }
}
