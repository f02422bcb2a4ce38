/*
 * Binds and releases the fragment's release-info list: bind finds the view with the release info
 * recycler view id in the source, failing if it is missing, and casts it to RecyclerView; unbind
 * clears the field so the fragment no longer holds it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsReleaseFragment$$ViewBinder<T extends RSMShiftDetailsReleaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mReleaseInfoListView = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
        R.id.releaseInfoRecyclerView, "field 'mReleaseInfoListView'"), R.id.releaseInfoRecyclerView,
        "field 'mReleaseInfoListView'");
  }

  @Override public void unbind(T target) {
    target.mReleaseInfoListView = null;
  }
}
