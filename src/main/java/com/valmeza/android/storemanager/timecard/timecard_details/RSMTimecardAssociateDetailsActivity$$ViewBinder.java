/*
 * Binds the activity's view fields and click handlers from a layout root. bind looks up each
 * required view by resource id in the source, casts it to the field's declared type and stores it
 * on the target. For clickable views it also attaches a listener built from this binder and the
 * target. unbind sets the same fields back to null. The activity calls ButterKnife.bind right
 * after setContentView, so every id must already be in the inflated layout. Each description
 * string names the field (and method) and goes into the error that ButterKnife raises when a view
 * is missing or has the wrong type.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;

/**
 * T is bounded by the activity so bind and unbind can assign its package-private fields directly;
 * a subclass of the activity can reuse this binder.
 */
public class RSMTimecardAssociateDetailsActivity$$ViewBinder<T extends RSMTimecardAssociateDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails instead of returning null, so once bind returns, every field it
     * touches holds a view of the declared type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTcTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'mTcTabLayout'"), R.id.tabs, "field 'mTcTabLayout'");
        // The local view is reused for each clickable view: it is looked up once, cast into the
        // field, then given its listener, so the field and the click source are the same object.
        View view = (View) finder.findRequiredView(source, R.id.ib_back_arrow, "field 'back_arrow' and method 'onBackClick'");
        target.back_arrow = (ImageButton) finder.castView(view, R.id.ib_back_arrow, "field 'back_arrow'");
        // The listener gets both the binder and the target; the description string above names
        // onBackClick as the handler this view is paired with.
        view.setOnClickListener(new BackClickListener(this, target));
        target.mTcViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.tcDetailsViewPager, "field 'mTcViewPager'"), R.id.tcDetailsViewPager, "field 'mTcViewPager'");
        view = (View) finder.findRequiredView(source, R.id.btn_prev_week, "field 'mPrevBtn' and method 'onPrevDayClick'");
        target.mPrevBtn = (ImageButton) finder.castView(view, R.id.btn_prev_week, "field 'mPrevBtn'");
        view.setOnClickListener(new PrevDayClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_next_week, "field 'mNextBtn' and method 'onNextDayClick'");
        target.mNextBtn = (ImageButton) finder.castView(view, R.id.btn_next_week, "field 'mNextBtn'");
        view.setOnClickListener(new NextDayClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.timecardCalBtn, "field 'mCalDateBtn' and method 'selectCalDate'");
        target.mCalDateBtn = (Button) finder.castView(view, R.id.timecardCalBtn, "field 'mCalDateBtn'");
        view.setOnClickListener(new CalendarDateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_timecard_dropdown, "field 'mTimecardAction' and method 'onActionClick'");
        target.mTimecardAction = (TextView) finder.castView(view, R.id.tv_timecard_dropdown, "field 'mTimecardAction'");
        view.setOnClickListener(new ActionClickListener(this, target));
        // The hour and status fields are bound by generic layout ids (textView1 to textView4,
        // textView6); renaming an id in the layout means changing it here and in the matching
        // @Bind annotation.
        target.totalHoursTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView1, "field 'totalHoursTV'"), R.id.textView1, "field 'totalHoursTV'");
        target.hoursWorkedTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView2, "field 'hoursWorkedTV'"), R.id.textView2, "field 'hoursWorkedTV'");
        target.regularHoursTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView3, "field 'regularHoursTV'"), R.id.textView3, "field 'regularHoursTV'");
        target.overtimeHoursTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView4, "field 'overtimeHoursTV'"), R.id.textView4, "field 'overtimeHoursTV'");
        target.statusTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView6, "field 'statusTV'"), R.id.textView6, "field 'statusTV'");
        target.statusIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_rqs, "field 'statusIV'"), R.id.img_rqs, "field 'statusIV'");
        view = (View) finder.findRequiredView(source, R.id.btn_legend, "field 'mLegendBtn' and method 'onLegendClick'");
        target.mLegendBtn = (ImageButton) finder.castView(view, R.id.btn_legend, "field 'mLegendBtn'");
        view.setOnClickListener(new LegendClickListener(this, target));
        // associateSelectorLL is bound with no listener; the name field inside it is the clickable
        // part.
        target.associateSelectorLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.associateSelectorLL, "field 'associateSelectorLL'"), R.id.associateSelectorLL, "field 'associateSelectorLL'");
        view = (View) finder.findRequiredView(source, R.id.associateTV, "field 'associateNameTV' and method 'selectAssociate'");
        target.associateNameTV = (EditText) finder.castView(view, R.id.associateTV, "field 'associateNameTV'");
        view.setOnClickListener(new AssociateClickListener(this, target));
        target.ass_profile_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ass_profile_img, "field 'ass_profile_img'"), R.id.ass_profile_img, "field 'ass_profile_img'");
        view = (View) finder.findRequiredView(source, R.id.nextAssociateIV, "field 'nextAssociateIV' and method 'onNextAssociateClick'");
        target.nextAssociateIV = (ImageView) finder.castView(view, R.id.nextAssociateIV, "field 'nextAssociateIV'");
        view.setOnClickListener(new NextAssociateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.previousAssociateIV, "field 'previousAssociateIV' and method 'onPreviousAssociateClick'");
        target.previousAssociateIV = (ImageView) finder.castView(view, R.id.previousAssociateIV, "field 'previousAssociateIV'");
        view.setOnClickListener(new PreviousAssociateClickListener(this, target));
        // This view's description names onNextAssociateWithWarningClick, but the listener class is
        // AssociateNextClickListener; the warning pair uses differently named listener classes
        // from the plain next and previous pair.
        view = (View) finder.findRequiredView(source, R.id.nextAssociateWithWarningIV, "field 'nextAssociateWithWarningIV' and method 'onNextAssociateWithWarningClick'");
        target.nextAssociateWithWarningIV = (ImageView) finder.castView(view, R.id.nextAssociateWithWarningIV, "field 'nextAssociateWithWarningIV'");
        view.setOnClickListener(new AssociateNextClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.previousAssociateWithWarningIV, "field 'previousAssociateWithWarningIV' and method 'onPreviousAssociateWithWarningClick'");
        target.previousAssociateWithWarningIV = (ImageView) finder.castView(view, R.id.previousAssociateWithWarningIV, "field 'previousAssociateWithWarningIV'");
        view.setOnClickListener(new AssociatePreviousClickListener(this, target));
        target.mCoordinatorLayout = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'"), R.id.coordinator_layout, "field 'mCoordinatorLayout'");
        // Only the other-signed button gets a click listener; btnEmpSigned below is bound for
        // display only.
        view = (View) finder.findRequiredView(source, R.id.ib_other_signed, "field 'btnOtherSigned' and method 'onSignedTimeCardClick'");
        target.btnOtherSigned = (ImageButton) finder.castView(view, R.id.ib_other_signed, "field 'btnOtherSigned'");
        view.setOnClickListener(new SignedTimeCardClickListener(this, target));
        target.btnEmpSigned = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.ib_emp_signed, "field 'btnEmpSigned'"), R.id.ib_emp_signed, "field 'btnEmpSigned'");
        target.llSignedTimecard = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llSignedTimecard, "field 'llSignedTimecard'"), R.id.llSignedTimecard, "field 'llSignedTimecard'");
        target.llTimeCardDeatils = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llTimeCardDeatils, "field 'llTimeCardDeatils'"), R.id.llTimeCardDeatils, "field 'llTimeCardDeatils'");
        target.mTimecardRibbonLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.timecardRibbonLayout, "field 'mTimecardRibbonLayout'"), R.id.timecardRibbonLayout, "field 'mTimecardRibbonLayout'");
    }

    /**
     * Nulls the same 27 fields that bind assigns, so the activity stops holding those views; the
     * click listeners set in bind are not touched here.
     */
    @Override
    public void unbind(T target) {
        target.mTcTabLayout = null;
        target.back_arrow = null;
        target.mTcViewPager = null;
        target.mPrevBtn = null;
        target.mNextBtn = null;
        target.mCalDateBtn = null;
        target.mTimecardAction = null;
        target.totalHoursTV = null;
        target.hoursWorkedTV = null;
        target.regularHoursTV = null;
        target.overtimeHoursTV = null;
        target.statusTV = null;
        target.statusIV = null;
        target.mLegendBtn = null;
        target.associateSelectorLL = null;
        target.associateNameTV = null;
        target.ass_profile_img = null;
        target.nextAssociateIV = null;
        target.previousAssociateIV = null;
        target.nextAssociateWithWarningIV = null;
        target.previousAssociateWithWarningIV = null;
        target.mCoordinatorLayout = null;
        target.btnOtherSigned = null;
        target.btnEmpSigned = null;
        target.llSignedTimecard = null;
        target.llTimeCardDeatils = null;
        target.mTimecardRibbonLayout = null;
    }
}
