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
     * Draws the bitmap as a circle on imageView, not on the view passed to super. getActivity()
     * must be non-null, so the fragment has to still be attached.
     */
    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.fragment.getActivity().getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        this.imageView.setImageDrawable(circularBitmapDrawable);
    }
}
