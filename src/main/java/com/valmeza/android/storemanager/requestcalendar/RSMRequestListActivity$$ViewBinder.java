/*
 * Binds RSMRequestListActivity's views: finds the required recycler and stores it in the
 * activity's field, then attaches a click listener to the close button for onViewClicked, and
 * unbind clears the recycler field. findRequiredView throws when an id is absent from the layout.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRequestListActivity$$ViewBinder<T extends RSMRequestListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.requestListRecycler, "field 'requestListRecycler'");
    target.requestListRecycler = finder.castView(view, R.id.requestListRecycler, "field 'requestListRecycler'");
    view = finder.findRequiredView(source, R.id.btnReqCalTabClose, "method 'onViewClicked'");
    view.setOnClickListener(new RequestListViewClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.requestListRecycler = null;
  }
}
