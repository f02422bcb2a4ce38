/*
 * Binds the fragment's RecyclerView and no-data TextView from the inflated layout through
 * ButterKnife's Finder, which fails with the quoted field text if either id is not found, and
 * unbind sets both fields back to null.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMActivityBasedViewFragment$$ViewBinder<T extends RSMActivityBasedViewFragment>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.activity_based_list,
				"field 'mActivityBasedList'");
		target.mActivityBasedList = finder.castView(view,
				R.id.activity_based_list, "field 'mActivityBasedList'");
		view = finder.findRequiredView(source, R.id.tvNoData,
				"field 'tvNoData'");
		target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
	}

	@Override
	public void unbind(T target) {
		target.mActivityBasedList = null;
		target.tvNoData = null;
	}
}
