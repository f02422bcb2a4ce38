/*
 * A Glide target that shows a loaded bitmap as a circle on the availability fragment's profile
 * image.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedAvatarTarget extends BitmapImageViewTarget {
    final RSMAvailabilityHoursFragment fragment;

    RoundedAvatarTarget(RSMAvailabilityHoursFragment fragment, ImageView imageView) {
        super(imageView);
        this.fragment = fragment;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        // The drawable is built with the target view's resources so screen density is applied.
        // setCircular clips it to a circle, and the result is set on mAvailProfileImage directly.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
        drawable.setCircular(true);
        this.fragment.mAvailProfileImage.setImageDrawable(drawable);
    }
}
