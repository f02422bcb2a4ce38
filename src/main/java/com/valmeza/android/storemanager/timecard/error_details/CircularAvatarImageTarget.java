/*
 * Glide target that shows a loaded bitmap as a circle in the summary screen's profile image. It
 * keeps the activity so that the activity's resources build the drawable and its mAssProfileImg
 * view receives it.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class CircularAvatarImageTarget extends BitmapImageViewTarget {
    final RSMManagerSummaryTabActivity activity;

    CircularAvatarImageTarget(RSMManagerSummaryTabActivity rsmManagerSummaryTabActivity, ImageView view) {
        super(view);
        this.activity = rsmManagerSummaryTabActivity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), resource);
        // setCircular sets the corner radius to half the bitmap's shorter side, which clips the
        // drawable to a circle.
        circularBitmapDrawable.setCircular(true);
        // The drawable is set on the activity's mAssProfileImg field, not through the view passed
        // to the constructor.
        this.activity.mAssProfileImg.setImageDrawable(circularBitmapDrawable);
    }
}
