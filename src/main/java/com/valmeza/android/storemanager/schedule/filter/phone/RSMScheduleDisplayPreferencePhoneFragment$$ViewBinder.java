/*
 * Connects the fragment's annotated fields to views in its layout. bind looks up each required
 * view by resource id, casts it to the field's type and stores it on the target, and unbind sets
 * the same five fields back to null.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleDisplayPreferencePhoneFragment$$ViewBinder<T extends RSMScheduleDisplayPreferencePhoneFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mAssocaitelist = finder.castView((View) finder.findRequiredView(source, R.id.assocaite_list, "field 'mAssocaitelist'"), R.id.assocaite_list, "field 'mAssocaitelist'");
        target.minorToggle = finder.castView((View) finder.findRequiredView(source, R.id.minorToggle, "field 'minorToggle'"), R.id.minorToggle, "field 'minorToggle'");
        // The dropdown view is looked up once and used for both the field and the click listener;
        // the description text names both uses so that a missing view can be reported.
        View view = (View) finder.findRequiredView(source, R.id.saved_sort_drop_down_tv, "field 'mSavedPreferenceDropdownTV' and method 'onSavedFilterClick'");
        target.mSavedPreferenceDropdownTV = finder.castView(view, R.id.saved_sort_drop_down_tv, "field 'mSavedPreferenceDropdownTV'");
        // The listener is built from both this binder and the target fragment.
        view.setOnClickListener(new DisplayPrefSavedFilterClickListener(this, target));
        target.savedPreferenceRV = finder.castView((View) finder.findRequiredView(source, R.id.saved_preference_list, "field 'savedPreferenceRV'"), R.id.saved_preference_list, "field 'savedPreferenceRV'");
        target.preferenceSV = finder.castView((View) finder.findRequiredView(source, R.id.preferenceSV, "field 'preferenceSV'"), R.id.preferenceSV, "field 'preferenceSV'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the fragment no longer holds any of the five views.
        target.mAssocaitelist = null;
        target.minorToggle = null;
        target.mSavedPreferenceDropdownTV = null;
        target.savedPreferenceRV = null;
        target.preferenceSV = null;
    }
}
