/*
 * Attaches RSMRosterAvailabilityFragment's three view fields to the layout through ButterKnife.
 * bind looks up the swipe refresh layout, the no-data text view and the availability list by id in
 * source and casts each to its field's type; the quoted field name labels any lookup failure.
 * unbind sets all three fields back to null so the fragment stops referring to its views.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterAvailabilityFragment$$ViewBinder<T extends RSMRosterAvailabilityFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so a layout without this id fails here rather than leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.no_data_tv, "field 'mAvailErrTv'");
    target.mAvailErrTv = finder.castView(view, R.id.no_data_tv, "field 'mAvailErrTv'");
    view = finder.findRequiredView(source, R.id.availability_list, "field 'mAvailabilityList'");
    target.mAvailabilityList = finder.castView(view, R.id.availability_list, "field 'mAvailabilityList'");
  }

  @Override public void unbind(T target) {
    // The order here does not matter; each field is cleared independently.
    target.mSwipeRefreshLayout = null;
    target.mAvailErrTv = null;
    target.mAvailabilityList = null;
  }
}
