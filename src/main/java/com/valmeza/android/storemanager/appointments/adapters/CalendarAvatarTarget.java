/*
 * A Glide bitmap target that shows a loaded image as a circle: setResource wraps the bitmap in a
 * RoundedBitmapDrawable built from the adapter's context resources, clips it to a circle and sets
 * it on the calendar holder's profileImage.
 */
package com.valmeza.android.storemanager.appointments.adapters;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class CalendarAvatarTarget extends BitmapImageViewTarget {
    final RSMAppointmentCalendarListAdapter adapter;
    final RSMAppointmentCalendarListAdapter.CalendarViewHolder holder;

    CalendarAvatarTarget(RSMAppointmentCalendarListAdapter adapter,
                         ImageView view, RSMAppointmentCalendarListAdapter.CalendarViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        // The drawable is set on holder.profileImage directly; the ImageView passed to the
        // constructor is the view Glide uses for sizing and request tracking.
        holder.profileImage.setImageDrawable(circularBitmapDrawable);
    }
}
