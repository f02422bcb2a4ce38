/*
 * Attaches the certifications fragment to its inflated layout. bind looks up each required view by
 * resource id in the source and casts it into the matching field of the target. For four form
 * fields and the delete button, it also sets a click listener that is given both this binder and
 * the target. unbind clears the same thirteen view fields, so bind must run before the fragment
 * touches any of them.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterCertificationsFragment$$ViewBinder<T extends RSMRosterCertificationsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView call fails with an error
    // carrying the quoted description if the id is absent, so a layout lacking any of these ids
    // stops binding there and leaves the later fields null.
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.certificationList, "field 'mCertificationRecyclerView'");
    target.mCertificationRecyclerView = finder.castView(view, R.id.certificationList, "field 'mCertificationRecyclerView'");
    view = finder.findRequiredView(source, R.id.no_data_tv, "field 'mCertificationErrTv'");
    target.mCertificationErrTv = finder.castView(view, R.id.no_data_tv, "field 'mCertificationErrTv'");
    view = finder.findRequiredView(source, R.id.certificationMainLL, "field 'mCertificationMainLL'");
    target.mCertificationMainLL = finder.castView(view, R.id.certificationMainLL, "field 'mCertificationMainLL'");
    view = finder.findRequiredView(source, R.id.addEditCertLL, "field 'mAddEditCertLL'");
    target.mAddEditCertLL = finder.castView(view, R.id.addEditCertLL, "field 'mAddEditCertLL'");
    view = finder.findRequiredView(source, R.id.deleteButtonLL, "field 'mDeleteButtonLL'");
    target.mDeleteButtonLL = finder.castView(view, R.id.deleteButtonLL, "field 'mDeleteButtonLL'");
    view = finder.findRequiredView(source, R.id.certificationEdt, "field 'mCertificationEdt' and method 'onCertificationClick'");
    target.mCertificationEdt = finder.castView(view, R.id.certificationEdt, "field 'mCertificationEdt'");
    // The listener goes on the view just found, before the next lookup overwrites the local.
    // Moving this line below the next findRequiredView would attach it to the wrong widget.
    view.setOnClickListener(new RosterCertificationsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.startDateEdt, "field 'mStartDateEdt' and method 'onStartDateClick'");
    target.mStartDateEdt = finder.castView(view, R.id.startDateEdt, "field 'mStartDateEdt'");
    view.setOnClickListener(new RosterCertificationsStartDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.endDateEdt, "field 'mEndDateEdt' and method 'onEndDateClick'");
    target.mEndDateEdt = finder.castView(view, R.id.endDateEdt, "field 'mEndDateEdt'");
    view.setOnClickListener(new RosterCertificationsEndDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.notesEdt, "field 'mNotesEdt' and method 'onNotesClick'");
    target.mNotesEdt = finder.castView(view, R.id.notesEdt, "field 'mNotesEdt'");
    view.setOnClickListener(new RosterCertificationsNotesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.certificationInd, "field 'mCertificationInd'");
    target.mCertificationInd = finder.castView(view, R.id.certificationInd, "field 'mCertificationInd'");
    view = finder.findRequiredView(source, R.id.startDateInd, "field 'mStartDateInd'");
    target.mStartDateInd = finder.castView(view, R.id.startDateInd, "field 'mStartDateInd'");
    view = finder.findRequiredView(source, R.id.endDateInd, "field 'mEndDateInd'");
    target.mEndDateInd = finder.castView(view, R.id.endDateInd, "field 'mEndDateInd'");
    // The delete button is found only so it can receive a listener. No field holds it, which is
    // why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_delete_cert, "method 'onDeleteCertClick'");
    view.setOnClickListener(new RosterCertificationsDeleteClickListener(this, target));
  }

  /**
   * Only the fields are nulled here; the listeners set in bind stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mCertificationRecyclerView = null;
    target.mCertificationErrTv = null;
    target.mCertificationMainLL = null;
    target.mAddEditCertLL = null;
    target.mDeleteButtonLL = null;
    target.mCertificationEdt = null;
    target.mStartDateEdt = null;
    target.mEndDateEdt = null;
    target.mNotesEdt = null;
    target.mCertificationInd = null;
    target.mStartDateInd = null;
    target.mEndDateInd = null;
  }
}
