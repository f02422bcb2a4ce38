/*
 * Resolves data-binding requests for the single layout rsm_status_list_item. It creates that
 * layout's binding from a tagged root view and translates between binding ids, tags and layout
 * ids. The library's base-adapter mapper is added as a dependency so its bindings are found as
 * well.
 */
package com.valmeza.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmeza.android.databinding.RsmStatusListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps the layout resource id to internal index 1. SparseIntArray returns 0 for absent keys, so
   * 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmeza.android.R.layout.rsm_status_list_item, 1);
  }

  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }

  public String convertBrIdToString(int brId) {
    return BrIdLookup.sKeys.get(brId);
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layouts fall through to the final return of null.
    layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (layoutId > 0) {
      Object object = view.getTag();
      if (object == null)
        throw new RuntimeException("view must have a tag"); 
      if (layoutId != 1)
        return null; 
      // The tag must name exactly this layout's root view; any other tag throws
      // IllegalArgumentException rather than building the wrong binding.
      if ("layout/rsm_status_list_item_0".equals(object))
        return new RsmStatusListItemBindingImpl(component, view); 
      throw new IllegalArgumentException("The tag for rsm_status_list_item is invalid. Received: " + object);
    } 
    return null;
  }

  /**
   * Multi-view roots are never bound here: after checking that a known layout's first view is
   * tagged, the method returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0) {
      if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0)
        return null; 
      if (views[0].getTag() == null)
        throw new RuntimeException("view must have a tag"); 
    } 
    return null;
  }

  /**
   * Reverses the tag check: "layout/rsm_status_list_item_0" yields the layout resource id, while
   * null or any other tag yields 0.
   */
  public int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    Integer integer = LayoutIdLookup.sKeys.get(tag);
    return (integer != null) ? integer.intValue() : 0;
  }

  private static class BrIdLookup {
    /**
     * SparseArray.get yields null for any id other than 0 and 1.
     */
    static final SparseArray<String> sKeys;

    static  {
      SparseArray<String> sparseArray = new SparseArray<>(3);
      sKeys = sparseArray;
      sparseArray.put(0, "_all");
      sKeys.put(1, "statusData");
    }
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> sKeys;

    static  {
      HashMap<Object, Object> hashMap = new HashMap<Object, Object>(1);
      sKeys = (HashMap)hashMap;
      hashMap.put("layout/rsm_status_list_item_0", Integer.valueOf(com.valmeza.android.R.layout.rsm_status_list_item));
    }
  }
}
