/*
 * Binds the three list views of the timecard audit screen from its layout into the fragment's
 * fields, and clears them again on unbind. Each view is looked up by resource id, cast to the
 * field's type and stored, so the fragment can use the fields right after bind.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardAuditFragment$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAuditFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, so every layout passed in must
    // contain all three lists.
    view = finder.findRequiredView(source, R.id.fixed_recycler_view, "field 'fixed_recycler_view'");
    target.fixed_recycler_view = finder.castView(view, R.id.fixed_recycler_view, "field 'fixed_recycler_view'");
    view = finder.findRequiredView(source, R.id.scroll_recycler_view, "field 'scroll_recycler_view'");
    target.scroll_recycler_view = finder.castView(view, R.id.scroll_recycler_view, "field 'scroll_recycler_view'");
    view = finder.findRequiredView(source, R.id.rvAuditList, "field 'rvAuditList'");
    target.rvAuditList = finder.castView(view, R.id.rvAuditList, "field 'rvAuditList'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references on unbind means the fragment keeps no hold on views that are no
    // longer shown.
    target.fixed_recycler_view = null;
    target.scroll_recycler_view = null;
    target.rvAuditList = null;
  }
}
