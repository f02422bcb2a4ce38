/*
 * Glide target that receives a loaded profile bitmap for one roster row and shows it as a circular
 * drawable in that row's profile image view. The adapter supplies the context for resources and
 * the log tag, and the holder supplies the view that is drawn into.
 */
package com.valmeza.android.storemanager.roster.phone.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class ProfileImageTarget extends BitmapImageViewTarget {
    final RSMAssociateRosterAdapter.RSMViewHolder holder;

    final RSMAssociateRosterAdapter adapter;

    ProfileImageTarget(RSMAssociateRosterAdapter adapter, ImageView view, RSMAssociateRosterAdapter.RSMViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap resource) {
        try {
            RoundedBitmapDrawable profile = RoundedBitmapDrawableFactory.create(this.adapter.context.getResources(), resource);
            // The drawable is clipped to a circle before it is set, so every loaded photo shows
            // round.
            profile.setCircular(true);
            holder.mProfileImage.setImageDrawable(profile);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAssociateRosterAdapter.logTag, e);
        }
    }
}
