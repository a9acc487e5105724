/*
 * Integer ids for bindable names, which the module's mapper turns back into strings.
 */
package com.torvato.module_hp_tool;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
