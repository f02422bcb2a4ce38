/*
 * Binds five view fields of RSMMyStoreToDoPhoneFragment to views looked up by id in the inflated
 * layout, and sets them back to null in unbind. The fields are set once ButterKnife.bind returns
 * in the fragment's onCreateView.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMMyStoreToDoPhoneFragment$$ViewBinder<T extends com.valmeza.android.storemanager.mystore.RSMMyStoreToDoPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from source,
    // so all five ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.metricBarRecylerView, "field 'metricBarRecylerView'");
    // castView casts to the field's declared type, such as RecyclerView here; a view of another
    // type fails with the same description.
    target.metricBarRecylerView = finder.castView(view, R.id.metricBarRecylerView, "field 'metricBarRecylerView'");
    view = finder.findRequiredView(source, R.id.todoRecylerView, "field 'todoRecylerView'");
    target.todoRecylerView = finder.castView(view, R.id.todoRecylerView, "field 'todoRecylerView'");
    view = finder.findRequiredView(source, R.id.mailScrollView, "field 'mailScrollView'");
    target.mailScrollView = finder.castView(view, R.id.mailScrollView, "field 'mailScrollView'");
    view = finder.findRequiredView(source, R.id.tv_sch_err, "field 'mErrorText'");
    target.mErrorText = finder.castView(view, R.id.tv_sch_err, "field 'mErrorText'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the view references; fragment code must not read them after
    // unbind.
    target.metricBarRecylerView = null;
    target.todoRecylerView = null;
    target.mailScrollView = null;
    target.mErrorText = null;
    target.swipeRefreshLayout = null;
  }
}
