/*
 * Binds and releases the two views of RSMRequestsFragment that carry @Bind, assigning the
 * fragment's fields directly.
 */
package com.valmeza.android.storemanager.requests;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRequestsFragment$$ViewBinder<T extends RSMRequestsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails when the id is missing, and the quoted field name goes
    // into that error.
    view = finder.findRequiredView(source, R.id.request_list, "field 'mRequestRecyclerView'");
    target.mRequestRecyclerView = finder.castView(view, R.id.request_list, "field 'mRequestRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_request_err, "field 'mRequestErrTV'");
    target.mRequestErrTV = finder.castView(view, R.id.tv_request_err, "field 'mRequestErrTV'");
  }

  @Override
  public void unbind(T target) {
    // Cleared on unbind so the fragment holds no views after they are released.
    target.mRequestRecyclerView = null;
    target.mRequestErrTV = null;
  }
}
