/*
 * Glide target that shows a loaded avatar bitmap as a circle in a payroll row's profile image.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class ProcessPayrollAvatarTarget extends BitmapImageViewTarget {

    final RSMProcessPayrollScrollAdapter       adapter;
    final RSMProcessPayrollScrollAdapter.PayrollViewHolder holder;

    ProcessPayrollAvatarTarget(final RSMProcessPayrollScrollAdapter adapter,
                               final ImageView view,
                               final RSMProcessPayrollScrollAdapter.PayrollViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(final Bitmap resource) {
        // Wrapping the bitmap in a rounded drawable and calling setCircular clips it to a circle;
        // the adapter's context supplies the resources the drawable is built against.
        final RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(adapter.context
                .getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        // The drawable goes to the holder's profileImage, not to the target's own view; the two
        // are the same only when that ImageView was passed to the constructor.
        holder.profileImage.setImageDrawable(circularBitmapDrawable);
    }

}
