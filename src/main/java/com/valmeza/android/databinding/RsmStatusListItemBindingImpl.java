/*
 * Fills two of the status list item's text views from an RSMAssociateStatusData: statusDate gets
 * the effective and end date keys as a range, and statusEmpType gets a status label plus FT or PT.
 * Changes are tracked in mDirtyFlags under a lock. setStatusData and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears the bits, then rebuilds both strings and sets
 * the views only when bit 0x1 or 0x2 was set. associateStatus is held by the binding, but its text
 * is never set here.
 */
package com.valmeza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.roster.model.RSMAssociateStatusData;
import com.valmeza.android.storemanager.utils.RSMUtility;

public class RsmStatusListItemBindingImpl extends RsmStatusListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Registering the associate_status id places that view at index 3 of the bindings array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.associate_status, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RsmStatusListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the size of the bindings array: the root layout at index 0 plus the three text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RsmStatusListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched; bindings 3, 2 and 1 become associateStatus, statusDate
        // and statusEmpType, in the parent constructor's order.
        super(bindingComponent, root, 0
                , (com.valmeza.android.storemanager.customviews.RSMTextView) bindings[3]
                , (com.valmeza.android.storemanager.customviews.RSMTextView) bindings[2]
                , (com.valmeza.android.storemanager.customviews.RSMTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags these views carried in the inflated layout.
        this.mboundView0.setTag(null);
        this.statusDate.setTag(null);
        this.statusEmpType.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills both views even before any statusData is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving 0x2 as the only pending bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the variable id of statusData
        if (1 == variableId) {
            setStatusData((com.valmeza.android.storemanager.roster.model.RSMAssociateStatusData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusData(@Nullable com.valmeza.android.storemanager.roster.model.RSMAssociateStatusData statusData) {
        this.statusData = statusData;
        synchronized (this) {
            // ORs the bit so a pending invalidation is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // With no observable fields, field changes never mark the binding dirty.
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass marks a
            // new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RSMAssociateStatusData statusData = this.statusData;
        java.lang.String statusEmpTypeText = null;
        java.lang.String statusDateText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dateOfHireSDF = RSMGlobalVariables.dateOfHireSDF;
            java.lang.String statusDataEndDateSkey = null;
            java.lang.String statusDataEffDateSkey = null;
            java.lang.String statusDataEmpType = null;

            // With null data all four values stay null, so the status test fails and the label
            // falls to the second resource string with PT.
            if (statusData != null) {
                // read statusData.empStatus
                statusEmpTypeText = statusData.getEmpStatus();
                // read statusData.endDateSkey
                statusDataEndDateSkey = statusData.getEndDateSkey();
                // read statusData.effDateSkey
                statusDataEffDateSkey = statusData.getEffDateSkey();
                // read statusData.empType
                statusDataEmpType = statusData.getEmpType();
            }

            // read statusData.empStatus.equals("A")
            boolean statusDataEmpStatusEqualsA;
            if (statusEmpTypeText != null) {
                statusDataEmpStatusEqualsA = statusEmpTypeText.equals("A");
            } else {
                statusDataEmpStatusEqualsA = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusDataEmpStatusEqualsA) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Each date key is read as yyyyMMdd and rewritten in the pattern from
            // RSMGlobalVariables.dateOfHireSDF.
            java.lang.String formattedEndDate = RSMUtility.getFormattedDateBinding(statusDataEndDateSkey, "yyyyMMdd", dateOfHireSDF);
            java.lang.String formattedEffDate = RSMUtility.getFormattedDateBinding(statusDataEffDateSkey, "yyyyMMdd", dateOfHireSDF);

            // read statusData.empType.equals("F")
            boolean statusDataEmpTypeEqualsF;
            if (statusDataEmpType != null) {
                statusDataEmpTypeEqualsF = statusDataEmpType.equals("F");
            } else {
                statusDataEmpTypeEqualsF = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusDataEmpTypeEqualsF) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            java.lang.String statusName;
            // Only an empStatus of exactly "A" selects the first resource string; any other value,
            // including null, selects the second.
            if (statusDataEmpStatusEqualsA) {
                statusName = statusEmpType.getResources().getString(R.string.R_1000000000795);
            } else {
                statusName = statusEmpType.getResources().getString(R.string.R_1000000000821);
            }

            // Gives "<effective> - <end>" from the two formatted dates.
            statusDateText = String.format("%s - %s", formattedEffDate, formattedEndDate);
            // For example, empStatus "A" with empType "F" gives the first label followed by " -
            // FT"; any empType other than "F" gives " - PT".
            statusEmpTypeText = String.format("%s - %s", statusName, statusDataEmpTypeEqualsF ? "FT" : "PT");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.statusDate, statusDateText);
            TextViewBindingAdapter.setText(this.statusEmpType, statusEmpTypeText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): statusData
        flag 1 (0x2L): null
        flag 2 (0x4L): statusData.empStatus.equals("A") ? false
        flag 3 (0x8L): statusData.empStatus.equals("A") ? true
        flag 4 (0x10L): statusData.empType.equals("F") ? false
        flag 5 (0x20L): statusData.empType.equals("F") ? true
    flag mapping end*/
}
