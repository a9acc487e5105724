/*
 * Estimates how far content moved vertically between two bitmaps, in pixels, using OpenCV.
 * calPicOffsetY does this by phase correlation over whole grayscale images. getOffsetHeightPixels
 * instead thresholds both images into contours and takes up to max contours nearest the first
 * image's centre as references. It then matches them to contours in the second image by equal
 * rotated-rect area and averages their vertical centre shifts. The object holds no state between
 * calls.
 */
package com.dev.module_measure.utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import kotlin.math.pow
import kotlin.math.sqrt
import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.RotatedRect
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

object MeasureUtils {

    /**
     * Caps how many reference rectangles are taken from the origin image.
     */
    private const val max = 3

    /**
     * Returns only the magnitude of the vertical shift, so direction is lost: a shift of -12.4
     * gives 12.4. phaseCorrelate needs both images to be the same size.
     */
    fun calPicOffsetY(bmp1: Bitmap, bmp2: Bitmap): Double {

        var mat1 = Mat(bmp1.height, bmp1.height, CvType.CV_8UC4)
        Utils.bitmapToMat(bmp1, mat1)
        var mat2 = Mat(bmp2.height, bmp2.height, CvType.CV_8UC4)
        Utils.bitmapToMat(bmp2, mat2)
        // phaseCorrelate takes single-channel floating-point images.
        Imgproc.cvtColor(mat1, mat1, Imgproc.COLOR_RGBA2GRAY)
        mat1.convertTo(mat1, CvType.CV_32F)
        Imgproc.cvtColor(mat2, mat2, Imgproc.COLOR_RGBA2GRAY)
        mat2.convertTo(mat2, CvType.CV_32F)
        // The returned point holds the sub-pixel x and y translation between the two images.
        val response = Imgproc.phaseCorrelate(mat1, mat2)
        LogUtils.d("point : ${response.x}, ${response.y}")
        return Math.abs(response.y)
    }

    fun getOffsetHeightPixels(origin: Bitmap, cBitmap: Bitmap): Int {
        val rects = ArrayList<RotatedRect>()
        // A fresh list is passed because calHeight removes references as they are matched.
        rects.addAll(findCenter3Box(origin))
        return calHeight(rects, cBitmap)
    }


    private fun findCenter3Box(bitmap: Bitmap): List<RotatedRect> {
        // The centre uses integer halves: a 1080x1920 bitmap gives (540, 960).
        val sortedRects = sortRect(bitmap.width / 2, bitmap.height / 2, getContours(bitmap))
        return if (sortedRects.size > max) {
            sortedRects.subList(0, max)
        } else sortedRects
    }


    // Orders the contours' bounding rects by their distance to the point (x, y), nearest first.
    private fun sortRect(x: Int, y: Int, cont: MutableList<MatOfPoint>): ArrayList<RotatedRect> {
        val sortedList = ArrayList<RotatedRect>()
        for (i in cont.indices) {
            // minAreaRect needs float points, so each contour is converted to MatOfPoint2f first.
            val rect = Imgproc.minAreaRect(MatOfPoint2f(*cont[i].toArray()))
            if (sortedList.isNotEmpty()) {
                val dis = sqrt(
                    (y - rect.center.y.toFloat()).pow(2) + (x - rect.center.x.toFloat()).pow(2)
                )
                var inserted = false
                for (j in sortedList.indices) {
                    val sr = sortedList[j]
                    val d = sqrt(
                        (y - sr.center.y.toFloat()).pow(2) + (x - sr.center.x.toFloat()).pow(2)
                    )
                    // Only a strictly greater distance triggers insertion, so equal distances keep
                    // their contour order: distances 5, 3, 5 sort as 3, first 5, second 5.
                    if (d > dis) {
                        sortedList.add(j, rect)
                        inserted = true
                        break
                    }
                }
                if (!inserted) sortedList.add(rect)
            } else sortedList.add(rect)
        }

        return sortedList
    }

    /**
     * A candidate matches a reference only when their rect areas are exactly equal, so 40x20 and
     * 20x40 also match. Candidates are tried nearest the centre first.
     */
    private fun calHeight(rectList: ArrayList<RotatedRect>, placeBitmap: Bitmap): Int {
        val cont = getContours(placeBitmap)
        var totalShift = 0.0
        var matches = 0
        val candidates = sortRect(placeBitmap.width / 2, placeBitmap.height / 2, cont)
        for (candidate in candidates) {
            // Stops once every reference has been consumed.
            if (rectList.isEmpty()) break
            for (reference in rectList) {
                if (candidate.size.area() == reference.size.area()) {
                    // The result is the mean of the matched shifts: 10 and 20 give 15.
                    totalShift += Math.abs(candidate.center.y - reference.center.y)
                    matches++
                    // Removing reference and breaking at once keeps the loop over rectList from
                    // continuing after the list changes, and stops it from matching twice.
                    rectList.remove(reference)
                    break
                }
            }
        }
        // Returns 0 when nothing matched; otherwise the mean is truncated toward zero, so 15.8
        // gives 15.
        return if (matches == 0) 0 else (totalShift / matches).toInt()
    }

    private fun getContours(bitmap: Bitmap): MutableList<MatOfPoint> {
        val mat = Mat(bitmap.height, bitmap.height, CvType.CV_8UC4)
        Utils.bitmapToMat(bitmap, mat)
        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_RGB2GRAY)
        Imgproc.GaussianBlur(mat, mat, Size(1.0, 1.0), 0.0, 0.0)
        // With THRESH_OTSU the 0.0 threshold is ignored and chosen from the histogram instead.
        Imgproc.threshold(mat, mat, 0.0, 255.0, Imgproc.THRESH_OTSU)
        val hierarchy = Mat.zeros(Size(1.0, 1.0), CvType.CV_8UC1)
        val cont = ArrayList<MatOfPoint>()
        // RETR_TREE returns nested contours as well as outer ones; the hierarchy is not used
        // afterwards.
        Imgproc.findContours(mat, cont, hierarchy, Imgproc.RETR_TREE, Imgproc.CHAIN_APPROX_TC89_L1)
        return cont
    }
}
