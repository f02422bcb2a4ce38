/*
 * Binds the roster release fragment's views for ButterKnife. bind finds each required view by its
 * layout id in the source, casts it to the type of the matching fragment field and stores it. For
 * every tappable control it also attaches a listener object that is given this binder and the
 * fragment. unbind clears the same fields again, so bind has to run before the fragment touches
 * any bound view, and no view may be used after unbind.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterReleaseFragment$$ViewBinder<T extends RSMRosterReleaseFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated layout. Each findRequiredView call carries a text naming the field, and
   * the handler method where there is one, which ButterKnife puts into the error it raises when
   * the id is not in the layout. So a missing view stops binding at that point, and later fields
   * stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is kept in the local variable so the same object can be cast into the field
    // and given a click listener. Looking it up twice would only repeat the search.
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mDeleteBtn' and method 'onDeleteClick'");
    target.mDeleteBtn = finder.castView(view, R.id.btn_delete, "field 'mDeleteBtn'");
    // The description above ties this view to onDeleteClick in the fragment. The listener gets
    // both this binder and the target fragment.
    view.setOnClickListener(new RosterReleaseDeleteClickListener(this, target));
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mReleaseRecyclerView = finder.castView(finder.findRequiredView(source, R.id.release_list, "field 'mReleaseRecyclerView'"), R.id.release_list, "field 'mReleaseRecyclerView'");
    target.mStatusErrTv = finder.castView(finder.findRequiredView(source, R.id.no_data_tv, "field 'mStatusErrTv'"), R.id.no_data_tv, "field 'mStatusErrTv'");
    // No cast is needed here because mReleaseAddLL is declared as a plain View in the fragment.
    target.mReleaseAddLL = finder.findRequiredView(source, R.id.release_add_ll, "field 'mReleaseAddLL'");
    target.mStartDateInd = finder.castView(finder.findRequiredView(source, R.id.startDateInd, "field 'mStartDateInd'"), R.id.startDateInd, "field 'mStartDateInd'");
    // Start and end date texts use the same find, cast and listen steps as the delete button.
    // Their descriptions name onStartDateClick and onEndDate.
    view = finder.findRequiredView(source, R.id.startDateTv, "field 'mStartDateTv' and method 'onStartDateClick'");
    target.mStartDateTv = finder.castView(view, R.id.startDateTv, "field 'mStartDateTv'");
    view.setOnClickListener(new RosterReleaseStartDateClickListener(this, target));
    target.mEndDateInd = finder.castView(finder.findRequiredView(source, R.id.endDateInd, "field 'mEndDateInd'"), R.id.endDateInd, "field 'mEndDateInd'");
    view = finder.findRequiredView(source, R.id.endDateTv, "field 'mEndDateTv' and method 'onEndDate'");
    target.mEndDateTv = finder.castView(view, R.id.endDateTv, "field 'mEndDateTv'");
    view.setOnClickListener(new RosterReleaseEndDateClickListener(this, target));
    // The seven day buttons from Sunday through Saturday each get the same steps. Their
    // descriptions name one per-day click method each, and those methods toggle that day in the
    // fragment's selection.
    view = finder.findRequiredView(source, R.id.btn_release_sun, "field 'mReleaseSunTv' and method 'onSundayClick'");
    target.mReleaseSunTv = finder.castView(view, R.id.btn_release_sun, "field 'mReleaseSunTv'");
    view.setOnClickListener(new RosterReleaseSundayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_release_mon, "field 'mReleaseMonTv' and method 'onMondayClick'");
    target.mReleaseMonTv = finder.castView(view, R.id.btn_release_mon, "field 'mReleaseMonTv'");
    view.setOnClickListener(new RosterReleaseMondayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_release_tue, "field 'mReleaseTueTv' and method 'onTuesdayClick'");
    target.mReleaseTueTv = finder.castView(view, R.id.btn_release_tue, "field 'mReleaseTueTv'");
    view.setOnClickListener(new RosterReleaseTuesdayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_release_wed, "field 'mReleaseWedTv' and method 'onWednesdayClick'");
    target.mReleaseWedTv = finder.castView(view, R.id.btn_release_wed, "field 'mReleaseWedTv'");
    view.setOnClickListener(new RosterReleaseWednesdayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_release_thu, "field 'mReleaseThuTv' and method 'onThursdayClick'");
    target.mReleaseThuTv = finder.castView(view, R.id.btn_release_thu, "field 'mReleaseThuTv'");
    view.setOnClickListener(new RosterReleaseThursdayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_release_fri, "field 'mReleaseFriTv' and method 'onFridayClick'");
    target.mReleaseFriTv = finder.castView(view, R.id.btn_release_fri, "field 'mReleaseFriTv'");
    view.setOnClickListener(new FridayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_release_sat, "field 'mReleaseSatTv' and method 'onSaturdayClick'");
    target.mReleaseSatTv = finder.castView(view, R.id.btn_release_sat, "field 'mReleaseSatTv'");
    view.setOnClickListener(new SaturdayClickListener(this, target));
    target.mStoresInd = finder.castView(finder.findRequiredView(source, R.id.storesInd, "field 'mStoresInd'"), R.id.storesInd, "field 'mStoresInd'");
    view = finder.findRequiredView(source, R.id.storesTv, "field 'mStoreTv' and method 'onStoresClick'");
    target.mStoreTv = finder.castView(view, R.id.storesTv, "field 'mStoreTv'");
    view.setOnClickListener(new StoresClickListener(this, target));
    // The reason row, its indicator, the multi-store row and toggle, and the notes row are bound
    // as fields only. Of this group only the reasons text and the notes text get a click listener.
    target.mReasonLL = finder.castView(finder.findRequiredView(source, R.id.reasonsLL, "field 'mReasonLL'"), R.id.reasonsLL, "field 'mReasonLL'");
    target.mReasonsInd = finder.castView(finder.findRequiredView(source, R.id.reasonsInd, "field 'mReasonsInd'"), R.id.reasonsInd, "field 'mReasonsInd'");
    view = finder.findRequiredView(source, R.id.reasonsTv, "field 'mReasonsTv' and method 'onReasonsClick'");
    target.mReasonsTv = finder.castView(view, R.id.reasonsTv, "field 'mReasonsTv'");
    view.setOnClickListener(new ReasonsClickListener(this, target));
    target.mMultiReleaseLL = finder.castView(finder.findRequiredView(source, R.id.multiReleaseLL, "field 'mMultiReleaseLL'"), R.id.multiReleaseLL, "field 'mMultiReleaseLL'");
    // The toggle has no listener of its own. The fragment reads isChecked when it builds an add or
    // update request.
    target.mMultiReleaseToggle = finder.castView(finder.findRequiredView(source, R.id.multiReleaseToggle, "field 'mMultiReleaseToggle'"), R.id.multiReleaseToggle, "field 'mMultiReleaseToggle'");
    target.mNotesLL = finder.castView(finder.findRequiredView(source, R.id.notesLL, "field 'mNotesLL'"), R.id.notesLL, "field 'mNotesLL'");
    view = finder.findRequiredView(source, R.id.notesTv, "field 'mNotesTv' and method 'onNotesClick'");
    target.mNotesTv = finder.castView(view, R.id.notesTv, "field 'mNotesTv'");
    view.setOnClickListener(new NotesClickListener(this, target));
  }

  /**
   * Sets to null each field that bind assigned, in the same order, so the fragment keeps no
   * references to views of a layout that is gone.
   */
  @Override public void unbind(T target) {
    target.mDeleteBtn = null;
    target.mSwipeRefreshLayout = null;
    target.mReleaseRecyclerView = null;
    target.mStatusErrTv = null;
    target.mReleaseAddLL = null;
    target.mStartDateInd = null;
    target.mStartDateTv = null;
    target.mEndDateInd = null;
    target.mEndDateTv = null;
    target.mReleaseSunTv = null;
    target.mReleaseMonTv = null;
    target.mReleaseTueTv = null;
    target.mReleaseWedTv = null;
    target.mReleaseThuTv = null;
    target.mReleaseFriTv = null;
    target.mReleaseSatTv = null;
    target.mStoresInd = null;
    target.mStoreTv = null;
    target.mReasonLL = null;
    target.mReasonsInd = null;
    target.mReasonsTv = null;
    target.mMultiReleaseLL = null;
    target.mMultiReleaseToggle = null;
    target.mNotesLL = null;
    target.mNotesTv = null;
  }
}
