/*
 * Binds the six views of a note row into the notes adapter's holder, and nulls them again on
 * unbind. For each id, findRequiredView throws when the id is missing, and castView converts the
 * view to the field's declared type.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * <p/>
 * Annotation processor-generated class for {@link com.valmeza.android.storemanager.openshifts.adapter.RSMOpenShiftsNotesAdapter.RSMViewHolder}
 * <p/>
 * <p/>
 * This code is automatically generated. DO NOT MODIFY!
 * <p/>
 * <p/>
 * Source: RSMOpenShiftsNotesAdapter$RSMViewHolder$$ViewBinder.java
 */
public class RSMOpenShiftsNotesAdapter$RSMViewHolder$$ViewBinder<T extends RSMOpenShiftsNotesAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs from ButterKnife.bind in the holder's constructor, before that constructor uses
     * noteListItem and mDeleteBtn. Both must therefore be bound here, or the permission checks
     * would act on null fields.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_notes_text, "field 'mNotesTextTV'");
        target.mNotesTextTV = finder.castView(view, R.id.tv_notes_text, "field 'mNotesTextTV'");
        view = finder.findRequiredView(source, R.id.last_updated_time_tv, "field 'mUpdatedTimeTextTV'");
        target.mUpdatedTimeTextTV = finder.castView(view, R.id.last_updated_time_tv, "field 'mUpdatedTimeTextTV'");
        view = finder.findRequiredView(source, R.id.last_updated_by_tv, "field 'mUpdatedByTextTV'");
        target.mUpdatedByTextTV = finder.castView(view, R.id.last_updated_by_tv, "field 'mUpdatedByTextTV'");
        view = finder.findRequiredView(source, R.id.btn_delete, "field 'mDeleteBtn'");
        target.mDeleteBtn = finder.castView(view, R.id.btn_delete, "field 'mDeleteBtn'");
        view = finder.findRequiredView(source, R.id.noteListItem, "field 'noteListItem'");
        target.noteListItem = finder.castView(view, R.id.noteListItem, "field 'noteListItem'");
        // The R.id.content view must be a CoordinatorLayout, otherwise castView fails for
        // mContentMain.
        view = finder.findRequiredView(source, R.id.content, "field 'mContentMain'");
        target.mContentMain = finder.castView(view, R.id.content, "field 'mContentMain'");
    }

    /**
     * Clears the same six fields that bind assigns.
     */
    @Override
    public void unbind(T target) {
        target.mNotesTextTV = null;
        target.mUpdatedTimeTextTV = null;
        target.mUpdatedByTextTV = null;
        target.mDeleteBtn = null;
        target.noteListItem = null;
        target.mContentMain = null;
    }
}
