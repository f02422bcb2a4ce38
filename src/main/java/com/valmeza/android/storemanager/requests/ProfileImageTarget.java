/*
 * Glide target that turns the loaded bitmap into a circular RoundedBitmapDrawable, built with the
 * activity's resources.
 */
package com.valmeza.android.storemanager.requests;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class ProfileImageTarget extends BitmapImageViewTarget  {

    final RSMRequestDetailsTabActivity activity;

    ProfileImageTarget(RSMRequestDetailsTabActivity activity, ImageView mProfileImg) {
        super(mProfileImg);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        // Writes to activity.mProfileImg, not to the view passed to super; the constructor
        // argument only sets the view that Glide tracks.
        activity.mProfileImg.setImageDrawable(circularBitmapDrawable);
    }
}
