package com.alibaba.android.arouter.facade.service;

/**
 * Stand-in for ARouter's SerializationService: no service of it is registered here.
 */
public interface SerializationService {
}
