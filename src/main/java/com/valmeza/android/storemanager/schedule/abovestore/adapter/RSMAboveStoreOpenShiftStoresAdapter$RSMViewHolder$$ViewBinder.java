/*
 * Fills the view fields of a store row holder in the above-store open-shift grid and clears them
 * again. bind finds the store button, the seven day-column lists and the publish icon by resource
 * id in source, and casts each one to its field type. unbind nulls the same nine fields.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAboveStoreOpenShiftStoresAdapter$RSMViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMAboveStoreOpenShiftStoresAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife fails the bind if any of the nine ids is missing from the inflated row layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_store, "field 'btnStore'");
    target.btnStore = finder.castView(view, R.id.btn_store, "field 'btnStore'");
    // The seven day-column lists are bound in Sunday to Saturday order. This matches the column
    // indexes 0 to 6 that the adapter uses.
    view = (View) finder.findRequiredView(source, R.id.recyclerSunday, "field 'recyclerSunday'");
    target.recyclerSunday = finder.castView(view, R.id.recyclerSunday, "field 'recyclerSunday'");
    view = (View) finder.findRequiredView(source, R.id.recyclerMonday, "field 'recyclerMonday'");
    target.recyclerMonday = finder.castView(view, R.id.recyclerMonday, "field 'recyclerMonday'");
    view = (View) finder.findRequiredView(source, R.id.recyclerTuesday, "field 'recyclerTuesday'");
    target.recyclerTuesday = finder.castView(view, R.id.recyclerTuesday, "field 'recyclerTuesday'");
    view = (View) finder.findRequiredView(source, R.id.recyclerWednesday, "field 'recyclerWednesday'");
    target.recyclerWednesday = finder.castView(view, R.id.recyclerWednesday, "field 'recyclerWednesday'");
    view = (View) finder.findRequiredView(source, R.id.recyclerThursday, "field 'recyclerThursday'");
    target.recyclerThursday = finder.castView(view, R.id.recyclerThursday, "field 'recyclerThursday'");
    view = (View) finder.findRequiredView(source, R.id.recyclerFriday, "field 'recyclerFriday'");
    target.recyclerFriday = finder.castView(view, R.id.recyclerFriday, "field 'recyclerFriday'");
    view = (View) finder.findRequiredView(source, R.id.recyclerSaturday, "field 'recyclerSaturday'");
    target.recyclerSaturday = finder.castView(view, R.id.recyclerSaturday, "field 'recyclerSaturday'");
    // The publish icon is bound last. The adapter toggles its visibility per store.
    view = (View) finder.findRequiredView(source, R.id.iv_publish, "field 'ivPublish'");
    target.ivPublish = finder.castView(view, R.id.iv_publish, "field 'ivPublish'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder releases the row's views.
   */
  @Override
  public void unbind(T target) {
    target.btnStore = null;
    target.recyclerSunday = null;
    target.recyclerMonday = null;
    target.recyclerTuesday = null;
    target.recyclerWednesday = null;
    target.recyclerThursday = null;
    target.recyclerFriday = null;
    target.recyclerSaturday = null;
    target.ivPublish = null;
  }
}
