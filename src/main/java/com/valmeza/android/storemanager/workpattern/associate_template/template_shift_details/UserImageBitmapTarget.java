/*
 * Glide bitmap target that turns the loaded bitmap into a circular RoundedBitmapDrawable, using
 * the activity's resources for density, and places it in the activity's tvUserImage.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class UserImageBitmapTarget extends BitmapImageViewTarget {

    final RSMAddEditAssociateTemplateShiftActivity activity;

    UserImageBitmapTarget(RSMAddEditAssociateTemplateShiftActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override // com.bumptech.glide.request.target.BitmapImageViewTarget
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.activity.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        // The drawable goes to tvUserImage rather than to the view given to the constructor; the
        // two coincide only when that same ImageView is passed.
        this.activity.tvUserImage.setImageDrawable(circularBitmapDrawable);
    }
}
