/*
 * A Glide target that loads a bitmap for an associate but shows it as a circular drawable on the
 * holder's associate image instead of as a plain bitmap. It uses the adapter's context to reach
 * display resources.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class AssociateAvatarTarget extends BitmapImageViewTarget {
    final RSMScheduleListPhoneAdapter adapter;
    final RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder;

    AssociateAvatarTarget(RSMScheduleListPhoneAdapter adapter, ImageView view, RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Shows the loaded bitmap as a circular drawable on the associate image.
     *
     * @param resource The bitmap to display.
     */
    @Override
    protected void setResource(Bitmap resource) {
        // Building the drawable from the adapter context's resources gives it the screen density.
        // setCircular(true) then clips the bitmap to a circle before it is placed on
        // holder.imgAssociate.
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(adapter.context.getResources(),
                resource);
        roundedBitmapDrawable.setCircular(true);
        this.holder.imgAssociate.setImageDrawable(roundedBitmapDrawable);
    }
}
