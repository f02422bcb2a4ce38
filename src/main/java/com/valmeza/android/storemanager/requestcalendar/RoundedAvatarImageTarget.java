/*
 * Glide target that turns each loaded bitmap into a circular RoundedBitmapDrawable built with the
 * activity's resources. setResource puts the drawable on the activity's mProfileImg rather than
 * going through the view given to the constructor.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedAvatarImageTarget extends BitmapImageViewTarget {
  final RSMAvailabilityRequestTabActivity activity;

  RoundedAvatarImageTarget(RSMAvailabilityRequestTabActivity activity,ImageView view){
    super(view);
    this.activity = activity;
  }

  @Override
  protected void setResource(Bitmap resource) {
    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
    circularBitmapDrawable.setCircular(true);
    activity.mProfileImg.setImageDrawable(circularBitmapDrawable);
  }
}
