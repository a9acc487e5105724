package com.example.module_hzd_host.activity

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.module_hzd_host.databinding.ActivityFlashBinding
import com.hjq.toast.Toaster

/**
 * 手电筒：iv_switch 通过 CameraManager 开关闪光灯
 */
class FlashActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFlashBinding
    private lateinit var cameraManager: CameraManager

    // 带闪光灯的摄像头，没有时为 null
    private var cameraId: String? = null
    private var isOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        cameraId = cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
        binding.ivSwitch.setOnClickListener { setTorch(!isOn) }
    }

    private fun setTorch(on: Boolean) {
        val id = cameraId
        if (id == null) {
            Toaster.show("当前设备没有闪光灯")
            return
        }
        try {
            cameraManager.setTorchMode(id, on)
        } catch (e: CameraAccessException) {
            // 摄像头被占用等情况
            Toaster.show("闪光灯不可用")
            return
        }
        isOn = on
        binding.ivSwitch.isSelected = on
        binding.ivElevation.isSelected = on
    }

    override fun onDestroy() {
        super.onDestroy()
        // 离开页面时关闭闪光灯
        if (isOn) setTorch(false)
    }
}
