/*
 * Connects RSMRosterContactFragment's @Bind fields to views in its inflated layout and wires the
 * three section buttons to their click handlers. bind looks up each id through the Finder, whose
 * findRequiredView fails with the given description when the id is absent, then casts the view to
 * the field type. unbind nulls the same four fields so the fragment keeps no views after teardown.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterContactFragment$$ViewBinder<T extends RSMRosterContactFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T fragment, Object source) {
        View view = (View) finder.findRequiredView(source,
                R.id.btnContactInfo, "field 'mContactInfoBtn' and method 'onContactInfoClick'");
        fragment.mContactInfoBtn = (TextView) finder.castView(view,
                R.id.btnContactInfo, "field 'mContactInfoBtn'");
        // The listener is attached to the found view before the view variable is reused for the
        // next lookup.
        view.setOnClickListener(new ContactInfoClickListener(this, fragment));

        view = (View) finder.findRequiredView(source,
                R.id.btnEmergencyInfo1, "field 'mEmergencyInfo1Btn' and method 'onEmergencyInfo1Click'");
        fragment.mEmergencyInfo1Btn = (TextView) finder.castView(view,
                R.id.btnEmergencyInfo1, "field 'mEmergencyInfo1Btn'");
        view.setOnClickListener(new EmergencyInfo1ClickListener(this, fragment));

        view = (View) finder.findRequiredView(source,
                R.id.btnEmergencyInfo2, "field 'mEmergencyInfo2Btn' and method 'onEmergencyInfo2Click'");
        fragment.mEmergencyInfo2Btn = (TextView) finder.castView(view,
                R.id.btnEmergencyInfo2, "field 'mEmergencyInfo2Btn'");
        view.setOnClickListener(new EmergencyInfo2ClickListener(this, fragment));

        // The frame layout gets no listener; it only hosts the section fragment that
        // showContactInfo and the emergency methods swap in.
        view = (View) finder.findRequiredView(source,
                R.id.contactFrameLayout, "field 'mContactInfoFL'");
        fragment.mContactInfoFL = (FrameLayout) finder.castView(view,
                R.id.contactFrameLayout, "field 'mContactInfoFL'");
    }

    @Override
    public void unbind(T fragment) {
        fragment.mContactInfoBtn = null;
        fragment.mEmergencyInfo1Btn = null;
        fragment.mEmergencyInfo2Btn = null;
        fragment.mContactInfoFL = null;
    }
}
