/*
 * Binds one row of the saved sort-preference list. It looks up the row's text view and selection
 * layout inside the row view passed as source and stores them on the view holder, and unbind
 * clears both fields. Because the lookup is scoped to source, each holder gets the views of its
 * own row.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAboveStoreSchSortFragment$RSMSavedSortPrefListAdapter$RSMViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.abovestore.RSMAboveStoreSchSortFragment.RSMSavedSortPrefListAdapter.RSMViewHolder >
    implements ButterKnife.ViewBinder<T>
{


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.mFilterListText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.filterText, "field 'mFilterListText'"), R.id.filterText, "field 'mFilterListText'");
        target.mSelectedLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.selectedItemLL, "field 'mSelectedLL'"), R.id.selectedItemLL, "field 'mSelectedLL'");
    }

    /**
     * Leaves the holder with no view references; call bind again before reusing its fields.
     */
    @Override
    public void unbind(T target) {
        target.mFilterListText = null;
        target.mSelectedLL = null;
    }
}
