/*
 * Fills the description text and alert image fields of a severe-alert row holder from the layout
 * by resource id, treating both views as required, and nulls both fields on unbind.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMSevereAlertAdapter$RSMViewHolder$$ViewBinder<T extends RSMSevereAlertAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.severeAlertDesc, "field 'mSevereAlertDesc'");
    target.mSevereAlertDesc = finder.castView(view, R.id.severeAlertDesc, "field 'mSevereAlertDesc'");
    view = finder.findRequiredView(source, R.id.severeAlertImage, "field 'mSevereAlertImage'");
    target.mSevereAlertImage = finder.castView(view, R.id.severeAlertImage, "field 'mSevereAlertImage'");
  }

  /**
   * Drops both view references that bind set.
   */
  @Override public void unbind(T target) {
    target.mSevereAlertDesc = null;
    target.mSevereAlertImage = null;
  }
}
