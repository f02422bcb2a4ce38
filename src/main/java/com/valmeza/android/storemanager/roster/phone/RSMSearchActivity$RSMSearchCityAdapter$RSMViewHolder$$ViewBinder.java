/*
 * Fills the two views of one row holder in the code-list adapter from its item view, and clears
 * them again on unbind.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * RSMSearchActivity$RSMSearchCityAdapter$RSMViewHolder$$ViewBinder class is the View binder class,
 * which is used to bind the views of the RSMViewHolder class of RSMSearchCityAdapter class
 */
public class RSMSearchActivity$RSMSearchCityAdapter$RSMViewHolder$$ViewBinder<T extends RSMSearchActivity.RSMSearchCityAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Both lookups throw if the row layout lacks the ID, so any layout used with this holder
        // must contain dropDownTv and imgCheckMark.
        target.mAssociateName = finder.castView((View) finder.findRequiredView(source, R.id.dropDownTv, "field 'mAssociateName'"), R.id.dropDownTv, "field 'mAssociateName'");
        target.mCheckMarkImg = finder.castView((View) finder.findRequiredView(source, R.id.imgCheckMark, "field 'mCheckMarkImg'"), R.id.imgCheckMark, "field 'mCheckMarkImg'");
    }

    @Override
    public void unbind(T target) {
        target.mAssociateName = null;
        target.mCheckMarkImg = null;
    }
}
