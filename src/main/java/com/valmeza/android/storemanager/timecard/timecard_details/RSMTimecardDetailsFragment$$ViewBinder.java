/*
 * Attaches the timecard details fragment's views to its fields and detaches them again. bind looks
 * up each of the ten view ids in the source and casts it into the matching field of the target; a
 * missing id makes findRequiredView fail, using the quoted field description in its message.
 * unbind clears the same ten fields, so it is meant to run after bind, once the views are no
 * longer needed.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardDetailsFragment$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is paired with a cast of the same id, so a view of the wrong type fails at its
   * cast rather than later in the fragment.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fixed_recycler_view, "field 'fixed_recycler_view'");
    target.fixed_recycler_view = finder.castView(view, R.id.fixed_recycler_view, "field 'fixed_recycler_view'");
    view = finder.findRequiredView(source, R.id.scroll_recycler_view, "field 'scroll_recycler_view'");
    target.scroll_recycler_view = finder.castView(view, R.id.scroll_recycler_view, "field 'scroll_recycler_view'");
    // Two fields do not share their id's name: the isNextday id fills isNextdayIcon, and
    // empty_view fills emptyView.
    view = finder.findRequiredView(source, R.id.isNextday, "field 'isNextdayIcon'");
    target.isNextdayIcon = finder.castView(view, R.id.isNextday, "field 'isNextdayIcon'");
    view = finder.findRequiredView(source, R.id.iv_a, "field 'iv_a'");
    target.iv_a = finder.castView(view, R.id.iv_a, "field 'iv_a'");
    view = finder.findRequiredView(source, R.id.iv_w, "field 'iv_w'");
    target.iv_w = finder.castView(view, R.id.iv_w, "field 'iv_w'");
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tv_a'");
    target.tv_a = finder.castView(view, R.id.tv_a, "field 'tv_a'");
    view = finder.findRequiredView(source, R.id.tv_w, "field 'tv_w'");
    target.tv_w = finder.castView(view, R.id.tv_w, "field 'tv_w'");
    view = finder.findRequiredView(source, R.id.timecard_header, "field 'timecard_header'");
    target.timecard_header = finder.castView(view, R.id.timecard_header, "field 'timecard_header'");
    view = finder.findRequiredView(source, R.id.timecard_date_header, "field 'timecard_date_header'");
    target.timecard_date_header = finder.castView(view, R.id.timecard_date_header, "field 'timecard_date_header'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Sets every field bound above back to null, leaving the target holding no views.
   */
  @Override
  public void unbind(T target) {
    target.fixed_recycler_view = null;
    target.scroll_recycler_view = null;
    target.isNextdayIcon = null;
    target.iv_a = null;
    target.iv_w = null;
    target.tv_a = null;
    target.tv_w = null;
    target.timecard_header = null;
    target.timecard_date_header = null;
    target.emptyView = null;
  }
}
