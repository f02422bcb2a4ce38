/*
 * Glide target for the profile picture. It turns each loaded bitmap into a circular
 * RoundedBitmapDrawable, built with the activity's resources.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

 class ProfilePicTarget extends BitmapImageViewTarget {
    final RSMRostersDetailsTabActivity activity;

    ProfilePicTarget(RSMRostersDetailsTabActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        try {
            RoundedBitmapDrawable mDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
            mDrawable.setCircular(true);
            // The drawable is set on activity.mProfilePic, not necessarily on the view passed to
            // the constructor.
            activity.mProfilePic.setImageDrawable(mDrawable);
        } catch (Exception e) {
            // Failures while building or setting the drawable are logged under the activity's TAG
            // and not rethrown.
            ValmezaLogger.error(RSMRostersDetailsTabActivity.TAG, e);
        }
    }
}
