/*
 * Receives the bitmap Glide loads for a pending-request row and shows it as a circular avatar
 * instead of the plain bitmap BitmapImageViewTarget would set.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class HolderAvatarTarget
  extends BitmapImageViewTarget
{
  final RSMRequestCalendarPendingRequestListAdapter adapter;
  final RSMRequestCalendarPendingRequestListAdapter.PendingRequestViewHolder holder;
  
  HolderAvatarTarget(RSMRequestCalendarPendingRequestListAdapter adapter, ImageView imageView, RSMRequestCalendarPendingRequestListAdapter.PendingRequestViewHolder holder)
  {
    super(imageView);
    this.adapter = adapter;
    this.holder = holder;
  }
  
  /**
   * Wraps the bitmap in a RoundedBitmapDrawable built with the adapter's context resources, marks
   * it circular and sets it on the holder's avatar view, which is the same view the adapter passes
   * to the superclass.
   */
  @Override
  protected void setResource(Bitmap bitmap)
  {
    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.adapter.context.getResources(), bitmap);
    drawable.setCircular(true);
    this.holder.avatarImage.setImageDrawable(drawable);
  }
}
