/*
 * Binds the release week and unit text views of one release list row for ButterKnife, and clears
 * those two fields again on unbind.
 */
package com.valmeza.android.storemanager.roster.phone;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterReleaseFragment$RSMRosterReleaseAdapter$MyViewHolder$$ViewBinder<T extends RSMRosterReleaseFragment.RSMRosterReleaseAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both lookups use findRequiredView, so a row layout without either id fails at binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mReleaseWeekTv = finder.castView(finder.findRequiredView(source, R.id.releaseWeekOfTv, "field 'mReleaseWeekTv'"), R.id.releaseWeekOfTv, "field 'mReleaseWeekTv'");
    target.mReleaseUnitTv = finder.castView(finder.findRequiredView(source, R.id.releaseUnitIdTv, "field 'mReleaseUnitTv'"), R.id.releaseUnitIdTv, "field 'mReleaseUnitTv'");
  }

  @Override public void unbind(T target) {
    target.mReleaseWeekTv = null;
    target.mReleaseUnitTv = null;
  }
}
