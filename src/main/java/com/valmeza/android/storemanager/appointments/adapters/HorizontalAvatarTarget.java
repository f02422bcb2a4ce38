/*
 * A Glide bitmap target for the horizontal list: setResource wraps the loaded bitmap in a
 * RoundedBitmapDrawable built from the adapter's context resources, clips it to a circle and
 * places it on the horizontal holder's profileImage.
 */
package com.valmeza.android.storemanager.appointments.adapters;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class HorizontalAvatarTarget extends BitmapImageViewTarget {
    final RSMAppointmentHorizontalListAdapter adapter;
    final RSMAppointmentHorizontalListAdapter.HorizontalViewHolder holder;

    HorizontalAvatarTarget(RSMAppointmentHorizontalListAdapter adapter,
                           ImageView view, RSMAppointmentHorizontalListAdapter.HorizontalViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        // The drawable goes straight to holder.profileImage; the ImageView given to the
        // constructor is the view Glide uses for sizing and request tracking.
        holder.profileImage.setImageDrawable(circularBitmapDrawable);
    }
}
