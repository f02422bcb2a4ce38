/*
 * A Glide target that converts a loaded bitmap into a circular drawable and shows it as the
 * request-details activity's profile picture.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RequestDetailsProfileImageTarget extends BitmapImageViewTarget {

	final RSMRequestDetailsActivity activity;

	RequestDetailsProfileImageTarget(RSMRequestDetailsActivity activity, ImageView view) {
		super(view);
		this.activity = activity;
	}

	@Override
	protected void setResource(Bitmap resource) {
		// The drawable is created with the activity's resources and set on activity.mProfileImg,
		// whichever view was handed to the super constructor.
		RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
		circularBitmapDrawable.setCircular(true);
		activity.mProfileImg.setImageDrawable(circularBitmapDrawable);
	}
}
