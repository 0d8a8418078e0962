/*
 * Provides debug tooling: a Chucker OkHttp interceptor that collects traffic without posting
 * notifications, an intent that opens Chucker's screen, and an accelerometer shake detector. Shake
 * handlers are registered on the default accelerometer, and unregistering needs the same listener
 * instance that registration returned. Both registration and unregistration quietly do nothing
 * when the device has no accelerometer. destroyNotificationChannel removes Chucker's notification
 * channels by their literal ids.
 */
package com.brivemex.sdk.api

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.chuckerteam.chucker.api.Chucker
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.Interceptor

object DebugInterceptor {
    /**
     * Minimum change in the summed x + y + z acceleration between readings for a reading to count
     * as a movement.
     */
    private const val SHAKE_THRESH = 10

    fun isNetworkDebuggerEnabled(isDebug: Boolean, isDevFeaturesEnabled: Boolean) =
        isDebug || isDevFeaturesEnabled

    fun getDebugInterceptor(context: Context): Interceptor =
        ChuckerInterceptor.Builder(context)
            .collector(ChuckerCollector(context, showNotification = false))
            .build()

    fun getNetworkDebuggerLaunchIntent(context: Context): Intent =
        Chucker.getLaunchIntent(context)

    /**
     * Returns null and registers nothing when there is no accelerometer; keep the returned
     * listener so it can be unregistered later.
     */
    fun registerNewShakeGestureHandler(context: Context, onShake: () -> Unit): SensorEventListener? =
        registerNewShakeGestureHandler(getSensorManager(context), onShake)

    fun registerNewShakeGestureHandler(
        sensorManager: SensorManager,
        onShake: () -> Unit
    ): SensorEventListener? {
        val sensor = sensorManager.getAccelerometerSensor() ?: return null
        return ShakeEventListener(onShake).also { se ->
            sensorManager.registerListener(se, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun unregisterShakeGestureHandler(context: Context, listener: SensorEventListener) =
        unregisterShakeGestureHandler(getSensorManager(context), listener)

    fun unregisterShakeGestureHandler(
        sensorManager: SensorManager,
        listener: SensorEventListener
    ) {
        val sensor = sensorManager.getAccelerometerSensor() ?: return
        sensorManager.unregisterListener(listener, sensor)
    }

    fun destroyNotificationChannel(context: Context) {
        // Chucker's notification channel ids, written out here
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // runCatching swallows any failure, and a failure on the first id also skips the second.
        runCatching {
            notificationManager.deleteNotificationChannel("chucker_transactions")
            notificationManager.deleteNotificationChannel("chucker_errors")
        }
    }

    /**
     * Every reflective lookup is wrapped in runCatching and returns early on failure, so a missing
     * class or field leaves the channels untouched.
     */
    private fun destroyNotificationChannelThroughReflection(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationHelperUtilClass =
            runCatching {
                Class.forName("com.chuckerteam.chucker.internal.support.NotificationHelper")
            }.getOrNull() ?: return

        val companionFieldObject =
            runCatching {
                notificationHelperUtilClass.getDeclaredField("Companion")
            }.getOrNull() ?: return
        val notificationHelperCompanionUtilClass =
            runCatching {
                companionFieldObject.isAccessible = true
                val clazz = companionFieldObject.get(null).javaClass
                companionFieldObject.isAccessible = false
                clazz
            }.getOrNull() ?: return

        fun getStrValue(key: String): String? =
            runCatching {
                val field = notificationHelperCompanionUtilClass.javaClass.getDeclaredField(key)
                field.isAccessible = true
                val value = field.get(null) as? String
                field.isAccessible = false
                return@runCatching value
            }.getOrNull()

        val cahnnel1 = getStrValue("TRANSACTIONS_CHANNEL_ID")
        val cahnnel2 = getStrValue("ERRORS_CHANNEL_ID")
        runCatching {
            cahnnel1?.let { notificationManager.deleteNotificationChannel(it) }
            cahnnel2?.let { notificationManager.deleteNotificationChannel(it) }
        }
    }

    // UTILS ------------------------------------------------------

    private fun SensorManager.getAccelerometerSensor(): Sensor? =
        getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    private fun getSensorManager(context: Context): SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Counts strong movements and invokes onShake when at least three follow each other with gaps
     * under 200 ms and within 400 ms of the first. All state lives in this instance, so each
     * registered listener tracks its own sequence.
     */
    private class ShakeEventListener(private val onShake: () -> Unit = {}) : SensorEventListener {
        private val SHAKE_TIME_DISTANCE = 200
        private val SHAKES_COUNT = 3
        private val SHAKES_TIME_DISTANCE = 400

        private var firstDirectionChangeTime: Long = 0
        private var directionChangeCount = 0
        private var lastDirectionChangeTime: Long = 0
        private var lastX = 0f
        private var lastY = 0f
        private var lastZ = 0f

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

        override fun onSensorChanged(se: SensorEvent) {
            // Destructuring takes the first three values of the event array, which for the
            // accelerometer are x, y and z.
            val (x, y, z) = se.values
            // calculate movement
            val totalMovement = Math.abs(x + y + z - lastX - lastY - lastZ).toDouble()
            if (totalMovement > SHAKE_THRESH) {
                val curTime = System.currentTimeMillis()
                // set first movement time
                if (firstDirectionChangeTime == 0L) {
                    firstDirectionChangeTime = curTime
                    lastDirectionChangeTime = curTime
                }
                // check if the last movement was not long ago
                val lastChangeWasAgo = curTime - lastDirectionChangeTime
                // A gap of 200 ms or more since the previous counted movement abandons the
                // sequence.
                if (lastChangeWasAgo < SHAKE_TIME_DISTANCE) {
                    // store movement data
                    lastDirectionChangeTime = curTime
                    directionChangeCount++
                    lastX = x
                    lastY = y
                    lastZ = z
                    // check how many movements are so far
                    if (directionChangeCount >= SHAKES_COUNT) {
                        // check total time
                        val totalDuration = curTime - firstDirectionChangeTime
                        // Example: movements at 0, 150 and 300 ms give gaps of 0, 150 and 150, so
                        // the count reaches 3 at 300 ms; 300 is under 400, so onShake fires once
                        // and the state resets.
                        if (totalDuration < SHAKES_TIME_DISTANCE) {
                            onShake.invoke()
                            resetShakeParameters()
                        }
                    }
                } else resetShakeParameters()
            }
        }

        // Returns to the idle state, in which the next strong movement starts a fresh sequence.
        private fun resetShakeParameters() {
            firstDirectionChangeTime = 0
            directionChangeCount = 0
            lastDirectionChangeTime = 0
            lastX = 0f
            lastY = 0f
            lastZ = 0f
        }
    }
}
