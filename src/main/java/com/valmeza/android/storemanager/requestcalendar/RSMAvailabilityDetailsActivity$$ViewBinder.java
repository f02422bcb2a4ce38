/*
 * Wires RSMAvailabilityDetailsActivity's views and buttons for ButterKnife. bind looks up each
 * view by its id in source, casts it into the matching activity field and attaches click listeners
 * to the four buttons, while unbind clears the view fields again. bind must run after the layout
 * is in place, because every lookup is required.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAvailabilityDetailsActivity$$ViewBinder<T extends RSMAvailabilityDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails if the id is missing from source, and the quoted description names
   * the field or method so the failure message points at it. castView converts the view to the
   * field's declared type: ImageView, TextView or RecyclerView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mAvailProfileImg, "field 'mAvailProfileImage'");
    target.mAvailProfileImage = finder.castView(view, R.id.mAvailProfileImg, "field 'mAvailProfileImage'");
    view = finder.findRequiredView(source, R.id.tvAvailAssociateName, "field 'mAvailAssociateName'");
    target.mAvailAssociateName = finder.castView(view, R.id.tvAvailAssociateName, "field 'mAvailAssociateName'");
    view = finder.findRequiredView(source, R.id.tvAvailStaffGrp, "field 'mAvailStaffGrp'");
    target.mAvailStaffGrp = finder.castView(view, R.id.tvAvailStaffGrp, "field 'mAvailStaffGrp'");
    view = finder.findRequiredView(source, R.id.tvAvailPanelType, "field 'mAvailPanelType'");
    target.mAvailPanelType = finder.castView(view, R.id.tvAvailPanelType, "field 'mAvailPanelType'");
    view = finder.findRequiredView(source, R.id.tvAvailWkStartEnd, "field 'mAvailWeekStartEnd'");
    target.mAvailWeekStartEnd = finder.castView(view, R.id.tvAvailWkStartEnd, "field 'mAvailWeekStartEnd'");
    view = finder.findRequiredView(source, R.id.tvAvailStatus, "field 'mAvailStatus'");
    target.mAvailStatus = finder.castView(view, R.id.tvAvailStatus, "field 'mAvailStatus'");
    view = finder.findRequiredView(source, R.id.availDetailsList, "field 'mAvailDetailsListView'");
    target.mAvailDetailsListView = finder.castView(view, R.id.availDetailsList, "field 'mAvailDetailsListView'");
    // The four buttons get no field. Each listener is built from this binder and the target, and
    // its description names the handler method it is paired with.
    view = finder.findRequiredView(source, R.id.btnAvailBack, "method 'onBackClick'");
    view.setOnClickListener(
      new BackClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btnAvailTabClose, "method 'onCloseBtnClick'");
    view.setOnClickListener(
      new CloseClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.availCancelBtn, "method 'onCancelBtnClick'");
    view.setOnClickListener(
      new CancelClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.availSaveBtn, "method 'onSaveBtnClick'");
    view.setOnClickListener(
      new SaveClickListener(this, target)
    );
  }

  /**
   * Only the seven view fields are set to null; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.mAvailProfileImage = null;
    target.mAvailAssociateName = null;
    target.mAvailStaffGrp = null;
    target.mAvailPanelType = null;
    target.mAvailWeekStartEnd = null;
    target.mAvailStatus = null;
    target.mAvailDetailsListView = null;
  }
}
