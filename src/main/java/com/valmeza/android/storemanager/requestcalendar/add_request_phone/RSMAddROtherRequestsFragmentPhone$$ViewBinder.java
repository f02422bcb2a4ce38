/*
 * Fills and clears the two view fields of the other-requests fragment. bind finds each id in the
 * source through the finder and casts it to a RecyclerView or a TextView, naming the field if
 * either step fails. unbind sets both fields back to null.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddROtherRequestsFragmentPhone$$ViewBinder<T extends com.valmeza.android.storemanager.requestcalendar.add_request_phone.RSMAddROtherRequestsFragmentPhone> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.others_request_list, "field 'mOhtersRequestLV'");
    target.mOhtersRequestLV = (RecyclerView) finder.castView(view, R.id.others_request_list, "field 'mOhtersRequestLV'");
    view = (View) finder.findRequiredView(source, R.id.err_other_requests, "field 'mErrOtherRequests'");
    target.mErrOtherRequests = (TextView) finder.castView(view, R.id.err_other_requests, "field 'mErrOtherRequests'");
  }

  /**
   * The fragment must be bound again before these fields are used.
   */
  @Override public void unbind(T target) {
    target.mOhtersRequestLV = null;
    target.mErrOtherRequests = null;
  }
}
