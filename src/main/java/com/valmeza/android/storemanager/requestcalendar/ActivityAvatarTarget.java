/*
 * Glide bitmap target that turns each loaded bitmap into a circular drawable and shows it in the
 * add-request activity's profile image.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class ActivityAvatarTarget extends BitmapImageViewTarget {
    final RSMAddRequestTabActivity activity;

    @Override
    protected void setResource(Bitmap resource) {
        // The drawable is built with the activity's resources so it matches the screen density,
        // and setCircular replaces any earlier corner radius with a circle.
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        // The drawable goes to mProfileImg rather than to the view passed to the constructor.
        this.activity.mProfileImg.setImageDrawable(circularBitmapDrawable);
    }

    ActivityAvatarTarget(RSMAddRequestTabActivity activity, ImageView viewToFit) {
        super(viewToFit);
        this.activity = activity;
    }
}
