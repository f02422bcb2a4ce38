package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedAvatarTarget extends BitmapImageViewTarget {
    final ImageView imageView;
    final RSMSelectedRequestBottomSheetFragment fragment;

    RoundedAvatarTarget(RSMSelectedRequestBottomSheetFragment requestBottomSheetFragment, ImageView target, ImageView imageView) {
        super(target);
        this.fragment = requestBottomSheetFragment;
        this.imageView = imageView;
    }

    /**
     * Draws the bitmap as a circle on imageView, not on the view passed to super. The resources
     * come from the view, so a fragment detached meanwhile does not matter.
     */
    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        this.imageView.setImageDrawable(circularBitmapDrawable);
    }
}
