/*
 * Connects RSMScheduleSortPhoneFragment's annotated view fields to the views of its inflated
 * layout and attaches click listeners that forward to the fragment's handlers. bind looks up each
 * view by id, failing when a required view is missing, and casts it into the matching field. For
 * five of the rows it also installs a listener built from this binder and the target fragment.
 * unbind clears the same twelve fields so the fragment holds no views once its layout is released.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleSortPhoneFragment$$ViewBinder<T extends RSMScheduleSortPhoneFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * One view variable is reused, so each lookup result must be cast and, where a handler exists,
   * given its listener before the next findRequiredView overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error raised when the id is absent from the
    // source; it names the field, and the handler if any, that could not be bound.
    view = finder.findRequiredView(source, R.id.tvNoneSort, "field 'mNoneSortTv' and method 'onNoneSortClick'");
    target.mNoneSortTv = finder.castView(view, R.id.tvNoneSort, "field 'mNoneSortTv'");
    view.setOnClickListener(new NoneSortClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvDepartmentSort, "field 'mDeptSortTv' and method 'onDeptSortClick'");
    target.mDeptSortTv = finder.castView(view, R.id.tvDepartmentSort, "field 'mDeptSortTv'");
    view.setOnClickListener(new DeptSortClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvStaffGrpSort, "field 'mStaffGrpSortTv' and method 'onStaffGrpSortClick'");
    target.mStaffGrpSortTv = finder.castView(view, R.id.tvStaffGrpSort, "field 'mStaffGrpSortTv'");
    view.setOnClickListener(new StaffGroupSortClickListener(this, target));
    // The check-mark images have no handler, so they are only cast into fields.
    view = finder.findRequiredView(source, R.id.imgCheckMarkSortNone, "field 'mSortNoneImgView'");
    target.mSortNoneImgView = finder.castView(view, R.id.imgCheckMarkSortNone, "field 'mSortNoneImgView'");
    view = finder.findRequiredView(source, R.id.imgCheckMarkSortDept, "field 'mSortByDeptImgView'");
    target.mSortByDeptImgView = finder.castView(view, R.id.imgCheckMarkSortDept, "field 'mSortByDeptImgView'");
    view = finder.findRequiredView(source, R.id.imgCheckMarkSortStaffGrp, "field 'mSortByStaffGrpImgView'");
    target.mSortByStaffGrpImgView = finder.castView(view, R.id.imgCheckMarkSortStaffGrp, "field 'mSortByStaffGrpImgView'");
    view = finder.findRequiredView(source, R.id.sortByTv, "field 'mSortByTv' and method 'onSortByTvClick'");
    target.mSortByTv = finder.castView(view, R.id.sortByTv, "field 'mSortByTv'");
    view.setOnClickListener(new SortByClickListener(this, target));
    view = finder.findRequiredView(source, R.id.linearLayoutSortBy, "field 'mSortByLinearLayout'");
    target.mSortByLinearLayout = finder.castView(view, R.id.linearLayoutSortBy, "field 'mSortByLinearLayout'");
    view = finder.findRequiredView(source, R.id.sort_by_list, "field 'mSortByList'");
    target.mSortByList = finder.castView(view, R.id.sort_by_list, "field 'mSortByList'");
    view = finder.findRequiredView(source, R.id.saved_sort_drop_down_tv, "field 'mSavedPreferenceDropdownTV' and method 'onSavedFilterClick'");
    target.mSavedPreferenceDropdownTV = finder.castView(view, R.id.saved_sort_drop_down_tv, "field 'mSavedPreferenceDropdownTV'");
    view.setOnClickListener(new SortSavedFilterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.saved_preference_list, "field 'savedPreferenceRV'");
    target.savedPreferenceRV = finder.castView(view, R.id.saved_preference_list, "field 'savedPreferenceRV'");
    view = finder.findRequiredView(source, R.id.preferenceSV, "field 'preferenceSV'");
    target.preferenceSV = finder.castView(view, R.id.preferenceSV, "field 'preferenceSV'");
  }

  /**
   * Sets every field bound in bind back to null; it does not remove the click listeners that bind
   * set on the views.
   */
  @Override public void unbind(T target) {
    target.mNoneSortTv = null;
    target.mDeptSortTv = null;
    target.mStaffGrpSortTv = null;
    target.mSortNoneImgView = null;
    target.mSortByDeptImgView = null;
    target.mSortByStaffGrpImgView = null;
    target.mSortByTv = null;
    target.mSortByLinearLayout = null;
    target.mSortByList = null;
    target.mSavedPreferenceDropdownTV = null;
    target.savedPreferenceRV = null;
    target.preferenceSV = null;
  }
}
