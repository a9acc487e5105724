/*
 * A 2D point with an optional label; clone keeps the coordinates but drops the label.
 */
package com.dev.module_measure.data

data class TPoint (val x:Float,val y:Float,var text:String? = null) {
    fun clone():TPoint {
        return TPoint(x,y,null)
    }
}
