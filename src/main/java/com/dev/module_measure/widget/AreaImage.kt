/*
 * Lets the user tap out a polygon on top of an image, then measures it and renders the result into
 * a new bitmap. Each finger-up adds a point to pointList. After at least two points, a tap near
 * the first point closes the shape, blocks further input and fires closeAction. Undo, redo and
 * clear move points between pointList and the undoList snapshot. Either startMeasure labels each
 * edge, computes the scaled area with OpenCV and stores it in realArea, and only then builds the
 * result bitmap, which reads realArea.
 */
package com.dev.module_measure.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.LogUtils
import com.dev.module_measure.data.TPoint
import com.dev.module_measure.data.toTwoNum
import com.ijj.tookit.file.IFileUtils

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot

import org.opencv.core.MatOfPoint
import org.opencv.core.Point
import org.opencv.imgproc.Imgproc

class AreaImage @JvmOverloads constructor(
    c: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(c, attrs, defStyle) {
    /**
     * Set only by a closing tap or by redo; while true, onTouchEvent ignores input and drawArea
     * fills the polygon.
     */
    private var closed = false
    var closeAction: (() -> Unit)? = null

    /**
     * Points in tap order; once closed, the last entry is a clone of the first, so the outline
     * ends where it began.
     */
    private val pointList = mutableListOf<TPoint>()
    /**
     * Snapshot of a longer pointList taken by undo or clear; redo replays from it by index. Any
     * new tap empties it.
     */
    private val undoList = mutableListOf<TPoint>()

    private val yCirclePaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 2f
            style = Paint.Style.FILL_AND_STROKE
            color = Color.YELLOW
        }
    /**
     * Also sets the closing hit area: a square reaching 1.5 times this radius (30) on each side of
     * the first point.
     */
    private val yellowRadius = 20f

    private val wCirclePaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 2f
            style = Paint.Style.FILL_AND_STROKE
            color = Color.WHITE
        }
    private val whiteRadius = 16f

    private val linePaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 10f
            style = Paint.Style.STROKE
            color = Color.parseColor("#3275E0")
        }

    private val areaPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 10f
            style = Paint.Style.FILL_AND_STROKE
            color = Color.parseColor("#5C8FFF")
            alpha = 128
        }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 30f
    }
    private var areaBitmap: Bitmap? = null

    private var originBitmap: Bitmap? = null

    /**
     * About 0.7071; measured lengths are multiplied by it once and areas by its square (0.5).
     */
    private val areaN = cos(Math.toRadians(45.0))

    private var realArea: String? = null

    // use to draw text
    private val textYellowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.YELLOW
        textSize = 40f
    }

    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        originBitmap = bm
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawArea(canvas)

        areaBitmap?.apply {
            canvas.drawBitmap(this, 0f, 0f, Paint())
        }
    }

    private fun drawArea(canvas: Canvas) {
        if (closed) {
            // draw area
            canvas.drawPath(getPath(), areaPaint)
        }
        // Each edge runs from the previous point to this one, and its label is the text stored on
        // this endpoint by startMeasure.
        pointList.forEachIndexed { index, point ->
            if (index > 0) {
                // draw line
                val startPoint = pointList[index - 1]
                canvas.drawLine(
                    startPoint.x,
                    startPoint.y,
                    point.x,
                    point.y,
                    linePaint
                )
                // draw text on line
                point.text?.apply {
                    // the label is drawn along the edge
                    val path = Path().apply {
                        moveTo(startPoint.x, startPoint.y)
                        lineTo(point.x, point.y)
                    }
                    // drawTextOnPath measures this offset along the edge from its start, using
                    // half the horizontal gap only. Example: (0,0)→(200,0) starts the label 100 px
                    // in.
                    val hOffset: Float = abs(startPoint.x - point.x) / 2
                    // No vertical offset, so the label sits on its edge.
                    val vOffset = 0f
                    canvas.drawTextOnPath(
                        this,
                        path,
                        hOffset,
                        vOffset,
                        textPaint
                    )
                }
            }
        }

        // Handles are drawn after all lines so they sit on top, with white inside yellow.
        pointList.forEach {
            canvas.drawCircle(it.x, it.y, yellowRadius, yCirclePaint)
            canvas.drawCircle(it.x, it.y, whiteRadius, wCirclePaint)
        }
    }

    /**
     * With no points the path stays empty. close() joins the last point back to the first.
     */
    private fun getPath() = Path().apply {
        pointList.forEachIndexed { index, point ->
            if (index == 0) {
                moveTo(point.x, point.y)
            } else {
                lineTo(point.x, point.y)
            }
        }
        close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consuming every event, even before a closed shape, ensures this view keeps receiving the
        // gesture so that ACTION_UP arrives.
        if (closed) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                addPoint(event.x, event.y)
            }
        }
        return true
    }

    /**
     * 逻辑：
     * 1. 手指按下时，不展示，手指抬起时，展示
     * 2. 点击第一个点附近时闭合图形，结束添加点的操作
     */
    private fun addPoint(x: Float, y: Float) {
        // Closing needs at least two existing points. Example: first point at (100,100); a tap at
        // (125,90) lies inside 70..130 on both axes, so it closes the shape instead of adding a
        // point.
        if (pointList.size > 1) {
            // add last point
            val firstPoint = pointList.first()
            val rect = RectF(
                firstPoint.x - yellowRadius * 1.5f, firstPoint.y - yellowRadius * 1.5f,
                firstPoint.x + yellowRadius * 1.5f, firstPoint.y + yellowRadius * 1.5f
            )
            if (rect.contains(x, y)) {
                // A copy of the first point is added rather than a new TPoint at the tap position,
                // so the outline closes exactly.
                val lastPoint = firstPoint.clone()
                pointList.add(lastPoint)
                // After closing there is nothing left to redo.
                undoList.clear()
                closed = true
                invalidate()
                closeAction?.invoke()
                return
            }
        }
        // A fresh tap starts a new history, so stale redo points are dropped.
        if (undoList.isNotEmpty()) {
            undoList.clear()
        }
        pointList.add(TPoint(x, y))
        invalidate()
    }

    /**
     * If originBitmap is null, genResultBitmap does nothing and action is never called.
     */
    fun startMeasure(baseHeight: Float, action: (String, String) -> Unit) {
        if (pointList.isEmpty()) {
            LogUtils.e("error, point empty")
            return
        }
        var startPoint = pointList.first()
        val opencvPoint = mutableListOf<Point>()
        LogUtils.d("areaN: ${areaN}")
        // Example: an edge 100 px long gets the label of 0.7071 × 100 / 100. The label is attached
        // to the edge's end point.
        pointList.forEachIndexed { index, tPoint ->
            if(index > 0) {
                val distance = calDis(tPoint, startPoint)
                val pdis = areaN.toFloat() * distance / 100
                tPoint.text = pdis.toTwoNum() + "m"
                startPoint = tPoint
            }
            opencvPoint.add(Point(tPoint.x.toDouble(), tPoint.y.toDouble()))
        }
        // contourArea returns the unsigned polygon area. The duplicated closing point adds nothing
        // to it.
        val pointArea = Imgproc.contourArea(MatOfPoint().apply {
            fromList(opencvPoint)
        })
        LogUtils.d("pointArea: $pointArea")
        // Example: a pointArea of 20000 gives 20000 × 0.5 / 10000 = 1.0.
        val finalArea = pointArea * areaN * areaN / 10000
        LogUtils.d("final area : $finalArea")
        // Must be set before genResultBitmap, which reads it with !!.
        realArea = "${finalArea.toFloat().toTwoNum()}㎡"
        // Runs synchronously. The action receives the saved file path and the area text.
        genResultBitmap {
            val localPath = IFileUtils.getInstance().saveBitmap2Jpg(it)
            action.invoke(localPath, "${finalArea.toFloat().toTwoNum()}㎡")
        }
    }

    /**
     * The same calculation as the callback version, but it resumes with (file path, area text) or
     * fails. It resumes inside genResultBitmap, on the calling thread.
     */
    suspend fun startMeasure() = suspendCoroutine<Pair<String, String>> { cont ->
        // With no points or no source bitmap there is no result, so the caller gets an error
        // instead of waiting forever.
        if (pointList.isEmpty() || originBitmap == null) {
            LogUtils.e("error, point empty")
            cont.resumeWithException(IllegalStateException("nothing to measure"))
            return@suspendCoroutine
        }
        var startPoint = pointList.first()
        val opencvPoint = mutableListOf<Point>()
        LogUtils.d("areaN: ${areaN}")
        pointList.forEachIndexed { index, tPoint ->
            if(index > 0) {
                val distance = calDis(tPoint, startPoint)
                val pdis = areaN.toFloat() * distance / 100
                tPoint.text = pdis.toTwoNum() + "m"
                startPoint = tPoint
            }
            opencvPoint.add(Point(tPoint.x.toDouble(), tPoint.y.toDouble()))
        }
        val pointArea = Imgproc.contourArea(MatOfPoint().apply {
            fromList(opencvPoint)
        })
        LogUtils.d("pointArea: $pointArea")
        val finalArea = pointArea * areaN * areaN / 10000
        LogUtils.d("final area : $finalArea")
        realArea = "${finalArea.toFloat().toTwoNum()}㎡"
        genResultBitmap {
            val localPath = IFileUtils.getInstance().saveBitmap2Jpg(it)
            cont.resume(Pair(localPath, "${finalArea.toFloat().toTwoNum()}㎡"))
        }
    }

    /**
     * Needs the view laid out: Bitmap.createBitmap rejects a zero width or height.
     */
    private fun genResultBitmap(action: ((Bitmap) -> Unit)) {
        originBitmap?.apply {
            val newBitmap = Bitmap.createBitmap(this@AreaImage.width, this@AreaImage.height, Bitmap.Config.ARGB_8888)
            // The source is stretched to exactly the view size, so touch coordinates line up with
            // its pixels without mapping.
            val scaleBitmap = Bitmap.createScaledBitmap(this, this@AreaImage.width, this@AreaImage.height, true)
            val canvas = Canvas(newBitmap)
            canvas.drawBitmap(scaleBitmap, 0f, 0f, Paint())
            // Draws the same overlay as onDraw into the offscreen canvas.
            drawArea(canvas)

            // draw the description
            val region = Region().also {
                // Clipping to the view rectangle keeps the bounds within the bitmap. The label
                // goes at the bounding-box centre, not the polygon centroid.
                it.setPath(
                    getPath(),
                    Region(0, 0, this@AreaImage.width, this@AreaImage.height)
                )
            }
            val bound = region.bounds
            val x: Float = bound.centerX().toFloat()
            val y: Float = bound.centerY().toFloat()

            val text = realArea!!
            canvas.drawText(text, x - 40, y, textYellowPaint)
            action.invoke(newBitmap)
        }
    }

    /**
     * Straight-line pixel distance between two points.
     */
    private fun calDis(p1: TPoint, p2: TPoint): Float {
        val a = p1.x - p2.x
        val b = p1.y - p2.y
        return hypot(a, b)
    }

    fun clear() {
        // Keeps the longest history, so clearing after some undos still lets redo restore the full
        // list.
        if (pointList.size > undoList.size) {
            undoList.clear()
            undoList.addAll(pointList)
        }
        pointList.clear()
        closed = false
        invalidate()
    }

    fun undo(): Boolean {
        // When nothing is left to remove, it just reports the current closed state.
        if (pointList.isEmpty()) return closed
        if (undoList.isEmpty()) {
            undoList.addAll(pointList)
        } else if (pointList.size > undoList.size) {
            undoList.clear()
            undoList.addAll(pointList)
        }
        // Removing the closing clone reopens the shape, so closed always becomes false here.
        pointList.removeAt(pointList.size - 1)
        if (closed) {
            closed = false
        }
        invalidate()
        return closed
    }

    fun redo(): Boolean {
        // Redo re-adds undoList[pointList.size], meaning the next point in order.
        if (undoList.isNotEmpty() && pointList.size <= undoList.size && pointList != undoList) {
            val point = undoList[pointList.size]
            // Re-adding a point already in the list (by equals), such as the closing clone, closes
            // the shape again.
            if (pointList.contains(point)) {
                closed = true
            }
            pointList.add(point)
            invalidate()
        }
        return closed
    }
}
