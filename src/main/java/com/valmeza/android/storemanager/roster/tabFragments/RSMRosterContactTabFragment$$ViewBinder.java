/*
 * Connects the contact tab fragment's label fields to the views in its layout, and lets them go
 * again. bind looks up each of the 29 label ids inside the given source through ButterKnife's
 * Finder, casts the view and stores it in the matching field of the target. unbind sets those same
 * 29 fields back to null. RSMRosterContactTabFragment reaches bind through its
 * ButterKnife.bind(this, rootView) call in onCreateView, so its @Bind labels can be read only
 * after that call has run.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterContactTabFragment$$ViewBinder<T extends RSMRosterContactTabFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * The source is the inflated root view that the fragment passes in. findRequiredView throws,
     * quoting the "field '...'" text, when an id is absent from that layout. A layout without any
     * one of these labels therefore fails the whole bind at that line, and every field after it
     * stays unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found view to the field's declared type, TextView here, and
        // reports the same description if the view has another type. The outer (View) cast only
        // pins down the generic argument of findRequiredView.
        target.emailIdLabel = finder.castView((View) finder.findRequiredView(source, R.id.emailIdLabel, "field 'emailIdLabel'"), R.id.emailIdLabel, "field 'emailIdLabel'");
        target.altEmailIdLabel = finder.castView((View) finder.findRequiredView(source, R.id.altEmailIdLabel, "field 'altEmailIdLabel'"), R.id.altEmailIdLabel, "field 'altEmailIdLabel'");
        target.imIdLabel = finder.castView((View) finder.findRequiredView(source, R.id.imIdLabel, "field 'imIdLabel'"), R.id.imIdLabel, "field 'imIdLabel'");
        target.homePhoneLabel = finder.castView((View) finder.findRequiredView(source, R.id.homePhoneLabel, "field 'homePhoneLabel'"), R.id.homePhoneLabel, "field 'homePhoneLabel'");
        target.mobilePhoneLabel = finder.castView((View) finder.findRequiredView(source, R.id.mobilePhoneLabel, "field 'mobilePhoneLabel'"), R.id.mobilePhoneLabel, "field 'mobilePhoneLabel'");
        target.workPhoneLabel = finder.castView((View) finder.findRequiredView(source, R.id.workPhoneLabel, "field 'workPhoneLabel'"), R.id.workPhoneLabel, "field 'workPhoneLabel'");
        target.altPhoneLabel = finder.castView((View) finder.findRequiredView(source, R.id.altPhoneLabel, "field 'altPhoneLabel'"), R.id.altPhoneLabel, "field 'altPhoneLabel'");
        target.deliverPreferenceLabel = finder.castView((View) finder.findRequiredView(source, R.id.deliverPreferenceLabel, "field 'deliverPreferenceLabel'"), R.id.deliverPreferenceLabel, "field 'deliverPreferenceLabel'");
        target.mobileCarrierLabel = finder.castView((View) finder.findRequiredView(source, R.id.mobileCarrierLabel, "field 'mobileCarrierLabel'"), R.id.mobileCarrierLabel, "field 'mobileCarrierLabel'");
        target.languageLabel = finder.castView((View) finder.findRequiredView(source, R.id.languageLabel, "field 'languageLabel'"), R.id.languageLabel, "field 'languageLabel'");
        target.addressLabel = finder.castView((View) finder.findRequiredView(source, R.id.addressLabel, "field 'addressLabel'"), R.id.addressLabel, "field 'addressLabel'");
        // The first emergency contact's labels follow. Its street, second street, city, state and
        // zip rows share the single ec1addressLabel heading, while its country has a label of its
        // own.
        target.ec1NameLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec1NameLabel, "field 'ec1NameLabel'"), R.id.ec1NameLabel, "field 'ec1NameLabel'");
        target.ec1RelationshipLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec1RelationshipLabel, "field 'ec1RelationshipLabel'"), R.id.ec1RelationshipLabel, "field 'ec1RelationshipLabel'");
        target.ec1HomePhoneLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec1HomePhoneLabel, "field 'ec1HomePhoneLabel'"), R.id.ec1HomePhoneLabel, "field 'ec1HomePhoneLabel'");
        target.ec1MobilePhoneLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec1MobilePhoneLabel, "field 'ec1MobilePhoneLabel'"), R.id.ec1MobilePhoneLabel, "field 'ec1MobilePhoneLabel'");
        target.ec1WorkPhoneLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec1WorkPhoneLabel, "field 'ec1WorkPhoneLabel'"), R.id.ec1WorkPhoneLabel, "field 'ec1WorkPhoneLabel'");
        target.ec1AltPhoneLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec1AltPhoneLabel, "field 'ec1AltPhoneLabel'"), R.id.ec1AltPhoneLabel, "field 'ec1AltPhoneLabel'");
        target.ec1EmailLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec1EmailLabel, "field 'ec1EmailLabel'"), R.id.ec1EmailLabel, "field 'ec1EmailLabel'");
        target.ec1addressLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec1addressLabel, "field 'ec1addressLabel'"), R.id.ec1addressLabel, "field 'ec1addressLabel'");
        target.ec1CountryLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec1CountryLabel, "field 'ec1CountryLabel'"), R.id.ec1CountryLabel, "field 'ec1CountryLabel'");
        // The second emergency contact repeats the first one's layout, with one shared
        // ec2addressLabel heading for its address rows plus a separate country label.
        target.ec2NameLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec2NameLabel, "field 'ec2NameLabel'"), R.id.ec2NameLabel, "field 'ec2NameLabel'");
        target.ec2RelationshipLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec2RelationshipLabel, "field 'ec2RelationshipLabel'"), R.id.ec2RelationshipLabel, "field 'ec2RelationshipLabel'");
        target.ec2HomePhoneLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec2HomePhoneLabel, "field 'ec2HomePhoneLabel'"), R.id.ec2HomePhoneLabel, "field 'ec2HomePhoneLabel'");
        target.ec2MobilePhoneLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec2MobilePhoneLabel, "field 'ec2MobilePhoneLabel'"), R.id.ec2MobilePhoneLabel, "field 'ec2MobilePhoneLabel'");
        target.ec2WorkPhoneLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec2WorkPhoneLabel, "field 'ec2WorkPhoneLabel'"), R.id.ec2WorkPhoneLabel, "field 'ec2WorkPhoneLabel'");
        target.ec2AltPhoneLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec2AltPhoneLabel, "field 'ec2AltPhoneLabel'"), R.id.ec2AltPhoneLabel, "field 'ec2AltPhoneLabel'");
        target.ec2EmailLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec2EmailLabel, "field 'ec2EmailLabel'"), R.id.ec2EmailLabel, "field 'ec2EmailLabel'");
        target.ec2addressLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec2addressLabel, "field 'ec2addressLabel'"), R.id.ec2addressLabel, "field 'ec2addressLabel'");
        target.ec2CountryLabel = finder.castView((View) finder.findRequiredView(source, R.id.ec2CountryLabel, "field 'ec2CountryLabel'"), R.id.ec2CountryLabel, "field 'ec2CountryLabel'");
    }

    /**
     * Clears every field that bind assigned and nothing else, so the fragment stops holding these
     * label views once its view hierarchy is gone. Inputs and value views are looked up by hand in
     * the fragment and are left alone.
     */
    @Override
    public void unbind(T target) {
        // The order of the null assignments does not matter, because no field here depends on
        // another; it simply mirrors the order used in bind.
        target.emailIdLabel = null;
        target.altEmailIdLabel = null;
        target.imIdLabel = null;
        target.homePhoneLabel = null;
        target.mobilePhoneLabel = null;
        target.workPhoneLabel = null;
        target.altPhoneLabel = null;
        target.deliverPreferenceLabel = null;
        target.mobileCarrierLabel = null;
        target.languageLabel = null;
        target.addressLabel = null;
        target.ec1NameLabel = null;
        target.ec1RelationshipLabel = null;
        target.ec1HomePhoneLabel = null;
        target.ec1MobilePhoneLabel = null;
        target.ec1WorkPhoneLabel = null;
        target.ec1AltPhoneLabel = null;
        target.ec1EmailLabel = null;
        target.ec1addressLabel = null;
        target.ec1CountryLabel = null;
        target.ec2NameLabel = null;
        target.ec2RelationshipLabel = null;
        target.ec2HomePhoneLabel = null;
        target.ec2MobilePhoneLabel = null;
        target.ec2WorkPhoneLabel = null;
        target.ec2AltPhoneLabel = null;
        target.ec2EmailLabel = null;
        target.ec2addressLabel = null;
        target.ec2CountryLabel = null;
    }
}
