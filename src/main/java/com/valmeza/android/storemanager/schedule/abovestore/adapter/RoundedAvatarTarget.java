/*
 * Glide target that shows a loaded bitmap as a circular avatar. Glide hands the decoded bitmap to
 * setResource, which wraps it in a RoundedBitmapDrawable built with the adapter context's
 * resources. The drawable is then placed on the holder's associateImage view.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedAvatarTarget extends BitmapImageViewTarget {
    final RSMAboveStoreSchAdapter adapter;
    final com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMAboveStoreSchAdapter.RSMViewHolder holder;

    RoundedAvatarTarget(RSMAboveStoreSchAdapter schAdapter, ImageView imageView,
                        com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMAboveStoreSchAdapter.RSMViewHolder viewHolder) {
        super(imageView);
        adapter = schAdapter;
        holder = viewHolder;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(adapter.context.getResources(), bitmap);
        // Circular mode crops to a square on the bitmap's smaller side and rounds it fully, so a
        // 120x80 bitmap shows as an 80-pixel circle.
        roundedDrawable.setCircular(true);
        // The drawable goes on holder.associateImage rather than through the base target's own
        // view.
        holder.associateImage.setImageDrawable(roundedDrawable);
    }
}
