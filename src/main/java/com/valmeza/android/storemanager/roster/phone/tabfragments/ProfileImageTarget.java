/*
 * Glide target that shows a loaded profile bitmap as a circle in RSMRosterProfileFragment. Glide
 * calls setResource with the decoded bitmap, which is wrapped in a circular RoundedBitmapDrawable
 * and placed in the fragment's mProfileImage. The image progress bar is then hidden.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.util.Objects;

class ProfileImageTarget
        extends BitmapImageViewTarget {

    final RSMRosterProfileFragment fragment;

    ProfileImageTarget(RSMRosterProfileFragment rsmRosterProfileFragment, ImageView imageView) {
        super(imageView);
        fragment = rsmRosterProfileFragment;
    }

    @Override
    protected void setResource(Bitmap resource) {
        try {
            RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(Objects.requireNonNull(fragment.getActivity()).getResources(), resource);
            circularBitmapDrawable.setCircular(true);
            fragment.mProfileImage.setImageDrawable(circularBitmapDrawable);
            fragment.mImgProgressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            ValmezaLogger.error(RSMRosterProfileFragment.TAG, e);
        }
    }
}
