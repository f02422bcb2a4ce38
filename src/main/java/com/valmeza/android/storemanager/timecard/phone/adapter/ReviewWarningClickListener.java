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
        // and the tap is ignored. The elements of warningList must be Strings, or the cast fails.
        int position = this.holder.getAdapterPosition();
        if (position == -1) {
            return;
        }
        String warningData = this.adapter.warningList.get(position);
        this.adapter.listener.onItemClick(warningData);
    }
}
