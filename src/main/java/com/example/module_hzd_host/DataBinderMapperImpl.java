/*
 * Maps this module's three data-binding layouts to their generated binding classes. The
 * data-binding runtime calls getDataBinder with a layout resource id, which
 * INTERNAL_LAYOUT_ID_LOOKUP first turns into a small local index; the view's tag must then equal
 * the one tag expected for that layout before a binding is built. getLayoutId and
 * convertBrIdToString go the other way, from tag to layout id and from variable index to name, and
 * collectDependencies names the mappers this module relies on.
 */
package com.example.module_hzd_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.databinding.ActivityMyunitchangeBindingImpl;
import com.example.module_hzd_host.databinding.FragmentSizeHomepageBindingImpl;
import com.example.module_hzd_host.databinding.FragmentSizeThirdpageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMYUNITCHANGE = 1;

  private static final int LAYOUT_FRAGMENTSIZEHOMEPAGE = 2;

  private static final int LAYOUT_FRAGMENTSIZETHIRDPAGE = 3;

  /**
   * SparseIntArray.get returns 0 for an absent key, so the local indices start at 1 and 0 means
   * the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myunitchange, LAYOUT_ACTIVITYMYUNITCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_size_homepage, LAYOUT_FRAGMENTSIZEHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_size_thirdpage, LAYOUT_FRAGMENTSIZETHIRDPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id skips the whole block and ends in return null, so layouts of other
    // modules are left for other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMYUNITCHANGE: {
          // Only this exact tag is accepted; a known layout whose root carries any other tag
          // throws IllegalArgumentException rather than returning null.
          if ("layout/activity_myunitchange_0".equals(tag)) {
            return new ActivityMyunitchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myunitchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIZEHOMEPAGE: {
          if ("layout/fragment_size_homepage_0".equals(tag)) {
            return new FragmentSizeHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_size_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIZETHIRDPAGE: {
          if ("layout/fragment_size_thirdpage_0".equals(tag)) {
            return new FragmentSizeThirdpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_size_thirdpage is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: none of the three layouts is built here, so even a known id returns
    // null; its only effect is the exception for an untagged first view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check: "layout/fragment_size_homepage_0" gives
    // R.layout.fragment_size_homepage, and unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Index 1 gives "data", index 0 gives "_all", and any other index gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_myunitchange_0", com.example.module_hzd_host.R.layout.activity_myunitchange);
      sKeys.put("layout/fragment_size_homepage_0", com.example.module_hzd_host.R.layout.fragment_size_homepage);
      sKeys.put("layout/fragment_size_thirdpage_0", com.example.module_hzd_host.R.layout.fragment_size_thirdpage);
    }
  }
}
