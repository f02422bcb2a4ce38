/*
 * Binds the five views of the payroll summary fragment by id into its package-visible fields, and
 * clears them on unbind. Each lookup uses findRequiredView, so an absent id fails the bind with
 * the quoted field name, and castView checks that the found view has the field's type.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMPayrollSummaryPhoneFragment$$ViewBinder<T extends RSMPayrollSummaryPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as a scratch holder for each lookup before its cast into the target field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.fixedRecycler, "field 'fixedRecycler'");
    target.fixedRecycler = (RecyclerView) finder.castView(view, R.id.fixedRecycler, "field 'fixedRecycler'");
    view = (View) finder.findRequiredView(source, R.id.horizontalScrollingRecycler, "field 'horizontalScrollingRecycler'");
    target.horizontalScrollingRecycler = (RecyclerView) finder.castView(view, R.id.horizontalScrollingRecycler, "field 'horizontalScrollingRecycler'");
    view = (View) finder.findRequiredView(source, R.id.horizontal_scroll, "field 'horizontalScroll'");
    target.horizontalScroll = (HorizontalScrollView) finder.castView(view, R.id.horizontal_scroll, "field 'horizontalScroll'");
    view = (View) finder.findRequiredView(source, R.id.mainLL, "field 'mainLL'");
    target.mainLL = (LinearLayout) finder.castView(view, R.id.mainLL, "field 'mainLL'");
    view = (View) finder.findRequiredView(source, R.id.tvError, "field 'tvError'");
    target.tvError = (TextView) finder.castView(view, R.id.tvError, "field 'tvError'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the views; the fragment must be bound
    // again before it touches them.
    target.fixedRecycler = null;
    target.horizontalScrollingRecycler = null;
    target.horizontalScroll = null;
    target.mainLL = null;
    target.tvError = null;
  }
}
