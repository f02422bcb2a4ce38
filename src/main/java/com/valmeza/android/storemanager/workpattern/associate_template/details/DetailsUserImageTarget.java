/*
 * A Glide target that turns the loaded associate bitmap into a circular drawable and shows it in
 * the details activity's tvUserImage.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class DetailsUserImageTarget extends BitmapImageViewTarget {
    final RSMAssociateTemplateDetailsTabActivity activity;

    DetailsUserImageTarget(RSMAssociateTemplateDetailsTabActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The activity's resources give the drawable the screen's density, so the bitmap is scaled
        // like other images.
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), resource);
        // setCircular crops the drawable to a circle that fits its shorter side.
        circularBitmapDrawable.setCircular(true);
        // The drawable goes to the activity's tvUserImage rather than through the view passed to
        // the constructor.
        this.activity.tvUserImage.setImageDrawable(circularBitmapDrawable);
    }
}
