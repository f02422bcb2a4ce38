/*
 * Glide target that turns the loaded bitmap into a circular RoundedBitmapDrawable for the
 * associate's profile picture.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class CircularProfileImageTarget extends BitmapImageViewTarget {
  final RSMAssociateDetailsActivityPhone activity;

  CircularProfileImageTarget(RSMAssociateDetailsActivityPhone activity, ImageView view) {
    super(view);
    this.activity = activity;
  }

  @Override
  protected void setResource(Bitmap bm) {
    RoundedBitmapDrawable drawable=
        RoundedBitmapDrawableFactory.create(activity.getResources(), bm);
    drawable.setCircular(true);
    // The drawable goes to activity.mAssProfileImg, not to the view given to the constructor, so
    // that field must be bound when the load finishes.
    activity.mAssProfileImg.setImageDrawable(drawable);
  }
}
