/*
 * A Glide target that receives the loaded profile bitmap, wraps it in a circular
 * RoundedBitmapDrawable and shows it in the operation activity's mProfilePic.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class ProfilePicTarget2 extends BitmapImageViewTarget {
  final RSMRosterOperationActivity activity;

  ProfilePicTarget2(RSMRosterOperationActivity activity, ImageView view) {
    super(view);
    this.activity = activity;
  }

  @Override
  protected void setResource(Bitmap bm) {
    // This override replaces the default plain bitmap display. A failure while building or setting
    // the drawable is logged under the activity's TAG instead of being thrown back to Glide.
    try {
      RoundedBitmapDrawable mainDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), bm);
      mainDrawable.setCircular(true);
      activity.mProfilePic.setImageDrawable(mainDrawable);
    } catch (Exception e) {
      ValmezaLogger.error(RSMRosterOperationActivity.TAG, e);
    }
  }
}
