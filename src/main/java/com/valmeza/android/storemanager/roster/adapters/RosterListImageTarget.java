/*
 * A Glide bitmap target that shows a loaded profile picture as a circle. It wraps the bitmap in a
 * circular RoundedBitmapDrawable, built with the adapter context's resources, and sets it on the
 * holder's profilePic.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class RosterListImageTarget extends BitmapImageViewTarget {

    final RSMRosterListAdapter adapter;
    final RSMRosterListAdapter.RSMViewHolder holder;

    RosterListImageTarget(RSMRosterListAdapter adapter, ImageView view,
            RSMRosterListAdapter.RSMViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * This replaces the default behaviour of BitmapImageViewTarget, which sets the plain bitmap on
     * its view.
     */
    @Override
    protected void setResource(Bitmap resource) {
        try {
            RoundedBitmapDrawable circularBitmapDrawable=
                    RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
            circularBitmapDrawable.setCircular(true);
            // The drawable goes to holder.profilePic, not to the view given to the super
            // constructor.
            holder.profilePic.setImageDrawable(circularBitmapDrawable);
        } catch (Exception e) {
            // A failure while building or setting the drawable is logged and not rethrown, so the
            // image view keeps its previous image.
            ValmezaLogger.error("A", e);
        }
    }
}
