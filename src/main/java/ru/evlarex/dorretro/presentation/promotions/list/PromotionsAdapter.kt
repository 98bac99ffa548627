/*
 * Binds paged promotion results into list rows and reports taps through PromotionsListener. When
 * showClinics is set, a row also shows the first clinic's name, its address, and either its metro
 * stations or its city districts. onCreateViewHolder inflates the row and passes the parent's
 * width to the holder. The holder's init rounds the thumbnail corners and applies the multiLine
 * setting before any bind.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemPromotionBinding
import ru.evlarex.dorretro.presentation.common.adapter.CityDistrictsAdapter
import ru.evlarex.dorretro.presentation.common.adapter.MetroStationsAdapter
import ru.evlarex.dorretro.presentation.main.Utils
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.extensions.setHtmlText
import ru.dorretro.core.ui.utils.TextViewUtils

/**
 * showClinics defaults to false, so clinic details stay hidden unless a caller asks for them.
 * multiLine defaults to true, which leaves the name's line limits as the layout sets them.
 */
class PromotionsAdapter(
    internal val promotionsListener: PromotionsListener,
    private val showClinics: Boolean = false,
    private val multiLine: Boolean = true,
) : PagingDataAdapter<PromotionResult, PromotionsAdapter.PromotionViewHolder>(
        diffCallback = object : DiffUtil.ItemCallback<PromotionResult>() {
            override fun areItemsTheSame(oldItem: PromotionResult, newItem: PromotionResult): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: PromotionResult, newItem: PromotionResult): Boolean {
                return oldItem.id == newItem.id
            }
        },
    ) {

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder while its page is still loading, and such a row
        // is left untouched.
        item?.let { data ->

            holder.binding.root.setOnClickListener { promotionsListener.onPromotionClick(data.id.orNegativeOne(), holder.bindingAdapterPosition) }

            holder.binding.textSale.apply {
                val sale = data.sale
                // A sale of 0 or less hides the badge, though its text is still formatted. For
                // example, a sale of 15 shows the sale_percent string filled with 15.
                isVisible = sale > 0
                text = context.getString(R.string.sale_percent, sale)
            }

            holder.binding.textTill.apply {
                val tillDate: AppDateTime? = data.till
                // Without a till date the badge is hidden. If formatDate returns null, the badge
                // stays visible and its text is not set here.
                isVisible = tillDate != null
                if (tillDate != null) {
                    val dateStr = DateTimeFormatUtils.formatDate(tillDate)
                    if (dateStr != null) {
                        text = context.getString(R.string.promo_badge_till, dateStr)
                    }
                }
            }
            holder.binding.textPromotionName.setHtmlText(data.name)

            holder.binding.imgPromotionThumb.loadImageWithDefaults(data.photo)

            // Details need both the flag and at least one clinic, and only the first clinic is
            // shown. Any other case hides the separator, both texts and both station lists.
            if (showClinics && !data.clinics.isNullOrEmpty()) {
                holder.setDetailsVisible(true)
                val clinic = data.clinics?.firstOrNull()
                clinic?.let {
                    TextViewUtils.setTextOrHide(holder.binding.textClinicName, it.name)
                    val addr = it.address
                    // A null or blank address hides the address and both lists but keeps the
                    // clinic name, so a clinic can show without location details.
                    if (addr.isNullOrBlank()) {
                        holder.binding.textAddress.isGone = true
                        holder.binding.recyclerMetroStations.isGone = true
                        holder.binding.recyclerCityDistricts.isGone = true
                        return@let
                    }

                    val metroStations = it.metroStations
                    val cityDistricts = it.cityDistricts
                    holder.binding.recyclerMetroStations.isVisible = !metroStations.isNullOrEmpty()
                    // districts are shown only when there are no metro stations
                    holder.binding.recyclerCityDistricts.isVisible = !cityDistricts.isNullOrEmpty() && metroStations.isNullOrEmpty()

                    // Metro stations take precedence, and a new child adapter is made on each
                    // bind. For example, a clinic with two stations and three districts shows only
                    // the two stations.
                    if (!metroStations.isNullOrEmpty()) {
                        holder.binding.recyclerMetroStations.isVisible = true
                        val dataAdapter = MetroStationsAdapter()
                        holder.binding.recyclerMetroStations.adapter = dataAdapter
                        dataAdapter.submitList(metroStations)
                    } else if (!cityDistricts.isNullOrEmpty()) {
                        holder.binding.recyclerCityDistricts.isVisible = true
                        val dataAdapter = CityDistrictsAdapter()
                        holder.binding.recyclerCityDistricts.adapter = dataAdapter
                        dataAdapter.submitList(cityDistricts)
                    }

                    // This line is reached only for a non-blank address, so the address view is
                    // shown here rather than hidden.
                    TextViewUtils.setTextOrHide(holder.binding.textAddress, it.address)
                }
            } else {
                holder.setDetailsVisible(false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPromotionBinding.inflate(inflater, parent)
        return PromotionViewHolder(binding, parent.width)
    }

    inner class PromotionViewHolder(
        val binding: ItemPromotionBinding,
        viewWidth: Int,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val percentWidth = binding.root.resources.getDimensionPixelOffset(R.dimen.promotion_image_width_percent)

        init {
            Utils.applyRoundedCorners(binding.imgPromotionThumb)
            // With multiLine off, the name needs at least one line and has no upper limit, so long
            // names wrap in full.
            if (!multiLine) {
                binding.textPromotionName.minLines = 1
                binding.textPromotionName.maxLines = Integer.MAX_VALUE
            }
        }

        /**
         * Switches the separator, clinic name, address and both lists together. Binding then
         * narrows down which of the two lists actually shows.
         */
        fun setDetailsVisible(visible: Boolean) {
            binding.viewSeparator.isVisible = visible
            binding.textClinicName.isVisible = visible
            binding.textAddress.isVisible = visible
            binding.recyclerMetroStations.isVisible = visible
            binding.recyclerCityDistricts.isVisible = visible
        }

    }
}
