/*
 * A click listener whose onClick does nothing, so a click on the view it is set on has no effect.
 * It keeps a holder and adapter of RSMStaffGroupAdapterPhone.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final RSMStaffGroupAdapterPhone.RSMViewHolder holder;
    final RSMStaffGroupAdapterPhone adapter;

    NoOpClickListener(RSMStaffGroupAdapterPhone.RSMViewHolder holder, RSMStaffGroupAdapterPhone adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
