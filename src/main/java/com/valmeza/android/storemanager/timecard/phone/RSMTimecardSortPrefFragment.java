/*
 * Lets the user pick one group-by option (department, staff group or job code) and one sort-by
 * option (seniority, performance rating, full-timers first or alphabetical). Each choice is marked
 * by showing a check-mark image and is stored as boolean flags in the RSMGlobalData singleton.
 * onCreateView inflates and binds the views, then setDefaultList reads the stored flags to show
 * the current marks and remember them in groupByCheckMark and sortByCheckMark. Each click handler
 * hides the remembered mark, sets every flag in its group to false, then sets the clicked one to
 * true.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

public class RSMTimecardSortPrefFragment extends PagerFragment {

    /**
     * Every catch block in this class passes this tag to ValmezaLogger.error; it is the simple
     * class name wrapped in dollar signs.
     */
    private static final String logTag = "$" +
            RSMTimecardSortPrefFragment.class.getSimpleName() + "$";

    /**
     * Creates the fragment with the no-argument constructor and sets its title through the
     * inherited setTitle; no arguments Bundle is attached.
     */
    public static RSMTimecardSortPrefFragment newInstance(String title) {

        RSMTimecardSortPrefFragment fragment = new RSMTimecardSortPrefFragment();
        fragment.setTitle(title);
        return fragment;
    }


    /**
     * The ViewBinder fills these fields in bind and sets them back to null in unbind, which is why
     * they are package-private rather than private.
     */
    @Bind(R.id.imgCheckMarkSortDept) ImageView imgCheckMarkSortDept;
    @Bind(R.id.imgCheckMarkSortStaffGrp) ImageView imgCheckMarkSortStaffGrp;
    @Bind(R.id.imgCheckMarkSortJobCode) ImageView imgCheckMarkSortJobCode;
    @Bind(R.id.imgCheckMarkSortSeniority) ImageView imgCheckMarkSortSeniority;
    @Bind(R.id.imgCheckMarkSortPerformanceRating) ImageView imgCheckMarkSortPerformanceRating;
    @Bind(R.id.imgCheckMarkSortFullTimersFirst) ImageView imgCheckMarkSortFullTimersFirst;
    @Bind(R.id.imgCheckMarkSortAlphabetical) ImageView imgCheckMarkSortAlphabetical;

    /**
     * Holds the group-by image that is currently shown. setDefaultList must set it before any
     * click, because the click handler dereferences it first; a null here throws at that line, and
     * the catch only logs it.
     */
    ImageView groupByCheckMark;
    /**
     * Holds the sort-by image that is currently shown; it follows the same rule as
     * groupByCheckMark.
     */
    ImageView sortByCheckMark;


    /**
     * Flags are checked in a fixed order, so when several are true the first one wins. For
     * example, if GROUP_BY_STAFF_GROUP and GROUP_BY_JOB_CODE are both true, only the staff-group
     * mark is shown. For sorting, alphabetical is checked before full-timers first. When no flag
     * in a group is true, the default (department, alphabetical) is written back so later reads
     * agree with the shown mark.
     */
    private void setDefaultList() {
        try {
            if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT", false)) {
                imgCheckMarkSortDept.setVisibility(View.VISIBLE);
                groupByCheckMark = imgCheckMarkSortDept;
            } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP", false)) {
                imgCheckMarkSortStaffGrp.setVisibility(View.VISIBLE);
                groupByCheckMark = imgCheckMarkSortStaffGrp;
            } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE", false)) {
                imgCheckMarkSortJobCode.setVisibility(View.VISIBLE);
                groupByCheckMark = imgCheckMarkSortJobCode;
            } else {
                RSMGlobalData.getInstance().setBoolean("GROUP_BY_DEPARTMENT", true);
                imgCheckMarkSortDept.setVisibility(View.VISIBLE);
                groupByCheckMark = imgCheckMarkSortDept;
            }
            if (RSMGlobalData.getInstance().getBoolean("SORT_BY_SENIORITY", false)) {
                imgCheckMarkSortSeniority.setVisibility(View.VISIBLE);
                sortByCheckMark = imgCheckMarkSortSeniority;
            } else if (RSMGlobalData.getInstance().getBoolean("SORT_BY_PERFORMANCE_RATING", false)) {
                imgCheckMarkSortPerformanceRating.setVisibility(View.VISIBLE);
                sortByCheckMark = imgCheckMarkSortPerformanceRating;
            } else if (RSMGlobalData.getInstance().getBoolean("SORT_BY_ALPHABETICAL", false)) {
                imgCheckMarkSortAlphabetical.setVisibility(View.VISIBLE);
                sortByCheckMark = imgCheckMarkSortAlphabetical;
            } else if (RSMGlobalData.getInstance().getBoolean("SORT_BY_FULL_TIME_FIRST", false)) {
                imgCheckMarkSortFullTimersFirst.setVisibility(View.VISIBLE);
                sortByCheckMark = imgCheckMarkSortFullTimersFirst;
            } else {
                RSMGlobalData.getInstance().setBoolean("SORT_BY_ALPHABETICAL", true);
                imgCheckMarkSortAlphabetical.setVisibility(View.VISIBLE);
                sortByCheckMark = imgCheckMarkSortAlphabetical;
            }
        } catch (Exception ex) {
            // An exception while reading flags or touching views is only logged, so some marks and
            // remembered check-mark fields may be left unset.
            ValmezaLogger.error(logTag, ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view returned by the inherited initialiseZoomView, not the raw inflated layout, is
        // the one that is bound and returned.
        View view = initialiseZoomView(inflater.inflate(R.layout.timecard_sort_pref_fragment,
                container, false));
        // Binding must come before setDefaultList, because that method calls setVisibility on the
        // bound image fields.
        ButterKnife.bind(this, view);
        setDefaultList();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the ViewBinder's unbind, which nulls the image fields after the superclass
        // teardown.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tvDepartmentSort, R.id.tvStaffGrpSort, R.id.tvJobCodeSort})
    public void onGroupByViewClicked(View view) {
        try {
            groupByCheckMark.setVisibility(View.GONE);
            RSMGlobalData.getInstance().setBoolean("GROUP_BY_DEPARTMENT", false);
            RSMGlobalData.getInstance().setBoolean("GROUP_BY_STAFF_GROUP", false);
            RSMGlobalData.getInstance().setBoolean("GROUP_BY_JOB_CODE", false);
            switch (view.getId()) {
                case R.id.tvDepartmentSort:
                    imgCheckMarkSortDept.setVisibility(View.VISIBLE);
                    groupByCheckMark = imgCheckMarkSortDept;
                    RSMGlobalData.getInstance().setBoolean("GROUP_BY_DEPARTMENT", true);
                    break;
                case R.id.tvStaffGrpSort:
                    imgCheckMarkSortStaffGrp.setVisibility(View.VISIBLE);
                    groupByCheckMark = imgCheckMarkSortStaffGrp;
                    RSMGlobalData.getInstance().setBoolean("GROUP_BY_STAFF_GROUP", true);
                    break;
                case R.id.tvJobCodeSort:
                    imgCheckMarkSortJobCode.setVisibility(View.VISIBLE);
                    groupByCheckMark = imgCheckMarkSortJobCode;
                    RSMGlobalData.getInstance().setBoolean("GROUP_BY_JOB_CODE", true);
                    break;
                // The annotation binds only the three ids above, so this branch runs only when the
                // method is called for some other view. In that case all three flags stay false
                // and no group-by mark is shown.
                default:
                    break;
            }
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }

    }

    @OnClick({R.id.tvAlphabeticalSort, R.id.tvFullTimersFirstSort, R.id.tvPerformanceRatingSort, R.id.tvSeniority})
    public void onSortByViewClicked(View view) {
        try {
            sortByCheckMark.setVisibility(View.GONE);
            RSMGlobalData.getInstance().setBoolean("SORT_BY_SENIORITY", false);
            RSMGlobalData.getInstance().setBoolean("SORT_BY_PERFORMANCE_RATING", false);
            RSMGlobalData.getInstance().setBoolean("SORT_BY_FULL_TIME_FIRST", false);
            RSMGlobalData.getInstance().setBoolean("SORT_BY_ALPHABETICAL", false);
            switch (view.getId()) {
                case R.id.tvAlphabeticalSort:
                    imgCheckMarkSortAlphabetical.setVisibility(View.VISIBLE);
                    sortByCheckMark = imgCheckMarkSortAlphabetical;
                    RSMGlobalData.getInstance().setBoolean("SORT_BY_ALPHABETICAL",
                            true);
                    break;
                case R.id.tvFullTimersFirstSort:
                    imgCheckMarkSortFullTimersFirst.setVisibility(View.VISIBLE);
                    sortByCheckMark = imgCheckMarkSortFullTimersFirst;
                    RSMGlobalData.getInstance().setBoolean("SORT_BY_FULL_TIME_FIRST",
                            true);
                    break;
                case R.id.tvPerformanceRatingSort:
                    imgCheckMarkSortPerformanceRating.setVisibility(View.VISIBLE);
                    sortByCheckMark = imgCheckMarkSortPerformanceRating;
                    RSMGlobalData.getInstance().setBoolean("SORT_BY_PERFORMANCE_RATING",
                            true);
                    break;
                case R.id.tvSeniority:
                    imgCheckMarkSortSeniority.setVisibility(View.VISIBLE);
                    sortByCheckMark = imgCheckMarkSortSeniority;
                    RSMGlobalData.getInstance().setBoolean("SORT_BY_SENIORITY", true);
                    break;
                // This branch is reached only if the method is called with a view not listed in
                // the annotation; all four sort flags then stay false and no sort mark is shown.
                default:
                    break;
            }
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }

    }

}
