/*
 * Inflates the basic monitor page and binds the view model. The view model's active-input and
 * active-output adapters are shown as two vertical lists. A progress handler installed on the view
 * model shows up to two progress icons, in both the single-motor and the double-motor layouts. The
 * handler captures the binding created in onCreateView, so it is installed there and cleared again
 * when the view or the fragment is destroyed. The barrier, door and gate pages reuse this class
 * unchanged.
 */
package com.dorrodor.installer.commands.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.databinding.AccessPointMonitorBasicPageBinding

open class AccessPointBasicMonitorPageFragment: AccessPointMonitorPageFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AccessPointMonitorBasicPageBinding.inflate(inflater, container, false).apply {
            viewModel = this@AccessPointBasicMonitorPageFragment.viewModel

            viewInputsOutputs.recyclerViewInputs.apply {
                // Null when there is no view model, which leaves the list empty.
                this.adapter = this@AccessPointBasicMonitorPageFragment.viewModel?.adapterActiveInputs

                val context = this.context
                // Anonymous subclass only so that the layout pass can be wrapped.
                this.layoutManager = object: LinearLayoutManager(context) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                        // runCatching swallows any exception thrown while laying out children, so
                        // a failing pass leaves the list as it was instead of crashing the page.
                        runCatching { super.onLayoutChildren(recycler, state) }
                    }
                }
            }

            viewInputsOutputs.recyclerViewOutputs.apply {
                this.adapter = this@AccessPointBasicMonitorPageFragment.viewModel?.adapterActiveOutputs

                val context = this.context
                this.layoutManager = object: LinearLayoutManager(context) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                        runCatching { super.onLayoutChildren(recycler, state) }
                    }
                }
            }
        }

        // Each call receives a value carrying two optional items; an item with no icon id hides
        // its slot.
        viewModel?.onReloadProgress = {
            val item1 = it.item1
            val item2 = it.item2
            val iconResId1 = item1?.iconResId
            if (iconResId1 != null) {
                // The same icon goes into both layouts so either one is correct, whichever is on
                // screen.
                binding.viewSingleMotor.imageViewProgress1.setImageResource(iconResId1)
                binding.viewSingleMotor.imageViewProgress1.visibility = View.VISIBLE
                binding.viewDoubleMotors.imageViewProgress1.setImageResource(iconResId1)
                binding.viewDoubleMotors.imageViewProgress1.visibility = View.VISIBLE
            } else {
                binding.viewSingleMotor.imageViewProgress1.visibility = View.GONE
                binding.viewDoubleMotors.imageViewProgress1.visibility = View.GONE
            }
            val iconResId2 = item2?.iconResId
            if (iconResId2 != null) {
                // With two icons, the single-motor layout pushes icon 1 to the end and icon 2 to
                // the start of their views, so they meet in the middle; the double-motor scale
                // types are not touched.
                binding.viewSingleMotor.imageViewProgress1.scaleType = ImageView.ScaleType.FIT_END
                binding.viewSingleMotor.imageViewProgress2.scaleType = ImageView.ScaleType.FIT_START
                binding.viewSingleMotor.imageViewProgress2.setImageResource(iconResId2)
                binding.viewSingleMotor.imageViewProgress2.visibility = View.VISIBLE
                binding.viewDoubleMotors.imageViewProgress2.setImageResource(iconResId2)
                binding.viewDoubleMotors.imageViewProgress2.visibility = View.VISIBLE
            } else {
                // One or no icon: both return to centred, e.g. item1 with an icon and item2 null
                // shows icon 1 centred and hides icon 2.
                binding.viewSingleMotor.imageViewProgress1.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.viewSingleMotor.imageViewProgress2.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.viewSingleMotor.imageViewProgress2.visibility = View.GONE
                binding.viewDoubleMotors.imageViewProgress2.visibility = View.GONE
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The handler holds the binding, so it goes with the view; onCreateView sets it again.
        viewModel?.onReloadProgress = null
    }

    /**
     * Clears the handler again when the fragment itself goes away; assigning null a second time
     * has no further effect.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewModel?.onReloadProgress = null
    }
}
