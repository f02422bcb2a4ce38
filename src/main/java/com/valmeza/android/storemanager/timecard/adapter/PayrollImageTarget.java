/*
 * Glide target that shows a loaded profile bitmap as a circle in a payroll row. Glide hands the
 * decoded bitmap to setResource, which wraps it in a circular RoundedBitmapDrawable built with the
 * activity's resources and sets that drawable on the holder's profile image view.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class PayrollImageTarget extends BitmapImageViewTarget {
    final RSMTimecardPayrollAdapter.PayrollViewHolder holder;
    final RSMTimecardPayrollAdapter adapter;

    PayrollImageTarget(RSMTimecardPayrollAdapter adapter, ImageView view, RSMTimecardPayrollAdapter.PayrollViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(adapter.activity.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        holder.profileImageView.setImageDrawable(circularBitmapDrawable);
    }
}
