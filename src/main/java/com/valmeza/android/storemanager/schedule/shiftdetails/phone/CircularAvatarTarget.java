/*
 * Glide bitmap target that turns a loaded bitmap into a circular drawable and shows it in the host
 * activity's associate image view.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class CircularAvatarTarget extends BitmapImageViewTarget {

    final RSMShiftDetailTabsPhoneActivity activity;

    CircularAvatarTarget(RSMShiftDetailTabsPhoneActivity host, ImageView view) {
        super(view);
        activity = host;
    }

    @Override
    protected void setResource(Bitmap resource) {
        try {
            RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
            circularBitmapDrawable.setCircular(true);
            activity.mAssociateImage.setImageDrawable(circularBitmapDrawable);
        } catch (final Exception e) {
            ValmezaLogger.error("A", e);
        }
    }
}
