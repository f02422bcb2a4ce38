/*
 * A Glide bitmap target: when a bitmap arrives, setResource wraps it in a RoundedBitmapDrawable
 * set to circular and puts it on the activity's ass_profile_img view. The view passed to the
 * constructor goes to the superclass.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class CircularProfileImageTarget extends BitmapImageViewTarget {
    final RSMManagerSummaryErrorDetailsTabActivity activity;

    CircularProfileImageTarget(RSMManagerSummaryErrorDetailsTabActivity _activity, ImageView view) {
        super(view);
        activity = _activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
        // Circular mode sets the corner radius to half the bitmap's shorter side, which clips the
        // image to a circle.
        circularBitmapDrawable.setCircular(true);
        activity.ass_profile_img.setImageDrawable(circularBitmapDrawable);
    }
}
