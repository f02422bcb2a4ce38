/*
 * Connects the six views of RSMAssociateTemplateRecyclerViewAdapter.RSMViewHolder to its fields
 * for ButterKnife. bind looks up each id in the source view and casts the result to the field's
 * type, and unbind clears those fields again. findRequiredView fails when an id is missing and
 * names the field in its message, so the item layout must contain every one of these views.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public  class RSMAssociateTemplateRecyclerViewAdapter$RSMViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMAssociateTemplateRecyclerViewAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs when the holder's constructor calls ButterKnife.bind, and each field is set
     * independently of the others.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvEfectivePeriod, "field 'tvEfectivePeriod'");
        target.tvEfectivePeriod = finder.castView(view, R.id.tvEfectivePeriod, "field 'tvEfectivePeriod'");
        view = finder.findRequiredView(source, R.id.tvRotations, "field 'tvRotations'");
        target.tvRotations = finder.castView(view, R.id.tvRotations, "field 'tvRotations'");
        view = finder.findRequiredView(source, R.id.tvLastUpdated, "field 'tvLastUpdated'");
        target.tvLastUpdated = finder.castView(view, R.id.tvLastUpdated, "field 'tvLastUpdated'");
        view = finder.findRequiredView(source, R.id.tvWorkPatterns, "field 'tvWorkPatterns'");
        target.tvWorkPatterns = finder.castView(view, R.id.tvWorkPatterns, "field 'tvWorkPatterns'");
        view = finder.findRequiredView(source, R.id.relativeLayoutll, "field 'relativeLayoutll'");
        target.relativeLayoutll = finder.castView(view, R.id.relativeLayoutll, "field 'relativeLayoutll'");
        view = finder.findRequiredView(source, R.id.mappedToIV, "field 'mappedToIV'");
        target.mappedToIV = finder.castView(view, R.id.mappedToIV, "field 'mappedToIV'");
    }

    /**
     * Sets all six fields back to null, so touching them before another bind throws a
     * NullPointerException.
     */
    @Override public void unbind(T target) {
        target.tvEfectivePeriod = null;
        target.tvRotations = null;
        target.tvLastUpdated = null;
        target.tvWorkPatterns = null;
        target.relativeLayoutll = null;
        target.mappedToIV = null;
    }
}
