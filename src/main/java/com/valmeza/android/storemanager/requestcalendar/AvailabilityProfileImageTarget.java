/*
 * Glide bitmap target for the availability activity that converts the loaded profile bitmap into a
 * circular drawable and shows it in the activity's profile image.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

// BitmapImageViewTarget for profile image in activity
class AvailabilityProfileImageTarget extends BitmapImageViewTarget {
    final RSMAvailabilityRequestTabActivity activity;
    
    /**
     * The ImageView is handed to Glide's BitmapImageViewTarget; the activity is kept to reach its
     * resources and image field.
     */
    AvailabilityProfileImageTarget(RSMAvailabilityRequestTabActivity activity, ImageView imageView) {
        super(imageView);
        this.activity = activity;
    }
    
    /**
     * Invoked by Glide once the bitmap is ready; the drawable is built with the activity's
     * resources and written to activity.mProfileImg.
     */
    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(
                activity.getResources(), resource);
        // Circular mode clips the drawable to a circle whose diameter is the bitmap's shorter
        // side.
        drawable.setCircular(true);
        activity.mProfileImg.setImageDrawable(drawable);
    }
}
