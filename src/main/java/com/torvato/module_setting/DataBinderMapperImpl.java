/*
 * Resolves this module's data-binding layouts. getDataBinder turns a framework layout id into a
 * local case number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected one and constructs the matching binding class. getLayoutId goes the other way, from tag
 * to layout id, and convertBrIdToString names binding variable ids. Layouts this mapper does not
 * know yield null or 0. collectDependencies names the mappers of the libraries this module builds
 * on.
 */
package com.torvato.module_setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_setting.databinding.ModuleSettingActivityOpinion2BindingImpl;
import com.torvato.module_setting.databinding.ModuleSettingHelpcenterBindingImpl;
import com.torvato.module_setting.databinding.ModuleSettingHelpcenterDetailpageBindingImpl;
import com.torvato.module_setting.databinding.ModuleSettingHelpcenterSubBindingImpl;
import com.torvato.module_setting.databinding.ModuleSettingItemStyle1BindingImpl;
import com.torvato.module_setting.databinding.ModuleSettingItemStyle2BindingImpl;
import com.torvato.module_setting.databinding.ModuleSettingItemStyle3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps module_setting's data-binding layouts to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an id it does not hold, and
   * getDataBinder reads 0 as a layout from outside this module.
   */
  private static final int LAYOUT_MODULESETTINGACTIVITYOPINION2 = 1;

  private static final int LAYOUT_MODULESETTINGHELPCENTER = 2;

  private static final int LAYOUT_MODULESETTINGHELPCENTERDETAILPAGE = 3;

  private static final int LAYOUT_MODULESETTINGHELPCENTERSUB = 4;

  private static final int LAYOUT_MODULESETTINGITEMSTYLE1 = 5;

  private static final int LAYOUT_MODULESETTINGITEMSTYLE2 = 6;

  private static final int LAYOUT_MODULESETTINGITEMSTYLE3 = 7;

  /**
   * Seven entries, one per layout. Its values must match the cases in getDataBinder, and its keys
   * must match the layout ids in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_setting_activity_opinion2, LAYOUT_MODULESETTINGACTIVITYOPINION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_setting_helpcenter, LAYOUT_MODULESETTINGHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_setting_helpcenter_detailpage, LAYOUT_MODULESETTINGHELPCENTERDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_setting_helpcenter_sub, LAYOUT_MODULESETTINGHELPCENTERSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_setting_item_style1, LAYOUT_MODULESETTINGITEMSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_setting_item_style2, LAYOUT_MODULESETTINGITEMSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_setting_item_style3, LAYOUT_MODULESETTINGITEMSTYLE3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not from this module, and the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODULESETTINGACTIVITYOPINION2: {
          // The tag must match exactly; a known layout id with any other tag throws
          // IllegalArgumentException naming the tag received, rather than falling through to null.
          if ("layout/module_setting_activity_opinion2_0".equals(tag)) {
            return new ModuleSettingActivityOpinion2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_setting_activity_opinion2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULESETTINGHELPCENTER: {
          // For example, a view inflated from module_setting_helpcenter with the tag
          // "layout/module_setting_helpcenter_0" gets a ModuleSettingHelpcenterBindingImpl.
          if ("layout/module_setting_helpcenter_0".equals(tag)) {
            return new ModuleSettingHelpcenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_setting_helpcenter is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULESETTINGHELPCENTERDETAILPAGE: {
          if ("layout/module_setting_helpcenter_detailpage_0".equals(tag)) {
            return new ModuleSettingHelpcenterDetailpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_setting_helpcenter_detailpage is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULESETTINGHELPCENTERSUB: {
          if ("layout/module_setting_helpcenter_sub_0".equals(tag)) {
            return new ModuleSettingHelpcenterSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_setting_helpcenter_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULESETTINGITEMSTYLE1: {
          if ("layout/module_setting_item_style1_0".equals(tag)) {
            return new ModuleSettingItemStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_setting_item_style1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULESETTINGITEMSTYLE2: {
          if ("layout/module_setting_item_style2_0".equals(tag)) {
            return new ModuleSettingItemStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_setting_item_style2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULESETTINGITEMSTYLE3: {
          if ("layout/module_setting_item_style3_0".equals(tag)) {
            return new ModuleSettingItemStyle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_setting_item_style3 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. It returns null in every case, but first throws if a known layout's first
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two dependencies: the androidx base adapters mapper and lib_base's mapper. The overall
    // data-binding lookup can consult them for layouts and variables outside this module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the table is built only when convertBrIdToString first runs; id 0 is _all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId and built on first use; its keys are the same tag
   * strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/module_setting_activity_opinion2_0", com.torvato.module_setting.R.layout.module_setting_activity_opinion2);
      sKeys.put("layout/module_setting_helpcenter_0", com.torvato.module_setting.R.layout.module_setting_helpcenter);
      sKeys.put("layout/module_setting_helpcenter_detailpage_0", com.torvato.module_setting.R.layout.module_setting_helpcenter_detailpage);
      sKeys.put("layout/module_setting_helpcenter_sub_0", com.torvato.module_setting.R.layout.module_setting_helpcenter_sub);
      sKeys.put("layout/module_setting_item_style1_0", com.torvato.module_setting.R.layout.module_setting_item_style1);
      sKeys.put("layout/module_setting_item_style2_0", com.torvato.module_setting.R.layout.module_setting_item_style2);
      sKeys.put("layout/module_setting_item_style3_0", com.torvato.module_setting.R.layout.module_setting_item_style3);
    }
  }
}
