/*
 * A Glide target that shows a loaded bitmap as a circular image. setResource wraps the bitmap in a
 * RoundedBitmapDrawable built with the adapter context's resources, makes it circular, and sets it
 * on the holder's imgAssociate view.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedAvatarTarget extends BitmapImageViewTarget {
    final RSMOpenShiftAssignAdapterPhone adapter;
    final RSMOpenShiftAssignAdapterPhone.RSMViewHolder holder;

    RoundedAvatarTarget(RSMOpenShiftAssignAdapterPhone adapter, ImageView view, RSMOpenShiftAssignAdapterPhone.RSMViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // Overriding setResource replaces BitmapImageViewTarget's default step, which would put
        // the raw bitmap on the view.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(
                adapter.context.getResources(), resource);
        drawable.setCircular(true);
        holder.imgAssociate.setImageDrawable(drawable);
    }
}
