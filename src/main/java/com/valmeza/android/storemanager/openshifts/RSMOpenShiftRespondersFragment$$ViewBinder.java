package com.valmeza.android.storemanager.openshifts;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Binds the seven views of the responders fragment and wires no click listeners. findRequiredView
 * throws when an id is missing, so every field listed here must exist in the layout.
 */
public class RSMOpenShiftRespondersFragment$$ViewBinder<T extends com.valmeza.android.storemanager.openshifts.RSMOpenShiftRespondersFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found first, then castView checks it against the declared field type. A
    // mismatch throws, with the field named in the message.
    view = (View) finder.findRequiredView(source, R.id.open_shift_assign_list, "field 'mOpenShiftAssignList'");
    target.mOpenShiftAssignList = (RecyclerView) finder.castView(view, R.id.open_shift_assign_list, "field 'mOpenShiftAssignList'");
    view = (View) finder.findRequiredView(source, R.id.tv_assign_err, "field 'mErrTv'");
    target.mErrTv = (TextView) finder.castView(view, R.id.tv_assign_err, "field 'mErrTv'");
    view = (View) finder.findRequiredView(source, R.id.open_shift_main, "field 'mOpenShiftMainLL'");
    target.mOpenShiftMainLL = (LinearLayout) finder.castView(view, R.id.open_shift_main, "field 'mOpenShiftMainLL'");
    view = (View) finder.findRequiredView(source, R.id.myStoreAssignBtn, "field 'myStoreReassignBtn'");
    target.myStoreReassignBtn = (Button) finder.castView(view, R.id.myStoreAssignBtn, "field 'myStoreReassignBtn'");
    view = (View) finder.findRequiredView(source, R.id.nearByStoreAssignBtn, "field 'nearByStoreReassignBtn'");
    target.nearByStoreReassignBtn = (Button) finder.castView(view, R.id.nearByStoreAssignBtn, "field 'nearByStoreReassignBtn'");
    view = (View) finder.findRequiredView(source, R.id.crossStoreLL, "field 'mCrossStoreLL'");
    target.mCrossStoreLL = (LinearLayout) finder.castView(view, R.id.crossStoreLL, "field 'mCrossStoreLL'");
    view = (View) finder.findRequiredView(source, R.id.headerLL, "field 'headerLL'");
    target.headerLL = (RelativeLayout) finder.castView(view, R.id.headerLL, "field 'headerLL'");
  }

  @Override
  public void unbind(T target) {
    // Every bound field is cleared on unbind, so code running after it must not touch these views.
    target.mOpenShiftAssignList = null;
    target.mErrTv = null;
    target.mOpenShiftMainLL = null;
    target.myStoreReassignBtn = null;
    target.nearByStoreReassignBtn = null;
    target.mCrossStoreLL = null;
    target.headerLL = null;
  }
}
