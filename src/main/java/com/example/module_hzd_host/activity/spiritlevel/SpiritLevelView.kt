/*
 * Draws a spirit level: a round gauge, a vertical bar to its left and a horizontal bar below it,
 * each with a bubble drawn green when level and red otherwise. onMeasure stores the view size. The
 * first onDraw builds and caches every layout Rect from that size, scaling dp distances by the
 * ratio of view size to screen size. updateView turns pitch and roll into a new bubble position,
 * clamps it to the bars and asks for a redraw. It does nothing until that first draw has built all
 * the rects.
 */
package com.example.module_hzd_host.activity.spiritlevel

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.example.module_hzd_host.R

class SpiritLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int =0
): View(context, attrs, defStyleAttr) {
    /**
     * Set from the measure specs in onMeasure and read only when the cached rects are first built,
     * so later size changes do not move anything already laid out.
     */
    private var mWidth = 0
    private var mHeight = 0
    private val backgroundSrc: Bitmap
    private val bottomBackgroundSrc: Bitmap
    private val leftBackgroundSrc: Bitmap
    private val spiritLevelRedDot: Bitmap
    private val spiritLevelGreenDot: Bitmap
    private val mPaint = Paint()
    private val bubbleShadow = dp2px(2.0f) //气泡阴影宽

    /**
     * Used as divisors in mWidth / mWidthPixels, so a view narrower than the screen shrinks every
     * dp margin in proportion.
     */
    private val mWidthPixels: Int //屏幕宽、高
    private val mHeightPixels: Int //屏幕宽、高

    private var mCenterRect: Rect? = null  //中间的小圆背景
    private var mLeftRect: Rect? = null    //左侧的垂直仪背景
    private var mBottomRect: Rect? = null  //底部的水平仪背景

    //水平仪气泡
    private var mCenterBubbleRect: Rect? = null
    private var mLeftBubbleRect: Rect? = null
    private var mBottomBubbleRect: Rect? = null

    // 水泡的中心点
    private var centerBubbleX = 0
    /**
     * centerBubbleX/Y is the moving bubble position written by updateView; the left bar bubble
     * reuses its Y and the bottom bar bubble reuses its X.
     */
    private var centerBubbleY = 0

    // 水泡的中心点
    private val centerBubblexy = Point()
    /**
     * Fixed level positions, set once in drawBackground and compared with the moving position to
     * choose green or red.
     */
    private val leftBubblexy = Point()
    private val bottomBubblexy = Point()


    //中间小圆的半径
    private var radius = 0

    /**
     * All bitmaps are decoded once here and reused on every draw.
     */
    init {
        val displayMetrics = context.resources.displayMetrics
        mWidthPixels = displayMetrics.widthPixels
        mHeightPixels = displayMetrics.heightPixels

        backgroundSrc = BitmapFactory.decodeResource(resources, R.mipmap.icon_spirit_bg)
        bottomBackgroundSrc = BitmapFactory.decodeResource(resources, R.mipmap.icon_horizontal_spirit_level_bar)
        leftBackgroundSrc = BitmapFactory.decodeResource(resources, R.mipmap.icon_vertical_spirit_level_bar)
        spiritLevelRedDot = BitmapFactory.decodeResource(resources, R.mipmap.icon_spirit_red_dot)
        spiritLevelGreenDot = BitmapFactory.decodeResource(resources, R.mipmap.icon_spirit_green_dot)
        mPaint.isAntiAlias = true
    }


    /**
     * drawBackground must run first because drawBubble reads mLeftRect and the center coordinates
     * that it builds.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawBubble(canvas)
    }

    //画气泡
    private fun drawBubble(canvas: Canvas) {
        //画气泡
        canvas.save()
        // Bubble size follows the left bar's thickness plus the shadow, e.g. a 40 px bar with a 6
        // px shadow gives (20 + 6.0).toInt() = 26.
        val bubbleRadius = ((mLeftRect!!.right - mLeftRect!!.left) / 2 + bubbleShadow).toInt()
        // 画中心的水平仪
        if (mCenterBubbleRect == null) {
            mCenterBubbleRect = Rect()
        }
        mCenterBubbleRect!!.left = centerBubbleX - bubbleRadius
        mCenterBubbleRect!!.right = centerBubbleX + bubbleRadius
        mCenterBubbleRect!!.top = centerBubbleY - bubbleRadius
        mCenterBubbleRect!!.bottom = centerBubbleY + bubbleRadius

        //如果气泡在中心点，则用绿色，否则用红色
        if (centerBubbleX == centerBubblexy.x && centerBubbleY == centerBubblexy.y) {
            canvas.drawBitmap(spiritLevelGreenDot, null, mCenterBubbleRect!!, mPaint)
        } else {
            canvas.drawBitmap(spiritLevelRedDot, null, mCenterBubbleRect!!, mPaint)
        }

        // 画左侧的垂直仪
        if (mLeftBubbleRect == null) {
            mLeftBubbleRect = Rect()
        }
        mLeftBubbleRect!!.left = leftBubblexy.x - bubbleRadius
        // Horizontally fixed at the bar's center; only the vertical position follows the gauge
        // bubble.
        mLeftBubbleRect!!.top = centerBubbleY - bubbleRadius
        mLeftBubbleRect!!.right = leftBubblexy.x + bubbleRadius
        mLeftBubbleRect!!.bottom = centerBubbleY + bubbleRadius
        //如果气泡在中心点，则用绿色，否则用红色
        if (centerBubbleY == leftBubblexy.y) {
            canvas.drawBitmap(spiritLevelGreenDot, null, mLeftBubbleRect!!, mPaint)
        } else {
            canvas.drawBitmap(spiritLevelRedDot, null, mLeftBubbleRect!!, mPaint)
        }
        // 画底部的水平仪
        if (mBottomBubbleRect == null) {
            mBottomBubbleRect = Rect()
        }
        // Vertically fixed at the bar's middle; only the horizontal position follows the gauge
        // bubble.
        mBottomBubbleRect!!.left = centerBubbleX - bubbleRadius
        mBottomBubbleRect!!.top = bottomBubblexy.y - bubbleRadius
        mBottomBubbleRect!!.right = centerBubbleX + bubbleRadius
        mBottomBubbleRect!!.bottom = bottomBubblexy.y + bubbleRadius
        //如果气泡在中心点，则用绿色，否则用红色
        if (centerBubbleX == bottomBubblexy.x) {
            canvas.drawBitmap(spiritLevelGreenDot, null, mBottomBubbleRect!!, mPaint)
        } else {
            canvas.drawBitmap(spiritLevelRedDot, null, mBottomBubbleRect!!, mPaint)
        }
        canvas.restore()
    }

    //绘制背景
    private fun drawBackground(canvas: Canvas) {
        canvas.save()
        //中间的小圆背景
        if (mCenterRect == null) {
            mCenterRect = Rect()

            // Integer math after toInt, e.g. at density 3 with the view as wide as the screen: 153
            // * 1080 / 1080 = 153, giving a 774 px square centered vertically.
            mCenterRect!!.left = dp2px(51f).toInt() * mWidth / mWidthPixels
            val width = mWidth - mCenterRect!!.left * 2
            mCenterRect!!.right = mCenterRect!!.left + width
            mCenterRect!!.top = (mHeight - width) / 2
            mCenterRect!!.bottom = mCenterRect!!.top + width
            centerBubbleX = (mCenterRect!!.right - mCenterRect!!.left) / 2 + mCenterRect!!.left
            centerBubbleY = (mCenterRect!!.bottom - mCenterRect!!.top) / 2 + mCenterRect!!.top
            centerBubblexy.x = centerBubbleX
            centerBubblexy.y = centerBubbleY

            radius = ((mCenterRect!!.right - mCenterRect!!.left) / 2 - dp2px(26f) * mWidth / mWidthPixels).toInt()
        }
        canvas.drawBitmap(backgroundSrc, null, mCenterRect!!, mPaint)

        //左侧的垂直仪
        if (mLeftRect == null) {
            mLeftRect = Rect()
            // The bar runs from 16 dp in from the edge to 10 dp short of the gauge. Its height
            // comes from the bitmap's aspect ratio and it is centered on the gauge, e.g. width 75
            // on a 20x200 bitmap gives 750, offset (774 - 750) / 2 = 12.
            mLeftRect!!.left = (dp2px(16f) * mWidth / mWidthPixels).toInt()
            mLeftRect!!.right = (mCenterRect!!.left - dp2px(10f) * mWidth / mWidthPixels).toInt()
            val height = (mLeftRect!!.right - mLeftRect!!.left) * leftBackgroundSrc.height / leftBackgroundSrc.width //图片比例缩放
            val offset = (mCenterRect!!.bottom - mCenterRect!!.top - height) / 2
            mLeftRect!!.top = mCenterRect!!.top + offset
            mLeftRect!!.bottom = mCenterRect!!.bottom - offset
            leftBubblexy.x = (mLeftRect!!.right - mLeftRect!!.left) / 2 + mLeftRect!!.left
            // Same Y as the gauge center, so the left bubble is green exactly when the gauge
            // bubble is vertically level.
            leftBubblexy.y = centerBubbleY
        }
        canvas.drawBitmap(leftBackgroundSrc, null, mLeftRect!!, mPaint)


        //底部的水平仪
        if (mBottomRect == null) {
            mBottomRect = Rect()
            val width = mCenterRect!!.right - mCenterRect!!.left
            // Length equals the left bar's height and thickness equals its width, so the bottom
            // bar is the vertical bar turned sideways. It is centered under the gauge and placed
            // 30 dp below it, scaled by the height ratio.
            val offsetX = (width - (mLeftRect!!.bottom - mLeftRect!!.top)) / 2
            mBottomRect!!.left = mCenterRect!!.left + offsetX
            mBottomRect!!.right = mCenterRect!!.right - offsetX
            mBottomRect!!.top = mCenterRect!!.bottom + (dp2px(30f) * mHeight / mHeightPixels).toInt()
            mBottomRect!!.bottom = mBottomRect!!.top + (mLeftRect!!.right - mLeftRect!!.left)
            bottomBubblexy.x = centerBubbleX
            bottomBubblexy.y = mBottomRect!!.top + (mBottomRect!!.bottom - mBottomRect!!.top) / 2
        }
        canvas.drawBitmap(bottomBackgroundSrc, null, mBottomRect!!, mPaint)
        canvas.restore()

    }

    /**
     * Takes the raw spec sizes, not the measured size, so the size mode is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

    /**
     * Only refreshes the stored size; rects built earlier stay as they are.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mHeight = measuredHeight
        mWidth = measuredWidth
    }

    private fun dp2px(value: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
    }


    /**
     * Offset = free travel (gauge width minus bubble diameter, halved with Int division) * angle /
     * MAX_ANGLE. E.g. (774 - 52) / 2 = 361 and roll 15 gives 180 px to the right, while positive
     * pitch moves down. The result is then clamped so the bubble never leaves the bars.
     */
    fun updateView(pitch: Double, roll: Double) {
        // The rects exist only after the first onDraw, so earlier sensor updates are dropped.
        if (mCenterRect == null || null == mCenterBubbleRect || null == mBottomBubbleRect || null == mBottomRect || null == mLeftBubbleRect || null == mLeftRect) {
            return
        }
        //计算 角度与控件的位移比例
        centerBubbleX =
            centerBubblexy.x + ((mCenterRect!!.right - mCenterRect!!.left - (mCenterBubbleRect!!.right - mCenterBubbleRect!!.left)) / 2 * roll / MAX_ANGLE).toInt()
        centerBubbleY =
            centerBubblexy.y + ((mCenterRect!!.bottom - mCenterRect!!.top - (mCenterBubbleRect!!.bottom - mCenterBubbleRect!!.top)) / 2 * pitch / MAX_ANGLE).toInt()

        // 底部水平仪 如果滑出了水平仪，就绑定到两侧
        if (centerBubbleX < mBottomRect!!.left) {
            centerBubbleX = mBottomRect!!.left //绑定到左侧
        } else if (centerBubbleX > mBottomRect!!.right) {
            centerBubbleX = mBottomRect!!.right //绑定到右侧
        }

        // 左侧水平仪 如果滑出了水平仪，就绑定上下
        if (centerBubbleY < mLeftRect!!.top) {
            centerBubbleY = mLeftRect!!.top //绑定到上侧
        } else if (centerBubbleY > mLeftRect!!.bottom) {
            centerBubbleY = mLeftRect!!.bottom //绑定到下侧
        }
        // postInvalidate allows this to be called from a non-UI thread, such as a sensor callback.
        this.postInvalidate()
    }

    companion object {
        private const val TAG = "SpiritLevelView"
        /**
         * The tilt at which the offset equals the full free travel; larger angles are cut back by
         * the clamping.
         */
        private const val MAX_ANGLE = 30 //最大倾角
    }
}
