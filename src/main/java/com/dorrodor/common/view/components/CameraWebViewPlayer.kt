/*
 * Wraps a CameraWebView with play, pause, fullscreen and an optional camera toggle button. The
 * host supplies an AccessPointDetailsViewModel through onResume and removes it in onPause. play
 * and stop do nothing without one, so the call order matters: onResume, then any interaction, then
 * onPause. A styled boolean attribute switches to a compact mode, where the player starts hidden
 * and the camera button toggles between show and hide. Button visibility always follows play and
 * stop, and isManuallyPaused keeps onResume from restarting a stream the user paused.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointCameraActivity
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.databinding.CameraWebviewPlayerBinding
import com.dorrodor.utils.SCColor

class CameraWebViewPlayer : RelativeLayout {

    /**
     * Set only by the styled attribute during setup. The view model setter and the initial hide
     * both read it.
     */
    var smallCameraButton: Boolean = false

    var accessPointViewModel: AccessPointDetailsViewModel? = null
        set(value) {
            field = value
            binding.buttonCamera.visibility = if (smallCameraButton && value?.accessPoint?.isCameraAvailable == true)
                VISIBLE
            else GONE
        }

    private val binding: CameraWebviewPlayerBinding

    /**
     * Set only by the pause button and never cleared in this class. After a manual pause, later
     * onResume calls stop instead of auto-playing, while the play button still works.
     */
    private var isManuallyPaused = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflates with attachToParent = true, so the binding's views become children of this
        // layout.
        binding = CameraWebviewPlayerBinding.inflate(LayoutInflater.from(context), this, true)
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {

        binding.buttonPlay.setOnClickListener {
            play()
        }
        binding.buttonPause.setOnClickListener {
            isManuallyPaused = true
            stop()
        }
        binding.buttonFullscreen.setOnClickListener {
            accessPointViewModel?.accessPoint?.let { AccessPointCameraActivity.startActivity(context, it) }
        }

        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CameraWebViewPlayer)

            // When the boolean at styleable index 1 is true, the buttons lose their backgrounds
            // and shrink to wrap their content. The camera toggle stays hidden until a view model
            // enables it.
            if (typedArray.getBoolean(1, false)) {
                smallCameraButton = true
                binding.buttonPlay.background = null
                binding.buttonPlay.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.buttonPlay.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                binding.buttonPause.background = null
                binding.buttonPause.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.buttonPause.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                binding.buttonFullscreen.background = null
                binding.buttonFullscreen.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.buttonFullscreen.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                binding.buttonCamera.visibility = GONE
            }

            typedArray.recycle()
        }

        // Compact mode starts collapsed. The stop inside hide is a no-op at this point because no
        // view model has been set yet.
        if (smallCameraButton) hide()

        binding.buttonCamera.setOnClickListener {
            // The web view's visibility serves as the open or closed state, so anything else that
            // changes it also changes what this toggle does.
            if (binding.webViewCamera.visibility == View.GONE) {
                show()
            } else {
                hide()
            }
        }
    }

    fun show() {
        binding.buttonCamera.imageTintList = ColorStateList.valueOf(SCColor.scBlack.get())
        binding.buttonCamera.setBackgroundResource(R.drawable.shape_circle_light)
        binding.webViewCamera.visibility = View.VISIBLE
        binding.layoutCameraButtons.visibility = View.VISIBLE
        play()
    }

    fun hide() {
        binding.buttonCamera.imageTintList = ColorStateList.valueOf(SCColor.scWhite.get())
        binding.buttonCamera.background = null
        binding.webViewCamera.visibility = View.GONE
        binding.layoutCameraButtons.visibility = View.GONE
        stop()
    }

    private fun play() {
        // Without a view model nothing starts and the buttons keep their current state.
        accessPointViewModel?.accessPoint?.let { accessPoint ->
            binding.webViewCamera.start(accessPoint)
            binding.buttonPlay.visibility = View.GONE
            binding.buttonPause.visibility = View.VISIBLE
            binding.buttonFullscreen.visibility = View.VISIBLE
        }
    }

    private fun stop() {
        accessPointViewModel?.accessPoint?.let { accessPoint ->
            binding.webViewCamera.stop()
            // When the camera is unavailable, the play button is hidden as well, so a stopped
            // player then shows no controls.
            binding.buttonPlay.visibility = if (accessPoint.isCameraAvailable) VISIBLE else GONE
            binding.buttonPause.visibility = View.GONE
            binding.buttonFullscreen.visibility = View.GONE
        }
    }

    private fun isWifiConnectionAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        // Counts only an active Wi-Fi network that is connected or connecting. Mobile data returns
        // false, which keeps onResume from auto-playing.
        return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI)
    }

    fun onResume(accessPointViewModel: AccessPointDetailsViewModel) {
        this.accessPointViewModel = accessPointViewModel

        // Auto-play needs all three conditions. For example, a camera-capable point on Wi-Fi still
        // stays stopped once the user has pressed pause.
        if (isWifiConnectionAvailable() && accessPointViewModel.accessPoint.isCameraAvailable && !isManuallyPaused) {
            play()
        } else {
            stop()
        }
    }

    fun onPause() {
        // stop runs before the view model is cleared because it needs the access point to update
        // the buttons. Clearing it afterwards also hides the camera toggle through the setter.
        stop()
        this.accessPointViewModel = null
    }
}
