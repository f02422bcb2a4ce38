/*
 * Wires the swap fragment's annotated view fields to the views found in a given source, attaches
 * their click handlers, and clears those fields again on unbind. bind looks up each required view
 * by resource id, casts it to the field's declared type and stores it on the target. Four of the
 * views also get a DebouncingOnClickListener that forwards taps to the matching fragment method.
 * unbind is meant to follow bind, and after it every view field on the target is null.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

@SuppressWarnings("ALL")
public class RSMShiftDetailsSwapPhoneFragment$$ViewBinder<T extends RSMShiftDetailsSwapPhoneFragment>
    implements ViewBinder<T>
{
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler, and it appears in the error raised
    // when no view with this id is present.
    view = finder.findRequiredView(source, R.id.myStoreReassignBtn, "field 'myStoreReassignBtn' and method 'onMyStoreReassignBtnClicked'");
    target.myStoreReassignBtn = finder.castView(view, R.id.myStoreReassignBtn, "field 'myStoreReassignBtn'");
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap runs
    // the fragment handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMyStoreReassignBtnClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.nearByStoreReassignBtn, "field 'nearByStoreReassignBtn' and method 'onNearByStoreReassignBtnClicked'");
    target.nearByStoreReassignBtn = finder.castView(view, R.id.nearByStoreReassignBtn, "field 'nearByStoreReassignBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNearByStoreReassignBtnClicked();
      }
    });
    // Views without a click handler are found and cast in one expression, because the found view
    // is not needed again.
    target.crossStoreLL = finder.castView(finder.findRequiredView(source, R.id.crossStoreLL, "field 'crossStoreLL'"), R.id.crossStoreLL, "field 'crossStoreLL'");
    view = finder.findRequiredView(source, R.id.ib_search, "field 'ibSearch' and method 'onIbSearchClicked'");
    target.ibSearch = finder.castView(view, R.id.ib_search, "field 'ibSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onIbSearchClicked();
      }
    });
    target.RLButtonsHeader = finder.castView(finder.findRequiredView(source, R.id.RLButtonsHeader, "field 'RLButtonsHeader'"), R.id.RLButtonsHeader, "field 'RLButtonsHeader'");
    target.edtSearch = finder.castView(finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.btnClearSearch, "field 'btnClearSearch' and method 'onBtnClearSearchClicked'");
    target.btnClearSearch = finder.castView(view, R.id.btnClearSearch, "field 'btnClearSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBtnClearSearchClicked();
      }
    });
    target.RLSearchHeader = finder.castView(finder.findRequiredView(source, R.id.RLSearchHeader, "field 'RLSearchHeader'"), R.id.RLSearchHeader, "field 'RLSearchHeader'");
    target.mSchDetailsSwapList = finder.castView(finder.findRequiredView(source, R.id.sch_details_swap_list, "field 'mSchDetailsSwapList'"), R.id.sch_details_swap_list, "field 'mSchDetailsSwapList'");
    target.tvSwapErr = finder.castView(finder.findRequiredView(source, R.id.tv_swap_err, "field 'tvSwapErr'"), R.id.tv_swap_err, "field 'tvSwapErr'");
  }

  /**
   * Only the fields are cleared here; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.myStoreReassignBtn = null;
    target.nearByStoreReassignBtn = null;
    target.crossStoreLL = null;
    target.ibSearch = null;
    target.RLButtonsHeader = null;
    target.edtSearch = null;
    target.btnClearSearch = null;
    target.RLSearchHeader = null;
    target.mSchDetailsSwapList = null;
    target.tvSwapErr = null;
  }
}
