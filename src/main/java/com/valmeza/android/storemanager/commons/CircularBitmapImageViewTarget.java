/*
 * Glide bitmap target that shows each loaded bitmap clipped to a circle. The superclass is built
 * with the first view, but the rounded drawable is placed on the separately passed imageView.
 */
package com.valmeza.android.storemanager.commons;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

final class CircularBitmapImageViewTarget extends BitmapImageViewTarget {
    /**
     * Receives the circular drawable and supplies the Resources used to create it, so it must be
     * attached to a context before a bitmap arrives.
     */
    final ImageView imageView;

    CircularBitmapImageViewTarget(ImageView view, ImageView imageView) {
        super(view);
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
        // setCircular(true) clips the bitmap to a circle fitted within its shorter side, so
        // non-square images are cropped rather than stretched.
        circularBitmapDrawable.setCircular(true);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
