/*
 * Binds five views from an inflated layout into the matching fields of the metric fragment, and
 * clears them again. bind looks up each view by id, casts it to the field's type and assigns it.
 * unbind sets the same five fields to null so the fragment no longer holds its old view tree.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMMyStoreMetricPhoneFagment$$ViewBinder<T extends RSMMyStoreMetricPhoneFagment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here, and the error names
   * the field from the message string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.metricBarRecylerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.metricBarRecylerView, "field 'metricBarRecylerView'"), R.id.metricBarRecylerView, "field 'metricBarRecylerView'");
    target.todoRecylerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.todoRecylerView, "field 'todoRecylerView'"), R.id.todoRecylerView, "field 'todoRecylerView'");
    target.mailScrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.mailScrollView, "field 'mailScrollView'"), R.id.mailScrollView, "field 'mailScrollView'");
    target.mErrorText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sch_err, "field 'mErrorText'"), R.id.tv_sch_err, "field 'mErrorText'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Clears exactly the fields that bind sets, so any new bound field needs a line in both methods.
   */
  @Override public void unbind(T target) {
    target.metricBarRecylerView = null;
    target.todoRecylerView = null;
    target.mailScrollView = null;
    target.mErrorText = null;
    target.swipeRefreshLayout = null;
  }
}
