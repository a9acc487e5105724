/*
 * Shows a spirit level that follows how the device is tilted. One listener takes both magnetic
 * field and accelerometer events. It is registered for both sensors in onResume and removed in
 * onPause. Each magnetic event only stores its vector. Each accelerometer event stores its vector
 * and then calls updateLevel, so the view redraws at the accelerometer's rate using the latest
 * magnetic reading. updateLevel turns both vectors into a rotation matrix, then into pitch and
 * roll in degrees for the level view.
 */
package com.example.module_hzd_host.activity.spiritlevel

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.module_hzd_host.databinding.ActivitySpiritLevelBinding
import com.torvato.lib_base.utils.BaseUtils

class SpiritLevelActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySpiritLevelBinding
    private var manager: SensorManager? = null

    // 地磁传感器
    private var magneticSensor: Sensor? = null

    // 加速度传感器
    private var accelerometerSensor: Sensor? = null

    // 存放三轴坐标数据
    private var values: FloatArray? = null
    private var gravity: FloatArray? = null
    /**
     * Nine floats hold the 3x3 rotation matrix that getRotationMatrix fills, with no inclination
     * matrix requested.
     */
    private var r: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    //方向管理
    private lateinit var mSensorManager: SensorManager

    //传感器事件监听
    private lateinit var mSensorEventListener: SensorEventListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpiritLevelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseUtils.setStatusBarLucency(this)
        binding.ivBack.setOnClickListener { finish() }
        //实例化传感器管理者
        manager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // 获取地磁传感器
        magneticSensor = manager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // 获取加速度传感器
        accelerometerSensor = manager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // 初始化存放传感器值的 values 数组
        values = FloatArray(3)
        gravity = FloatArray(3)
        r = FloatArray(9)
        geomagnetic = FloatArray(3)
        // A second handle to the sensor service, used only by onDestroy to unregister the
        // listener.
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // 传感器事件监听
        mSensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // 判断当前是加速度传感器还是地磁场传感器
                if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                    geomagnetic = event.values
                }
                // Only accelerometer events reach updateLevel, so a new magnetic reading alone
                // never redraws the level.
                if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                    gravity = event.values
                    //获取角度值
                    updateLevel()
                }
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mSensorManager.unregisterListener(mSensorEventListener)
    }

    override fun onResume() {
        super.onResume()
        // 给传感器注册一个监听器
        manager!!.registerListener(
            mSensorEventListener,
            magneticSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
        // Registered on every onResume and removed again in onPause.
        manager!!.registerListener(
            mSensorEventListener,
            accelerometerSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onPause() {
        super.onPause()
        // No readings are taken while the screen is away.
        manager!!.unregisterListener(mSensorEventListener)
    }

    /**
     * getOrientation writes azimuth, pitch and roll in radians into values at indices 0, 1 and 2.
     * Only pitch and roll are used, converted to degrees; for example 0.5236 rad becomes about
     * 30.0 degrees.
     */
    fun updateLevel() {
        SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)
        SensorManager.getOrientation(r, values)
        val pitch = Math.toDegrees(values!![1].toDouble())
        val roll = Math.toDegrees(values!![2].toDouble())
        binding.spiritLevelView.invalidate()
        // updateView is handed the angles through a runnable posted to the view's queue rather
        // than being called directly.
        binding.spiritLevelView.post { binding.spiritLevelView.updateView(pitch, roll) }
    }
}
