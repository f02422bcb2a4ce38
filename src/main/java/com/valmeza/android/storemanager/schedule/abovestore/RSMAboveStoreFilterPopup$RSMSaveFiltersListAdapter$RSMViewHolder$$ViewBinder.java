/*
 * Binds a saved-filter row's label and clickable layout onto its holder. Unlike the colleague row
 * it has no tick image, and unbind clears just these two fields.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAboveStoreFilterPopup$RSMSaveFiltersListAdapter$RSMViewHolder$$ViewBinder<T extends RSMAboveStoreFilterPopup.RSMSaveFiltersListAdapter.RSMViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * If the row layout lacks either id, the finder throws with the description naming the field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mFilterListText =
                (TextView) finder.castView((View) finder.findRequiredView(source, R.id.filterText, "field 'mFilterListText'"), R.id
                        .filterText, "field 'mFilterListText'");
        target.mSelectedLL =
                (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.selectedItemLL, "field 'mSelectedLL'"), R.id
                        .selectedItemLL, "field 'mSelectedLL'");
    }

    @Override
    public void unbind(T target) {
        target.mFilterListText = null;
        target.mSelectedLL = null;
    }
}
