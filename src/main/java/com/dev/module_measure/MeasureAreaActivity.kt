/*
 * Shows a saved photo in ivOriginPic and measures an area on it. MeasureInfo arrives through the
 * intent, OpenCV is loaded, and delete, undo, redo and the view's closeAction turn the measure
 * button on or off. Measuring runs off the main thread behind a loading dialog and stores the area
 * image path and result in measureInfo. It then opens MeasureResultActivity and closes this
 * screen.
 */
package com.dev.module_measure

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dev.module_measure.data.MeasureInfo
import com.dev.module_measure.databinding.ActivityMeasureAreaBinding
import com.dev.module_measure.dialog.LoadingDialog
import com.dev.module_measure.model.MainModel
import com.torvato.lib_base.BaseApplication
import com.dorvevo.common.mvvm.viewModel.BaseViewModelActivity2
import com.dorvevo.common.utils.MyStatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.opencv.android.BaseLoaderCallback
import org.opencv.android.LoaderCallbackInterface
import org.opencv.android.OpenCVLoader

class MeasureAreaActivity : BaseViewModelActivity2<MainModel, ActivityMeasureAreaBinding>() {

    private lateinit var originBitmap: Bitmap
    /**
     * Read from the intent in initView, then filled with the area image path and result before it
     * is passed on.
     */
    lateinit var measureInfo: MeasureInfo

    override fun createViewModel(): MainModel = MainModel()
    override fun createViewBinding(): ActivityMeasureAreaBinding =
        ActivityMeasureAreaBinding.inflate(layoutInflater)


    private val mLoaderCallback: BaseLoaderCallback =
        object : BaseLoaderCallback(BaseApplication.getApplication()) {
        }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#00000000")
        // From Android 13 the typed overload is used; both branches throw if the extra is missing
        // or of another type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            measureInfo = intent.getSerializableExtra(
                EXTRA_DATA,
                MeasureInfo::class.java
            )!!
        } else {
            measureInfo = intent.getSerializableExtra(EXTRA_DATA) as MeasureInfo
        }

        //加载Opencv
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_0_0, this, mLoaderCallback);
        } else {
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivCloseTip.setOnClickListener {
            binding.topTip.visibility = View.INVISIBLE
        }

        originBitmap = BitmapFactory.decodeFile(measureInfo.imagePath)
        binding.ivOriginPic.setImageBitmap(originBitmap)

        Glide.with(binding.ivOriginPic).load(originBitmap).into(binding.ivOriginPic)

        binding.tvDelete.setOnClickListener {
            binding.ivOriginPic.clear()
            measureEnabled(false)
        }
        binding.tvUndo.setOnClickListener {
            // The Boolean returned by undo, and by redo below, directly decides whether measuring
            // stays enabled.
            val undo = binding.ivOriginPic.undo()
            measureEnabled(undo)
        }
        binding.tvRedo.setOnClickListener {
            val redo = binding.ivOriginPic.redo()
            measureEnabled(redo)
        }

        binding.ivOriginPic.closeAction = {
            measureEnabled(true)
        }
        binding.tvMeasure.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                val dialog = LoadingDialog()
                dialog.show(supportFragmentManager, "loading_dialog")
                // Runs startMeasure on the Default dispatcher while the dialog shows; the
                // following lines wait for it, so the result screen gets the updated measureInfo.
                withContext(Dispatchers.Default) {
                    val pair = binding.ivOriginPic.startMeasure()
                    measureInfo.areaImgPath = pair.first
                    measureInfo.areaResult = pair.second
                }
                dialog.dismiss()
                MeasureResultActivity.showMeasureResult(this@MeasureAreaActivity, measureInfo)
                finish()
            }
        }

        // Measuring starts disabled until closeAction, undo or redo enables it.
        measureEnabled(false)
    }


    /**
     * Disabled buttons are also dimmed to 70% opacity.
     */
    private fun measureEnabled(enable: Boolean) {
        binding.tvMeasure.isEnabled = enable
        if (!enable) {
            binding.tvMeasure.alpha = 0.7F
        } else {
            binding.tvMeasure.alpha = 1F
        }
    }

    companion object {

        const val EXTRA_DATA = "extra_data"

        /**
         * Puts data under EXTRA_DATA, which is the key initView reads back.
         */
        fun startMeasure(context: Context, data: MeasureInfo) {
            val intent = Intent(context, MeasureAreaActivity::class.java)
            intent.putExtra(EXTRA_DATA, data)
            context.startActivity(intent)
        }

    }
}
