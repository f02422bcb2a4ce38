/*
 * Binds the two TextView fields of RSMPayBySummaryPhoneAdapter.ViewHolderItem to views in a
 * summary row and clears them again. bind finds each id in source and casts it to TextView, and
 * unbind sets both fields back to null.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMPayBySummaryPhoneAdapter$ViewHolderItem$$ViewBinder<T extends RSMPayBySummaryPhoneAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name is the text ButterKnife reports if the id is missing or the view
        // is not a TextView.
        target.summaryPayCategoryTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.summaryPayCategoryTV, "field 'summaryPayCategoryTV'"), R.id.summaryPayCategoryTV, "field 'summaryPayCategoryTV'");
        target.summaryPayCategoryTotalTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.summaryPayCategoryTotalTV, "field 'summaryPayCategoryTotalTV'"), R.id.summaryPayCategoryTotalTV, "field 'summaryPayCategoryTotalTV'");
    }

    @Override
    public void unbind(T target) {
        target.summaryPayCategoryTV = null;
        target.summaryPayCategoryTotalTV = null;
    }
}
