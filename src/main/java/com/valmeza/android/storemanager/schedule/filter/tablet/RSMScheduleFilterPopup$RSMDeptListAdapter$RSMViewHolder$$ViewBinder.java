/*
 * Binds one row of the department list to its view holder, the same way as the colleague row. bind
 * finds the text, selection image and container by ID inside source, casts each one and stores it.
 * A missing or wrongly typed view throws IllegalStateException naming the field. unbind nulls all
 * three. No listeners are set.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleFilterPopup$RSMDeptListAdapter$RSMViewHolder$$ViewBinder<T extends RSMScheduleFilterPopup.RSMDeptListAdapter.RSMViewHolder>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * The lookups depend on the row layout defining filterText, selectedImage and selectedItemLL;
	 * renaming any of these IDs breaks both this holder and the colleague holder.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.filterText, "field 'mFilterListText'");
		target.mFilterListText = finder.castView(view, R.id.filterText, "field 'mFilterListText'");
		view = finder.findRequiredView(source, R.id.selectedImage, "field 'mSelectedImage'");
		target.mSelectedImage = finder.castView(view, R.id.selectedImage, "field 'mSelectedImage'");
		view = finder.findRequiredView(source, R.id.selectedItemLL, "field 'mSelectedLL'");
		target.mSelectedLL = finder.castView(view, R.id.selectedItemLL, "field 'mSelectedLL'");
	}

	/**
	 * After this, the holder's view fields are null until bind runs again.
	 */
	@Override public void unbind(T target) {
		target.mFilterListText = null;
		target.mSelectedImage = null;
		target.mSelectedLL = null;
	}
}
