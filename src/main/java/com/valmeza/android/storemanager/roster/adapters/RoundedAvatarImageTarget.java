/*
 * Glide bitmap target that shows a loaded avatar as a circular drawable in the holder's profile
 * picture view. Overriding setResource replaces Glide's plain bitmap display, and any failure is
 * logged rather than thrown.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class RoundedAvatarImageTarget extends BitmapImageViewTarget {

    final RSMRosterAssociatesAdapter adapter;
    final RSMRosterAssociatesAdapter.ViewHolder holder;

    RoundedAvatarImageTarget(RSMRosterAssociatesAdapter adapter, ImageView view, RSMRosterAssociatesAdapter.ViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap resource) {
        try{
            // The adapter's context supplies the resources, so the drawable gets the screen
            // density used for scaling.
            RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
            // setCircular sets the corner radius to half the shorter side, so a square bitmap is
            // shown as a full circle.
            circularBitmapDrawable.setCircular(true);
            holder.profilePicView.setImageDrawable(circularBitmapDrawable);
        }catch(Exception e){
            // A failure is logged and swallowed, which leaves the image view showing whatever it
            // held before.
            ValmezaLogger.error("A", e);
        }
    }
}
