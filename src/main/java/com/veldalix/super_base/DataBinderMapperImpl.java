/*
 * Maps this module's five layout resource ids to their binding classes. getDataBinder turns the
 * layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It checks that the root
 * view's tag is the expected "layout/<name>_0" string and constructs the matching BindingImpl; ids
 * outside the table yield null. getLayoutId does the reverse, from tag to layout id, and
 * convertBrIdToString turns variable ids into names. collectDependencies adds the base adapters
 * mapper so its ids are resolved too.
 */
package com.veldalix.super_base;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.veldalix.super_base.databinding.BaseAcBaseListBindingImpl;
import com.veldalix.super_base.databinding.BaseAcBasePageBindingImpl;
import com.veldalix.super_base.databinding.BaseFmBaseListBindingImpl;
import com.veldalix.super_base.databinding.DialogLoading2BindingImpl;
import com.veldalix.super_base.databinding.DialogWheelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
  @Override
  public List<android.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<android.databinding.DataBinderMapper> result = new ArrayList<android.databinding.DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A 0 therefore
   * means "not a layout of this module".
   */
  private static final int LAYOUT_BASEACBASELIST = 1;
  private static final int LAYOUT_BASEACBASEPAGE = 2;
  private static final int LAYOUT_BASEFMBASELIST = 3;
  private static final int LAYOUT_DIALOGLOADING2 = 4;
  private static final int LAYOUT_DIALOGWHEEL = 5;
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_ac_base_list, LAYOUT_BASEACBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_ac_base_page, LAYOUT_BASEACBASEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fm_base_list, LAYOUT_BASEFMBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_2, LAYOUT_DIALOGLOADING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel, LAYOUT_DIALOGWHEEL);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_wheel maps to 5 and reaches the dialog_wheel case; any other id
    // maps to 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEACBASELIST: {
          // The tag must match exactly; any other tag on this layout throws
          // IllegalArgumentException naming the tag received.
          if ("layout/base_ac_base_list_0".equals(tag)) {
            return new BaseAcBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ac_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACBASEPAGE: {
          if ("layout/base_ac_base_page_0".equals(tag)) {
            return new BaseAcBasePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ac_base_page is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFMBASELIST: {
          if ("layout/base_fm_base_list_0".equals(tag)) {
            return new BaseFmBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fm_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING2: {
          if ("layout/dialog_loading_2_0".equals(tag)) {
            return new DialogLoading2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHEEL: {
          if ("layout/dialog_wheel_0".equals(tag)) {
            return new DialogWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wheel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check this method returns null for every layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_wheel_0" gives R.layout.dialog_wheel; an unlisted tag gives
    // null, returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must stay identical to the tag strings checked in getDataBinder and cover the same five
     * layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/base_ac_base_list_0", R.layout.base_ac_base_list);
      sKeys.put("layout/base_ac_base_page_0", R.layout.base_ac_base_page);
      sKeys.put("layout/base_fm_base_list_0", R.layout.base_fm_base_list);
      sKeys.put("layout/dialog_loading_2_0", R.layout.dialog_loading_2);
      sKeys.put("layout/dialog_wheel_0", R.layout.dialog_wheel);
    }
  }
}
