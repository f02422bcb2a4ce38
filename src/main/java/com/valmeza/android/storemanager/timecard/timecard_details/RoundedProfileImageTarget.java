/*
 * Glide bitmap target that shows a loaded bitmap as a circular drawable. It writes into the
 * activity's ass_profile_img view, not through the view given to the constructor.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedProfileImageTarget extends BitmapImageViewTarget {
    final RSMTimecardAssociateDetailsActivity activity;

    RoundedProfileImageTarget(RSMTimecardAssociateDetailsActivity activity, ImageView imageView) {
        super(imageView);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable rbd = RoundedBitmapDrawableFactory.create(this.activity.getResources(), resource);
        // setCircular rounds the drawable into a circle sized by the bitmap's shorter side.
        rbd.setCircular(true);
        this.activity.ass_profile_img.setImageDrawable(rbd);
    }
}
