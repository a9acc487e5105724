package com.dev.module_measure.data

/**
 * Each constant carries its meaning in the comment above it; nothing here ties them to integer
 * codes.
 */
enum class MeasureType {
    //测高（地面放置）
    HEIGHT_PLACE,

    //测高（悬挂）
    HEIGHT_HANG,

    //测面积
    AREA_CAL
}
