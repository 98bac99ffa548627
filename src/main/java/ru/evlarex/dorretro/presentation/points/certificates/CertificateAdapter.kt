/*
 * Shows one list that mixes section titles and certificate cards, with a layout chosen for each
 * item by its model kind. getItemViewType maps each item to a layout resource id.
 * onCreateViewHolder inflates the matching holder from that id, and onBindViewHolder casts the
 * item to the kind that holder expects. Card taps go to the CertificateListener passed to the
 * constructor. List updates arrive through submitList and are compared by the DiffUtil callback in
 * the companion object.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemGetCertificateBinding
import ru.evlarex.dorretro.databinding.ItemTitleBinding
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.model.CertificateContentDataUiModel
import ru.dorretro.core.ui.model.CertificateDataUiModel
import ru.dorretro.core.ui.model.CertificateSectionTypeUiModel
import ru.evlarex.domain.points.model.CertificateSectionType
import ru.dorretro.core.ui.model.CertificateTitleUiModel
import ru.dorretro.core.ui.model.CertificateTypeUiModel
import ru.dorretro.core.ui.model.CertificateUiModel

/**
 * The single listener given here is passed to every card holder this adapter creates.
 */
class CertificateAdapter(
    private val certificateListener: CertificateListener,
) : ListAdapter<CertificateDataUiModel, RecyclerView.ViewHolder>(certificateDataDiffCallback) {

    /**
     * Layout resource ids also serve as view type ids, and the two differ, so onCreateViewHolder
     * can tell the kinds apart.
     */
    private val contentViewType = R.layout.item_get_certificate
    private val titleViewType = R.layout.item_title

    override fun getItemViewType(
        position: Int,
    ): Int {
        // Both item kinds are covered, so every item gets one of the two layout ids.
        return when (getItem(position)) {
            is CertificateContentDataUiModel -> contentViewType
            is CertificateTitleUiModel -> titleViewType
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any id other than the two layouts throws IllegalStateException through error.
        return when (viewType) {
            contentViewType -> CertificateViewHolder(
                ItemGetCertificateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener = certificateListener,
            )

            titleViewType ->
                TitleViewHolder(
                    ItemTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )

            else -> error("Unexpected viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val model = getItem(position)
        // The casts hold because each holder was built from the view type of an item of the same
        // kind, so a CertificateViewHolder only ever gets a content item.
        when (holder) {
            is CertificateViewHolder -> holder.bind(model as CertificateContentDataUiModel)
            is TitleViewHolder -> holder.bind(model as CertificateTitleUiModel)
        }
    }

    class CertificateViewHolder(
        val binding: ItemGetCertificateBinding,
        private val listener: CertificateListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view property is set on each call, because a recycled holder still carries the
         * previous item's text, colours and drawables.
         */
        fun bind(certificateData: CertificateContentDataUiModel) {
            val context = binding.root.context
            // The listener is set again on each bind so a tap reports the certificate shown now,
            // not one bound earlier.
            binding.root.setOnClickListener {
                listener.onCertificateClick(certificateData.certificate)
            }
            // A disabled root delivers no clicks, so cards whose isEnabled is false ignore taps.
            binding.root.isEnabled = certificateData.isEnabled
            binding.imgIcon.loadImageWithDefaults(url = certificateData.certificate.image)
            // Uploaded and Giftery certificates get a title formatted with the points count, while
            // a promo code shows the company name.
            when (certificateData.certificate.type) {
                CertificateTypeUiModel.UPLOADED,
                CertificateTypeUiModel.GIFTERY -> {
                    binding.title.text =
                        binding.root.resources.getString(R.string.upload_certificate_title, certificateData.certificate.pointsCount)
                }
                CertificateTypeUiModel.NP_PROMOCODE -> {
                    binding.title.text = certificateData.certificate.companyName
                }
            }
            binding.description.text = certificateData.certificate.companyDescription
            // pointsCount both picks the plural form and fills the format, so a count of 5 selects
            // the form for five and prints 5.
            binding.quantityText.text = binding.root.resources.getQuantityString(
                R.plurals.pointsReceived,
                certificateData.certificate.pointsCount,
                certificateData.certificate.pointsCount,
            )
            // Only the start drawable is set, and zero clears the other three sides.
            binding.quantityText.setCompoundDrawablesWithIntrinsicBounds(
                if (certificateData.isEnabled) R.drawable.active_certificate_point_marker else R.drawable.disable_certificate_point_marker,
                0,
                0,
                0,
            )
            // The first matching branch wins. A disabled card always gets the disabled colours,
            // and an enabled promo code gets the gradient colour whatever its section. Only the
            // remaining cards are coloured by section type.
            when {
                !certificateData.isEnabled -> {
                    binding.card.setCardBackgroundColor(context.resolveAttributeData(R.attr.colorSurfaceDisable))
                    binding.quantityText.setTextColor(
                        context.resolveAttributeData(R.attr.colorElementsDisablePrimary),
                    )
                }
                certificateData.certificate.type == CertificateTypeUiModel.NP_PROMOCODE -> {
                    binding.card.setCardBackgroundColor(context.resolveAttributeData(R.attr.backgroundGradientLeftColor))
                    binding.quantityText.setTextColor(
                        context.resolveAttributeData(R.attr.colorElementsWhitePrimary),
                    )
                }
                certificateData.certificateType == CertificateSectionTypeUiModel.CERTIFICATE -> {
                    binding.card.setCardBackgroundColor(
                        context.resolveAttributeData(R.attr.colorSurfaceCertificate),
                    )
                    binding.quantityText.setTextColor(context.resolveAttributeData(R.attr.colorSurfaceInvert))
                }
                certificateData.certificateType == CertificateSectionTypeUiModel.CHARITY -> {
                    binding.card.setCardBackgroundColor(context.resolveAttributeData(R.attr.colorSurfaceCharity))
                    binding.quantityText.setTextColor(
                        context.resolveAttributeData(R.attr.colorElementsWarningLightest),
                    )
                }
            }
        }
    }

    class TitleViewHolder(val binding: ItemTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CertificateTitleUiModel) {
            // The heading text is picked from the domain section type held by the title model.
            binding.subtitleText.text = binding.root.resources.getString(
                when (data.certificateType) {
                    CertificateSectionType.CHARITY -> R.string.activity_title_points_charity
                    CertificateSectionType.CERTIFICATE -> R.string.activity_title_points_certificate
                },
            )
        }
    }

    private companion object {
        /**
         * Both checks compare whole items with equals, and items of different kinds never match. A
         * change in any field therefore makes DiffUtil treat the item as a different one, not an
         * updated one.
         */
        val certificateDataDiffCallback = object : DiffUtil.ItemCallback<CertificateDataUiModel>() {
            override fun areItemsTheSame(
                oldItem: CertificateDataUiModel,
                newItem: CertificateDataUiModel,
            ): Boolean {
                return if (oldItem is CertificateContentDataUiModel && newItem is CertificateContentDataUiModel) {
                    oldItem == newItem
                } else if (oldItem is CertificateTitleUiModel && newItem is CertificateTitleUiModel) {
                    oldItem == newItem
                } else {
                    false
                }
            }

            override fun areContentsTheSame(
                oldItem: CertificateDataUiModel,
                newItem: CertificateDataUiModel,
            ): Boolean {
                return if (oldItem is CertificateContentDataUiModel && newItem is CertificateContentDataUiModel) {
                    oldItem == newItem
                } else if (oldItem is CertificateTitleUiModel && newItem is CertificateTitleUiModel) {
                    oldItem == newItem
                } else {
                    false
                }
            }
        }
    }

    /**
     * The host implements this to react to a tap on an enabled card.
     */
    interface CertificateListener {
        fun onCertificateClick(certificate: CertificateUiModel)
    }
}
