/*
 * Once Glide delivers a bitmap, wraps it in a circular RoundedBitmapDrawable built with the
 * reassign adapter's context resources and shows it in the row's associate image.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMShiftDetailsReassignPhoneAdapter.RSMViewHolder;

class ReassignPhotoTarget extends BitmapImageViewTarget {

    final RSMViewHolder holder;
    final RSMShiftDetailsReassignPhoneAdapter adapter;

    ReassignPhotoTarget(RSMShiftDetailsReassignPhoneAdapter adapter , ImageView imageView, RSMViewHolder holder) {
        super(imageView);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // Passing the adapter context's resources lets the drawable take the screen density into
        // account when it sizes the bitmap.
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        // The drawable is set on holder.imgAssociate directly rather than through the view handed
        // to the superclass.
        holder.imgAssociate.setImageDrawable(circularBitmapDrawable);
    }
}
