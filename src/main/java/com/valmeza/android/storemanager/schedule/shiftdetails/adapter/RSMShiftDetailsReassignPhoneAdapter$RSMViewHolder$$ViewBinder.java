/*
 * Copies the five views of a reassign list row into the fields of the reassign adapter's view
 * holder, and clears them again. bind finds each id under the source through the ButterKnife
 * finder, requires it to exist and casts it to the field's type. unbind sets each field to null.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsReassignPhoneAdapter$RSMViewHolder$$ViewBinder<T extends RSMShiftDetailsReassignPhoneAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Ids use snake case while fields use other names. The quoted description names the field,
        // and it is what the finder reports if the view is missing or of the wrong type.
        target.imgAssociate = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_associate, "field 'imgAssociate'"), R.id.img_associate, "field 'imgAssociate'");
        target.mReassignName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reassign_name, "field 'mReassignName'"), R.id.tv_reassign_name, "field 'mReassignName'");
        target.mReassignImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_reassign, "field 'mReassignImg'"), R.id.img_reassign, "field 'mReassignImg'");
        target.mReassignDetails = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reassign_details, "field 'mReassignDetails'"), R.id.tv_reassign_details, "field 'mReassignDetails'");
        target.reassignListItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.reassignListItem, "field 'reassignListItem'"), R.id.reassignListItem, "field 'reassignListItem'");
    }

    @Override
    public void unbind(T target) {
        // Must clear exactly the fields that bind sets.
        target.imgAssociate = null;
        target.mReassignName = null;
        target.mReassignImg = null;
        target.mReassignDetails = null;
        target.reassignListItem = null;
    }
}
