/*
 * Slide listener for one row that closes the holder's sliding cell both when a slide starts and
 * when it ends.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.valmeza.android.reflexisui.SlidingCell.RUISlidingCell;

class TimeCardSlideListener implements RUISlidingCell.SlideListener {
    final RSMTimeCardDetailsPhoneAdapter adapter;
    final RSMTimeCardDetailsPhoneAdapter.DetailDataHolder holder;

    TimeCardSlideListener(RSMTimeCardDetailsPhoneAdapter adapter, RSMTimeCardDetailsPhoneAdapter.DetailDataHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSlideStart() {
        this.holder.sliderCell.close();
    }

    @Override
    public void onSlideEnd() {
        // This does the same as onSlideStart, so a finished slide leaves this row's cell closed.
        this.holder.sliderCell.close();
    }
}
