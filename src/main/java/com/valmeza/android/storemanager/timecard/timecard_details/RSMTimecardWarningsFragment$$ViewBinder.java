/*
 * Connects the fragment's fields and handlers to its layout. bind looks up each required view
 * under the given source and casts it into the matching target field. It also attaches debounced
 * click listeners to the two buttons and a checked-change listener to the select-all checkbox, and
 * these forward to the fragment's handler methods. unbind sets the same eleven fields back to
 * null, so the target stops holding the views; the listeners already set on the views are not
 * removed.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * The generic bound lets one binder serve the fragment or any subclass of it, with the fields and
 * handlers reached directly on target.
 */
public class RSMTimecardWarningsFragment$$ViewBinder<T extends RSMTimecardWarningsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not found under source, so
    // every id listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.fixed_recycler_view, "field 'fixed_recycler_view'");
    target.fixed_recycler_view = finder.castView(view, R.id.fixed_recycler_view, "field 'fixed_recycler_view'");
    view = finder.findRequiredView(source, R.id.scroll_recycler_view, "field 'scroll_recycler_view'");
    target.scroll_recycler_view = finder.castView(view, R.id.scroll_recycler_view, "field 'scroll_recycler_view'");
    view = finder.findRequiredView(source, R.id.btn_review_warnings, "field 'btn_review_warnings' and method 'onReviewWarningClick'");
    target.btn_review_warnings = finder.castView(view, R.id.btn_review_warnings, "field 'btn_review_warnings'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap starts a single review.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewWarningClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel_review_warnings, "field 'btn_cancel_review_warnings' and method 'onResetClick'");
    target.btn_cancel_review_warnings = finder.castView(view, R.id.btn_cancel_review_warnings, "field 'btn_cancel_review_warnings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
    view = finder.findRequiredView(source, R.id.phone_recycler_view, "field 'phone_recycler_view'");
    target.phone_recycler_view = finder.castView(view, R.id.phone_recycler_view, "field 'phone_recycler_view'");
    view = finder.findRequiredView(source, R.id.phoneListLL, "field 'phoneListLL'");
    target.phoneListLL = finder.castView(view, R.id.phoneListLL, "field 'phoneListLL'");
    view = finder.findRequiredView(source, R.id.tabListLL, "field 'tabListLL'");
    target.tabListLL = finder.castView(view, R.id.tabListLL, "field 'tabListLL'");
    view = finder.findRequiredView(source, R.id.actionSetHdrLayout, "field 'mActionSetHdrLayout'");
    target.mActionSetHdrLayout = finder.castView(view, R.id.actionSetHdrLayout, "field 'mActionSetHdrLayout'");
    view = finder.findRequiredView(source, R.id.actionSetHdrView, "field 'mActionSetHdrView'");
    // This field is a plain View, so the found view is stored without a cast.
    target.mActionSetHdrView = view;
    view = finder.findRequiredView(source, R.id.reviewWarningsAllCB, "field 'mReviewWarningsCb' and method 'onAllSelected'");
    target.mReviewWarningsCb = finder.castView(view, R.id.reviewWarningsAllCB, "field 'mReviewWarningsCb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam turns the changed button into the CheckBox the handler expects; the boolean
        // state is not passed, and the handler reads isChecked from the box itself.
        target.onAllSelected((CheckBox)finder.castParam(p0, "onCheckedChanged", 0, "onAllSelected", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_selfReviewError, "field 'tv_selfReviewError'");
    target.tv_selfReviewError = finder.castView(view, R.id.tv_selfReviewError, "field 'tv_selfReviewError'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay attached to the views.
    target.fixed_recycler_view = null;
    target.scroll_recycler_view = null;
    target.btn_review_warnings = null;
    target.btn_cancel_review_warnings = null;
    target.phone_recycler_view = null;
    target.phoneListLL = null;
    target.tabListLL = null;
    target.mActionSetHdrLayout = null;
    target.mActionSetHdrView = null;
    target.mReviewWarningsCb = null;
    target.tv_selfReviewError = null;
  }
}
