package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for ARouter's @Route (the served arouter-api cannot initialise under Robolectric): the
 * path an activity is opened at. Kept at run time, where the stand-in ARouter reads it.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    /**
     * Only path is kept; the library's annotation also has other members, such as group.
     */
    String path();
}
