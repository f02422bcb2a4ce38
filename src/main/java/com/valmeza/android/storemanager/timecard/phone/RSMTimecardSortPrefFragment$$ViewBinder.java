/*
 * Connects RSMTimecardSortPrefFragment to its inflated layout. bind looks up seven check-mark
 * ImageViews by id and stores them in the fragment's fields. It then attaches a separate click
 * listener to each of the seven sort and group-by text views, giving each listener this binder and
 * the fragment. unbind clears only the seven image fields. bind must run before the fragment reads
 * those fields, which is why the fragment calls ButterKnife.bind before setDefaultList.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardSortPrefFragment$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.phone.RSMTimecardSortPrefFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imgCheckMarkSortDept,
                "field 'imgCheckMarkSortDept'");
        // The fields can be assigned directly because they are package-private and this binder
        // lives in the fragment's package.
        target.imgCheckMarkSortDept = finder.castView(view, R.id.imgCheckMarkSortDept,
                "field 'imgCheckMarkSortDept'");
        view = finder.findRequiredView(source, R.id.imgCheckMarkSortStaffGrp, "field " +
                "'imgCheckMarkSortStaffGrp'");
        target.imgCheckMarkSortStaffGrp = finder.castView(view, R.id.imgCheckMarkSortStaffGrp,
                "field 'imgCheckMarkSortStaffGrp'");
        view = finder.findRequiredView(source, R.id.imgCheckMarkSortJobCode, "field " +
                "'imgCheckMarkSortJobCode'");
        target.imgCheckMarkSortJobCode = finder.castView(view, R.id.imgCheckMarkSortJobCode,
                "field 'imgCheckMarkSortJobCode'");
        view = finder.findRequiredView(source, R.id.imgCheckMarkSortSeniority, "field " +
                "'imgCheckMarkSortSeniority'");
        target.imgCheckMarkSortSeniority = finder.castView(view, R.id.imgCheckMarkSortSeniority,
                "field 'imgCheckMarkSortSeniority'");
        view = finder.findRequiredView(source, R.id.imgCheckMarkSortPerformanceRating, "field " +
                "'imgCheckMarkSortPerformanceRating'");
        target.imgCheckMarkSortPerformanceRating = finder
                .castView(view, R.id.imgCheckMarkSortPerformanceRating,
                        "field 'imgCheckMarkSortPerformanceRating'");
        view = finder.findRequiredView(source, R.id.imgCheckMarkSortFullTimersFirst,
                "field 'imgCheckMarkSortFullTimersFirst'");
        target.imgCheckMarkSortFullTimersFirst = finder
                .castView(view, R.id.imgCheckMarkSortFullTimersFirst,
                        "field 'imgCheckMarkSortFullTimersFirst'");
        view = finder
                .findRequiredView(source, R.id.imgCheckMarkSortAlphabetical,
                        "field 'imgCheckMarkSortAlphabetical'");
        target.imgCheckMarkSortAlphabetical = finder
                .castView(view, R.id.imgCheckMarkSortAlphabetical,
                        "field 'imgCheckMarkSortAlphabetical'");
        // These are the three group-by rows. The description names onGroupByViewClicked, the
        // fragment method annotated for these ids, and it is used only in the failure message when
        // the view is missing.
        view = finder.findRequiredView(source, R.id.tvDepartmentSort, "method " +
                "'onGroupByViewClicked'");
        // Each row gets its own freshly built listener that holds both this binder and the target
        // fragment.
        view.setOnClickListener(new SortPrefGroupByClickListener(this, target));

        view = finder.findRequiredView(source, R.id.tvStaffGrpSort, "method " +
                "'onGroupByViewClicked'");
        view.setOnClickListener(new SortGroupByClickListener(this, target));

        view = finder.findRequiredView(source, R.id.tvJobCodeSort, "method " +
                "'onGroupByViewClicked'");
        view.setOnClickListener(new TimecardSortPrefGroupByClickListener(this, target));

        // These are the four sort-by rows, described as onSortByViewClicked targets. Each gets a
        // distinct listener class built the same way.
        view = finder.findRequiredView(source, R.id.tvSeniority, "method " +
                "'onSortByViewClicked'");
        view.setOnClickListener(new TimecardSortPrefSortByClickListener(this, target));

        view = finder.findRequiredView(source, R.id.tvPerformanceRatingSort, "method " +
                "'onSortByViewClicked'");
        view.setOnClickListener(new TimecardSortPrefSortByClickListenerB(this, target));

        view = finder.findRequiredView(source, R.id.tvFullTimersFirstSort, "method " +
                "'onSortByViewClicked'");
        view.setOnClickListener(new TimecardSortPrefSortByClickListenerC(this, target));

        view = finder.findRequiredView(source, R.id.tvAlphabeticalSort, "method " +
                "'onSortByViewClicked'");
        view.setOnClickListener(new TimecardSortPrefSortByClickListenerD(this, target));
    }

    @Override
    public void unbind(T target) {
        target.imgCheckMarkSortDept = null;
        target.imgCheckMarkSortStaffGrp = null;
        target.imgCheckMarkSortJobCode = null;
        target.imgCheckMarkSortSeniority = null;
        target.imgCheckMarkSortPerformanceRating = null;
        target.imgCheckMarkSortFullTimersFirst = null;
        target.imgCheckMarkSortAlphabetical = null;
    }
}
