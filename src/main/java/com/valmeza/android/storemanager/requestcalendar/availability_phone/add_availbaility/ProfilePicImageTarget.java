/*
 * Glide target that turns the loaded bitmap into a circular RoundedBitmapDrawable and shows it in
 * the activity's mProfilePic. Any exception while doing so is logged instead of thrown.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class ProfilePicImageTarget extends BitmapImageViewTarget {
	final RSMAddAvailActivityPhone activity;

	ProfilePicImageTarget(RSMAddAvailActivityPhone activity, ImageView view) {
		super(view);
		this.activity = activity;
	}

	@Override
	protected void setResource(Bitmap resource) {
		try {
			RoundedBitmapDrawable circularBitmapDrawable=
					RoundedBitmapDrawableFactory.create(activity.getResources(),
					resource);
			circularBitmapDrawable.setCircular(true);
			// The drawable is set on activity.mProfilePic, not on the view passed to the
			// constructor. The two match only when the activity passed its own mProfilePic.
			activity.mProfilePic.setImageDrawable(circularBitmapDrawable);
		} catch (Exception e) {
			ValmezaLogger.error(RSMAddAvailActivityPhone.TAG, e);
		}
	}
}
