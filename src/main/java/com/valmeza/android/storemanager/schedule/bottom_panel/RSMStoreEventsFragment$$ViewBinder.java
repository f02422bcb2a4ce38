/*
 * Wires the fragment's forty-two view fields to views in an inflated layout, and clears them
 * again. bind looks up each id in source through the Finder, casts the view to the field's
 * declared type and stores it on target. unbind sets the same fields back to null. The fields come
 * in seven-slot groups numbered 0 to 6, one slot per day column: day headers, open times, close
 * times, blackout hours, hour layouts and blackout text. bind must run before the fragment touches
 * any of these fields. After unbind they must not be used until bind runs again.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T is bounded by RSMStoreEventsFragment so this class can assign that class's package-private
 * fields directly. This works only because both classes are in the same package.
 */
public class RSMStoreEventsFragment$$ViewBinder<T extends RSMStoreEventsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view the caller passes in. Each lookup below fails at once if its id is
   * absent from source. So a layout missing any one of these forty-two ids makes the whole bind
   * throw, and every field after that one stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each lookup result only long enough to pass it to the following castView call.
    View view;
    // The quoted text names the target field. It appears in the exception message when the lookup
    // or the cast fails, which is how a missing or mistyped view is traced back to its field.
    view = finder.findRequiredView(source, R.id.tv_hrs_hdr_0, "field 'mHrsHdr0'");
    target.mHrsHdr0 = finder.castView(view, R.id.tv_hrs_hdr_0, "field 'mHrsHdr0'");
    view = finder.findRequiredView(source, R.id.tv_hrs_hdr_1, "field 'mHrsHdr1'");
    target.mHrsHdr1 = finder.castView(view, R.id.tv_hrs_hdr_1, "field 'mHrsHdr1'");
    view = finder.findRequiredView(source, R.id.tv_hrs_hdr_2, "field 'mHrsHdr2'");
    target.mHrsHdr2 = finder.castView(view, R.id.tv_hrs_hdr_2, "field 'mHrsHdr2'");
    view = finder.findRequiredView(source, R.id.tv_hrs_hdr_3, "field 'mHrsHdr3'");
    target.mHrsHdr3 = finder.castView(view, R.id.tv_hrs_hdr_3, "field 'mHrsHdr3'");
    view = finder.findRequiredView(source, R.id.tv_hrs_hdr_4, "field 'mHrsHdr4'");
    target.mHrsHdr4 = finder.castView(view, R.id.tv_hrs_hdr_4, "field 'mHrsHdr4'");
    view = finder.findRequiredView(source, R.id.tv_hrs_hdr_5, "field 'mHrsHdr5'");
    target.mHrsHdr5 = finder.castView(view, R.id.tv_hrs_hdr_5, "field 'mHrsHdr5'");
    view = finder.findRequiredView(source, R.id.tv_hrs_hdr_6, "field 'mHrsHdr6'");
    target.mHrsHdr6 = finder.castView(view, R.id.tv_hrs_hdr_6, "field 'mHrsHdr6'");
    // Open and close views are bound in alternating pairs for each day index. So mStoreOpen0N and
    // mStoreClose0N come from tv_store_open_hrsN and tv_store_close_hrsN with the same N.
    view = finder.findRequiredView(source, R.id.tv_store_open_hrs0, "field 'mStoreOpen00'");
    target.mStoreOpen00 = finder.castView(view, R.id.tv_store_open_hrs0, "field 'mStoreOpen00'");
    view = finder.findRequiredView(source, R.id.tv_store_close_hrs0, "field 'mStoreClose00'");
    target.mStoreClose00 = finder.castView(view, R.id.tv_store_close_hrs0, "field 'mStoreClose00'");
    view = finder.findRequiredView(source, R.id.tv_store_open_hrs1, "field 'mStoreOpen01'");
    target.mStoreOpen01 = finder.castView(view, R.id.tv_store_open_hrs1, "field 'mStoreOpen01'");
    view = finder.findRequiredView(source, R.id.tv_store_close_hrs1, "field 'mStoreClose01'");
    target.mStoreClose01 = finder.castView(view, R.id.tv_store_close_hrs1, "field 'mStoreClose01'");
    view = finder.findRequiredView(source, R.id.tv_store_open_hrs2, "field 'mStoreOpen02'");
    target.mStoreOpen02 = finder.castView(view, R.id.tv_store_open_hrs2, "field 'mStoreOpen02'");
    view = finder.findRequiredView(source, R.id.tv_store_close_hrs2, "field 'mStoreClose02'");
    target.mStoreClose02 = finder.castView(view, R.id.tv_store_close_hrs2, "field 'mStoreClose02'");
    view = finder.findRequiredView(source, R.id.tv_store_open_hrs3, "field 'mStoreOpen03'");
    target.mStoreOpen03 = finder.castView(view, R.id.tv_store_open_hrs3, "field 'mStoreOpen03'");
    view = finder.findRequiredView(source, R.id.tv_store_close_hrs3, "field 'mStoreClose03'");
    target.mStoreClose03 = finder.castView(view, R.id.tv_store_close_hrs3, "field 'mStoreClose03'");
    view = finder.findRequiredView(source, R.id.tv_store_open_hrs4, "field 'mStoreOpen04'");
    target.mStoreOpen04 = finder.castView(view, R.id.tv_store_open_hrs4, "field 'mStoreOpen04'");
    view = finder.findRequiredView(source, R.id.tv_store_close_hrs4, "field 'mStoreClose04'");
    target.mStoreClose04 = finder.castView(view, R.id.tv_store_close_hrs4, "field 'mStoreClose04'");
    view = finder.findRequiredView(source, R.id.tv_store_open_hrs5, "field 'mStoreOpen05'");
    target.mStoreOpen05 = finder.castView(view, R.id.tv_store_open_hrs5, "field 'mStoreOpen05'");
    view = finder.findRequiredView(source, R.id.tv_store_close_hrs5, "field 'mStoreClose05'");
    target.mStoreClose05 = finder.castView(view, R.id.tv_store_close_hrs5, "field 'mStoreClose05'");
    view = finder.findRequiredView(source, R.id.tv_store_open_hrs6, "field 'mStoreOpen06'");
    target.mStoreOpen06 = finder.castView(view, R.id.tv_store_open_hrs6, "field 'mStoreOpen06'");
    view = finder.findRequiredView(source, R.id.tv_store_close_hrs6, "field 'mStoreClose06'");
    target.mStoreClose06 = finder.castView(view, R.id.tv_store_close_hrs6, "field 'mStoreClose06'");
    // These ids use camel case, and the field suffix gains a leading zero. For example, id
    // tvBlackOutDayHrs3 fills mBlackOutDayHrs03.
    view = finder.findRequiredView(source, R.id.tvBlackOutDayHrs0, "field 'mBlackOutDayHrs00'");
    target.mBlackOutDayHrs00 = finder.castView(view, R.id.tvBlackOutDayHrs0, "field 'mBlackOutDayHrs00'");
    view = finder.findRequiredView(source, R.id.tvBlackOutDayHrs1, "field 'mBlackOutDayHrs01'");
    target.mBlackOutDayHrs01 = finder.castView(view, R.id.tvBlackOutDayHrs1, "field 'mBlackOutDayHrs01'");
    view = finder.findRequiredView(source, R.id.tvBlackOutDayHrs2, "field 'mBlackOutDayHrs02'");
    target.mBlackOutDayHrs02 = finder.castView(view, R.id.tvBlackOutDayHrs2, "field 'mBlackOutDayHrs02'");
    view = finder.findRequiredView(source, R.id.tvBlackOutDayHrs3, "field 'mBlackOutDayHrs03'");
    target.mBlackOutDayHrs03 = finder.castView(view, R.id.tvBlackOutDayHrs3, "field 'mBlackOutDayHrs03'");
    view = finder.findRequiredView(source, R.id.tvBlackOutDayHrs4, "field 'mBlackOutDayHrs04'");
    target.mBlackOutDayHrs04 = finder.castView(view, R.id.tvBlackOutDayHrs4, "field 'mBlackOutDayHrs04'");
    view = finder.findRequiredView(source, R.id.tvBlackOutDayHrs5, "field 'mBlackOutDayHrs05'");
    target.mBlackOutDayHrs05 = finder.castView(view, R.id.tvBlackOutDayHrs5, "field 'mBlackOutDayHrs05'");
    view = finder.findRequiredView(source, R.id.tvBlackOutDayHrs6, "field 'mBlackOutDayHrs06'");
    target.mBlackOutDayHrs06 = finder.castView(view, R.id.tvBlackOutDayHrs6, "field 'mBlackOutDayHrs06'");
    // These are cast to LinearLayout rather than TextView, because the fragment hides a whole
    // layout to swap a day's hours for its blackout view. An id pointing to another view type
    // would fail the cast here.
    view = finder.findRequiredView(source, R.id.hrs0Layout, "field 'mHrs0Layout'");
    target.mHrs0Layout = finder.castView(view, R.id.hrs0Layout, "field 'mHrs0Layout'");
    view = finder.findRequiredView(source, R.id.hrs1Layout, "field 'mHrs1Layout'");
    target.mHrs1Layout = finder.castView(view, R.id.hrs1Layout, "field 'mHrs1Layout'");
    view = finder.findRequiredView(source, R.id.hrs2Layout, "field 'mHrs2Layout'");
    target.mHrs2Layout = finder.castView(view, R.id.hrs2Layout, "field 'mHrs2Layout'");
    view = finder.findRequiredView(source, R.id.hrs3Layout, "field 'mHrs3Layout'");
    target.mHrs3Layout = finder.castView(view, R.id.hrs3Layout, "field 'mHrs3Layout'");
    view = finder.findRequiredView(source, R.id.hrs4Layout, "field 'mHrs4Layout'");
    target.mHrs4Layout = finder.castView(view, R.id.hrs4Layout, "field 'mHrs4Layout'");
    view = finder.findRequiredView(source, R.id.hrs5Layout, "field 'mHrs5Layout'");
    target.mHrs5Layout = finder.castView(view, R.id.hrs5Layout, "field 'mHrs5Layout'");
    view = finder.findRequiredView(source, R.id.hrs6Layout, "field 'mHrs6Layout'");
    target.mHrs6Layout = finder.castView(view, R.id.hrs6Layout, "field 'mHrs6Layout'");
    // This group keeps the view id as the field name, without the m prefix. Index N again matches
    // the day column used by the groups above.
    view = finder.findRequiredView(source, R.id.tvBlackOutDayText0, "field 'tvBlackOutDayText0'");
    target.tvBlackOutDayText0 = finder.castView(view, R.id.tvBlackOutDayText0, "field 'tvBlackOutDayText0'");
    view = finder.findRequiredView(source, R.id.tvBlackOutDayText1, "field 'tvBlackOutDayText1'");
    target.tvBlackOutDayText1 = finder.castView(view, R.id.tvBlackOutDayText1, "field 'tvBlackOutDayText1'");
    view = finder.findRequiredView(source, R.id.tvBlackOutDayText2, "field 'tvBlackOutDayText2'");
    target.tvBlackOutDayText2 = finder.castView(view, R.id.tvBlackOutDayText2, "field 'tvBlackOutDayText2'");
    view = finder.findRequiredView(source, R.id.tvBlackOutDayText3, "field 'tvBlackOutDayText3'");
    target.tvBlackOutDayText3 = finder.castView(view, R.id.tvBlackOutDayText3, "field 'tvBlackOutDayText3'");
    view = finder.findRequiredView(source, R.id.tvBlackOutDayText4, "field 'tvBlackOutDayText4'");
    target.tvBlackOutDayText4 = finder.castView(view, R.id.tvBlackOutDayText4, "field 'tvBlackOutDayText4'");
    view = finder.findRequiredView(source, R.id.tvBlackOutDayText5, "field 'tvBlackOutDayText5'");
    target.tvBlackOutDayText5 = finder.castView(view, R.id.tvBlackOutDayText5, "field 'tvBlackOutDayText5'");
    view = finder.findRequiredView(source, R.id.tvBlackOutDayText6, "field 'tvBlackOutDayText6'");
    target.tvBlackOutDayText6 = finder.castView(view, R.id.tvBlackOutDayText6, "field 'tvBlackOutDayText6'");
  }

  /**
   * Clears every field that bind assigned, so the fragment stops holding references to a discarded
   * view hierarchy. Any access to these fields before the next bind sees null.
   */
  @Override public void unbind(T target) {
    // The order mirrors bind, which makes it easy to check that a field added to one method is
    // also added to the other.
    target.mHrsHdr0 = null;
    target.mHrsHdr1 = null;
    target.mHrsHdr2 = null;
    target.mHrsHdr3 = null;
    target.mHrsHdr4 = null;
    target.mHrsHdr5 = null;
    target.mHrsHdr6 = null;
    target.mStoreOpen00 = null;
    target.mStoreClose00 = null;
    target.mStoreOpen01 = null;
    target.mStoreClose01 = null;
    target.mStoreOpen02 = null;
    target.mStoreClose02 = null;
    target.mStoreOpen03 = null;
    target.mStoreClose03 = null;
    target.mStoreOpen04 = null;
    target.mStoreClose04 = null;
    target.mStoreOpen05 = null;
    target.mStoreClose05 = null;
    target.mStoreOpen06 = null;
    target.mStoreClose06 = null;
    target.mBlackOutDayHrs00 = null;
    target.mBlackOutDayHrs01 = null;
    target.mBlackOutDayHrs02 = null;
    target.mBlackOutDayHrs03 = null;
    target.mBlackOutDayHrs04 = null;
    target.mBlackOutDayHrs05 = null;
    target.mBlackOutDayHrs06 = null;
    target.mHrs0Layout = null;
    target.mHrs1Layout = null;
    target.mHrs2Layout = null;
    target.mHrs3Layout = null;
    target.mHrs4Layout = null;
    target.mHrs5Layout = null;
    target.mHrs6Layout = null;
    target.tvBlackOutDayText0 = null;
    target.tvBlackOutDayText1 = null;
    target.tvBlackOutDayText2 = null;
    target.tvBlackOutDayText3 = null;
    target.tvBlackOutDayText4 = null;
    target.tvBlackOutDayText5 = null;
    target.tvBlackOutDayText6 = null;
  }
}
