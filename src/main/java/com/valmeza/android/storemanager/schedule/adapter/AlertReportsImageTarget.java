/*
 * Glide bitmap target that draws a loaded bitmap as a circle. When the image arrives, setResource
 * wraps it in a RoundedBitmapDrawable built from the adapter's context resources, makes it
 * circular, and puts it on the holder's associateImage view.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class AlertReportsImageTarget extends BitmapImageViewTarget {
  final RSMAlertReportsAdapter adapter;

  final RSMAlertReportsAdapter.AlertViewHolder holder;

  AlertReportsImageTarget(RSMAlertReportsAdapter adapter, ImageView view,
      RSMAlertReportsAdapter.AlertViewHolder holder) {
    super(view);
    this.adapter = adapter;
    this.holder = holder;
  }

  /**
   * Replaces the base behaviour of setting the raw bitmap on the target view, so the circular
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
