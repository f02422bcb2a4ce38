/*
 * Receives a profile image that Glide loads at the given width and height, and hands it to the
 * schedule row view.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class ItemBitmapTarget extends SimpleTarget<Bitmap> {
    final RSMWeeklyScheduleItemView view;

    ItemBitmapTarget(RSMWeeklyScheduleItemView view, int width, int height) {
        super(width, height);
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // Stores the result of toCircleBitmap, clears useDefaultProfile, then invalidates so the
        // row repaints with the new bitmap.
        this.view.useDefaultProfile = false;
        this.view.profileBitmap = this.view.toCircleBitmap(resource);
        this.view.invalidate();
    }
}
