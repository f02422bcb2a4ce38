/*
 * A Glide target that turns the loaded bitmap into a circular RoundedBitmapDrawable, using the
 * adapter context's resources, and shows it as the row's profile image.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Shows the loaded bitmap as a circular profile image.
 */
class RoundedAvatarTarget extends BitmapImageViewTarget {
    final RSMTimecardAssociateAdapter adapter;
    final RSMTimecardAssociateAdapter.TimecardViewHolder holder;

    RoundedAvatarTarget(final RSMTimecardAssociateAdapter adapter, ImageView view, final RSMTimecardAssociateAdapter.TimecardViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        // The drawable is set on holder.profileImage, not through the target's own view, so it
        // appears correctly only when the constructor's view is that same image.
        holder.profileImage.setImageDrawable(circularBitmapDrawable);
    }
}
