/*
 * Binds a list of certificate models to card rows in a RecyclerView, with DiffUtil deciding which
 * rows change when a new list is submitted. onCreateViewHolder builds a holder that carries the
 * click callback given to the adapter, and onBindViewHolder fills that holder from the item at its
 * position. Binding sets the click target, the icon, a title chosen by certificate type and a
 * pluralized points label. Card and text colors are chosen first by enabled state, then by
 * certificate type, then by section type.
 */
package ru.evlarex.dorretro.presentation.main.bonuses.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemBonusesCertificateBinding
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.model.CertificateContentDataUiModel
import ru.dorretro.core.ui.model.CertificateSectionTypeUiModel
import ru.dorretro.core.ui.model.CertificateTypeUiModel.GIFTERY
import ru.dorretro.core.ui.model.CertificateTypeUiModel.NP_PROMOCODE
import ru.dorretro.core.ui.model.CertificateTypeUiModel.UPLOADED

/**
 * Every holder receives this same callback, which is called with the bound item when its card is
 * tapped.
 */
class BonusesCertificateAdapter(
    val onCertificateClick: (CertificateContentDataUiModel) -> Unit,
) : ListAdapter<CertificateContentDataUiModel, BonusesCertificateAdapter.CertificateViewHolder>(
    object : DiffUtil.ItemCallback<CertificateContentDataUiModel>() {
        override fun areItemsTheSame(oldItem: CertificateContentDataUiModel, newItem: CertificateContentDataUiModel): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: CertificateContentDataUiModel, newItem: CertificateContentDataUiModel): Boolean =
            oldItem.certificate.id == newItem.certificate.id
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificateViewHolder {
        return CertificateViewHolder.create(parent, onCertificateClick)
    }

    override fun onBindViewHolder(holder: CertificateViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        val binding = holder.binding

        binding.root.apply {
            // The listener is set again on each bind so that it captures the current item; a
            // recycled holder would otherwise report the item it showed before.
            setOnClickListener { holder.listener(item) }
            // A disabled root view does not deliver clicks, so used certificates stay visible but
            // cannot be tapped.
            isEnabled = item.isEnabled
        }

        binding.imgIcon.loadImageWithDefaults(item.certificate.image)

        val certificateType = item.certificate.type
        val certificatePointsCount = item.certificate.pointsCount

        // Used as an expression, this when must cover every certificate type, so a new type will
        // not compile until it gets a branch here. Uploaded and gift certificates show a formatted
        // points title, and promo codes show the company name.
        binding.companyName.text = when (certificateType) {
            UPLOADED, GIFTERY -> {
                context.resources.getString(
                    R.string.certificate_points_title,
                    certificatePointsCount
                )
            }

            NP_PROMOCODE -> {
                item.certificate.companyName
            }
        }

        binding.companyDescription.text = item.certificate.companyDescription

        // The count both picks the plural form and fills the format argument, so a count of 5
        // selects the quantity form for 5 and prints 5.
        val pointsCountText = context.resources.getQuantityString(
            R.plurals.certificate_points_count,
            certificatePointsCount,
            certificatePointsCount
        )
        binding.points.apply {
            text = pointsCountText
            val drawableId = if (item.isEnabled) {
                R.drawable.ic_certificate_card
            } else {
                R.drawable.ic_certificate_card_used
            }
            setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
        }
        // Card background and points text colors are theme attributes
        if (!item.isEnabled) {
            binding.card.apply {
                val cardBackGround = context.resolveAttributeData(R.attr.colorCardDisabled)
                setCardBackgroundColor(cardBackGround)

                val textColor = context.resolveAttributeData(R.attr.contentSecondary)
                binding.points.setTextColor(textColor)
            }
            return
        }

        // Promo codes are colored by certificate.type, while all other certificates are colored by
        // the section type in item.certificateType.
        if (certificateType == NP_PROMOCODE) {
            binding.card.apply {
                val cardBackGround = context.resolveAttributeData(R.attr.colorCardPromocode)
                setCardBackgroundColor(cardBackGround)

                val textColor = context.resolveAttributeData(R.attr.colorTextOnPromocode)
                binding.points.setTextColor(textColor)
            }
            return
        } else {
            // Section types other than CERTIFICATE and CHARITY set no colors in this branch.
            when (item.certificateType) {
                CertificateSectionTypeUiModel.CERTIFICATE -> {
                    binding.card.apply {
                        val cardBackGround = context.resolveAttributeData(R.attr.colorCardCertificate)
                        setCardBackgroundColor(cardBackGround)

                        val textColor = context.resolveAttributeData(R.attr.colorTextOnCertificate)
                        binding.points.setTextColor(textColor)
                    }
                }
                CertificateSectionTypeUiModel.CHARITY -> {
                    binding.card.apply {
                        val cardBackGround = context.resolveAttributeData(R.attr.colorCardCharity)
                        setCardBackgroundColor(cardBackGround)

                        val textColor = context.resolveAttributeData(R.attr.colorTextOnCharity)
                        binding.points.setTextColor(textColor)
                    }
                }
                else -> Unit
            }
        }
    }

    class CertificateViewHolder(
        val binding: ItemBonusesCertificateBinding,
        val listener: (CertificateContentDataUiModel) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(
                parent: ViewGroup,
                certificateListener: (CertificateContentDataUiModel) -> Unit,
            ): CertificateViewHolder {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val binding = ItemBonusesCertificateBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return CertificateViewHolder(binding, certificateListener)
            }
        }
    }
}
