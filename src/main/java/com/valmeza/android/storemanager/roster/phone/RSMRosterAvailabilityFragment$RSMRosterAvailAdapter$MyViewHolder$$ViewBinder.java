/*
 * Fills the four text views of one availability row holder from the inflated item view. The week
 * range, the active-status badge, the requested-by line and the approved or declined line are each
 * found by id, cast and stored on the holder. unbind clears all four fields. MyViewHolder's
 * constructor triggers bind, so the fields are ready before onBindViewHolder writes to them.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterAvailabilityFragment$RSMRosterAvailAdapter$MyViewHolder$$ViewBinder<T extends RSMRosterAvailabilityFragment.RSMRosterAvailAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is named for the week start, but the adapter writes the whole start-to-end range
    // into this view.
    view = finder.findRequiredView(source, R.id.availWeekTv, "field 'mAvailWeekStartTv'");
    target.mAvailWeekStartTv = finder.castView(view, R.id.availWeekTv, "field 'mAvailWeekStartTv'");
    view = finder.findRequiredView(source, R.id.availStatusTv, "field 'mAvailStatusTv'");
    target.mAvailStatusTv = finder.castView(view, R.id.availStatusTv, "field 'mAvailStatusTv'");
    view = finder.findRequiredView(source, R.id.availRequestedByTv, "field 'mAvailRequestedByTv'");
    target.mAvailRequestedByTv = finder.castView(view, R.id.availRequestedByTv, "field 'mAvailRequestedByTv'");
    view = finder.findRequiredView(source, R.id.availApprovedByTv, "field 'mAvailApprovedByTv'");
    target.mAvailApprovedByTv = finder.castView(view, R.id.availApprovedByTv, "field 'mAvailApprovedByTv'");
  }

  /**
   * Clearing the fields drops the holder's references to its row views.
   */
  @Override public void unbind(T target) {
    target.mAvailWeekStartTv = null;
    target.mAvailStatusTv = null;
    target.mAvailRequestedByTv = null;
    target.mAvailApprovedByTv = null;
  }
}
