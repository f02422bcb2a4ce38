/*
 * Shows the associate photo that Glide loads as a circular drawable in the phone activity's
 * associate image view.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class AssociateImageTarget extends BitmapImageViewTarget {
  final RSMRequestDetailsTabActivityPhone phone;

  AssociateImageTarget(RSMRequestDetailsTabActivityPhone phone, ImageView img_associate) {
    super(img_associate);
    this.phone = phone;
  }

  /**
   * Glide passes the decoded bitmap here. The drawable is built with the activity's resources and
   * then clipped to a circle.
   */
  @Override
  protected void setResource(Bitmap resource) {
    RoundedBitmapDrawable circularBitmapDrawable =
        RoundedBitmapDrawableFactory.create(phone.getResources(), resource);
    circularBitmapDrawable.setCircular(true);
    // This writes to the activity's img_associate field, not the target's own view, so that field
    // must be bound when the load finishes.
    phone.img_associate.setImageDrawable(circularBitmapDrawable);
  }
}
