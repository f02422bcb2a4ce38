/*
 * Glide target that turns each loaded bitmap into a circular RoundedBitmapDrawable and sets it on
 * the activity's profileImage view. If building or setting the drawable throws, the error is
 * logged and the view keeps what it showed before.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class ProfileImageTarget extends BitmapImageViewTarget {
    final RSMAddEditScheduleShiftPhoneActivity activity;

    ProfileImageTarget(RSMAddEditScheduleShiftPhoneActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        try {
            RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(activity.getResources(), bitmap);
            circularBitmapDrawable.setCircular(true);
            // Writes to activity.profileImage directly instead of going through the base target's
            // own view.
            activity.profileImage.setImageDrawable(circularBitmapDrawable);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAddEditScheduleShiftPhoneActivity.TAG, e);
        }
    }
}
