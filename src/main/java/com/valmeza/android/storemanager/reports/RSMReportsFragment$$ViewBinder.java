/*
 * Binds the reports fragment's views from a root source and attaches its click listeners, then
 * drops those references on unbind. bind looks up each id with findRequiredView, casts the result
 * to the field's type and assigns it. Four button fields and the navigation view also get a
 * listener object that holds this binder and the fragment. unbind nulls the same ten fields that
 * bind assigns, so the fragment must not use these views between unbind and the next bind.
 */
package com.valmeza.android.storemanager.reports;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMReportsFragment$$ViewBinder<T extends RSMReportsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup, and castView checks each found view
   * against the type of the field it is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source, and the description string names
    // the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.reports_web_view, "field 'mReportsWebView'");
    target.mReportsWebView = (WebView) finder.castView(view, R.id.reports_web_view, "field 'mReportsWebView'");
    view = finder.findRequiredView(source, R.id.rvReportList, "field 'rvReportList'");
    target.rvReportList = (RecyclerView) finder.castView(view, R.id.rvReportList, "field 'rvReportList'");
    view = finder.findRequiredView(source, R.id.btn_req_clear, "field 'btn_req_clear' and method 'onClearClick'");
    target.btn_req_clear = (Button) finder.castView(view, R.id.btn_req_clear, "field 'btn_req_clear'");
    view.setOnClickListener(new RSMReportsFragmentClearListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_req_save, "field 'btn_req_save' and method 'onSubmitClick'");
    target.btn_req_save = (Button) finder.castView(view, R.id.btn_req_save, "field 'btn_req_save'");
    view.setOnClickListener(new RSMReportsFragmentSubmitListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_title_request, "field 'tv_title_request'");
    target.tv_title_request = (TextView) finder.castView(view, R.id.tv_title_request, "field 'tv_title_request'");
    view = finder.findRequiredView(source, R.id.bottomLL, "field 'bottomLL'");
    target.bottomLL = (LinearLayout) finder.castView(view, R.id.bottomLL, "field 'bottomLL'");
    view = finder.findRequiredView(source, R.id.tvError, "field 'tvError'");
    target.tvError = (TextView) finder.castView(view, R.id.tvError, "field 'tvError'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'searchBoxET'");
    target.searchBoxET = (EditText) finder.castView(view, R.id.edt_search, "field 'searchBoxET'");
    view = finder.findRequiredView(source, R.id.btn_cancel_search, "field 'cancelbtn' and method 'onCancelSearchClick'");
    target.cancelbtn = (Button) finder.castView(view, R.id.btn_cancel_search, "field 'cancelbtn'");
    view.setOnClickListener(new RSMReportsFragmentCancelSearchListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onSearchClick'");
    target.btn_search = (ImageButton) finder.castView(view, R.id.btn_search, "field 'btn_search'");
    view.setOnClickListener(new RSMReportsFragmentSearchListener(this, target));
    // This view is looked up only to attach its listener, so no field holds it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "method 'onNavigationClick'");
    view.setOnClickListener(new RSMReportsFragmentNavigationListener(this, target));
  }

  /**
   * Nulls each field set in bind so the fragment stops referencing views that are being torn down;
   * the listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mReportsWebView = null;
    target.rvReportList = null;
    target.btn_req_clear = null;
    target.btn_req_save = null;
    target.tv_title_request = null;
    target.bottomLL = null;
    target.tvError = null;
    target.searchBoxET = null;
    target.cancelbtn = null;
    target.btn_search = null;
  }
}
