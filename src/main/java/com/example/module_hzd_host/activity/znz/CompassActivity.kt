package com.example.module_hzd_host.activity.znz

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_hzd_host.databinding.ActivityZnzBinding
import kotlin.math.roundToInt

/**
 * 指南针：由加速度与地磁传感器算出方位角，转动 iv_znz；显示最近一次定位的经纬度
 */
@Route(path = "/module_early_warning_ll/route/CompassActivity")
class CompassActivity : AppCompatActivity(), SensorEventListener {
    private lateinit var binding: ActivityZnzBinding
    private lateinit var sensorManager: SensorManager
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null
    private val r = FloatArray(9)
    private val orientation = FloatArray(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZnzBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        showLastLocation()
    }

    override fun onResume() {
        super.onResume()
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values.clone()
        }
        val g = gravity ?: return
        val m = geomagnetic ?: return
        if (!SensorManager.getRotationMatrix(r, null, g, m)) return
        SensorManager.getOrientation(r, orientation)
        // 方位角 0..360，0 为正北，顺时针增加
        val heading = (Math.toDegrees(orientation[0].toDouble()) + 360) % 360
        binding.ivZnz.rotation = -heading.toFloat()
        val degree = heading.roundToInt() % 360
        val direction = listOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")[((degree + 22.5) / 45).toInt() % 8]
        binding.tvAngle.text = "$direction $degree°"
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    private fun showLastLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: return
        binding.tvLat.text = "纬度：%.6f".format(location.latitude)
        binding.tvLon.text = "经度：%.6f".format(location.longitude)
    }
}
