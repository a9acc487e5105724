package com.alibaba.android.arouter.facade.template;

/**
 * Stand-in for ARouter's ISyringe: fills a target's routed fields.
 */
public interface ISyringe {
    void inject(Object target);
}
