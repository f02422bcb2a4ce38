/*
 * Looks up each view the fragment's layout must contain by resource id, casts it to the type of
 * the matching fragment field and stores it there, and unbind later clears the same fields. bind
 * runs against the inflated root view passed as source. findRequiredView throws, naming the quoted
 * field, when an id is absent, so removing any of these ids from the layout breaks binding. The
 * fields handled in bind and in unbind must stay in step with the @Bind fields declared on the
 * fragment.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The bound type parameter lets this binder serve RSMExceptionManagePhoneFragment or any subclass
 * of it.
 */
public class RSMExceptionManagePhoneFragment$$ViewBinder<T extends RSMExceptionManagePhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines finds the view and then castView converts it to the field's declared
    // type, again naming the field if the cast fails.
    view = finder.findRequiredView(source, R.id.fixedRecycler, "field 'fixedRecycler'");
    target.fixedRecycler = finder.castView(view, R.id.fixedRecycler, "field 'fixedRecycler'");
    view = finder.findRequiredView(source, R.id.horizontalScrollingRecycler, "field 'horizontalScrollingRecycler'");
    target.horizontalScrollingRecycler = finder.castView(view, R.id.horizontalScrollingRecycler, "field 'horizontalScrollingRecycler'");
    view = finder.findRequiredView(source, R.id.tvTotalViolationCount, "field 'tvTotalViolationCount'");
    target.tvTotalViolationCount = finder.castView(view, R.id.tvTotalViolationCount, "field 'tvTotalViolationCount'");
    view = finder.findRequiredView(source, R.id.tvTotalReviewWarningCount, "field 'tvTotalReviewWarningCount'");
    target.tvTotalReviewWarningCount = finder.castView(view, R.id.tvTotalReviewWarningCount, "field 'tvTotalReviewWarningCount'");
    view = finder.findRequiredView(source, R.id.tvTotalErrorsCount, "field 'tvTotalErrorsCount'");
    target.tvTotalErrorsCount = finder.castView(view, R.id.tvTotalErrorsCount, "field 'tvTotalErrorsCount'");
    view = finder.findRequiredView(source, R.id.tvTotalUnSchAbsenceCount, "field 'tvTotalUnSchAbsenceCount'");
    target.tvTotalUnSchAbsenceCount = finder.castView(view, R.id.tvTotalUnSchAbsenceCount, "field 'tvTotalUnSchAbsenceCount'");
    view = finder.findRequiredView(source, R.id.tvTotalUnSchWorkCount, "field 'tvTotalUnSchWorkCount'");
    target.tvTotalUnSchWorkCount = finder.castView(view, R.id.tvTotalUnSchWorkCount, "field 'tvTotalUnSchWorkCount'");
    view = finder.findRequiredView(source, R.id.tvTotalHoursCost, "field 'tvTotalHoursCost'");
    target.tvTotalHoursCost = finder.castView(view, R.id.tvTotalHoursCost, "field 'tvTotalHoursCost'");
    view = finder.findRequiredView(source, R.id.horizontal_scroll, "field 'horizontalScroll'");
    target.horizontalScroll = finder.castView(view, R.id.horizontal_scroll, "field 'horizontalScroll'");
    view = finder.findRequiredView(source, R.id.llTotalHeaders, "field 'llTotalHeaders'");
    target.llTotalHeaders = finder.castView(view, R.id.llTotalHeaders, "field 'llTotalHeaders'");
    // The divider fields are declared as plain View, so the found view is assigned directly with
    // no cast.
    view = finder.findRequiredView(source, R.id.divider1, "field 'dividerView1'");
    target.dividerView1 = view;
    view = finder.findRequiredView(source, R.id.divider2, "field 'dividerView2'");
    target.dividerView2 = view;
    view = finder.findRequiredView(source, R.id.divider3, "field 'dividerView3'");
    target.dividerView3 = view;
    view = finder.findRequiredView(source, R.id.divider4, "field 'dividerView4'");
    target.dividerView4 = view;
    view = finder.findRequiredView(source, R.id.divider5, "field 'dividerView5'");
    target.dividerView5 = view;
    view = finder.findRequiredView(source, R.id.mainLL, "field 'mainLL'");
    target.mainLL = finder.castView(view, R.id.mainLL, "field 'mainLL'");
    view = finder.findRequiredView(source, R.id.tvError, "field 'tvError'");
    target.tvError = finder.castView(view, R.id.tvError, "field 'tvError'");
    view = finder.findRequiredView(source, R.id.hoursCostTv, "field 'hoursCostTv'");
    target.hoursCostTv = finder.castView(view, R.id.hoursCostTv, "field 'hoursCostTv'");
  }

  @Override
  public void unbind(T target) {
    target.fixedRecycler = null;
    target.horizontalScrollingRecycler = null;
    target.tvTotalViolationCount = null;
    target.tvTotalReviewWarningCount = null;
    target.tvTotalErrorsCount = null;
    target.tvTotalUnSchAbsenceCount = null;
    target.tvTotalUnSchWorkCount = null;
    target.tvTotalHoursCost = null;
    target.horizontalScroll = null;
    target.llTotalHeaders = null;
    target.dividerView1 = null;
    target.dividerView2 = null;
    target.dividerView3 = null;
    target.dividerView4 = null;
    target.dividerView5 = null;
    target.mainLL = null;
    target.tvError = null;
    target.hoursCostTv = null;
  }
}
