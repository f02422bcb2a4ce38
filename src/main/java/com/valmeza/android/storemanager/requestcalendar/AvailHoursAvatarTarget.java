/*
 * Glide bitmap target for the availability-hours activity: each loaded bitmap is wrapped as a
 * circular drawable and shown in that activity's profile image.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class AvailHoursAvatarTarget extends BitmapImageViewTarget {
    final RSMAvailSelectHoursRequestTabActivity activity;

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        // The result is set on mProfileImg, not on the view given to the constructor, which is
        // only handed to the Glide base class.
        this.activity.mProfileImg.setImageDrawable(circularBitmapDrawable);
    }

    AvailHoursAvatarTarget(RSMAvailSelectHoursRequestTabActivity activity, ImageView viewToFit) {
        super(viewToFit);
        this.activity = activity;
    }
}
