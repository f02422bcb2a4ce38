/*
 * Binds the eight views of a swap row holder by id. They are the associate, unit and shift text
 * views, an image and violations text for the source side, an image and violations text for the
 * target side, and the swap button. bind looks up and casts each view in field order, and unbind
 * sets every one back to null.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsSwapAdapter$RSMViewHolder$$ViewBinder<T extends RSMShiftDetailsSwapAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with an error naming the field if the row layout lacks the id;
    // castView also checks that the view fits the field's type.
    view = finder.findRequiredView(source, R.id.associateTV, "field 'associateTV'");
    target.associateTV = finder.castView(view, R.id.associateTV, "field 'associateTV'");
    view = finder.findRequiredView(source, R.id.unitTV, "field 'unitTV'");
    target.unitTV = finder.castView(view, R.id.unitTV, "field 'unitTV'");
    view = finder.findRequiredView(source, R.id.shiftTV, "field 'shiftTV'");
    target.shiftTV = finder.castView(view, R.id.shiftTV, "field 'shiftTV'");
    view = finder.findRequiredView(source, R.id.mSourceSwapImage, "field 'mSourceSwapImage'");
    target.mSourceSwapImage = finder.castView(view, R.id.mSourceSwapImage, "field 'mSourceSwapImage'");
    view = finder.findRequiredView(source, R.id.violationsTVSrc, "field 'violationsTVSrc'");
    target.violationsTVSrc = finder.castView(view, R.id.violationsTVSrc, "field 'violationsTVSrc'");
    view = finder.findRequiredView(source, R.id.mTargetSwapImage, "field 'mTargetSwapImage'");
    target.mTargetSwapImage = finder.castView(view, R.id.mTargetSwapImage, "field 'mTargetSwapImage'");
    view = finder.findRequiredView(source, R.id.violationsTVTrgt, "field 'violationsTVTrgt'");
    target.violationsTVTrgt = finder.castView(view, R.id.violationsTVTrgt, "field 'violationsTVTrgt'");
    view = finder.findRequiredView(source, R.id.btn_swap, "field 'btnSwap'");
    target.btnSwap = finder.castView(view, R.id.btn_swap, "field 'btnSwap'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views once they are no longer
    // bound.
    target.associateTV = null;
    target.unitTV = null;
    target.shiftTV = null;
    target.mSourceSwapImage = null;
    target.violationsTVSrc = null;
    target.mTargetSwapImage = null;
    target.violationsTVTrgt = null;
    target.btnSwap = null;
  }
}
