/*
 * Receives a bitmap from Glide through a SimpleTarget whose width and height come from the
 * constructor. It passes the bitmap through RSMGraphicsUtility.getCroppedBitmap, stores the result
 * on the schedule item view and clears the view's default-image flag.
 */
package com.valmeza.android.storemanager.schedule;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valmeza.android.storemanager.utils.RSMGraphicsUtility;

class DailyScheduleItemBitmapTarget extends SimpleTarget<Bitmap> {

    final RSMDailyScheduleItemView view;

    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
        this.view.useDefaultProfileImage=  false;
        this.view.profileBitmap = RSMGraphicsUtility.getCroppedBitmap(bitmap);
        // invalidate schedules a redraw, so the new bitmap shows without waiting for some other
        // redraw of the view.
        this.view.invalidate();
    }

    DailyScheduleItemBitmapTarget(RSMDailyScheduleItemView view, int i, int j) {
        super(i, j);
        this.view = view;
    }
}
