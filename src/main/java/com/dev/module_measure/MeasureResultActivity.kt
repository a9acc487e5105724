/*
 * Displays one measurement passed in as a serializable MeasureInfo extra. initView reads that
 * extra and fills a horizontal RecyclerView pager with either one bitmap (height) or two bitmaps
 * (area). For an area measurement, tab selection drives the pager. The toolbar copies the result
 * text, saves a rendering of the result area to the album, or shares an image through a
 * FileProvider chooser. Every click handler reads measureInfo, so none of them may run before
 * initView assigns it.
 */
package com.dev.module_measure

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dev.module_measure.data.MeasureInfo
import com.dev.module_measure.data.toTwoNum
import com.dev.module_measure.databinding.ActivityMeasureBinding
import com.dev.module_measure.dialog.LoadingDialog
import com.dev.module_measure.mimetype.MimeUtils
import com.dev.module_measure.model.MainModel
import com.torvato.lib_base.BaseApplication
import com.google.android.material.tabs.TabLayout
import com.ijj.tookit.file.IFileUtils
import com.ijj.tookit.file.saveToAlbum
import com.dorvevo.common.mvvm.viewModel.BaseViewModelActivity2
import com.dorvevo.common.utils.BaseConfigFileProvider
import com.dorvevo.common.utils.MyStatusBarUtils
import com.dorvevo.common.utils.TimeUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.opencv.android.BaseLoaderCallback
import org.opencv.android.LoaderCallbackInterface
import org.opencv.android.OpenCVLoader

/**
 * Shows one measurement result: a height value with its photo, or, for an area measurement, the area result
 * image and the original image under two tabs.
 */
class MeasureResultActivity : BaseViewModelActivity2<MainModel, ActivityMeasureBinding>() {

    /**
     * EXTRA_DATA is the one key shared by showMeasureResult, which writes the extra, and initView,
     * which reads it back.
     */
    companion object {
        const val EXTRA_DATA = "extra_data"

        /**
         * This is the entry point for callers. MeasureInfo must be Serializable, because initView
         * reads it with getSerializableExtra.
         */
        fun showMeasureResult(context: Context, data: MeasureInfo) {
            val intent = Intent(context, MeasureResultActivity::class.java).apply {
                putExtra(EXTRA_DATA, data)
            }
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): MainModel {
        return MainModel()
    }

    override fun createViewBinding(): ActivityMeasureBinding {
        return ActivityMeasureBinding.inflate(layoutInflater)
    }

    /**
     * The adapter is created lazily, on its first access in initView when it is attached to the
     * container.
     */
    private val resultAdapter by lazy {
        ResultAdapter()
    }

    /**
     * This is assigned only in initView. The copy and share handlers read it, so they depend on
     * initView having run first.
     */
    private lateinit var measureInfo: MeasureInfo

    /**
     * The order matters: in the area case, tab index 0 scrolls to the area image and index 1 to
     * the original, matching the order of the adapter list.
     */
    private val tabs = listOf("测量结果","原图")


    /**
     * The callback is passed to the OpenCV loader. It has no overrides, so BaseLoaderCallback's
     * own handling applies.
     */
    private val mLoaderCallback = object : BaseLoaderCallback(BaseApplication.getApplication()){
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#00000000")
        // On API 33 and above the typed overload is used. In both branches a missing extra throws
        // rather than yielding null.
        measureInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_DATA, MeasureInfo::class.java)!!
        } else {
            intent.getSerializableExtra(EXTRA_DATA) as MeasureInfo
        }
        // initDebug tries to load the native library packaged with the app. Only if that fails
        // does loading go through initAsync; otherwise success is reported to the callback
        // immediately.
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_0_0, this, mLoaderCallback);
        } else {
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }

        // The same title is the header text and the file name of the saved PNG.
        val title = "拍照测量${TimeUtils.currentTimeString()}"
        binding.tvTitle.text = title
        binding.ivBack.setOnClickListener { finish() }
        binding.tvCopy.setOnClickListener { copyToClipboard() }
        // Saving captures binding.resultArea as it is currently drawn, not the source image files.
        binding.tvSave.setOnClickListener { saveResultImageToLocal(binding.resultArea, title)  }
        binding.tvShare.setOnClickListener { shareResultImage(this, binding.resultArea) }

        binding.container.apply {
            adapter = resultAdapter
            layoutManager = LinearLayoutManager(
                this@MeasureResultActivity, LinearLayoutManager.HORIZONTAL, false
            )
            // Swallow touches so pages only change through the tabs
            setOnTouchListener { _, _ ->
                return@setOnTouchListener true
            }
            // The snap helper settles each smooth scroll on exactly one page.
            PagerSnapHelper().attachToRecyclerView(this)
        }

        // An area measurement has a result image and the original image
        if (measureInfo.measureType == CameraActivity.MEASURE_AREA) {
            // Each label becomes a tab in list order, so a tab's position equals its adapter
            // position.
            tabs.forEach { text ->
                binding.indicator.addTab(binding.indicator.newTab().apply {
                    this.text = text
                }) }
            binding.indicator.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // The tab position is used directly as the item index, for example the
                        // second tab gives position 1, the original image.
                        binding.container.smoothScrollToPosition(it.position)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

            })
            // The area result text is not shown here; it is reachable only through copy.
            binding.tvResult.visibility = View.GONE
            resultAdapter.images = listOf(
                BitmapFactory.decodeFile(measureInfo.areaImgPath),
                BitmapFactory.decodeFile(measureInfo.imagePath)
            )
        }else{
            // INVISIBLE rather than GONE keeps the indicator's space, so the layout matches the
            // area case.
            binding.indicator.visibility = View.INVISIBLE
            // For a height measurement the adapter gets a single page, the captured photo.
            val bitmap =  BitmapFactory.decodeFile(measureInfo.imagePath)
            binding.tvResult.text = "测量高度：${measureInfo.objHeight.toTwoNum()}cm"
            resultAdapter.images = listOf(bitmap)
        }
    }

    private fun copyToClipboard() {
        // The cast is nullable, so if the service is missing the copy is skipped and no toast
        // appears. An area result copies areaResult as stored, while a height result copies the
        // formatted height with a cm suffix.
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("MeasureResult", if (measureInfo.measureType == CameraActivity.MEASURE_AREA) measureInfo.areaResult else "${measureInfo.objHeight.toTwoNum()}cm")
        clipboardManager?.let {
            it.setPrimaryClip(clipData)
            ToastUtils.showShort("已复制到剪贴板")
        }
    }


    /**
     * The coroutine starts on Main so the dialog is shown and dismissed on the UI thread.
     * Rendering and saving run on Default, and the dialog stays up until the save returns.
     * lifecycleScope ties the job to this activity.
     */
    private fun saveResultImageToLocal(view: View, title: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val dialog = LoadingDialog()
            dialog.show(supportFragmentManager, "loading_dialog")
            withContext(Dispatchers.Default) {
                view.drawToBitmap().saveToAlbum(this@MeasureResultActivity, "$title.png")
            }
            dialog.dismiss()
            ToastUtils.showShort("已保存到相册")
        }
    }


    /**
     * An area result shares the stored area image file as is. A height result renders the view,
     * writes it as a JPEG through IFileUtils, and shares that returned path.
     */
    private fun shareResultImage(context: Context, view: View) {
        if (measureInfo.measureType == CameraActivity.MEASURE_AREA) {
            share(File(measureInfo.areaImgPath), context)
        }else{
            lifecycleScope.launch(Dispatchers.Main) {
                val dialog = LoadingDialog()
                dialog.show(supportFragmentManager, "loading_dialog")
                // This is a nullable var because it is assigned inside the withContext block and
                // read after it.
                var bitmap: Bitmap? = null
                withContext(Dispatchers.Default) {
                    bitmap = view.drawToBitmap()
                }
                dialog.dismiss()
                bitmap?.let {
                    val path = IFileUtils.getInstance().saveBitmap2Jpg(it)
                    share(File(path), context)
                }
            }
        }
    }

    /**
     * pkg would limit the intent to one app; no caller in this class passes it, so the chooser
     * lists every matching target.
     */
    private fun share(
        shareFile: File, context: Context,
        pkg: String? = null
    ) {

        // The authority is the package name plus ".fileProvider", and it yields a content URI in
        // place of a file path.
        val uri: Uri = BaseConfigFileProvider.getUriForFile(
            context,
            context.packageName + ".fileProvider",
            shareFile
        )


        // The MIME type follows the file extension, so a png or jpg file gets an image type.
        val mimeType = MimeUtils.guessMimeTypeFromExtension(shareFile.extension)
        val intent = Intent(Intent.ACTION_SEND)

        pkg?.let {
            intent.setPackage(it)
        }
        intent.type = mimeType
        // Assigning flags replaces any earlier ones. The read grant lets the receiving app open
        // the content URI, and NEW_TASK is added on top.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.putExtra(Intent.EXTRA_STREAM, uri)


        // The chooser title is the file name without its extension.
        context.startActivity(
            Intent.createChooser(
                intent,
                shareFile.nameWithoutExtension
            )
        )

    }

    /**
     * Each bitmap becomes one page, an ImageView as wide as the list.
     */
    class ResultAdapter : RecyclerView.Adapter<ResultAdapter.ViewHolder>() {

        /**
         * The setter ignores null and keeps the previous list. A non-null list notifies positions
         * 0 through size minus 1.
         */
        var images: List<Bitmap>? = null
            set(value) {
                value?.let {
                    field = it
                    notifyItemRangeChanged(0, it.size)
                }
            }

        class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            /**
             * MATCH_PARENT width makes each item fill the horizontal list, so one page shows at a
             * time.
             */
            val view = ImageView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Glide loads the in-memory Bitmap at this position into the holder's view.
            images?.let {
                Glide.with(holder.imageView)
                    .load(it[position])
                    .into(holder.imageView)
            }
        }

        override fun getItemCount(): Int {
            // The count is zero until images is first set.
            return images?.size ?: 0
        }
    }
}
