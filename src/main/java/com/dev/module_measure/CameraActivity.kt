/*
 * Guides the user through a series of camera shots and turns the phone's pitch at each shot into
 * either an object height or a value passed to the area screen. initView reads the measurement
 * type from the launching intent and starts the camera when permission already exists. It also
 * wires the buttons and starts the orientation sensor, whose events keep the latest pitch in
 * angle. Each capture press runs takePicture, which copies angle into the field for the current
 * mStep, saves only the first photo, and advances mStep until the last shot calls startMeasure.
 * The body height from InputDialog and the placed or hanging choice in measureInfo decide the
 * number of steps and the formula that startMeasure uses.
 */
package com.dev.module_measure

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.dev.module_measure.data.MeasureInfo
import com.dev.module_measure.databinding.ActivityCameraBinding
import com.dev.module_measure.dialog.InputDialog
import com.dev.module_measure.dialog.InstructionDialog
import com.dev.module_measure.model.MainModel
import com.fenghuajueli.libbasecoreui.recycler.hide
import com.fenghuajueli.libbasecoreui.recycler.show
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.ijj.tookit.file.IFileUtils
import com.dorvevo.common.mvvm.viewModel.BaseViewModelActivity2
import com.dorvevo.common.utils.MyStatusBarUtils
import io.fotoapparat.Fotoapparat
import io.fotoapparat.log.logcat
import io.fotoapparat.parameter.Zoom
import io.fotoapparat.result.BitmapPhoto
import java.io.File
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * The activity is itself the SensorEventListener, so this object is registered in initSensor and
 * onRestart and removed in onStop and onDestroy.
 */
class CameraActivity : BaseViewModelActivity2<MainModel, ActivityCameraBinding>(), SensorEventListener {
    /**
     * Assigned only after camera permission is confirmed, and hasPerms turns true right after
     * that, so every other use is guarded by hasPerms to avoid reading the lateinit before
     * assignment.
     */
    private lateinit var fotoapparat: Fotoapparat
    /**
     * Index of the current shot. 0 is the whole-object photo, then steps 1 to 2 follow for a
     * placed object or 1 to 3 for a hanging one. updateMeasureType resets it to 0.
     */
    private var mStep = 0

    /**
     * Multiplies degrees into radians before sin, cos or tan; for example 90 * degreeToRadian is
     * about 1.5708.
     */
    private val degreeToRadian = Math.PI / 180

    private var hasPerms = false
    private var sensorManager: SensorManager? = null
    private var defSensor: Sensor? = null
    private var cameraZoom: Zoom.VariableZoom? = null
    /**
     * Latest pitch in degrees from the orientation sensor. takePicture copies it when the photo
     * result arrives, not at the moment the button is pressed.
     */
    private var angle = 0f
    /**
     * Pitch recorded while aiming at the ground point; startMeasure derives all its angles
     * relative to this value.
     */
    private var anglePlace = 0f

    //不同步骤的角度
    private var angleObj = 0f   //物体
    private var angleTop = 0f   //顶部
    private var angleBottom = 0f    //底部
    private var activeCamera: Camera = Camera.Back

    /**
     * Collects the measure type, object type, body height, image path and result, and is handed on
     * to the next screen.
     */
    private var measureInfo: MeasureInfo = MeasureInfo()

    companion object {
        private const val EXTRA_TYPE = "extra_type"
        // MEASURE_HEIGHT and MEASURE_AREA go into measureInfo.measureType and share the values 1
        // and 2 with MEASURE_PLACE and MEASURE_HANG, which go into objType; each pair is only
        // compared against its own field.
        const val MEASURE_HEIGHT = 1 //测量高度
        const val MEASURE_AREA = 2 //测量面积

        fun startMeasureHeight(context: Context) {
            val intent = Intent(context, CameraActivity::class.java).apply {
                putExtra(EXTRA_TYPE, MEASURE_HEIGHT)
            }
            context.startActivity(intent)
        }
        fun startMeasureArea(context: Context) {
            val intent = Intent(context, CameraActivity::class.java).apply {
                putExtra(EXTRA_TYPE, MEASURE_AREA)
            }
            context.startActivity(intent)
        }
        const val MEASURE_PLACE = 1
        const val MEASURE_HANG = 2
    }

    override fun createViewModel(): MainModel {
        return MainModel()
    }

    override fun createViewBinding(): ActivityCameraBinding {
        return ActivityCameraBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBarWhite(this, "#00000000")
        // A missing extra falls back to height measurement.
        measureInfo.measureType = intent.getIntExtra(EXTRA_TYPE, MEASURE_HEIGHT)
        updateStep()
        // The camera is created and started here only if permission was granted earlier; otherwise
        // the first capture press requests it.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.cameraView.show()
            fotoapparat = Fotoapparat(
                context = this,
                view = binding.cameraView,   // view which will draw the camera preview
                focusView = binding.focusView, // (optional) view which will draw the focus indicator
                lensPosition = activeCamera.lensPosition,  // (optional) we want back camera
                cameraConfiguration = activeCamera.configuration, // (optional) define an advanced configuration
                cameraErrorCallback = { LogUtils.e("Camera error: $it") }, // (optional) log fatal errors
                logger = logcat()
            // (optional) enable logging for debugging
            )
            hasPerms = true
            startInit()
        }
        // Shown on every launch, even before the camera starts; passing true makes its dismissal
        // open the instruction dialog.
        showBaseHeightDialog(true)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvBodyHeight.setOnClickListener {
            showBaseHeightDialog()
        }
        binding.tvPlaceHeight.setOnClickListener {
            updateMeasureType(MEASURE_PLACE)
            showInstructionDialog()
        }
        binding.tvHangHeight.setOnClickListener {
            updateMeasureType(MEASURE_HANG)
            showInstructionDialog()
        }
        // Posting waits for layout, so width and height are non-zero when the bubble path is
        // built. The path is a rounded rectangle over the top height minus triangleHeight, with a
        // pointer at the bottom centre. Sizes are raw pixels: on a 300 by 80 view the body spans y
        // 0 to 60 and the pointer tip curves toward x 150, y 80.
        binding.tvStepInfo.post {
            //设置中间带三角形的弧形View背景
            with(binding.tvStepInfo){
                val path = Path().apply {
                    val radius = 8f
                    val triangleWidth = 24f
                    val triangleHeight = 20f
                    moveTo(0f, radius)
                    quadTo(0f,0f, radius,0f)
                    lineTo(width - radius,0f)
                    quadTo(width.toFloat(),0f,width.toFloat(),radius)
                    lineTo(width.toFloat(),height - radius - triangleHeight)
                    quadTo(width.toFloat(),height - triangleHeight,width - radius,height - triangleHeight)
                    lineTo(width / 2f + triangleWidth / 2,height - triangleHeight)
                    lineTo(width / 2f + 4f,height - 8f)
                    quadTo(width / 2f,height.toFloat(), width / 2f - 4f,height - 8f)
                    lineTo(width / 2f - triangleWidth / 2,height - triangleHeight)
                    lineTo(radius,height - triangleHeight)
                    quadTo(0f,height - triangleHeight,0f,height - radius - triangleHeight)
                    close()
                }
                // The PathShape's standard size equals the view size, so the path coordinates are
                // drawn at scale 1.
                val background = ShapeDrawable(PathShape(path, width.toFloat(), height.toFloat())).apply {
                    bounds = Rect(0,0,width,height)
                    paint.color = Color.parseColor("#FF247BFE")
                }
                binding.tvStepInfo.background = background
            }
        }
        binding.ivCloseTip.setOnClickListener {
            binding.topTip.visibility = View.INVISIBLE
        }
        initSensor()
        // Removes jpg files left under the app directory by earlier runs before any new photo is
        // saved; the result of deleteCache is not used.
        val dir = IFileUtils.getInstance().appDir
        deleteCache(File(dir))
        binding.capture.setOnClickListener {
            // Both checks are needed: a system grant alone does not mean fotoapparat has been
            // assigned, and takePicture reads it.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED || !hasPerms
            ) {
                // When permission is granted on this press, or was granted in the system settings
                // after launch, the camera only starts; no picture is taken until the next press.
                AllowPermissionUseCase.useCamera(this, permissionCallBack = {
                    binding.cameraView.show()
                    fotoapparat = Fotoapparat(
                        context = this,
                        view = binding.cameraView,   // view which will draw the camera preview
                        focusView = binding.focusView, // (optional) view which will draw the focus indicator
                        lensPosition = activeCamera.lensPosition,  // (optional) we want back camera
                        cameraConfiguration = activeCamera.configuration, // (optional) define an advanced configuration
                        cameraErrorCallback = { LogUtils.e("Camera error: $it") }, // (optional) log fatal errors
                        logger = logcat()
                    // (optional) enable logging for debugging
                    )
                    hasPerms = true
                    startInit()
                })
            } else {
                takePicture()
            }
        }
    }

    /**
     * Maps mStep to the instruction text and the tvLocate label. The hanging flow has an extra
     * ground step, so its labels trail the placed flow by one step. Any objType other than
     * MEASURE_HANG gets the placed wording, only the hanging flow reaches step 3, and any other
     * step shows empty text.
     */
    private fun updateTipsContent(){
        val txt = when(mStep){
            0->{
                buildSpannedText("步骤1: 手机垂直地面，拍摄物体","整体图")
            }
            1->{
                if (measureInfo.objType == MEASURE_HANG){
                    binding.tvLocate.text = "地面"
                    buildSpannedText("步骤2.黄线对准物体","正下方地面","后拍摄")
                }else{
                    binding.tvLocate.text = "底部"
                    buildSpannedText("步骤2. 黄线对准物体","底部","后拍摄")
                }
            }
            2->{
                if (measureInfo.objType == MEASURE_HANG){
                    binding.tvLocate.text = "底部"
                    buildSpannedText("步骤3. 黄线对准物体","底部","后拍摄")
                }else{
                    binding.tvLocate.text = "顶部"
                    buildSpannedText("步骤3. 黄线对准物体","顶部","后拍摄")
                }
            }
            3->{
                binding.tvLocate.text = "顶部"
                buildSpannedText("步骤4. 黄线对准物体","顶部","后拍摄")
            }
            else->{
                ""
            }
        }
        binding.tvStepInfo.text = txt
    }

    /**
     * Joins three segments, with the middle one yellow and the outer ones white. An empty argument
     * adds no text, and the builder is copied into an immutable SpannedString.
     */
    private fun buildSpannedText(start: String = "", highlight: String = "", end: String = ""): SpannedString{
        return SpannableStringBuilder().apply {
            append(start, ForegroundColorSpan(Color.WHITE), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(highlight, ForegroundColorSpan(Color.parseColor("#FFFFE400")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(end, ForegroundColorSpan(Color.WHITE), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let{
            SpannedString(it)
        }
    }

    /**
     * Highlights only the chosen tab, stores the object type and restarts at step 0, so the next
     * shots overwrite the angles of any earlier sequence.
     */
    private fun updateMeasureType(type: Int){
        binding.tvHangHeight.background = null
        binding.tvPlaceHeight.background = null
        when(type){
            MEASURE_PLACE->{
                binding.tvPlaceHeight.setBackgroundResource(R.drawable.shape_tab_bg)
            }
            MEASURE_HANG->{
                binding.tvHangHeight.setBackgroundResource(R.drawable.shape_tab_bg)
            }
        }
        measureInfo.objType = type
        mStep = 0
        updateStep()
    }

    /**
     * The entered value replaces measureInfo.bodyHeight, which startMeasure reduces by 15 to get
     * h1.
     */
    private fun showBaseHeightDialog(showInstruction: Boolean = false) {
        val dialog = InputDialog(ok = { bodyHeight->
            measureInfo.bodyHeight = bodyHeight
            binding.tvBodyHeight.text = "${bodyHeight}cm"
        }, onDismiss = {
            if (showInstruction){
                showInstructionDialog()
            }
        })
        dialog.show(supportFragmentManager, "set_height_dialog")
    }

    private fun showInstructionDialog() {
        // Posting delays the dialog until the current dialog transaction and layout have finished.
        // A screen destroyed meanwhile, such as by turning the phone, shows none.
        binding.root.post {
            if (supportFragmentManager.isDestroyed) return@post
            val dialog = InstructionDialog(measureInfo.objType)
            dialog.show(supportFragmentManager, "instruction_dialog")
        }
    }

    private fun initSensor(){
        // Any failure while getting or registering the sensor is only logged; if no events arrive,
        // angle stays 0.
        try{
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            defSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            // SENSOR_DELAY_UI keeps angle updated often enough for aiming. The listener is removed
            // in onStop and added again in onRestart.
            sensorManager?.registerListener(this,defSensor, SensorManager.SENSOR_DELAY_UI)
        }catch (e: Exception){
            LogUtils.e(e)
        }
    }

    /**
     * Needs fotoapparat to be assigned, which hasPerms guarantees; it also starts the asynchronous
     * zoom lookup.
     */
    private fun startInit() {
        if (hasPerms) {
            fotoapparat.start()
            loadCameraZoom()
        }
    }

    /**
     * Each delivered photo advances mStep by one, except the final shot, which returns after
     * startMeasure. A null photo leaves mStep and the angles unchanged, so the same step can be
     * shot again. For a placed object, step 0 sets angleObj, step 1 sets both anglePlace and
     * angleBottom, and step 2 sets angleTop and measures.
     */
    private fun takePicture(){
        fotoapparat
            .autoFocus()
            .takePicture()
            .toBitmap()
            .whenAvailable {photo->
                if (photo != null){
                    // Step 0 is handled the same way for both object types: the photo is kept and
                    // the object pitch recorded.
                    if (mStep == 0) {
                        saveOriginBitmap(photo)
                        angleObj = angle
                    }
                    // The hanging branch has no case for step 0, so after the shared step-0 work
                    // it simply advances.
                    if (measureInfo.objType == MEASURE_HANG){
                        when(mStep){
                            1->{
                                anglePlace = angle
                            }
                            2->{
                                angleBottom = angle
                            }
                            3->{
                                angleTop = angle
                                startMeasure()
                                return@whenAvailable
                            }
                        }
                    }else{
                        if (mStep == 1) {
                            anglePlace = angle
                            angleBottom = angle
                        }else if (mStep == 2){
                            angleTop = angle
                            startMeasure()
                            return@whenAvailable
                        }
                    }
                    mStep += 1
                    updateStep()
                }
            }
    }

    /**
     * Rotates the photo by minus its rotationDegrees into a new filtered bitmap, saves that as jpg
     * and stores the returned path in measureInfo.imagePath.
     */
    private fun saveOriginBitmap(photo: BitmapPhoto){
        val matrix = Matrix().apply {
            postRotate(-photo.rotationDegrees.toFloat())
        }
        val bitmap = Bitmap.createBitmap(photo.bitmap,0,0, photo.bitmap.width,photo.bitmap.height,matrix, true)
        val filePath = IFileUtils.getInstance().saveBitmap2Jpg(bitmap)
        measureInfo.imagePath = filePath
    }

    private fun startMeasure(){
        measureInfo.let { item->
            val h1 = item.bodyHeight - 15f
            // Adding 90 turns the pitch recorded while aiming at the ground point into an angle
            // from the vertical. All three angles are in degrees and are converted with
            // degreeToRadian before sin, cos or tan.
            val angle1 = anglePlace + 90
            // angle3 relates the step-0 pitch to the ground angle. If tan(angle2) + tan(angle3) is
            // 0, the height formula divides by zero.
            val angle3 = angleObj + angle1
            // The height of the point aimed at with pitch [angle] above the ground point; angle2 is
            // the pitch change from the ground point to it.
            val heightAt = { angle: Float ->
                val angle2 = angle - anglePlace
                h1 / sin(angle1 * degreeToRadian) * tan(angle2 * degreeToRadian) / (cos(angle3 * degreeToRadian) * (tan(angle2 * degreeToRadian) + tan(angle3 * degreeToRadian)))
            }
            if (item.measureType == MEASURE_HEIGHT){
                // Height measurements take this branch and area measurements the else branch. A
                // placed object's bottom is the ground point, where heightAt is 0; a hanging
                // one's is above it.
                val v = heightAt(angleTop) - heightAt(angleBottom)
                // The difference is narrowed to Float for objHeight, and the result screen is
                // opened before this activity finishes.
                item.objHeight = v.toFloat()
                MeasureResultActivity.showMeasureResult(this,item)
                finish()
            }else{
                // Uses only h1 and the ground-point pitch. Example: h1 155 and anglePlace -30 give
                // angle1 60, then 155 / tan(60°) ≈ 89.49, and the factor 25.95997 / 26 brings it
                // to about 89.35. That value is stored in objHeight for the area screen.
                val v = h1 / tan(angle1 * degreeToRadian) * 25.95997 / 26
                item.objHeight = v.toFloat()
                MeasureAreaActivity.startMeasure(this, item)
                finish()
            }
        }
    }

    /**
     * From step 1 on, the aiming line is shown and the centre circle hidden; step 0 does the
     * reverse. The instruction text is refreshed on every call.
     */
    private fun updateStep(){
        if (mStep >= 1){
            binding.llMeasureLine.show()
            binding.ivCenterCircle.hide()
        }else{
            binding.llMeasureLine.hide()
            binding.ivCenterCircle.show()
        }
        updateTipsContent()
    }

    // Deletes all .jpg files below the directory, then tries to delete the directory itself
    private fun deleteCache(dir: File?): Boolean {
        // A directory is only removed once it is empty, so it stays whenever a non-jpg file
        // remains anywhere below it.
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                deleteCache(File(dir, children[i]))
            }
            return dir.delete()
        } else if (dir != null && dir.isFile) {
            // Files that are not jpg are kept and report false.
            return dir.extension == "jpg" && dir.delete()
        }
        return false
    }

    /**
     * Reverses onStop when the activity comes back from the background; the first start happens in
     * initView, because onRestart does not run on launch.
     */
    override fun onRestart() {
        super.onRestart()
        sensorManager?.registerListener(this,defSensor, SensorManager.SENSOR_DELAY_UI)
        if (hasPerms) {
            fotoapparat.start()
        }
    }

    /**
     * Stops sensor updates and the camera while the screen is hidden; hasPerms guards the lateinit
     * fotoapparat.
     */
    override fun onStop() {
        super.onStop()
        sensorManager?.unregisterListener(this)
        if (hasPerms) {
            fotoapparat.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sensorManager?.unregisterListener(this)
    }

    /**
     * Capabilities arrive asynchronously. Only a variable zoom is kept, and a fixed or missing
     * zoom leaves cameraZoom null.
     */
    private fun loadCameraZoom() {
        val capabilities = fotoapparat.getCapabilities()
        capabilities.whenAvailable {
            (it?.zoom as? Zoom.VariableZoom)?.let { zoom ->
                cameraZoom = zoom
            }
        }
    }

    /**
     * Null events or sensors are ignored. For TYPE_ORIENTATION, values[1] is the pitch in degrees,
     * and each event overwrites angle, so takePicture reads the most recent reading.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (null == event) {
            return
        }
        if (null == event.sensor) {
            return
        }
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            angle = event.values[1]
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
