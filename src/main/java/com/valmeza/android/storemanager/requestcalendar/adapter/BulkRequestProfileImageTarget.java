/*
 * Glide target for bulk-request rows that wraps each loaded profile bitmap in a circle-clipped
 * drawable and places it in the holder's ass_profile_img view.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Target for updating Profile image for bulk requests.
 */
class BulkRequestProfileImageTarget extends BitmapImageViewTarget {

    final RSMBulkRequestListAdapter adapter;

    final RSMBulkRequestListAdapter.RSMViewHolder holder;

    BulkRequestProfileImageTarget(RSMBulkRequestListAdapter adapter,
                                  ImageView view,
                                  RSMBulkRequestListAdapter.RSMViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The adapter context's resources let the factory scale the bitmap for the display
        // density.
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
        // Clips to a circle whose diameter is the bitmap's shorter side; for example, a 120 by 80
        // bitmap gives an 80-pixel circle.
        circularBitmapDrawable.setCircular(true);
        // Set on the holder's view rather than through the view given to super.
        holder.ass_profile_img.setImageDrawable(circularBitmapDrawable);
    }
}
