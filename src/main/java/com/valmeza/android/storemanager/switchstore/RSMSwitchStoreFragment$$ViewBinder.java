/*
 * Looks up four required views by id, casts each one to its field type and stores it on the
 * target. Click listeners are attached to the filter button and the navigation icon. The
 * navigation icon is wired for clicks only and kept in no field, which is why unbind clears just
 * four fields.
 */
package com.valmeza.android.storemanager.switchstore;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Binds the tablet switch store fields and click handlers from the inflated layout. It runs
 * through ButterKnife.bind in onCreateView.
 */
public class RSMSwitchStoreFragment$$ViewBinder<T extends RSMSwitchStoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout. The quoted text names the
    // field in the error message.
    view = finder.findRequiredView(source, R.id.switchStoreRecyclerView, "field 'switchStoreRecyclerView'");
    target.switchStoreRecyclerView = (RecyclerView) finder.castView(view, R.id.switchStoreRecyclerView, "field 'switchStoreRecyclerView'");
    view = finder.findRequiredView(source, R.id.no_data_tv, "field 'mNoDataTv'");
    target.mNoDataTv = (TextView) finder.castView(view, R.id.no_data_tv, "field 'mNoDataTv'");
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = (CoordinatorLayout) finder.castView(view, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.btn_switch_store_filter, "field 'mSwitchStoreFilter' and method 'onFilterClick'");
    target.mSwitchStoreFilter = (ImageButton) finder.castView(view, R.id.btn_switch_store_filter, "field 'mSwitchStoreFilter'");
    // FilterClickListener receives this binder and the target, so a click reaches the fragment it
    // was bound to.
    view.setOnClickListener(new FilterClickListener(this, target));
    // This view is fetched only to carry its listener and is not stored on the target.
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "method 'onNavigationClick'");
    view.setOnClickListener(new NavigationClickListener(this, target));
  }

  /**
   * Listeners set in bind are left on their views; only the stored references are dropped.
   */
  @Override public void unbind(T target) {
    target.switchStoreRecyclerView = null;
    target.mNoDataTv = null;
    target.mCoordinatorLayout = null;
    target.mSwitchStoreFilter = null;
  }
}
