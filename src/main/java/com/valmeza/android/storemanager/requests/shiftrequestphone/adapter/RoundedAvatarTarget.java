/*
 * Acts as the Glide target for avatar loads started by RSMShiftRequestListAdapter. Glide passes
 * the decoded bitmap to setResource, which builds the drawable with the adapter's context
 * resources and sets it on the row holder's profile image, the same view given to the superclass.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

// Shows the loaded bitmap as a circular profile image
class RoundedAvatarTarget extends BitmapImageViewTarget {
    final RSMShiftRequestListAdapter adapter;
    final RSMShiftRequestListAdapter.MyViewHolder viewHolder;

    RoundedAvatarTarget(RSMShiftRequestListAdapter adapter, ImageView imageview, RSMShiftRequestListAdapter.MyViewHolder viewHolder)
    {
        super(imageview);
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    protected void setResource(Bitmap bitmap)
    {
        // setCircular(true) sets the corner radius to half the bitmap's shorter side, so
        // non-square photos are clipped to a circle instead of being stretched.
        RoundedBitmapDrawable roundedbitmapdrawable = RoundedBitmapDrawableFactory.create(adapter.context.getResources(), bitmap);
        roundedbitmapdrawable.setCircular(true);
        viewHolder.profileImage.setImageDrawable(roundedbitmapdrawable);
    }
}
