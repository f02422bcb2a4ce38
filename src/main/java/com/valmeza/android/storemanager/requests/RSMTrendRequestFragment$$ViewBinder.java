/*
 * Binds the trend fragment's three views from its layout and attaches a click listener to the
 * request-type field; unbind clears those same three fields.
 */
package com.valmeza.android.storemanager.requests;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTrendRequestFragment$$ViewBinder<T extends RSMTrendRequestFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws if the id is absent, and the description string is
    // what its error message reports.
    view = finder.findRequiredView(source, R.id.tv_request_type, "field 'tv_request_type' and method 'selectReason'");
    target.tv_request_type = finder.castView(view, R.id.tv_request_type, "field 'tv_request_type'");
    // The listener receives both this binder and the target fragment, so clicks on the field reach
    // that fragment.
    view.setOnClickListener(new RequestTypeClickListener(this, target));
    target.graphLL = finder.castView(finder.findRequiredView(source, R.id.graphLL, "field 'graphLL'"), R.id.graphLL, "field 'graphLL'");
    target.empty_view = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'"), R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind(T target) {
    target.tv_request_type = null;
    target.graphLL = null;
    target.empty_view = null;
  }
}
