/*
 * Formats the current local time for file names, with Locale.US keeping digits ASCII.
 */
package com.dorvevo.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /** 当前时间，如 20240101_120000，可直接用作文件名 */
    public static String currentTimeString() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
