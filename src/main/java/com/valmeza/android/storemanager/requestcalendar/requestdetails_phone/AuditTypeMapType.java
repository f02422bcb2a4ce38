/*
 * Glide bitmap target that shows a loaded picture as a circle in the leave balance activity's
 * associate image.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class AuditTypeMapType extends BitmapImageViewTarget {
    final RSMLeaveBalanceActivityPhone activity;

    AuditTypeMapType(RSMLeaveBalanceActivityPhone rsmLeaveBalanceActivityPhone, ImageView imageView) {
        super(imageView);
        this.activity = rsmLeaveBalanceActivityPhone;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The loaded bitmap is wrapped using the activity's resources and made circular. The
        // result goes to activity.img_associate, whichever view was passed to the constructor.
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        activity.img_associate.setImageDrawable(circularBitmapDrawable);
    }
}
