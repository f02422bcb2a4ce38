/*
 * Connects RSMReportingManagerTabFragment to its layout: bind looks up four views by id in the
 * given source through the ButterKnife finder and casts each into the matching fragment field, and
 * unbind sets those same four fields back to null.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMReportingManagerTabFragment$$ViewBinder<T extends com.valmeza.android.storemanager.roster.tabFragments.RSMReportingManagerTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView reports a missing id using the quoted field description, so each id bound
    // here must be present in the layout passed as source.
    view = finder.findRequiredView(source, R.id.reportingManagerRV, "field 'reportingManagerRV'");
    target.reportingManagerRV = finder.castView(view, R.id.reportingManagerRV, "field 'reportingManagerRV'");
    view = finder.findRequiredView(source, R.id.rosterList_coordinator_layout, "field 'mRosterListCordinatorLayout'");
    target.mRosterListCordinatorLayout = finder.castView(view, R.id.rosterList_coordinator_layout, "field 'mRosterListCordinatorLayout'");
    view = finder.findRequiredView(source, R.id.mainLL, "field 'mainLL'");
    target.mainLL = finder.castView(view, R.id.mainLL, "field 'mainLL'");
    view = finder.findRequiredView(source, R.id.errorMsgTV, "field 'errorMsgTV'");
    target.errorMsgTV = finder.castView(view, R.id.errorMsgTV, "field 'errorMsgTV'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, these view fields stay null until bind runs again.
    target.reportingManagerRV = null;
    target.mRosterListCordinatorLayout = null;
    target.mainLL = null;
    target.errorMsgTV = null;
  }
}
