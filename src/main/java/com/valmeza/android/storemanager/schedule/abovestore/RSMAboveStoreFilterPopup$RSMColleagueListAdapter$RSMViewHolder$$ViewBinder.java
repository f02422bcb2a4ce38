/*
 * Binds the three views of one colleague-type row onto its view holder: the label, the tick image
 * and the clickable row layout. The holder's constructor calls ButterKnife.bind on the inflated
 * row, which runs bind here once per holder. unbind sets the same three fields to null.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAboveStoreFilterPopup$RSMColleagueListAdapter$RSMViewHolder$$ViewBinder<T extends RSMAboveStoreFilterPopup.RSMColleagueListAdapter.RSMViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * If the row layout lacks any of these ids, the finder throws with the field name taken from
     * the description.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mFilterListText =
                (TextView) finder.castView((View) finder.findRequiredView(source, R.id.filterText, "field 'mFilterListText'"), R.id
                        .filterText, "field 'mFilterListText'");
        target.mSelectedImage =
                (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.selectedImage, "field 'mSelectedImage'"), R.id
                        .selectedImage, "field 'mSelectedImage'");
        target.mSelectedLL =
                (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.selectedItemLL, "field 'mSelectedLL'"), R.id
                        .selectedItemLL, "field 'mSelectedLL'");
    }

    /**
     * Clears only the holder's fields and leaves the row's click listener on the view.
     */
    @Override
    public void unbind(T target) {
        target.mFilterListText = null;
        target.mSelectedImage = null;
        target.mSelectedLL = null;
    }
}
