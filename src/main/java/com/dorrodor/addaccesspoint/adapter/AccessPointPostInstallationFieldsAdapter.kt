/*
 * Renders the view model's post-installation fields as a mixed list, one row per field, and picks
 * each row's layout from the ordinal of the field's type. Each holder puts the field into its
 * binding and applies the label, value, mandatory flag and enabled state. The enabled state
 * depends on viewModel.isDisabled(). The pictures and documents rows build nested adapters that
 * report to mainListener. fields is re-read from viewModel on every access, so replacing
 * viewModel.fields needs a notify call to keep the item count and view types in step.
 * getParentFragment must return a fragment for number-unit spinners to be set up.
 */
package com.dorrodor.addaccesspoint.adapter

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointPostInstallationFieldDTO.Type
import com.brivemex.sdk.api.services.accessautomation.response.document.InstallationDocumentDTO
import com.dorrodor.R
import com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.common.view.components.HeaderView
import com.dorrodor.common.view.components.NumberAndSpinnerView
import com.dorrodor.databinding.AccessPointPostInstallationFieldDateViewBinding
import com.dorrodor.databinding.AccessPointPostInstallationFieldDocumentsViewBinding
import com.dorrodor.databinding.AccessPointPostInstallationFieldNumberUnitBinding
import com.dorrodor.databinding.AccessPointPostInstallationFieldPicturesViewBinding
import com.dorrodor.databinding.AccessPointPostInstallationFieldTextViewBinding

class AccessPointPostInstallationFieldsAdapter(
    val viewModel: AccessPointComponentsAndDetailsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Combines the document and picture callbacks, so a single object set on mainListener serves
     * both nested adapters.
     */
    interface Listener : AccessPointInstallationDocumentsAdapter.Listener, AccessPointPostInstallationFieldPicturesAdapter.Listener

    var mainListener: Listener? = null

    /**
     * Supplies the fragment passed to the spinner setup. When this is null or returns null, setup
     * is skipped, but the selection and container visibility are still applied.
     */
    var getParentFragment : (() -> SCGenericFragment?)? = null

    init {
        setHasStableIds(false)
    }

    /**
     * A null field list is treated as empty, giving zero items.
     */
    private val fields get() = viewModel.fields ?: emptyList()

    private fun getField(position: Int): AccessPointPostInstallationField? {
        return fields.getOrNull(position)
    }

    /**
     * Unlike getField, this indexes directly. The ordinal is turned back into a Type by
     * Type.values()[viewType] in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return fields[position].type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = Type.values()[viewType]
        // The when covers every Type constant, so each view type has a holder class.
        return when (type) {
            Type.STRING -> EditTextViewHolder(parent)
            Type.NUMBER -> NumberWithUnitOfMeasure(parent)
            Type.PICTURES -> PicturesViewHolder(parent)
            Type.DOCUMENTS -> DocumentsViewHolder(parent)
            Type.DATE -> DateViewHolder(parent)
        }
    }

    /**
     * A position with no field binds nothing. Every branch ends in Unit so the expression body
     * matches the override's return type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) = getField(position)?.let {
        when (viewHolder) {
            is PicturesViewHolder -> viewHolder.bind(it)
            is DocumentsViewHolder -> viewHolder.bind(it)
            is EditTextViewHolder -> viewHolder.bind(it)
            is NumberWithUnitOfMeasure -> viewHolder.bind(it)
            is DateViewHolder -> viewHolder.bind(it)
            else -> Unit
        }
        Unit
    } ?: Unit

    override fun getItemCount() = fields.size

    inner class EditTextViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.access_point_post_installation_field_text_view,
            parent,
            false
        )
    ) {
        private val binding = AccessPointPostInstallationFieldTextViewBinding.bind(itemView)

        fun bind(item: AccessPointPostInstallationField) {
            binding.viewModel = item
            binding.headerEditTextView.apply {
                setHeaderLabel(item.getLabel(itemView.context) ?: "")
                didEditChecker = viewModel.didEditCheckerAccessPointDetails
                setTextValue(item.value?.toString())
                // Validity comes from item.isValid(), which looks at the field itself, not at the
                // string passed in.
                validationListener = object : HeaderAndEditTextView.ValidationListener {
                    override fun isValid(value: String): Boolean {
                        return item.isValid()
                    }

                    override fun onShowValidationRules() {
                    }
                }
                // The field stays read-only while the view model reports disabled.
                setEnabled(!viewModel.isDisabled())
            }
        }
    }

    inner class NumberWithUnitOfMeasure(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.access_point_post_installation_field_number_unit,
            parent,
            false
        )
    ) {

        val binding = AccessPointPostInstallationFieldNumberUnitBinding.bind(itemView)

        fun bind(item: AccessPointPostInstallationField) {
            binding.viewModel = item
            binding.headerSpinnerView.apply {
                setHeaderLabel(item.getLabel(itemView.context) ?: "")
                setTextValue(item.value?.toString())
                didEditChecker = viewModel.didEditCheckerAccessPointDetails
                listenerValue = object : HeaderView.HeaderListener {
                    override fun onValueChanged(value: String?) {
                        // Writes the edited text into whichever field is currently in this
                        // holder's binding. A recycled holder therefore updates its new item, not
                        // the one captured at creation.
                        this@NumberWithUnitOfMeasure.binding.viewModel?.value = value
                    }
                }
                // The keyboard accepts decimal numbers.
                binding.numberEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                setEnabled(!viewModel.isDisabled())
                setMandatory(item.isRequired)

                // The options are found by matching measurementOptions against measurement names.
                // A null value or no match gives no options, which hides the unit spinner below.
                val spinnerOptions = item.measurementOptions?.let { options ->
                    viewModel.measurements.find { it.name == options }?.spinnerOptions
                }
                listener = object : NumberAndSpinnerView.HeaderAndSpinnerListener {
                    override fun onItemSelected(
                        parent: View,
                        view: View,
                        index: Int
                    ) {
                        // The selected index maps to that option's value; an index outside the
                        // options sets currentUm to null.
                        item.currentUm = spinnerOptions?.getOrNull(index)?.value
                    }

                }
                spinnerOptions?.let {
                    getParentFragment?.invoke()?.let { fragment ->
                        this.setup(it.map { JWLocalizer.get(it.label, context) }, fragment)
                    }
                    // indexOfFirst gives -1 when no option's value equals currentUm.
                    setSelection(it.indexOfFirst { it.value == item.currentUm })
                    binding.spinnerTextViewContainer.visibility = View.VISIBLE
                } ?: run {
                    binding.spinnerTextViewContainer.visibility = View.GONE
                }

            }
        }

    }

    inner class DateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.access_point_post_installation_field_date_view,
            parent,
            false
        )
    ) {
        private val binding = AccessPointPostInstallationFieldDateViewBinding.bind(itemView)

        fun bind(item: AccessPointPostInstallationField) {
            binding.viewModel = item
            binding.headerDateTimeView.apply {
                setHeaderLabel(item.getLabel(itemView.context) ?: "")
                didEditChecker = viewModel.didEditCheckerAccessPointDetails
                setEnabled(item.editable)
                // The stored value is turned into a string and parsed with toDateTime.
                setDateTime(item.value?.toString()?.toDateTime())
                setMandatory(item.isRequired)
                // This call replaces the earlier one, so the picker is enabled only when the field
                // is editable and the view model is not disabled.
                setEnabled(!viewModel.isDisabled() && item.editable)
            }
        }

    }

    inner class PicturesViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.access_point_post_installation_field_pictures_view,
            parent,
            false
        )
    ) {

        private val binding = AccessPointPostInstallationFieldPicturesViewBinding.bind(itemView)

        fun bind(item: AccessPointPostInstallationField) {
            // A new nested adapter is created on every bind. The grid therefore reflects the
            // field's value at bind time and the listener set at that moment.
            AccessPointPostInstallationFieldPicturesAdapter(
                viewModel,
                item
            ).apply {
                mainListener = this@AccessPointPostInstallationFieldsAdapter.mainListener
                // Three columns, which matches the adapter's limit of three picture slots.
                binding.recyclerViewPictures.layoutManager = GridLayoutManager(itemView.context, 3)
                binding.recyclerViewPictures.adapter = this
            }
        }

    }

    inner class DocumentsViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.access_point_post_installation_field_documents_view,
            parent,
            false
        )
    ) {

        private val binding = AccessPointPostInstallationFieldDocumentsViewBinding.bind(itemView)

        fun bind(item: AccessPointPostInstallationField) {
            binding.recyclerViewDocuments.layoutManager = LinearLayoutManager(itemView.context)
            // Only an Array value is read, and any other type gives an empty list; each element is
            // cast to InstallationDocumentDTO.
            val documents = ((item.value as? Array<Any>)?.map { it as InstallationDocumentDTO } ?: listOf())
            binding.recyclerViewDocuments.adapter = AccessPointInstallationDocumentsAdapter(
                viewModel,
                documents.toMutableList(),
                mainListener
            )
            // The whole row is hidden only when there are no documents and editing is disabled;
            // otherwise it stays visible, even when empty.
            if (documents.isEmpty() && viewModel.isDisabled()) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
            }
        }

    }
}
