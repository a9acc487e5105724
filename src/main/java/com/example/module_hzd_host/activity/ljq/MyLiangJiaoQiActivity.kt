package com.example.module_hzd_host.activity.ljq

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.module_hzd_host.databinding.ActivityLiangjiaoqiBinding

/**
 * 量角器：相机预览上叠加量角器，显示角度、弧度及其补角
 */
class MyLiangJiaoQiActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLiangjiaoqiBinding
    private var camera: CameraDevice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiangjiaoqiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.protractorView.onAngleChangeListener = { showAngle(it) }
        showAngle(binding.protractorView.angle)
        binding.cameraPreview.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera()
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    private fun showAngle(angle: Float) {
        val supplement = 180f - angle
        binding.tvAngle.text = "角度：%.1f°".format(angle)
        binding.tvHudu.text = "弧度：%.3f".format(Math.toRadians(angle.toDouble()))
        binding.tvBujiao.text = "补角：%.1f°".format(supplement)
        binding.tvBujiaohudu.text = "补角弧度：%.3f".format(Math.toRadians(supplement.toDouble()))
    }

    override fun onResume() {
        super.onResume()
        if (binding.cameraPreview.isAvailable) openCamera()
    }

    override fun onPause() {
        super.onPause()
        camera?.close()
        camera = null
    }

    /** 后置摄像头预览到 camera_preview；没有相机或权限时只显示量角器 */
    private fun openCamera() {
        if (camera != null || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return
        val manager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val id = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        } ?: return
        manager.openCamera(id, object : CameraDevice.StateCallback() {
            override fun onOpened(device: CameraDevice) {
                camera = device
                val surface = Surface(binding.cameraPreview.surfaceTexture)
                val request = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }
                device.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        session.setRepeatingRequest(request.build(), null, null)
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {}
                }, null)
            }

            override fun onDisconnected(device: CameraDevice) = device.close()
            override fun onError(device: CameraDevice, error: Int) = device.close()
        }, null)
    }
}
