/*
 * Wires the summary screen's views into the fields of an RSMManagerSummaryTabActivity. bind looks
 * up each view by resource id in the given source, casts it to the field's type and stores it on
 * the target. For the close and review buttons it also installs click listeners that forward to
 * the activity's handler methods. unbind nulls every field that bind sets, so bind must run before
 * any bound field is read.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it; the
 * description strings handed to the finder are what ButterKnife puts in its error when a required
 * view is missing or has the wrong type.
 */
public class RSMManagerSummaryTabActivity$$ViewBinder<T extends RSMManagerSummaryTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field follows the same two steps: findRequiredView fails with the given description
    // instead of returning null when the id is absent, then castView casts the found view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.week_dates_ll, "field 'mWeekDatesLL'");
    target.mWeekDatesLL = finder.castView(view, R.id.week_dates_ll, "field 'mWeekDatesLL'");
    view = finder.findRequiredView(source, R.id.associateName, "field 'mAssociateName'");
    target.mAssociateName = finder.castView(view, R.id.associateName, "field 'mAssociateName'");
    view = finder.findRequiredView(source, R.id.ass_profile_img, "field 'mAssProfileImg'");
    target.mAssProfileImg = finder.castView(view, R.id.ass_profile_img, "field 'mAssProfileImg'");
    // The description names both the field and the handler method because this one view backs both
    // of them.
    view = finder.findRequiredView(source, R.id.btnTimecardTabClose, "field 'mCloseBtn' and method 'onCloseBtnClick'");
    target.mCloseBtn = finder.castView(view, R.id.btnTimecardTabClose, "field 'mCloseBtn'");
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself on
    // the next main-thread message, so a quick double tap calls onCloseBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCloseBtnClick();
      }
    });
    // Same pattern as the close button; onReviewTimecardBtnClick opens the associate's timecard
    // details for the week.
    view = finder.findRequiredView(source, R.id.btn_review_timecard, "field 'mReviewTimecardBtn' and method 'onReviewTimecardBtnClick'");
    target.mReviewTimecardBtn = finder.castView(view, R.id.btn_review_timecard, "field 'mReviewTimecardBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onReviewTimecardBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_error_type, "field 'mAssociateErrorType'");
    target.mAssociateErrorType = finder.castView(view, R.id.tv_error_type, "field 'mAssociateErrorType'");
    view = finder.findRequiredView(source, R.id.tv_ass_dept_name, "field 'mAssociateDeptName'");
    target.mAssociateDeptName = finder.castView(view, R.id.tv_ass_dept_name, "field 'mAssociateDeptName'");
    view = finder.findRequiredView(source, R.id.tv_ass_staffGrp_name, "field 'mAssociateStaffGrpName'");
    target.mAssociateStaffGrpName = finder.castView(view, R.id.tv_ass_staffGrp_name, "field 'mAssociateStaffGrpName'");
    // The seven day lists are bound in Sunday-to-Saturday order, matching the bucket order that
    // distributeErrorsByDay fills for day indexes 0 to 6.
    view = finder.findRequiredView(source, R.id.lv_summary_sunday, "field 'mSunSummaryList'");
    target.mSunSummaryList = finder.castView(view, R.id.lv_summary_sunday, "field 'mSunSummaryList'");
    view = finder.findRequiredView(source, R.id.lv_summary_monday, "field 'mMonSummaryList'");
    target.mMonSummaryList = finder.castView(view, R.id.lv_summary_monday, "field 'mMonSummaryList'");
    view = finder.findRequiredView(source, R.id.lv_summary_tuesday, "field 'mTueSummaryList'");
    target.mTueSummaryList = finder.castView(view, R.id.lv_summary_tuesday, "field 'mTueSummaryList'");
    view = finder.findRequiredView(source, R.id.lv_summary_wednesday, "field 'mWedSummaryList'");
    target.mWedSummaryList = finder.castView(view, R.id.lv_summary_wednesday, "field 'mWedSummaryList'");
    view = finder.findRequiredView(source, R.id.lv_summary_thursday, "field 'mThuSummaryList'");
    target.mThuSummaryList = finder.castView(view, R.id.lv_summary_thursday, "field 'mThuSummaryList'");
    view = finder.findRequiredView(source, R.id.lv_summary_friday, "field 'mFriSummaryList'");
    target.mFriSummaryList = finder.castView(view, R.id.lv_summary_friday, "field 'mFriSummaryList'");
    view = finder.findRequiredView(source, R.id.lv_summary_saturday, "field 'mSatSummaryList'");
    target.mSatSummaryList = finder.castView(view, R.id.lv_summary_saturday, "field 'mSatSummaryList'");
    // These containers are the ones whose visibility the activity switches between the tablet
    // layout, the phone layout and the error message.
    view = finder.findRequiredView(source, R.id.summaryLL, "field 'summaryLL'");
    target.summaryLL = finder.castView(view, R.id.summaryLL, "field 'summaryLL'");
    view = finder.findRequiredView(source, R.id.tabletLL, "field 'tabletLL'");
    target.tabletLL = finder.castView(view, R.id.tabletLL, "field 'tabletLL'");
    view = finder.findRequiredView(source, R.id.phoneLL, "field 'phoneLL'");
    target.phoneLL = finder.castView(view, R.id.phoneLL, "field 'phoneLL'");
    view = finder.findRequiredView(source, R.id.lv_summary_phone, "field 'mPhoneSummaryList'");
    target.mPhoneSummaryList = finder.castView(view, R.id.lv_summary_phone, "field 'mPhoneSummaryList'");
    view = finder.findRequiredView(source, R.id.tv_week_name, "field 'mWeekName'");
    target.mWeekName = finder.castView(view, R.id.tv_week_name, "field 'mWeekName'");
    view = finder.findRequiredView(source, R.id.tv_unit_name, "field 'mUnitName'");
    target.mUnitName = finder.castView(view, R.id.tv_unit_name, "field 'mUnitName'");
    view = finder.findRequiredView(source, R.id.errorMsgTV, "field 'errorMsgTV'");
    target.errorMsgTV = finder.castView(view, R.id.errorMsgTV, "field 'errorMsgTV'");
    // This is the only optional lookup: with a null description, findOptionalView yields null when
    // the layout has no tvAssociateName, which matches the @Nullable on that field.
    view = finder.findOptionalView(source, R.id.tvAssociateName, null);
    target.tvAssociateName = finder.castView(view, R.id.tvAssociateName, "field 'tvAssociateName'");
  }

  /**
   * Clearing each field means the activity no longer holds references to views from the layout it
   * was bound to; the order of the assignments does not matter.
   */
  @Override public void unbind(T target) {
    target.mWeekDatesLL = null;
    target.mAssociateName = null;
    target.mAssProfileImg = null;
    target.mCloseBtn = null;
    target.mReviewTimecardBtn = null;
    target.mAssociateErrorType = null;
    target.mAssociateDeptName = null;
    target.mAssociateStaffGrpName = null;
    target.mSunSummaryList = null;
    target.mMonSummaryList = null;
    target.mTueSummaryList = null;
    target.mWedSummaryList = null;
    target.mThuSummaryList = null;
    target.mFriSummaryList = null;
    target.mSatSummaryList = null;
    target.summaryLL = null;
    target.tabletLL = null;
    target.phoneLL = null;
    target.mPhoneSummaryList = null;
    target.mWeekName = null;
    target.mUnitName = null;
    target.errorMsgTV = null;
    target.tvAssociateName = null;
  }
}
