/*
 * Attaches the views of the predict-pay phone screen to the activity's fields and wires its two
 * buttons. bind looks up eight views by resource id inside source and stores each, cast to its
 * declared type, in the matching field of target. It then attaches a click listener to the cancel
 * button and one to the save button, each built from this binder and the target. unbind later
 * clears those eight fields again.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMPredictPayPhoneActivity$$ViewBinder<T extends RSMPredictPayPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each field takes two steps. findRequiredView looks up the id in source and fails with the
    // quoted description if the view is absent. castView then converts the view to the field's
    // declared widget type, also naming the description on failure.
    View _un_R_id_rvSourceList;
    _un_R_id_rvSourceList = finder.findRequiredView(source, R.id.rvSourceList, "field 'rvSourceList'");
    target.rvSourceList = (RecyclerView) finder.castView(_un_R_id_rvSourceList, R.id.rvSourceList, "field 'rvSourceList'");
    View _un_R_id_tvSourceName;
    _un_R_id_tvSourceName = finder.findRequiredView(source, R.id.tvSourceName, "field 'tvSourceName'");
    target.tvSourceName = (TextView) finder.castView(_un_R_id_tvSourceName, R.id.tvSourceName, "field 'tvSourceName'");
    View _un_R_id_llSource;
    _un_R_id_llSource = finder.findRequiredView(source, R.id.llSource, "field 'llSource'");
    target.llSource = (LinearLayout) finder.castView(_un_R_id_llSource, R.id.llSource, "field 'llSource'");
    View _un_R_id_llListsContainer;
    _un_R_id_llListsContainer = finder.findRequiredView(source, R.id.llListsContainer, "field 'llListsContainer'");
    target.llListsContainer = (LinearLayout) finder.castView(_un_R_id_llListsContainer, R.id.llListsContainer, "field 'llListsContainer'");
    View _un_R_id_rvTargetList;
    _un_R_id_rvTargetList = finder.findRequiredView(source, R.id.rvTargetList, "field 'rvTargetList'");
    target.rvTargetList = (RecyclerView) finder.castView(_un_R_id_rvTargetList, R.id.rvTargetList, "field 'rvTargetList'");
    View _un_R_id_tvTargetName;
    _un_R_id_tvTargetName = finder.findRequiredView(source, R.id.tvTargetName, "field 'tvTargetName'");
    target.tvTargetName = (TextView) finder.castView(_un_R_id_tvTargetName, R.id.tvTargetName, "field 'tvTargetName'");
    View _un_R_id_llTarget;
    _un_R_id_llTarget = finder.findRequiredView(source, R.id.llTarget, "field 'llTarget'");
    target.llTarget = (LinearLayout) finder.castView(_un_R_id_llTarget, R.id.llTarget, "field 'llTarget'");
    View _un_R_id_llReasonSelector;
    _un_R_id_llReasonSelector = finder.findRequiredView(source, R.id.llReasonSelector, "field 'llReasonSelector'");
    target.llReasonSelector = (LinearLayout) finder.castView(_un_R_id_llReasonSelector, R.id.llReasonSelector, "field 'llReasonSelector'");
    // The button views are only looked up and never stored, so one local serves both. The quoted
    // method names are only used as descriptions in lookup errors.
    View view;
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClicked'");
    view.setOnClickListener(new PredictPayPhoneCancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onBtnSaveClicked'");
    view.setOnClickListener(new SaveButtonClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the eight fields are cleared; the click listeners set in bind stay attached to the
    // button views.
    target.rvSourceList = null;
    target.tvSourceName = null;
    target.llSource = null;
    target.llListsContainer = null;
    target.rvTargetList = null;
    target.tvTargetName = null;
    target.llTarget = null;
    target.llReasonSelector = null;
  }
}
