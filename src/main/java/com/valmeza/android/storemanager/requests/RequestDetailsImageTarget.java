/*
 * Glide target that shows the loaded bitmap as a circular drawable in the fragment's
 * mReqDetailsImg.
 */
package com.valmeza.android.storemanager.requests;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RequestDetailsImageTarget extends BitmapImageViewTarget {

    final RSMRequestDetailsFragment fragment;

    RequestDetailsImageTarget(RSMRequestDetailsFragment fragment, final ImageView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(fragment.getActivity().getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        fragment.mReqDetailsImg.setImageDrawable(circularBitmapDrawable);
    }

}
