/*
 * Receives a bitmap that Glide has loaded for one row of the associate search list and shows it as
 * a circular drawable in that row's profile image. The adapter supplies the context whose
 * resources build the drawable. The view holder supplies the image view that receives it.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class AssociateSearchImageTarget extends BitmapImageViewTarget {
    final RSMAssociateSearchActivity.RSMAssociateSearchAdapter adapter;
    final RSMAssociateSearchActivity.RSMAssociateSearchAdapter.RSMViewHolder holder;

    AssociateSearchImageTarget(RSMAssociateSearchActivity.RSMAssociateSearchAdapter rsmAssociateSearchAdapter, ImageView imageView,
            RSMAssociateSearchActivity.RSMAssociateSearchAdapter.RSMViewHolder rsmViewHolder) {
        super(imageView);
        adapter = rsmAssociateSearchAdapter;
        holder = rsmViewHolder;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        // Any exception while building or setting the drawable is logged under the activity's tag,
        // so it is not passed on to the image loader.
        try {
            RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(adapter.context.getResources(), bitmap);
            bitmapDrawable.setCircular(true);
            holder.mProfileImage.setImageDrawable(bitmapDrawable);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAssociateSearchActivity.TAG, e);
        }
    }
}
