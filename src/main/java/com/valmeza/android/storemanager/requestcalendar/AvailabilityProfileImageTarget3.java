/*
 * Glide target that turns a loaded bitmap into a circular drawable and shows it in the fragment's
 * availability profile image.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class AvailabilityProfileImageTarget3 extends BitmapImageViewTarget {
    final RSMAvailabilityDetailsFragment fragment;

    AvailabilityProfileImageTarget3(RSMAvailabilityDetailsFragment fragment, ImageView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    protected void setResource(final Bitmap resource) {
        // The fragment must still be attached when Glide delivers the bitmap, since the resources
        // come from getActivity().
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(fragment.getActivity().getResources(), resource);
        drawable.setCircular(true);
        // The drawable is set on fragment.mAvailProfileImage directly, not through the target's
        // own view.
        fragment.mAvailProfileImage.setImageDrawable(drawable);
    }
}
