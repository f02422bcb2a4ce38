/*
 * Glide target that turns a loaded profile bitmap into a circular RoundedBitmapDrawable and puts
 * it on the profile tab's image view. It does so only while the tab still shows the associate
 * whose image URL started the load.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ProfileImageTarget extends BitmapImageViewTarget {
    final RSMRosterProfileTabFragment fragment;
    /**
     * User data captured when the load starts. Its URL is compared with the fragment's current
     * associate when the bitmap arrives, because the tab may show a different associate by then.
     */
    final RSMSchActiveUsersData userData;

    ProfileImageTarget(RSMRosterProfileTabFragment fragment, ImageView imageView, RSMSchActiveUsersData userData) {
        super(imageView);
        this.fragment = fragment;
        this.userData = userData;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // Any exception here, including a null URL on the captured user data, is logged and leaves
        // the image view unchanged.
        try {
            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.fragment.getResources(), resource);
            circularBitmapDrawable.setCircular(true);
            // Only apply the image if it still belongs to the associate being shown
            if (this.userData.getProfileImageURL().equals(this.fragment.associate.getProfileImageURL())) {
                this.fragment.profileImage.setImageDrawable(circularBitmapDrawable);
            }
        } catch (Exception e) {
            ValmezaLogger.error("A", e);
        }
    }
}
