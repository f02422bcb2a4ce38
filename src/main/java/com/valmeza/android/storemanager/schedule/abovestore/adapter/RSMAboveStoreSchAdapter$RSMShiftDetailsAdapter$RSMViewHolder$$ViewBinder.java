/*
 * Binds the three TextViews of the nested shift-detail row holder: ButterKnife.bind on that holder
 * reaches bind(), which looks each view up by id through the Finder, casts it and stores it in the
 * holder's field, while unbind() clears the same three fields.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAboveStoreSchAdapter$RSMShiftDetailsAdapter$RSMViewHolder$$ViewBinder<T extends RSMAboveStoreSchAdapter.RSMShiftDetailsAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    public RSMAboveStoreSchAdapter$RSMShiftDetailsAdapter$RSMViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent from the inflated layout, and the quoted
        // field name is what that failure reports; castView then checks that the view is a
        // TextView.
        target.mShiftTimeTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvStartTime, "field 'mShiftTimeTV'"), R.id.tvStartTime, "field 'mShiftTimeTV'");
        target.mShiftTaskNameTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTaskName, "field 'mShiftTaskNameTV'"), R.id.tvTaskName, "field 'mShiftTaskNameTV'");
        target.tvMore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'"), R.id.tvMore, "field 'tvMore'");
    }

    @Override
    public void unbind(T target) {
        target.mShiftTimeTV = null;
        target.mShiftTaskNameTV = null;
        target.tvMore = null;
    }
}
