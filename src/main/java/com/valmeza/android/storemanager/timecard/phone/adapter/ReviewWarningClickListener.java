package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;

/**
 * Row tap that reports the warning string under the holder's current position.
 */
class ReviewWarningClickListener implements View.OnClickListener {
    final RSMReviewWarningPhoneAdapter.WarningViewHolder holder;
    final RSMReviewWarningPhoneAdapter adapter;

    ReviewWarningClickListener(RSMReviewWarningPhoneAdapter.WarningViewHolder holder, RSMReviewWarningPhoneAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time. If the holder has been removed, it is NO_POSITION (-1)
        // and get throws. The elements of warningList must be Strings, or the cast fails.
        String warningData = (String) this.adapter.warningList.get(this.holder.getAdapterPosition());
        this.adapter.listener.onItemClick(warningData);
    }
}
