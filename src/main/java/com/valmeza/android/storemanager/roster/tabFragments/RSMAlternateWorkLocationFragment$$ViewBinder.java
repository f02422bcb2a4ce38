/*
 * Binds the alternate work location list fragment's four views. bind finds each required id in
 * source and casts it into the target's recycler, empty-state text, layout and destination-status
 * fields. unbind sets those fields back to null. No click listeners are attached here.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAlternateWorkLocationFragment$$ViewBinder<T extends RSMAlternateWorkLocationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.location_recycler, "field 'location_recycler'");
    target.location_recycler = finder.castView(view, R.id.location_recycler, "field 'location_recycler'");
    view = finder.findRequiredView(source, R.id.no_data_tv, "field 'no_data_tv'");
    target.no_data_tv = finder.castView(view, R.id.no_data_tv, "field 'no_data_tv'");
    view = finder.findRequiredView(source, R.id.nativeLL, "field 'nativeLL'");
    target.nativeLL = finder.castView(view, R.id.nativeLL, "field 'nativeLL'");
    view = finder.findRequiredView(source, R.id.dest_status_tv, "field 'dest_status_tv'");
    target.dest_status_tv = finder.castView(view, R.id.dest_status_tv, "field 'dest_status_tv'");
  }

  @Override
  public void unbind(T target) {
    target.location_recycler = null;
    target.no_data_tv = null;
    target.nativeLL = null;
    target.dest_status_tv = null;
  }
}
