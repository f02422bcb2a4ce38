/*
 * Glide bitmap target for severe-alert rows. When a bitmap loads, setResource builds a
 * RoundedBitmapDrawable from the adapter's context resources, makes it circular, and sets it on
 * the holder's associateImage view.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class SevereAlertImageTarget extends BitmapImageViewTarget {
  final RSMSevereAlertPhoneAdapter adapter;

  final RSMSevereAlertPhoneAdapter.PhoneViewHolder holder;

  SevereAlertImageTarget(RSMSevereAlertPhoneAdapter adapter, ImageView view,
      RSMSevereAlertPhoneAdapter.PhoneViewHolder holder) {
    super(view);
    this.adapter = adapter;
    this.holder = holder;
  }

  /**
   * Replaces the base behaviour of setting the raw bitmap on the target view; the circular
   * drawable goes to holder.associateImage instead.
   */
  @Override
  protected void setResource(Bitmap resource) {
    RoundedBitmapDrawable circularBitmapDrawable =
        RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
    // Clips the drawable to a circle instead of showing the rectangular bitmap.
    circularBitmapDrawable.setCircular(true);
    holder.associateImage.setImageDrawable(circularBitmapDrawable);
  }
}
