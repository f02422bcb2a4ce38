/*
 * Connects the pay-results fragment to its layout. bind looks up twelve views by resource id in
 * the given source and stores each one, cast to the field's type, in the matching field on the
 * target. unbind sets the same twelve fields back to null. ButterKnife calls bind when the
 * fragment binds its root view and unbind when the fragment unbinds, so these fields hold views
 * only between those two calls.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardPayResultPhoneFragment$$ViewBinder<T extends RSMTimecardPayResultPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view. ButterKnife's findRequiredView reports an error naming the
    // field when the id is absent. The view is then cast to the field's declared type, so a layout
    // whose view has a different class fails here rather than later in the fragment.
    view = finder.findRequiredView(source, R.id.payResultsTopRecyclerView, "field 'payResultsTopRecyclerView'");
    target.payResultsTopRecyclerView = finder.castView(view, R.id.payResultsTopRecyclerView, "field 'payResultsTopRecyclerView'");
    view = finder.findRequiredView(source, R.id.errorMsgTopTV, "field 'errorMsgTopTV'");
    target.errorMsgTopTV = finder.castView(view, R.id.errorMsgTopTV, "field 'errorMsgTopTV'");
    view = finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.headerTvLeft, "field 'headerTvLeft'");
    target.headerTvLeft = finder.castView(view, R.id.headerTvLeft, "field 'headerTvLeft'");
    view = finder.findRequiredView(source, R.id.payResultsBottomRecyclerView, "field 'payResultsBottomRecyclerView'");
    target.payResultsBottomRecyclerView = finder.castView(view, R.id.payResultsBottomRecyclerView, "field 'payResultsBottomRecyclerView'");
    view = finder.findRequiredView(source, R.id.footerTvLeft, "field 'footerTvLeft'");
    target.footerTvLeft = finder.castView(view, R.id.footerTvLeft, "field 'footerTvLeft'");
    view = finder.findRequiredView(source, R.id.footerTvRight, "field 'footerTvRight'");
    target.footerTvRight = finder.castView(view, R.id.footerTvRight, "field 'footerTvRight'");
    view = finder.findRequiredView(source, R.id.bottomRecyclerRL, "field 'bottomRecyclerRL'");
    target.bottomRecyclerRL = finder.castView(view, R.id.bottomRecyclerRL, "field 'bottomRecyclerRL'");
    view = finder.findRequiredView(source, R.id.errorMsgBottomTV, "field 'errorMsgBottomTV'");
    target.errorMsgBottomTV = finder.castView(view, R.id.errorMsgBottomTV, "field 'errorMsgBottomTV'");
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.llBottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.errorMsgTV, "field 'errorMsgTV'");
    target.errorMsgTV = finder.castView(view, R.id.errorMsgTV, "field 'errorMsgTV'");
    view = finder.findRequiredView(source, R.id.mainLL, "field 'mainLL'");
    target.mainLL = finder.castView(view, R.id.mainLL, "field 'mainLL'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the references to the destroyed view hierarchy, and code
    // that reads these fields after unbind gets null.
    target.payResultsTopRecyclerView = null;
    target.errorMsgTopTV = null;
    target.llTop = null;
    target.headerTvLeft = null;
    target.payResultsBottomRecyclerView = null;
    target.footerTvLeft = null;
    target.footerTvRight = null;
    target.bottomRecyclerRL = null;
    target.errorMsgBottomTV = null;
    target.llBottom = null;
    target.errorMsgTV = null;
    target.mainLL = null;
  }
}
