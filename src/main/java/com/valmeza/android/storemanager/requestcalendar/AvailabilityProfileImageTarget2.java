/*
 * Glide target that receives a loaded bitmap and shows it, cropped to a circle, in the
 * availability activity's profile image.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class AvailabilityProfileImageTarget2 extends BitmapImageViewTarget {
    final RSMAvailabilityDetailsActivity activity;

    AvailabilityProfileImageTarget2(RSMAvailabilityDetailsActivity activity, ImageView imageView) {
        super(imageView);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), resource);
        // setCircular sets the corner radius to half the bitmap's shorter side, which gives a
        // circle.
        circularBitmapDrawable.setCircular(true);
        // The drawable goes to the activity's mAvailProfileImage rather than to the view passed to
        // the constructor, and super.setResource is not called.
        this.activity.mAvailProfileImage.setImageDrawable(circularBitmapDrawable);
    }
}
