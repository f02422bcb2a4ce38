/*
 * A Glide target that turns each loaded bitmap into a circular drawable and shows it in the
 * activity's profileImage view.
 */
package com.valmeza.android.storemanager.roster;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class CircularProfileImageTarget extends BitmapImageViewTarget {
  final RSMRosterAssociateActivity activity;

  CircularProfileImageTarget(RSMRosterAssociateActivity activity, ImageView imageView) {
    super(imageView);
    this.activity = activity;
  }

  @Override
  protected void setResource(Bitmap resource) {
    // setCircular(true) clips the bitmap to a circle. The drawable goes to the activity's
    // profileImage field, not to the view given to the constructor. An exception during creation
    // or assignment is only logged.
    try {
      RoundedBitmapDrawable circularBitmapDrawable =
          RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
      circularBitmapDrawable.setCircular(true);
      activity.profileImage.setImageDrawable(circularBitmapDrawable);
    } catch (Exception ex) {
      ValmezaLogger.error("A", ex);
    }
  }
}
