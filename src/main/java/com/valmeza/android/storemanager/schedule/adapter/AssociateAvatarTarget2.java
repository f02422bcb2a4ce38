/*
 * Glide target that shows a loaded bitmap as a circular avatar in an associate row. Once Glide has
 * decoded the image and calls setResource, the target wraps the bitmap in a circular
 * RoundedBitmapDrawable built from the adapter's context resources instead of setting it raw.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class AssociateAvatarTarget2 extends BitmapImageViewTarget {

    final RSMScheduleAddShiftAssociateListPhoneAdapter adapter;
    final RSMScheduleAddShiftAssociateListPhoneAdapter.RSMSchedulePhoneViewHolder holder;

    AssociateAvatarTarget2(RSMScheduleAddShiftAssociateListPhoneAdapter adapter,
            ImageView view, RSMScheduleAddShiftAssociateListPhoneAdapter.RSMSchedulePhoneViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(adapter.context.getResources(), bitmap);
        circularBitmapDrawable.setCircular(true);
        // Writes to holder.mAssociateImage directly, not through the view passed to super, so the
        // avatar lands correctly only when both are the same ImageView.
        holder.mAssociateImage.setImageDrawable(circularBitmapDrawable);
    }

}
