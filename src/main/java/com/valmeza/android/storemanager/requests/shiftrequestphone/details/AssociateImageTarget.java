/*
 * Receives a bitmap loaded by Glide and shows it as a circular image in the activity's
 * mAssociateImage view. The drawable is built from the activity's resources. Any failure while
 * building or setting it is logged under the activity's TAG instead of being thrown.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class AssociateImageTarget extends BitmapImageViewTarget {
    final RSMShiftRequestTabActivity activity;

    AssociateImageTarget(RSMShiftRequestTabActivity activity, ImageView imageview)
    {
        super(imageview);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap bitmap)
    {
        try
        {
            RoundedBitmapDrawable roundedbitmapdrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), bitmap);
            roundedbitmapdrawable.setCircular(true);
            // The drawable is set on the activity's field rather than on the view passed to the
            // superclass, so the two must refer to the same ImageView for the load to show where
            // intended.
            activity.mAssociateImage.setImageDrawable(roundedbitmapdrawable);
            return;
        }
        catch (Exception ex)
        {
            ValmezaLogger.error(RSMShiftRequestTabActivity.TAG, ex);
        }
    }
}
