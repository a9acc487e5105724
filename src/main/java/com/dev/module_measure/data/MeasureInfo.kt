/*
 * Bundles the settings and results of one measurement; it is Serializable, so a whole instance can
 * be stored or passed as one value.
 */
package com.dev.module_measure.data

import java.io.Serializable

data class MeasureInfo(var bodyHeight: Int = 170,
                       var measureType: Int = 1,
                       var objType: Int = 1,
                       var imagePath:String = "",
                       var objHeight: Float = 0.0f,
                       var areaImgPath: String = "",
                       var areaResult: String = "") : Serializable
