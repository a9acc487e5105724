/*
 * Maps this module's layout resource ids to their binding classes and back. getDataBinder
 * translates a layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local number, checks the root
 * view's tag against the expected string and builds the matching BindingImpl. getLayoutId reverses
 * a tag to a resource id through InnerLayoutIdLookup, and convertBrIdToString turns BR ids into
 * names through InnerBrLookup. The tables are filled in static initializers and only read
 * afterwards, so tag strings, layout ids and BR values must agree across them. collectDependencies
 * names the mappers of other packages whose layouts this one does not cover.
 */
package com.torvato.module_hp_tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_hp_tool.databinding.ActivityHpGongJuCountBindingImpl;
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuGuangXianBindingImpl;
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuLcdBindingImpl;
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuMd5BindingImpl;
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuMoneyBindingImpl;
import com.torvato.module_hp_tool.databinding.ActivityHpGongJuRiQiBindingImpl;
import com.torvato.module_hp_tool.databinding.ActivityHpSleepMonitorBindingImpl;
import com.torvato.module_hp_tool.databinding.FragmentFwGongJuTabBindingImpl;
import com.torvato.module_hp_tool.databinding.FragmentFwRiQiJiSuanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get yields 0 for an absent key, which
   * getDataBinder reads as a layout from outside this module.
   */
  private static final int LAYOUT_ACTIVITYHPGONGJUCOUNT = 1;

  private static final int LAYOUT_ACTIVITYHPGONGJUGUANGXIAN = 2;

  private static final int LAYOUT_ACTIVITYHPGONGJULCD = 3;

  private static final int LAYOUT_ACTIVITYHPGONGJUMD5 = 4;

  private static final int LAYOUT_ACTIVITYHPGONGJUMONEY = 5;

  private static final int LAYOUT_ACTIVITYHPGONGJURIQI = 6;

  private static final int LAYOUT_ACTIVITYHPSLEEPMONITOR = 7;

  private static final int LAYOUT_FRAGMENTFWGONGJUTAB = 8;

  private static final int LAYOUT_FRAGMENTFWRIQIJISUAN = 9;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; sized for the nine
   * layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_gong_ju_count, LAYOUT_ACTIVITYHPGONGJUCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_gong_ju_guang_xian, LAYOUT_ACTIVITYHPGONGJUGUANGXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_gong_ju_lcd, LAYOUT_ACTIVITYHPGONGJULCD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_gong_ju_md5, LAYOUT_ACTIVITYHPGONGJUMD5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_gong_ju_money, LAYOUT_ACTIVITYHPGONGJUMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_gong_ju_ri_qi, LAYOUT_ACTIVITYHPGONGJURIQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_sleep_monitor, LAYOUT_ACTIVITYHPSLEEPMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fw_gong_ju_tab, LAYOUT_FRAGMENTFWGONGJUTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fw_ri_qi_ji_suan, LAYOUT_FRAGMENTFWRIQIJISUAN);
  }

  /**
   * Example: for R.layout.activity_hp_gong_ju_md5 the lookup gives 4, the switch picks
   * LAYOUT_ACTIVITYHPGONGJUMD5, and the view's tag must equal "layout/activity_hp_gong_ju_md5_0"
   * for an ActivityHpGongJuMd5BindingImpl to be built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout not registered here falls through to null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The layout's root view carries the tag; without one there is nothing to validate, so the
      // call fails before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPGONGJUCOUNT: {
          // Calling equals on the literal tolerates a non-String tag; any mismatch ends in
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_hp_gong_ju_count_0".equals(tag)) {
            return new ActivityHpGongJuCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_gong_ju_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPGONGJUGUANGXIAN: {
          if ("layout/activity_hp_gong_ju_guang_xian_0".equals(tag)) {
            return new ActivityHpGongJuGuangXianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_gong_ju_guang_xian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPGONGJULCD: {
          if ("layout/activity_hp_gong_ju_lcd_0".equals(tag)) {
            return new ActivityHpGongJuLcdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_gong_ju_lcd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPGONGJUMD5: {
          if ("layout/activity_hp_gong_ju_md5_0".equals(tag)) {
            return new ActivityHpGongJuMd5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_gong_ju_md5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPGONGJUMONEY: {
          if ("layout/activity_hp_gong_ju_money_0".equals(tag)) {
            return new ActivityHpGongJuMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_gong_ju_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPGONGJURIQI: {
          if ("layout/activity_hp_gong_ju_ri_qi_0".equals(tag)) {
            return new ActivityHpGongJuRiQiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_gong_ju_ri_qi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPSLEEPMONITOR: {
          if ("layout/activity_hp_sleep_monitor_0".equals(tag)) {
            return new ActivityHpSleepMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_sleep_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFWGONGJUTAB: {
          if ("layout/fragment_fw_gong_ju_tab_0".equals(tag)) {
            return new FragmentFwGongJuTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fw_gong_ju_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFWRIQIJISUAN: {
          if ("layout/fragment_fw_ri_qi_ji_suan_0".equals(tag)) {
            return new FragmentFwRiQiJiSuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fw_ri_qi_ji_suan is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null, a tagless first view of a known layout
   * throws, and every other path also returns null because no case constructs a binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // Null and unknown tags both map to 0, the same "no layout" value used by the lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing; returning tmpVal directly for a missing key would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of four mappers is built on each call; this mapper handles only its own nine
    // layouts, and layouts from those packages are left to them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_setting.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR: indexes and names must match BR's constants, or convertBrIdToString returns the
   * wrong name or null. Being a nested class, its table is built on first use of sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings checked in getDataBinder, each paired with its R.layout id;
   * changing a tag in one place but not the other would stop getLayoutId and getDataBinder from
   * agreeing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_hp_gong_ju_count_0", com.torvato.module_hp_tool.R.layout.activity_hp_gong_ju_count);
      sKeys.put("layout/activity_hp_gong_ju_guang_xian_0", com.torvato.module_hp_tool.R.layout.activity_hp_gong_ju_guang_xian);
      sKeys.put("layout/activity_hp_gong_ju_lcd_0", com.torvato.module_hp_tool.R.layout.activity_hp_gong_ju_lcd);
      sKeys.put("layout/activity_hp_gong_ju_md5_0", com.torvato.module_hp_tool.R.layout.activity_hp_gong_ju_md5);
      sKeys.put("layout/activity_hp_gong_ju_money_0", com.torvato.module_hp_tool.R.layout.activity_hp_gong_ju_money);
      sKeys.put("layout/activity_hp_gong_ju_ri_qi_0", com.torvato.module_hp_tool.R.layout.activity_hp_gong_ju_ri_qi);
      sKeys.put("layout/activity_hp_sleep_monitor_0", com.torvato.module_hp_tool.R.layout.activity_hp_sleep_monitor);
      sKeys.put("layout/fragment_fw_gong_ju_tab_0", com.torvato.module_hp_tool.R.layout.fragment_fw_gong_ju_tab);
      sKeys.put("layout/fragment_fw_ri_qi_ji_suan_0", com.torvato.module_hp_tool.R.layout.fragment_fw_ri_qi_ji_suan);
    }
  }
}
