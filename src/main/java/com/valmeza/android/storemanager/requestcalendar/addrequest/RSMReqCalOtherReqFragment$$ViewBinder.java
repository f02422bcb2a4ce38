/*
 * Assigns the other-requests fragment's list, error text and header fields from the inflated
 * layout by resource id, throwing if an id is missing. unbind sets all three back to null.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMReqCalOtherReqFragment$$ViewBinder<T extends RSMReqCalOtherReqFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the inflated layout given to ButterKnife.bind in onCreateView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string labels the error if this required view is missing; it does not rename the
    // field.
    view = finder.findRequiredView(source, R.id.others_request_list, "field 'mOhtersRequestLV'");
    target.mOhtersRequestLV = finder.castView(view, R.id.others_request_list, "field 'mOhtersRequestLV'");
    view = finder.findRequiredView(source, R.id.err_other_requests, "field 'mErrOtherRequests'");
    target.mErrOtherRequests = finder.castView(view, R.id.err_other_requests, "field 'mErrOtherRequests'");
    view = finder.findRequiredView(source, R.id.other_req_hdr, "field 'mOtherReqHdr'");
    target.mOtherReqHdr = finder.castView(view, R.id.other_req_hdr, "field 'mOtherReqHdr'");
  }

  @Override public void unbind(T target) {
    target.mOhtersRequestLV = null;
    target.mErrOtherRequests = null;
    target.mOtherReqHdr = null;
  }
}
