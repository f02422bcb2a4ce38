/*
 * Attaches the fragment's annotated view fields and click handlers to an inflated layout, and
 * clears those fields again on unbind. bind looks up each id through the finder, casts the view to
 * the field's type and assigns it. The two buttons also get listeners that forward taps to the
 * fragment's review and reset handlers.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTimecardPunchWarningFragment$$ViewBinder<T extends RSMTimecardPunchWarningFragment> implements ButterKnife.ViewBinder<T> {

   @Override
   public void bind(ButterKnife.Finder finder, final T target, Object source) {
      // Reused for both buttons, because one found view has to fill the field and also receive the
      // click listener.
      View view;
      // findRequiredView throws when the id is not in the layout, so every id here must exist in
      // the inflated view. The text argument only names the field in that error.
      target.fixed_recycler_view = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.fixed_recycler_view, "field 'fixed_recycler_view'"), R.id.fixed_recycler_view, "field 'fixed_recycler_view'");
      target.scroll_recycler_view = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.scroll_recycler_view, "field 'scroll_recycler_view'"), R.id.scroll_recycler_view, "field 'scroll_recycler_view'");
      target.mainLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mainLL, "field 'mainLL'"), R.id.mainLL, "field 'mainLL'");
      view = (View) finder.findRequiredView(source, R.id.btn_review_warnings, "field 'btn_review_warnings' and method 'onReviewWarningClick'");
      target.btn_review_warnings = (Button) finder.castView(view, R.id.btn_review_warnings, "field 'btn_review_warnings'");
      // DebouncingOnClickListener drops further taps until the main thread has run its re-enable
      // post, so a quick double tap calls onReviewWarningClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onReviewWarningClick();
         }
      });
      // Same pattern as the review button: the found view becomes the field and routes taps to
      // onResetClick.
      view = (View) finder.findRequiredView(source, R.id.btn_cancel_review_warnings, "field 'btn_cancel_review_warnings' and method 'onResetClick'");
      target.btn_cancel_review_warnings = (Button) finder.castView(view, R.id.btn_cancel_review_warnings, "field 'btn_cancel_review_warnings'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onResetClick();
         }
      });
      target.phone_recycler_view = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.phone_recycler_view, "field 'phone_recycler_view'"), R.id.phone_recycler_view, "field 'phone_recycler_view'");
      target.phoneListLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.phoneListLL, "field 'phoneListLL'"), R.id.phoneListLL, "field 'phoneListLL'");
      target.tabListLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabListLL, "field 'tabListLL'"), R.id.tabListLL, "field 'tabListLL'");
      target.tv_selfReviewError = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_selfReviewError, "field 'tv_selfReviewError'"), R.id.tv_selfReviewError, "field 'tv_selfReviewError'");
   }

   @Override
   public void unbind(T target) {
      // Nulls each field that bind set, so the fragment keeps no view references after unbind. The
      // click listeners stay on the views themselves.
      target.fixed_recycler_view = null;
      target.scroll_recycler_view = null;
      target.mainLL = null;
      target.btn_review_warnings = null;
      target.btn_cancel_review_warnings = null;
      target.phone_recycler_view = null;
      target.phoneListLL = null;
      target.tabListLL = null;
      target.tv_selfReviewError = null;
   }
}
