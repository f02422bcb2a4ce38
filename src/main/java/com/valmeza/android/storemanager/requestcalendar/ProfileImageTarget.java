/*
 * Glide bitmap target that wraps the loaded bitmap in a circular RoundedBitmapDrawable. It shows
 * the result in the activity's mProfileImg, which need not be the ImageView given to the
 * constructor that Glide tracks.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class ProfileImageTarget extends BitmapImageViewTarget {

    final RSMAvailSelectHoursRequestTabActivity activity;

    ProfileImageTarget(RSMAvailSelectHoursRequestTabActivity rsmAvailSelectHoursRequestTabActivity, ImageView imageView) {
        super(imageView);
        this.activity = rsmAvailSelectHoursRequestTabActivity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
        // setCircular takes half the shorter side as the radius, so a 200×120 bitmap is drawn as a
        // circle of radius 60.
        circularBitmapDrawable.setCircular(true);
        activity.mProfileImg.setImageDrawable(circularBitmapDrawable);
    }

}
