/*
 * Copies views from the sort-preference layout into the fields of an
 * RSMRosterSortPreferenceFragment and hooks clicks on four of them. bind resolves each id against
 * source through the ButterKnife Finder; findRequiredView throws when the id is missing, and the
 * description string names the field and method for that error. Each clickable view is looked up
 * once, cast into its field, then given a listener object built from this binder and the target.
 * unbind nulls the same nine fields so the fragment stops referring to the old views.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Inject to {@link RSMRosterSortPreferenceFragment} by Butterknife
 */
@SuppressWarnings("unchecked")
public class RSMRosterSortPreferenceFragment$$ViewBinder<T extends RSMRosterSortPreferenceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One lookup serves both the mNoneSortTv field and its onNoneSortClick listener;
        // department, staff group and sortByTv follow the same three steps.
        view = finder.findRequiredView(source, R.id.tvNoneSort, "field 'mNoneSortTv' and method 'onNoneSortClick'");
        target.mNoneSortTv = finder.castView(view, R.id.tvNoneSort, "field 'mNoneSortTv'");
        view.setOnClickListener(new SortNoneClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvDepartmentSort, "field 'mDeptSortTv' and method 'onDeptSortClick'");
        target.mDeptSortTv = finder.castView(view, R.id.tvDepartmentSort, "field 'mDeptSortTv'");
        view.setOnClickListener(new SortDeptClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvStaffGrpSort, "field 'mStaffGrpSortTv' and method 'onStaffGrpSortClick'");
        target.mStaffGrpSortTv = finder.castView(view, R.id.tvStaffGrpSort, "field 'mStaffGrpSortTv'");
        view.setOnClickListener(new SortStaffGroupClickListener(this, target));
        // The check-mark images, the sort-by layout and the RecyclerView only fill fields and get
        // no listener.
        target.mSortNoneImgView = finder.castView((View) finder.findRequiredView(source, R.id.imgCheckMarkSortNone,
                "field 'mSortNoneImgView'"), R.id.imgCheckMarkSortNone, "field 'mSortNoneImgView'");
        target.mSortByDeptImgView = finder.castView((View) finder.findRequiredView(source, R.id.imgCheckMarkSortDept,
                "field 'mSortByDeptImgView'"), R.id.imgCheckMarkSortDept, "field 'mSortByDeptImgView'");
        target.mSortByStaffGrpImgView = finder.castView((View) finder.findRequiredView(source, R.id.imgCheckMarkSortStaffGrp,
                "field 'mSortByStaffGrpImgView'"), R.id.imgCheckMarkSortStaffGrp, "field 'mSortByStaffGrpImgView'");
        view = finder.findRequiredView(source, R.id.sortByTv, "field 'mSortByTv' and method 'onSortByTvClick'");
        target.mSortByTv = finder.castView(view, R.id.sortByTv, "field 'mSortByTv'");
        view.setOnClickListener(new RosterSortByTvClickListener(this, target));
        target.mSortByLinearLayout = finder.castView((View) finder.findRequiredView(source, R.id.linearLayoutSortBy,
                "field 'mSortByLinearLayout'"), R.id.linearLayoutSortBy, "field 'mSortByLinearLayout'");
        target.mSortByList = finder.castView((View) finder.findRequiredView(source, R.id.sort_by_list, "field 'mSortByList'"),
                R.id.sort_by_list, "field 'mSortByList'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields set in bind are cleared; the click listeners stay on the views
        // themselves.
        target.mNoneSortTv = null;
        target.mDeptSortTv = null;
        target.mStaffGrpSortTv = null;
        target.mSortNoneImgView = null;
        target.mSortByDeptImgView = null;
        target.mSortByStaffGrpImgView = null;
        target.mSortByTv = null;
        target.mSortByLinearLayout = null;
        target.mSortByList = null;
    }
}
