/*
 * Fills the five view fields of a store row holder in the store selection list and clears them
 * again. bind finds each view by resource id in source and casts it to the field's type.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMSelectStoreAdapter$RSMStoreViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMSelectStoreAdapter.RSMStoreViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.textStore, "field 'textStore'");
    target.textStore = finder.castView(view, R.id.textStore, "field 'textStore'");
    view = (View) finder.findRequiredView(source, R.id.textNoOfOpenShifts, "field 'textNoOfOpenShifts'");
    target.textNoOfOpenShifts = finder.castView(view, R.id.textNoOfOpenShifts, "field 'textNoOfOpenShifts'");
    // The resource id is spelled chekBoxOpenShifts, while the field it fills is
    // checkBoxOpenShifts.
    view = (View) finder.findRequiredView(source, R.id.chekBoxOpenShifts, "field 'checkBoxOpenShifts'");
    target.checkBoxOpenShifts = finder.castView(view, R.id.chekBoxOpenShifts, "field 'checkBoxOpenShifts'");
    // The resource id is chekBoxSheduledShifts, while the field is checkBoxScheduledShifts. Both
    // spellings must stay as they are to match the layout and the holder.
    view = (View) finder.findRequiredView(source, R.id.chekBoxSheduledShifts, "field 'checkBoxScheduledShifts'");
    target.checkBoxScheduledShifts = finder.castView(view, R.id.chekBoxSheduledShifts, "field 'checkBoxScheduledShifts'");
    view = (View) finder.findRequiredView(source, R.id.RLOpenShiftCount, "field 'RLOpenShiftCount'");
    target.RLOpenShiftCount = finder.castView(view, R.id.RLOpenShiftCount, "field 'RLOpenShiftCount'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder releases the row's views.
   */
  @Override
  public void unbind(T target) {
    target.textStore = null;
    target.textNoOfOpenShifts = null;
    target.checkBoxOpenShifts = null;
    target.checkBoxScheduledShifts = null;
    target.RLOpenShiftCount = null;
  }
}
