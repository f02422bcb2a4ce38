/*
 * ButterKnife view binder for RSMAboveStoreDatePickerFragment. bind looks up the seven weekday
 * header TextViews in the inflated layout and assigns them to the fragment's fields, and unbind
 * sets those fields back to null. Because the binder writes the fields directly, they must stay
 * non-private.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAboveStoreDatePickerFragment$$ViewBinder<T extends RSMAboveStoreDatePickerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with a message naming the field when the id is missing from the
        // layout. castView then casts the found view to the field's TextView type.
        target.mDayFirstTV = finder.castView((View) finder.findRequiredView(source, R.id.tvDayFirst, "field 'mDayFirstTV'"), R.id.tvDayFirst, "field 'mDayFirstTV'");
        target.mDaySecondTV = finder.castView((View) finder.findRequiredView(source, R.id.tvDaySecond, "field 'mDaySecondTV'"), R.id.tvDaySecond, "field 'mDaySecondTV'");
        target.mDayThirdTV = finder.castView((View) finder.findRequiredView(source, R.id.tvDayThird, "field 'mDayThirdTV'"), R.id.tvDayThird, "field 'mDayThirdTV'");
        target.mDayForthTV = finder.castView((View) finder.findRequiredView(source, R.id.tvDayFourth, "field 'mDayForthTV'"), R.id.tvDayFourth, "field 'mDayForthTV'");
        target.mDayFifthTV = finder.castView((View) finder.findRequiredView(source, R.id.tvDayFifth, "field 'mDayFifthTV'"), R.id.tvDayFifth, "field 'mDayFifthTV'");
        target.mDaySixthTV = finder.castView((View) finder.findRequiredView(source, R.id.tvDaySixth, "field 'mDaySixthTV'"), R.id.tvDaySixth, "field 'mDaySixthTV'");
        target.mDaySevenTV = finder.castView((View) finder.findRequiredView(source, R.id.tvDaySeven, "field 'mDaySevenTV'"), R.id.tvDaySeven, "field 'mDaySevenTV'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field stops the fragment from holding views after its layout has
        // been released.
        target.mDayFirstTV = null;
        target.mDaySecondTV = null;
        target.mDayThirdTV = null;
        target.mDayForthTV = null;
        target.mDayFifthTV = null;
        target.mDaySixthTV = null;
        target.mDaySevenTV = null;
    }
}
