/*
 * Binds the schedule options dialog's six action containers and eight action buttons by view id.
 * bind looks up each required view in source, casts the containers into the target's fields and
 * attaches one listener to each button, built from this binder and the target. unbind clears only
 * the container fields, so the button listeners stay on their views.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.reflexisinc.reflexissm42.R;

public class RSMScheduleOptions$$ViewBinder<T extends RSMScheduleOptions> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView fails with an error carrying the quoted description when the id is
        // absent from source, and castView fails the same way when the view is not a LinearLayout,
        // so a layout lacking any of these ids stops binding at that line.
        target.mDeleteSchLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_delete_sch, "field 'mDeleteSchLL'"), R.id.ll_delete_sch, "field 'mDeleteSchLL'");
        target.mPublishSchLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_publish_sch, "field 'mPublishSchLL'"), R.id.ll_publish_sch, "field 'mPublishSchLL'");
        target.mGenerateSchLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_build_opt_sch, "field 'mGenerateSchLL'"), R.id.ll_build_opt_sch, "field 'mGenerateSchLL'");
        target.mRegenerateSchLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_regenerate_sch, "field 'mRegenerateSchLL'"), R.id.ll_regenerate_sch, "field 'mRegenerateSchLL'");
        // This container id comes from a different R class than the other lookups, matching the id
        // named on the target's field.
        target.mPrecursorSchLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.valmeza.android.R.id.ll_precursor_sch, "field 'mPrecursorSchLL'"), com.valmeza.android.R.id.ll_precursor_sch, "field 'mPrecursorSchLL'");
        target.mUnpublishSchLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_unpublish_sch, "field 'mUnpublishSchLL'"), R.id.ll_unpublish_sch, "field 'mUnpublishSchLL'");
        ((View) finder.findRequiredView(source, R.id.btn_publish_sch, "method 'onPublishSchClick'")).setOnClickListener(new OptionsPublishClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_unpublish_sch, "method 'unpublishScheduleClick'")).setOnClickListener(new OptionsUnpublishClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_delete_sch, "method 'onDeleteSchClick'")).setOnClickListener(new OptionsDeleteClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_build_opt_sch, "method 'onBuildOptScheduleClick'")).setOnClickListener(new OptionsBuildClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_build_opt_sch_template, "method 'onBuildOptSchUsingTemplateClick'")).setOnClickListener(new OptionsBuildTemplateClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_regenerate_opt_sch, "method 'onRegenerateSchClick'")).setOnClickListener(new OptionsRegenerateClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_regenerate_sch_template, "method 'onRegeneratedUsingTemplate'")).setOnClickListener(new OptionsRegeneratedTemplateClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_precursor_sch, "method 'onPrecursorClick'")).setOnClickListener(new OptionsPrecursorClickListener(this, target));
    }

    @Override
    public void unbind(T target)
    {
        // Only the six container references are released; a later bind call sets them again.
        target.mDeleteSchLL = null;
        target.mPublishSchLL = null;
        target.mGenerateSchLL = null;
        target.mRegenerateSchLL = null;
        target.mPrecursorSchLL = null;
        target.mUnpublishSchLL = null;
    }
}
