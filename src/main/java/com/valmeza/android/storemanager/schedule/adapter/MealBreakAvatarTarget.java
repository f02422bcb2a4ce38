/*
 * Glide target that renders the associate photo in a meal-break report row as a circle. When Glide
 * delivers the decoded bitmap, setResource wraps it in a RoundedBitmapDrawable created from the
 * adapter's context resources, marks it circular and sets it on the holder's associateImage.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class MealBreakAvatarTarget extends BitmapImageViewTarget {

    final RSMMealBreakReportsAdapter adapter;
    final RSMMealBreakReportsAdapter.MealBreakViewHolder holder;

    MealBreakAvatarTarget(RSMMealBreakReportsAdapter adapter,
            ImageView view, RSMMealBreakReportsAdapter.MealBreakViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(adapter.context.getResources(), bitmap);
        // The circle's diameter is the bitmap's shorter side, so a 120x80 bitmap gives an 80-pixel
        // circle.
        circularBitmapDrawable.setCircular(true);
        holder.associateImage.setImageDrawable(circularBitmapDrawable);
    }

}
