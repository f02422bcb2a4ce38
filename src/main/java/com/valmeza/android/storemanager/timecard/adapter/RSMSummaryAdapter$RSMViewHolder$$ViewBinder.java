/*
 * Connects the three @Bind fields of RSMSummaryAdapter.RSMViewHolder to their views. bind looks up
 * each id in the source, requires the view to exist and casts it to the field's type, and uses the
 * field name in the error if either step fails. unbind sets the same three fields back to null so
 * the holder drops its view references.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMSummaryAdapter$RSMViewHolder$$ViewBinder<T extends RSMSummaryAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mSummaryImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.summaryImage, "field 'mSummaryImage'"), R.id.summaryImage, "field 'mSummaryImage'");
        target.mSummaryDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.summaryDescTV, "field 'mSummaryDesc'"), R.id.summaryDescTV, "field 'mSummaryDesc'");
        target.errorLL = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.errorLL, "field 'errorLL'"), R.id.errorLL, "field 'errorLL'");
    }

    @Override
    public void unbind(T target) {
        target.mSummaryImage = null;
        target.mSummaryDesc = null;
        target.errorLL = null;
    }
}
