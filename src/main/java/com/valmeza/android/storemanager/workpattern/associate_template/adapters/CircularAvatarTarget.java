/*
 * Glide image target that turns each loaded bitmap into a circular drawable and shows it in a view
 * holder's profile image. Glide calls setResource once the bitmap is ready, and the adapter
 * supplies the context the drawable is built from.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class CircularAvatarTarget extends BitmapImageViewTarget
{
    final RSMAssociateTemplateDataAdapter adapter;
    
    final RSMAssociateTemplateDataAdapter.RSMAssociateTemplateDataViewHolder holder;
    
    CircularAvatarTarget(RSMAssociateTemplateDataAdapter outclass, ImageView profileImageView, final RSMAssociateTemplateDataAdapter.RSMAssociateTemplateDataViewHolder holder) {
        super(profileImageView);
        this.adapter = outclass;
        this.holder = holder;
    }
    
    @Override
    protected void setResource(final Bitmap bitmap) {
        // The adapter context's resources give the drawable the display density of the screen it
        // is drawn on.
        final RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(this.adapter.context.getResources(), bitmap);
        create.setCircular(true);
        // The drawable is set on the holder's profileImageView field rather than through the
        // target's own view reference.
        this.holder.profileImageView.setImageDrawable(create);
    }
}
