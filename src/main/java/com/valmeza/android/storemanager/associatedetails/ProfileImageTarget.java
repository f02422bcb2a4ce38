/*
 * Glide target that shows the loaded profile bitmap as a circle. setResource wraps the bitmap in a
 * RoundedBitmapDrawable, marks it circular and sets it on the activity's mAssProfileImg. Any
 * exception is logged rather than thrown back into Glide.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class ProfileImageTarget extends BitmapImageViewTarget {

    final RSMAssociateDetailsTabActivity activity;

    ProfileImageTarget(RSMAssociateDetailsTabActivity activity, ImageView view) {
        // The view handed to super is what Glide sizes and tracks, while the drawable itself is
        // set on activity.mAssProfileImg.
        super(view);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        try {
            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
            // setCircular crops the drawable to a circle sized from the bitmap's shorter side.
            circularBitmapDrawable.setCircular(true);
            activity.mAssProfileImg.setImageDrawable(circularBitmapDrawable);
        }
        catch(Exception ex){
            ValmezaLogger.error(RSMAssociateDetailsTabActivity.TAG,ex);
        }
    }
}
