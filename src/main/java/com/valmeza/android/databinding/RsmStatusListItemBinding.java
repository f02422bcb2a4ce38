/*
 * Declares the data binding for the rsm_status_list_item layout: it holds the layout's three text
 * views and the bindable statusData variable, and offers static inflate and bind methods. The
 * inflate methods inflate the layout through ViewDataBinding.inflateInternal. The bind methods
 * attach to a view already inflated from that layout. Each uses DataBindingUtil's default
 * component unless one is passed. Subclasses must implement setStatusData to store the value and
 * schedule a rebind.
 */
package com.valmeza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.customviews.RSMTextView;
import com.valmeza.android.storemanager.roster.model.RSMAssociateStatusData;

public abstract class RsmStatusListItemBinding extends ViewDataBinding {
  @NonNull
  public final RSMTextView associateStatus;

  @NonNull
  public final RSMTextView statusDate;

  @NonNull
  public final RSMTextView statusEmpType;

  @Bindable
  protected RSMAssociateStatusData statusData;

  /**
   * The views arrive already found by the subclass; the local field count is how many observable
   * fields the binding watches.
   */
  protected RsmStatusListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RSMTextView associateStatus, RSMTextView statusDate, RSMTextView statusEmpType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associateStatus = associateStatus;
    this.statusDate = statusDate;
    this.statusEmpType = statusEmpType;
  }

  public abstract void setStatusData(@Nullable RSMAssociateStatusData statusData);

  @Nullable
  public RSMAssociateStatusData getStatusData() {
    return statusData;
  }

  @NonNull
  public static RsmStatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RsmStatusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RsmStatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RsmStatusListItemBinding>inflateInternal(inflater, R.layout.rsm_status_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RsmStatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // layout itself.
    return ViewDataBinding.<RsmStatusListItemBinding>inflateInternal(inflater, R.layout.rsm_status_list_item, null, false, component);
  }

  public static RsmStatusListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RsmStatusListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from rsm_status_list_item.
    return (RsmStatusListItemBinding)bind(component, view, R.layout.rsm_status_list_item);
  }
}
