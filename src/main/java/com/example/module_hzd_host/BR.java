package com.example.module_hzd_host;

/**
 * Binding variable ids for this module; they must match InnerBrLookup in DataBinderMapperImpl.
 */
public class BR {
  /**
   * 0 is reserved: notifying it refreshes every bound property.
   */
  public static final int _all = 0;

  public static final int data = 1;
}
